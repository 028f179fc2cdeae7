package sdk.core;

/**
 * Not instantiable, because the constructor is private and the class is final.
 */
public final class SdkUtils {
  private SdkUtils() {
    // No instance.
  }
}
