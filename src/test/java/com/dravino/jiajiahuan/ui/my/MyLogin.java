package com.dravino.jiajiahuan.ui.my;

import android.content.Context;
import android.preference.PreferenceManager;

import app.crypto.HashUtils;

import com.dravino.basic.provider.ContextProvider;
import com.dravino.jiajiahuan.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The saved login and user record that LoginActivity leaves behind, for the "my" screens' tests. */
public final class MyLogin {

    public static final String USER = "{\"_id\":\"u1\",\"username\":\"jjh001\",\"mobile\":\"13800000000\","
            + "\"niCheng\":\"小明\",\"realName\":\"王小明\",\"qianming\":\"\"}";

    private MyLogin() {
    }

    public static Context signIn() {
        // The token helpers read preferences through this provider, which the manifest does not declare.
        Robolectric.setupContentProvider(ContextProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        Screens.login(context, "13800000000", HashUtils.hmacMd5Hex("secret1".getBytes(), "secret1".getBytes()));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user", USER).commit();
        return context;
    }
}
