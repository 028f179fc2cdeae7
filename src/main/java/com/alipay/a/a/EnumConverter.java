/*
 * Writes an enum as its constant name and reads it back with Enum.valueOf, which needs the exact
 * name and throws for unknown text.
 */
package com.alipay.a.a;

import java.lang.reflect.Type;

public final class EnumConverter implements Deserializer, Serializer {
	@Override
	public final boolean accepts(Class<?> clazz) {
		return Enum.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object deserialize(Object value, Type type) {
		return Enum.valueOf((Class) type, value.toString());
	}

	@Override
	public final Object serialize(Object value) {
		return ((Enum<?>) value).name();
	}
}
