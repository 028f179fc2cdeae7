// Stand-in for the Alipay SDK's log helper (com.alipay.sdk.util): exceptions go to logcat.
package com.alipay.sdk.util;

import android.util.Log;

public class LogUtils {

    public static void logException(Throwable t) {
        Log.w("AlipaySdk", t);
    }
}
