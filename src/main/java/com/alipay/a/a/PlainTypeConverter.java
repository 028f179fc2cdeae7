/*
 * Handles the simple types accepted by TypeUtils.isPlainType, converting the value's text into the
 * exact target class when reading.
 */
package com.alipay.a.a;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import reflect.types.TypeUtils;

/**
 * Primitives, their wrappers and String. Read values are converted to the declared type, so a JSON
 * number fills a long or a String field alike; written values stay as they are.
 */
public final class PlainTypeConverter implements Deserializer, Serializer {
	@Override
	public final boolean accepts(Class<?> clazz) {
		return TypeUtils.isPlainType(clazz);
	}

	@Override
	public final Object deserialize(Object value, Type type) {
		Class<?> clazz = (Class<?>) type;
		String text = value.toString();

		if (clazz == String.class)
			return text;
		// Boolean.valueOf gives true only for "true" in any letter case; any other text, such as
		// "1", gives false.
		if (clazz == boolean.class || clazz == Boolean.class)
			return Boolean.valueOf(text);
		if (clazz == char.class || clazz == Character.class)
			return text.charAt(0);
		if (clazz == void.class || clazz == Void.class)
			return null;

		// Numbers go through BigDecimal, so text like "12.0" or "1e3" parses. Narrowing truncates:
		// "3.9" read as int gives 3, and "300" read as byte gives 44.
		BigDecimal number = new BigDecimal(text);

		if (clazz == int.class || clazz == Integer.class)
			return number.intValue();
		if (clazz == long.class || clazz == Long.class)
			return number.longValue();
		if (clazz == short.class || clazz == Short.class)
			return number.shortValue();
		if (clazz == byte.class || clazz == Byte.class)
			return number.byteValue();
		if (clazz == float.class || clazz == Float.class)
			return number.floatValue();
		// Every other plain class, double included, gets a Double.
		return number.doubleValue();
	}

	@Override
	public final Object serialize(Object value) {
		return value;
	}
}
