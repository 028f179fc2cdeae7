/*
 * Reflection helpers that reduce a Type to its raw Class and test for scalar-like types.
 */
package reflect.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {
  
  public static Class<?> toRawClass(Type type) {
    // Unwraps parameterized types until a Class remains, so List<Map<K,V>> gives List.class; type
    // variables, wildcards, generic arrays and null all throw IllegalArgumentException.
    while (!(type instanceof Class)) {
      if (type instanceof ParameterizedType) {
        type = ((ParameterizedType)type).getRawType();
      } else {
        throw new IllegalArgumentException("TODO");
      }
    }
    return (Class<?>)type;
  }
  
  public static boolean isPlainType(Class<?> type) {
    // True for primitives including void, String, the eight wrappers and Void; enums and
    // BigDecimal give false.
    if (type.isPrimitive()) return true;
    if (type.equals(String.class)) return true;
    if (type.equals(Integer.class)) return true;
    if (type.equals(Long.class)) return true;
    if (type.equals(Double.class)) return true;
    if (type.equals(Float.class)) return true;
    if (type.equals(Boolean.class)) return true;
    if (type.equals(Short.class)) return true;
    if (type.equals(Character.class)) return true;
    if (type.equals(Byte.class)) return true;
    if (type.equals(Void.class)) return true;
    return false;
  }
  
  
}
