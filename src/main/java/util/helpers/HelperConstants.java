/*
 * Non-instantiable class whose only declared member is a private constructor.
 */
package util.helpers;

public final class HelperConstants {
  private HelperConstants() {}
}
