/*
 * Has no members besides a private constructor, so it cannot be instantiated.
 */
package ui.binding;

public final class BindingUtils {

  private BindingUtils() {
  }

}
