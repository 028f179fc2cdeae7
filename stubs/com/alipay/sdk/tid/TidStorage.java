// Stand-in for the Alipay SDK's terminal-id store (com.alipay.sdk.tid): the tid and its client key
// are kept in the app's shared preferences.
package com.alipay.sdk.tid;

import android.content.Context;
import android.content.SharedPreferences;

public class TidStorage {

    private final SharedPreferences prefs;

    private TidStorage(Context context) {
        prefs = context.getSharedPreferences("alipay_tid_storage", Context.MODE_PRIVATE);
    }

    public static TidStorage from(Context context) {
        return new TidStorage(context);
    }

    public void save(String tid, String clientKey) {
        prefs.edit().putString("tid", tid).putString("client_key", clientKey).apply();
    }
}
