/*
 * Implemented by each writer that JsonSerializer tries in order for an object's class.
 */
package com.alipay.a.a;

/**
 * accepts says whether a class is handled. Returning null from serialize lets the next writer try.
 */
public interface Serializer {
	boolean accepts(Class<?> clazz);

	Object serialize(Object object);
}
