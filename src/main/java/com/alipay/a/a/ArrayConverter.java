/*
 * Converts between Java arrays and JSON arrays for the two dispatchers. Reading builds an array of
 * the declared component type and fills each slot through JsonDeserializer. Writing turns each
 * element into a JSON-ready value through JsonSerializer and collects the results in a list.
 */
package com.alipay.a.a;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.AlipayJsonArray;

public final class ArrayConverter implements Deserializer, Serializer {
	@Override
	public final boolean accepts(Class<?> clazz) {
		return clazz.isArray();
	}

	/**
	 * Only a value of class a is handled. Any other class returns null so the next reader can try.
	 * Generic array types are rejected, and each element is converted with the component type.
	 */
	@Override
	public final Object deserialize(Object value, Type type) {
		if (!value.getClass().equals(AlipayJsonArray.class))
			return null;

		AlipayJsonArray array = (AlipayJsonArray) value;

		if (type instanceof GenericArrayType) {
			throw new IllegalArgumentException("Does not support generic array!");
		} else {
			Class<?> clazz = ((Class<?>) type).getComponentType();

			int length = array.length();
			// Array.newInstance also builds primitive arrays, and Array.set unboxes into them.
			// Example: JSON [1,2] read as int[] gives new int[2], holding 1 and 2.
			Object result = Array.newInstance(clazz, length);

			for (int i = 0; i < length; i++) {
				Object tmp = JsonDeserializer.deserialize(array.opt(i), clazz);

				Array.set(result, i, tmp);
			}

			return result;
		}
	}

	@Override
	public final Object serialize(Object value) {
		int length = Array.getLength(value);

		// The result is a List rather than an array, so toJson and enclosing writers treat it as a
		// Collection.
		List<Object> result = new ArrayList<Object>();

		for (int i = 0; i < length; i++)
			result.add(JsonSerializer.serialize(Array.get(value, i)));

		return result;
	}

}
