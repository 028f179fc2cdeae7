package com.alipay.a.a;

/**
 * OooO00o says whether a class is handled. Returning null from a lets the next writer try.
 */
public interface OooOOOO_2 {
	boolean OooO00o(Class<?> clazz);

	Object a(Object object);
}
