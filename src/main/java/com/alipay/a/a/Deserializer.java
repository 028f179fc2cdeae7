/*
 * Implemented by each reader that JsonDeserializer tries in order for a target type.
 */
package com.alipay.a.a;

import java.lang.reflect.Type;

/**
 * Returning null from deserialize passes the value on to the next reader that accepts the class.
 */
public interface Deserializer {
	boolean accepts(Class<?> clazz);

	Object deserialize(Object value, Type type);
}
