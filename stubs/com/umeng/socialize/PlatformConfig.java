// Stand-in for Umeng share platform keys (com.umeng.socialize.PlatformConfig): the keys are kept,
// nothing is registered with WeChat.
package com.umeng.socialize;

public class PlatformConfig {

    public static volatile String weixinAppId;
    public static volatile String weixinAppSecret;
    public static volatile String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }
}
