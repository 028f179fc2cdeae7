/*
 * Build-time constants for the SDK: build id and type, package name, debug flag, protocol and
 * major versions, and the SDK and app version strings that AlipayConfig reuses.
 */
package sdk.core;

/**
 * Build properties of the Alipay SDK.
 */
public final class SdkInfo {
  public static final String BUILD_ID = "2fd7d18-clean";
  public static final String SDK_VERSION = "h.a.3.6.5";
  public static final String PACKAGE_NAME = "com.alipay.sdk";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  //
  public static final String SEC_ONLY = "secOnly";
  public static final String PROTOCOL_VERSION = "1.0";
  public static final int MAJOR_VERSION = 1;
  public static final String APP_VERSION = "15.6.5";
}
