/*
 * Empty holder class; its private constructor blocks instantiation from outside.
 */
package util.internal;

public final class InternalHolder {
  
  private InternalHolder() {}
}
