/*
 * Tests sign-in and sign-up against a local BackendServer. The cases are a login that sends the
 * account and stores it, a login held back until the agreement box is ticked, a multi-step
 * registration that posts the code, password and invitation code, and a refused code request
 * against a second server folder. Screens.provider runs before each test. The class's server keeps
 * one request log across all tests, so each test finds its own requests by index or by path.
 * Screens.shot records screenshots at named steps, and GraphicsMode NATIVE makes Robolectric use
 * its native graphics for them.
 */
package com.dravino.jiajiahuan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.widget.TextView;


import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.elvirel.retrofit.NetWorkManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /**
     * Size of the request log just before the sign-in click. That makes it the index of the first
     * request the click sends, or equal to the final size when the click sends nothing.
     */
    private int sent;

    /**
     * Builds a fresh login screen, fills a fixed phone and password, sets the agreement box from
     * agree, then clicks sign-in and settles before returning the screen.
     */
    private LoginActivity fill(boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginPhoneInput.setText("13800000000");
        login.loginPwdInput.setText("secret");
        login.loginCBX.setChecked(agree);
        // Read after the activity is built and the fields are set, so any request made while the
        // screen starts is not counted as the click's.
        sent = backend.requests().size();
        login.confirmSure.performClick();
        Screens.settle();
        return login;
    }

    @Test
    public void loginSendsTheAccountAndKeepsIt() {
        LoginActivity login = fill(true);

        BackendServer.Request request = backend.requests().get(sent);
        // Sign-in goes out as a GET on /user/login.
        assertEquals("GET /user/login", request.method + " " + request.path);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        assertEquals("13800000000", prefs.getString("username", ""));
        // The password is kept only as its hash, 32 hex digits.
        assertEquals(32, prefs.getString("password", "").length());
        // The stored user JSON must carry the name from the backend's reply, which shows the reply
        // itself was saved.
        assertTrue(prefs.getString("user", "").contains("测试用户"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void registrationSendsTheCodeThenPostsThePassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginRegister.performClick();
        // The register screen is built from the intent the login screen queued when its register
        // link was clicked.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        register.registerPhoneInput.setText("13900000001");
        register.registerAgreement.setChecked(true);
        Screens.shot(login, "login");
        Screens.shot(register, "register");
        // First step: with the phone set and the agreement ticked, the button asks for a code,
        // which must post the phone number to /sms/reg.
        register.confirmSure.performClick();
        Screens.settle();
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/sms/reg") && r.body.contains("\"mobile\":\"13900000001\"")));

        Screens.shot(register, "register2");
        // The code step: an empty code stops it with its message.
        register.findViewById(R.id.confirmSure).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((TextView) register.findViewById(R.id.registerCodeInput)).setText("2468");
        register.findViewById(R.id.confirmSure).performClick();

        // The password step: the two passwords must agree.
        ((TextView) register.findViewById(R.id.registerPwdInput)).setText("secret1");
        ((TextView) register.findViewById(R.id.registerConfirmPwdInput)).setText("secret2");
        register.findViewById(R.id.confirmSure).performClick();
        // The mismatch toast appears right away, before the settle, so the check happens on the
        // screen itself.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        ((TextView) register.findViewById(R.id.registerConfirmPwdInput)).setText("secret1");
        ((TextView) register.findViewById(R.id.registerInvitationCodeInput)).setText("A100");
        Screens.settle();
        Screens.shot(register, "register3");
        register.findViewById(R.id.confirmSure).performClick();
        Screens.settle();

        // The last logged request is taken as the register post, since this step sends the final
        // request of the flow.
        BackendServer.Request posted = backend.requests().get(backend.requests().size() - 1);
        assertEquals("POST /user/register", posted.method + " " + posted.path);
        // The body must carry the code from the code step, the agreed password and the invitation
        // code, and it is printed if the check fails.
        assertTrue(posted.body, posted.body.contains("\"VerificationCode\":\"2468\"") && posted.body.contains("\"password\":\"secret1\"")
                && posted.body.contains("\"myNumber\":\"A100\""));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
    }

    @Test
    public void loginWaitsForTheAgreement() {
        LoginActivity login = fill(false);

        assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // No request was added after sent, so the unticked box stops sign-in before anything is
        // sent.
        assertEquals(sent, backend.requests().size());
        assertTrue(!login.isLoggedIn());
    }

    @Test
    public void refusedCodeRequestShowsItsMessageAndLeavesTheButtonEnabled() throws Exception {
        // This folder's /sms/reg refuses the number (113), as the server does for a registered one;
        // the app is pointed at it as App.initNetwork points it at the class's stand-in.
        BackendServer refusing = BackendServer.start(new File("src/test/resources/login"));
        try {
            // The app's network layer is pointed at the refusing server before the screens are
            // built, so their code request goes there.
            NetWorkManager.init(refusing.url(), RuntimeEnvironment.getApplication());
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.loginRegister.performClick();
            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                    shadowOf(login).getNextStartedActivity()).setup().get();
            register.registerPhoneInput.setText("13800000000");
            register.registerAgreement.setChecked(true);
            register.confirmSure.performClick();
            // Waits until the code request reaches the server, then settles so the reply's toast
            // and the button state are in place.
            Screens.waitFor(() -> !refusing.requests().isEmpty());
            Screens.settle();

            assertEquals("/sms/reg", refusing.requests().get(0).path);
            assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
            // After the refusal the code button stays enabled and keeps its first label, so
            // another code can be asked for.
            assertTrue(register.findViewById(R.id.codeCv).isEnabled());
            assertEquals("获取验证码", ((TextView) register.findViewById(R.id.codeTv)).getText().toString());
        } finally {
            // Shutting the server down in finally stops it even when an assertion fails.
            refusing.shutdown();
        }
    }
}
