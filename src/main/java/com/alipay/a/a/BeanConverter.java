/*
 * Maps plain objects to and from JSON objects by reflection over declared fields, walking from the
 * runtime class up to, but not including, Object. Reading creates the instance with its no-arg
 * constructor and fills only the fields whose names appear in the JSON. Writing collects the
 * non-static, non-null fields into a map sorted by name. Each field value goes back through the
 * dispatchers, so nested beans, lists and dates recurse.
 */
package com.alipay.a.a;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.AlipayJsonObject;

public final class BeanConverter implements Deserializer, Serializer {
	/**
	 * Accepts every class, so it must stay last in both the reader and writer lists.
	 */
	@Override
	public final boolean accepts(Class<?> clazz) {
		return true;
	}

	@Override
	public final Object deserialize(Object syntax, Type type) {
		if (!syntax.getClass().equals(AlipayJsonObject.class))
			return null;

		try {
			AlipayJsonObject object = (AlipayJsonObject) syntax;
			Class<?> clazz = (Class<?>) type;
			// This needs an accessible no-arg constructor; if it fails, sneakyThrow rethrows the
			// exception unchanged.
			Object ret = clazz.newInstance();

			while (clazz.equals(Object.class) == false) {
				Field[] fields = clazz.getDeclaredFields();

				if (fields != null && fields.length > 0) {
					for (Field field : fields) {
						String name = field.getName();
						Type cls = field.getGenericType();

						// static fields (serialVersionUID, constants) are not bean state
						if (object.has(name) && !Modifier.isStatic(field.getModifiers())) {
							field.setAccessible(true);

							Object subSyntax = object.opt(name);

							Object val = JsonDeserializer.deserialize(subSyntax, cls);

							field.set(ret, val);
						}
					}
				}

				// Walking up the hierarchy fills inherited fields too. A superclass field hidden
				// by a subclass field of the same name receives the same JSON value.
				clazz = clazz.getSuperclass();
			}

			return ret;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public final Object serialize(Object object) {
		try {
			// TreeMap sorts keys by field name, so the output order does not depend on reflection
			// order. A superclass field visited later overwrites a subclass entry of the same name
			// when its value is non-null.
			Map<String, Object> jsonbean = new TreeMap<String, Object>();
			Class<?> clazz = object.getClass();

			for (;;) {
				Field[] fields = clazz.getDeclaredFields();

				if (clazz.equals(Object.class))
					break;

				if (!(fields == null || fields.length <= 0)) {
					for (Field field : fields) {
						Object value = null;

						if (field != null) {
							boolean flag = field.isAccessible();

							// skip the synthetic reference to the enclosing instance and static fields
							if (!"this$0".equals(field.getName()) && !Modifier.isStatic(field.getModifiers())) {
								field.setAccessible(true);

								Object tmp = field.get(object);

								if (tmp != null) {
									field.setAccessible(flag);
									value = JsonSerializer.serialize(tmp);
								}
							}
						}

						// Null fields are left out, so they are absent from the output rather than
						// written as JSON null.
						if (value != null) {
							jsonbean.put(field.getName(), value);
						}
					}
				}

				clazz = clazz.getSuperclass();
			}

			return jsonbean;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// rethrows any throwable, checked ones included, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
