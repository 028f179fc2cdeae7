/*
 * Entry point for reading JSON. fromJson parses text into a JSON array or object, and deserialize
 * finds a reader for the raw class of the target type. Readers call deserialize again for nested
 * values, so one call walks the whole structure from the top down.
 */
package com.alipay.a.a;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.AlipayJsonArray;
import org.json.alipay.AlipayJsonObject;

public final class JsonDeserializer {
	/**
	 * Same order as the writers, plus RawJsonDeserializer; the catch-all stays last.
	 */
	static List<Deserializer> readers;

	static {
		readers = new ArrayList<Deserializer>();
		readers.add(new PlainTypeConverter());
		readers.add(new EnumConverter());
		readers.add(new DateConverter());
		readers.add(new MapConverter());
		readers.add(new RawJsonDeserializer());
		readers.add(new CollectionConverter());
		readers.add(new ArrayConverter());
		readers.add(new BeanConverter());
	}

	@SuppressWarnings("unchecked")
	public final static <T> T deserialize(Object syntax, Type type) {
		// A generic type such as List<String> is reduced to its raw class for accepts. The full
		// type still goes to the reader, which needs it for element types.
		Class<?> clazz = reflect.types.TypeUtils.toRawClass(type);

		for (Deserializer reader : readers) {
			if (reader.accepts(clazz)) {
				// A reader that accepts the class but sees the wrong JSON shape returns null. For
				// example, a JSON array aimed at a bean target falls through BeanConverter and the
				// method returns null.
				Object tmp = reader.deserialize(syntax, type);

				if (tmp != null)
					return (T) tmp;
			}
		}

		// Null when no reader produced a value.
		return null;
	}

	public final static Object fromJson(String str, Type type) {
		// Null or empty input gives null. Input is trimmed first, so "  [1] " is read as "[1]".
		// Text not wrapped in brackets or braces is passed on as the string itself.
		if (str == null || str.length() == 0)
			return null;

		Object syntax;

		str = str.trim();

		if (str.startsWith("[") && str.endsWith("]"))
			syntax = new AlipayJsonArray(str);
		else if (str.startsWith("{") && str.endsWith("}"))
			syntax = new AlipayJsonObject(str);
		else
			return deserialize(str, type);

		return deserialize(syntax, type);
	}
}
