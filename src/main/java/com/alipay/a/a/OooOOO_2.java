package com.alipay.a.a;

import java.lang.reflect.Type;

/**
 * Returning null from OooO0O0 passes the value on to the next reader that accepts the class.
 */
public interface OooOOO_2 {
	boolean OooO00o(Class<?> clazz);

	Object OooO0O0(Object value, Type type);
}
