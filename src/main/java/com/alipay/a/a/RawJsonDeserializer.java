/*
 * Read-only counterpart for fields typed as the JSON classes. It returns null when the parsed
 * shape differs from the declared class, so later readers get the value.
 */
package com.alipay.a.a;

import java.lang.reflect.Type;

import org.json.alipay.AlipayJsonArray;
import org.json.alipay.AlipayJsonObject;

/**
 * A field declared as the JSON object or array type itself receives the parsed value untouched.
 */
public final class RawJsonDeserializer implements Deserializer {
	@Override
	public final boolean accepts(Class<?> clazz) {
		return clazz == AlipayJsonArray.class || clazz == AlipayJsonObject.class;
	}

	@Override
	public final Object deserialize(Object value, Type type) {
		return ((Class<?>) type).isInstance(value) ? value : null;
	}
}
