package com.alipay.a.a;

import java.lang.reflect.Type;
import java.util.Date;

public final class OooO0OO_2 implements OooOOO_2, OooOOOO_2 {
	@Override
	public final boolean OooO00o(Class<?> clazz) {
		return Date.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object OooO0O0(Object value, Type type) {
		long data = (Long) value;

		return new Date(data);
	}

	@Override
	public final Object a(Object value) {
		return ((Date) value).getTime();
	}
}
