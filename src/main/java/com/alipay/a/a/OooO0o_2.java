package com.alipay.a.a;

import java.lang.reflect.Type;

public final class OooO0o_2 implements OooOOO_2, OooOOOO_2 {
	@Override
	public final boolean OooO00o(Class<?> clazz) {
		return Enum.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object OooO0O0(Object value, Type type) {
		return Enum.valueOf((Class) type, value.toString());
	}

	@Override
	public final Object a(Object value) {
		return ((Enum<?>) value).name();
	}
}
