/*
 * Fixed configuration for a payment SDK: gateway addresses, a certificate fingerprint, keys,
 * version tags from SdkInfo, and URL fragments for launching the payment app or leaving its web
 * view. GATEWAY_URL and RSA_PUBLIC_KEY are not final, so code may reassign them at runtime.
 */
package sdk.config;

import sdk.core.SdkInfo;

public class AlipayConfig {
  /** 签名证书指纹 */
  public static final String SIGNATURE_HASH =
      "DF:EB:19:0B:BC:A8:7E:F9:EC:8D:6A:D8:FF:17:59:2F"
          + ":66:17:B4:8B:6C:3B:A4:9A:14:F7:E7:9D:09:88:5A:B3";

  /** url */
  public static String GATEWAY_URL = "https://mobilegw.alipay.com/mgw.htm";
  public static final String GATEWAY_URL_DEV = "https://mobilegw.alipaydev.com/mgw.htm";
  /** RSA */
  public static String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
  /** APP的APPID */
  public static final String APP_ID = "YOUR_APP_ID";
  /** SDK版本标识 */
  public static final String SDK_VERSION_TAG = SdkInfo.SDK_VERSION;
  /** 协议版本 */
  public static final String PROTOCOL_VERSION = "1";
  /** 客户端版本号 */
  public static final String CLIENT_VERSION = SdkInfo.APP_VERSION;
  //// 密钥数据
  public static final String KEY_DATA = "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649";
  //// SDK里面的Scheme配置
  /** Scheme */
  public static final String SCHEME_START_APP =
      "alipays://platformapi/startApp?";
  public static final String INTENT_START_APP =
      "intent://platformapi/startapp?";
  /** 退出h5的webview */
  public static final String H5_QUIT_RESULT_URL =
      "sdklite://h5quit?result=";
  public static final String H5_QUIT_URL =
      "http://m.alipay.com/?action=h5quit";
  public static final String H5_QUIT_SCHEME =
      "sdklite://h5quit";
  /**
   * Fragments starting with & append to an existing query; SERVICE_PARAM lacks it, so it can start
   * one.
   */
  public static final String END_CODE_PARAM =
      "&end_code=";
  /**
   * Opens a double-quoted return_url value, unlike RETURN_URL_PARAM, which leaves the value bare.
   */
  public static final String RETURN_URL_PARAM_QUOTED =
      "&return_url=\"";
  public static final String SERVICE_PARAM =
      "service=alipay.acquire.mr.ord.createandpay";
  public static final String RETURN_URL_PARAM =
      "&return_url=";

  /**
   * Mutable flag that stays false until some code sets it.
   */
  public static boolean debugEnabled;

  /** 支付页面地址 */
  public static final String H5_PAY_URL =
      "https://mclient.alipay.com/home/exterfaceAssign.htm?";
  /**
   * Like H5_PAY_URL, it ends in ? so the query string is appended directly.
   */
  public static final String WAP_PAY_URL =
      "https://wappaygw.alipay.com/home/exterfaceAssign.htm?";
}
