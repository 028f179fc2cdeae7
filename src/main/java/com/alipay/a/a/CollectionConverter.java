/*
 * Converts Collections to JSON arrays and back. Reading picks a concrete collection for the
 * declared type with newCollection, then converts each JSON element to the first type argument
 * through JsonDeserializer. Writing flattens any Iterable into a list of JSON-ready values.
 */
package com.alipay.a.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import org.json.alipay.AlipayJsonArray;

public final class CollectionConverter implements Deserializer, Serializer {
	/**
	 * The first listed class assignable to the declared type wins. A declared Collection or Set
	 * yields a HashSet, and a List yields an ArrayList. Any other type needs an accessible no-arg
	 * constructor.
	 */
	private static Collection<Object> newCollection(Class<?> clazz, Type type) {
		// Example: a declared Set is assignable from HashSet and stops at that branch, while a
		// declared SortedSet matches only at TreeSet.
		if (clazz == AbstractCollection.class)
			return new ArrayList<Object>();
		else if (clazz.isAssignableFrom(HashSet.class))
			return new HashSet<Object>();
		else if (clazz.isAssignableFrom(LinkedHashSet.class))
			return new LinkedHashSet<Object>();
		else if (clazz.isAssignableFrom(TreeSet.class))
			return new TreeSet<Object>();
		else if (clazz.isAssignableFrom(ArrayList.class))
			return new ArrayList<Object>();
		else if (clazz.isAssignableFrom(EnumSet.class)) {
			// EnumSet.noneOf needs the element class before any element is added, so it is taken
			// from the first type argument.
			Type itemType;

			if (type instanceof ParameterizedType)
				itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
			else
				itemType = Object.class;

			return EnumSet.noneOf((Class) itemType);
		}
		// Example: a declared LinkedList matches none of the listed classes and is built by
		// newInstance. An interface or abstract class that gets this far ends in the
		// IllegalArgumentException.
		try {
			return (Collection<Object>) clazz.newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("create instane error, class "
					+ clazz.getName());
		}
	}

	@Override
	public final boolean accepts(Class<?> clazz) {
		return Collection.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object deserialize(Object value, Type type) {
		if (!value.getClass().equals(AlipayJsonArray.class))
			return null;

		Class<?> clazz = reflect.types.TypeUtils.toRawClass(type);
		AlipayJsonArray array = (AlipayJsonArray) value;
		Collection<Object> collection = newCollection(clazz, type);
		Type itemType;

		// The element type is the first type argument, so a raw collection type is rejected.
		if (type instanceof ParameterizedType)
			itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
		else {
			throw new IllegalArgumentException("Does not support the implement for generics.");
		}

		// Set results drop duplicates, and a TreeSet needs comparable elements, so the collection
		// can end up smaller than the JSON array.
		for (int i = 0; i < array.length(); i++) {
			Object tmp = JsonDeserializer.deserialize(array.opt(i), itemType);

			collection.add(tmp);
		}

		return collection;
	}

	@Override
	public final Object serialize(Object value) {
		List<Object> result = new ArrayList<Object>();

		for (Object object : (Iterable<Object>) value)
			result.add(JsonSerializer.serialize(object));

		return result;
	}
}
