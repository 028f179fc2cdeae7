// Stand-in for the Baidu map SDK initializer (com.baidu.mapapi.SDKInitializer): records the
// privacy consent and the start-up; there is no map engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static volatile boolean agreePrivacy;
    public static volatile boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
