/*
 * Stores dates as epoch milliseconds. Writing gives getTime() as a Long, and reading expects that
 * number back; for example, 0 becomes the epoch instant.
 */
package com.alipay.a.a;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateConverter implements Deserializer, Serializer {
	@Override
	public final boolean accepts(Class<?> clazz) {
		return Date.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object deserialize(Object value, Type type) {
		long data = (Long) value;

		return new Date(data);
	}

	@Override
	public final Object serialize(Object value) {
		return ((Date) value).getTime();
	}
}
