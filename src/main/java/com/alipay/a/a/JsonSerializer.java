/*
 * Entry point for writing JSON. serialize tries the writers in order and turns any object into a
 * tree of plain values, lists and string-keyed maps. toJson then renders that tree as text through
 * the JSON library's array and object classes. Writers call serialize again for nested values.
 */
package com.alipay.a.a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.AlipayJsonArray;
import org.json.alipay.AlipayJsonObject;

public final class JsonSerializer {
	/**
	 * Writers are tried in order, and the first that accepts the class and returns non-null wins.
	 */
	private static List<Serializer> writers;

	static {
		writers = new ArrayList<Serializer>();
		writers.add(new PlainTypeConverter());
		writers.add(new EnumConverter());
		writers.add(new DateConverter());
		writers.add(new MapConverter());
		writers.add(new CollectionConverter());
		writers.add(new ArrayConverter());
		writers.add(new BeanConverter());
	}

	/**
	 * Null in gives null out. A converted value that is not simple, a Collection or a Map is
	 * rejected.
	 */
	public static String toJson(Object o) {
		if (o == null)
			return null;

		Object value = serialize(o);

		if (reflect.types.TypeUtils.isPlainType(value.getClass())) {
			// A top-level plain value becomes a quoted JSON string, so 5 is written as "5" and not
			// as a bare number.
			return AlipayJsonObject.quote(value.toString());
		} else if (Collection.class.isAssignableFrom(value.getClass())) {
			List<Object> tmp = (List<Object>) value;
			return new AlipayJsonArray(tmp).toString();
		} else if (Map.class.isAssignableFrom(value.getClass())) {
			Map<String, Object> tmp = (Map<String, Object>) value;
			return new AlipayJsonObject(tmp).toString();
		}

		throw new IllegalArgumentException("Unsupported Class : "
				+ value.getClass());
	}

	public static Object serialize(Object object) {
		if (object == null)
			return null;

		// Order matters here. A Date is also accepted by BeanConverter, but DateConverter comes
		// first, so a Date is written as milliseconds.
		for (Serializer writer : writers) {
			if (writer.accepts(object.getClass())) {
				Object val = writer.serialize(object);

				if (val != null)
					return val;
			}
		}

		// Reached when no writer accepts the class or every accepting writer returned null.
		throw new IllegalArgumentException("Unsupported Class : "
				+ object.getClass());
	}
}
