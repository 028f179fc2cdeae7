// Stand-in for Umeng's common SDK configuration (com.umeng.commonsdk.UMConfigure): no analytics
// service is reached; the calls only record what the app configured.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** Set by preInit and init, so a test can see that the app configured the SDK. */
    public static volatile boolean preInitDone;
    public static volatile boolean initDone;
    public static volatile String appKey;
    public static volatile String channel;
    public static volatile boolean logEnabled;
    public static volatile boolean encryptEnabled;

    public static void preInit(Context context, String appkey, String channelName) {
        appKey = appkey;
        channel = channelName;
        preInitDone = true;
    }

    public static void init(Context context, String appkey, String channelName, int deviceType,
                            String pushSecret) {
        appKey = appkey;
        channel = channelName;
        initDone = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }
}
