/*
 * Constant strings for common request fields such as tid, pa, app_key, user_agent, utdid and
 * external_info, plus HTTPS_SCHEME, which holds a URL scheme rather than a field key.
 */
package sdk.config;

/**
 * 公共请求的KEY值
 */
public class RequestKeys {
  public static final String TID = "tid";
  public static final String PA = "pa";
  public static final String HAS_ALIPAY = "has_alipay";
  public static final String HTTPS_SCHEME = "https";
  public static final String APP_KEY = "app_key";
  public static final String TRIDES_KEY_NAME =
      "trideskey";
  public static final String USER_AGENT = "user_agent"; // User Agent
  public static final String UTDID = "utdid";
  public static final String HAS_MSP_APP =
      "has_msp_app";
  public static final String NEW_CLIENT_KEY =
      "new_client_key";
  public static final String EXTERNAL_INFO =
      "external_info";
}
