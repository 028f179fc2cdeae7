// Stand-in for the Alipay SDK's terminal-id store (com.alipay.sdk.tid.OooO0o_2): the tid and its
// client key are kept in the app's shared preferences.
package com.alipay.sdk.tid;

import android.content.Context;
import android.content.SharedPreferences;

public class OooO0o_2 {

    private final SharedPreferences prefs;

    private OooO0o_2(Context context) {
        prefs = context.getSharedPreferences("alipay_tid_storage", Context.MODE_PRIVATE);
    }

    public static OooO0o_2 OooO00o(Context context) {
        return new OooO0o_2(context);
    }

    public void OooO0OO(String tid, String clientKey) {
        prefs.edit().putString("tid", tid).putString("client_key", clientKey).apply();
    }
}
