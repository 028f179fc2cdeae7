/*
 * Converts maps to JSON objects and back. Writing copies entries into a TreeMap keyed by
 * String.valueOf of each key, so keys come out sorted and non-string keys are turned into strings.
 * Reading picks a map class for the declared type and converts each value through
 * JsonDeserializer.
 */
package com.alipay.a.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.AlipayJsonObject;

import reflect.types.TypeUtils;

/**
 * Maps with string keys. Values are read as the map's second type argument, so a raw map type is
 * rejected like a raw collection.
 */
public final class MapConverter implements Deserializer, Serializer {
	@Override
	public final boolean accepts(Class<?> clazz) {
		return Map.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object deserialize(Object value, Type type) {
		if (!value.getClass().equals(AlipayJsonObject.class))
			return null;
		if (!(type instanceof ParameterizedType))
			throw new IllegalArgumentException("Does not support the implement for generics.");

		Class<?> clazz = TypeUtils.toRawClass(type);
		Type itemType = ((ParameterizedType) type).getActualTypeArguments()[1];
		Map<Object, Object> map;

		// Example: a declared Map matches HashMap, and a declared SortedMap matches only TreeMap.
		// Any other type needs an accessible no-arg constructor.
		if (clazz.isAssignableFrom(HashMap.class))
			map = new HashMap<Object, Object>();
		else if (clazz.isAssignableFrom(TreeMap.class))
			map = new TreeMap<Object, Object>();
		else {
			try {
				map = (Map<Object, Object>) clazz.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("create instane error, class " + clazz.getName());
			}
		}

		AlipayJsonObject object = (AlipayJsonObject) value;
		for (Iterator<String> names = object.keys(); names.hasNext();) {
			String name = names.next();
			map.put(name, JsonDeserializer.deserialize(object.opt(name), itemType));
		}
		return map;
	}

	@Override
	public final Object serialize(Object value) {
		Map<String, Object> result = new TreeMap<String, Object>();

		// Two keys with the same string form, such as 1 and "1", collapse into one entry; the one
		// later in iteration order wins.
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
			result.put(String.valueOf(entry.getKey()), JsonSerializer.serialize(entry.getValue()));

		return result;
	}
}
