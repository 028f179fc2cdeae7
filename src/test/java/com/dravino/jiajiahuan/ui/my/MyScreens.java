package com.dravino.jiajiahuan.ui.my;

import android.content.Context;
import android.preference.PreferenceManager;

import app.crypto.HashUtils;

import com.dravino.jiajiahuan.Screens;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.BackendServer;

/** The backend stand-in and the saved login (as LoginActivity leaves it) for the "my" screens' tests. */
public final class MyScreens {

    /**
     * Saved user. Its username, realName and mobile reappear in the feedback body and the contact
     * field.
     */
    public static final String USER = "{\"_id\":\"u1\",\"username\":\"jjh001\",\"mobile\":\"13800000000\","
            + "\"niCheng\":\"小明\",\"realName\":\"王小明\",\"qianming\":\"\"}";

    private MyScreens() {
    }

    /**
     * Starts the backend stand-in. The screens load images from a fixed host of their own
     * ("http://203.0.113.10:2001" + path); plain HTTP is sent through a closed local port instead,
     * so no test reaches that address (local hosts, the stand-in among them, go direct).
     */
    public static BackendServer backend() throws IOException {
        // These properties are JVM-wide and remain set for every later test in the run.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        return Screens.backend("stubs/backend/data");
    }

    public static Context signIn() {
        Context context = RuntimeEnvironment.getApplication();
        // The password passed is the hex HMAC-MD5 of "secret1" keyed with "secret1".
        Screens.login(context, "13800000000", HashUtils.hmacMd5Hex("secret1".getBytes(), "secret1".getBytes()));
        // commit rather than apply, so the user is written before any screen reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user", USER).commit();
        return context;
    }

    /** The text of a TextView of the screen. */
    public static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
