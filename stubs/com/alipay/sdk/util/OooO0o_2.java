// Stand-in for the Alipay SDK's log helper (com.alipay.sdk.util.OooO0o_2): exceptions go to logcat.
package com.alipay.sdk.util;

import android.util.Log;

public class OooO0o_2 {

    public static void OooO0Oo(Throwable t) {
        Log.w("AlipaySdk", t);
    }
}
