package com.dravino.jiajiahuan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.content.SharedPreferences;


import com.dravino.jiajiahuan.Screens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Before
    public void provider() {
        Screens.provider();
    }

    private int sent;

    private LoginActivity fill(boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginPhoneInput.setText("13800000000");
        login.loginPwdInput.setText("secret");
        login.loginCBX.setChecked(agree);
        sent = backend.requests().size();
        login.confirmSure.performClick();
        Screens.settle();
        return login;
    }

    @Test
    public void loginSendsTheAccountAndKeepsIt() {
        LoginActivity login = fill(true);

        BackendServer.Request request = backend.requests().get(sent);
        assertEquals("GET /user/login", request.method + " " + request.path);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        assertEquals("13800000000", prefs.getString("username", ""));
        // The password is kept only as its hash, 32 hex digits.
        assertEquals(32, prefs.getString("password", "").length());
        assertTrue(prefs.getString("user", "").contains("测试用户"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginWaitsForTheAgreement() {
        LoginActivity login = fill(false);

        assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, backend.requests().size());
        assertTrue(!login.isLoggedIn());
    }
}
