/*
 * Non-instantiable, memberless class: its private constructor is all it declares.
 */
package util.support;

public final class SupportHolder {
  
  private SupportHolder() {}
}
