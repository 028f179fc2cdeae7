/*
 * Walks the settings hub and the screens it opens. Most tests check the Intent each row starts and
 * the extras it carries, because the next screen takes its input from those extras. The names, id
 * and mobile shown come from the user JSON that MyScreens.signIn saves. Only the mobile change
 * reaches the backend, and its request is found after the GETs are dropped. The security and
 * real-name tests each run the first screen of a two-step flow and check what it hands to the
 * second.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.my.MyScreens;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** The settings hub and the screens it leads to: account, security, real name, mobile. */
@RunWith(RobolectricTestRunner.class)
public class SettingHubTest {
    /**
     * Kept so the mobile test can read the recorded requests.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = MyScreens.backend();
    }

    /**
     * Takes the next started Intent from the shadow's queue, so successive calls return successive
     * Intents.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hubShowsTheUserOpensItsEntriesAndLogsOut() {
        MyScreens.signIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The name is the saved niCheng, and the ID line is "ID:" followed by the saved username.
        assertEquals("小明", text(activity, R.id.username));
        assertEquals("ID:jjh001", text(activity, R.id.userID));
        activity.findViewById(R.id.settingMotto).performClick();
        Intent motto = next(activity);
        assertEquals(SettingMottoActivity.class.getName(), motto.getComponent().getClassName());
        // The saved qianming is empty, so the hub shows its placeholder and passes that
        // placeholder on as oldMotto.
        assertEquals("点击添加座右铭", motto.getStringExtra("oldMotto"));
        // settinglogout, with a lower-case l, is a different view from settingLogout below. It
        // starts a screen that receives the saved _id "u1" under "userId".
        activity.findViewById(R.id.settinglogout).performClick();
        assertEquals("u1", next(activity).getStringExtra("userId"));

        activity.findViewById(R.id.settingLogout).performClick();
        // Logging out asks for confirmation first. Confirming the dialog clears the login and
        // closes the hub.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirm).performClick();
        assertFalse(activity.isLoggedIn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void idNumberRowOpensTheRealNameScreen() {
        MyScreens.signIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.settingIDnumber).performClick();
        assertEquals(SettingRealnameActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void accountRowsOpenNicknameAndMobileScreens() {
        MyScreens.signIn();
        SettingAccountActivity activity = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();
        // The mobile number is read from the saved user JSON.
        assertEquals("13800000000", text(activity, R.id.usertelRight));
        activity.findViewById(R.id.username).performClick();
        // The nickname row passes the current niCheng on as oldNick.
        assertEquals("小明", next(activity).getStringExtra("oldNick"));
        activity.findViewById(R.id.usertel).performClick();
        Intent bind = next(activity);
        // The mobile row opens the bind screen and hands it the current number under "mobile".
        assertEquals(SettingBindMobileActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("13800000000", bind.getStringExtra("mobile"));
    }

    @Test
    public void newMobileIsSentWithItsCode() {
        MyScreens.signIn();
        SettingBindMobileActivity activity = Robolectric.buildActivity(SettingBindMobileActivity.class,
                new Intent().putExtra("mobile", "13800000000")).setup().get();
        assertEquals("13800000000", text(activity, R.id.originalInputEt));
        ((EditText) activity.findViewById(R.id.newInputEt)).setText("13900000009");
        ((EditText) activity.findViewById(R.id.codeInputEt)).setText("5678");
        activity.findViewById(R.id.bindingSure).performClick();
        Screens.settle();
        List<BackendServer.Request> requests = backend.requests();
        // Image loads are GETs, so removing them leaves the bind request as the last entry.
        requests.removeIf(r -> "GET".equals(r.method));
        BackendServer.Request sent = requests.get(requests.size() - 1);
        assertEquals("/user_user/u1", sent.path);
        // The body is compared as parsed JSON so that key order does not matter, and the code is
        // sent as smsVerification.
        assertEquals(JsonParser.parseString("{\"smsVerification\":\"5678\",\"mobile\":\"13900000009\"}"), JsonParser.parseString(sent.body));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void securityLeadsThroughTheSmsCheckToThePaymentPassword() {
        MyScreens.signIn();
        SettingAccountSecurityActivity security = Robolectric.buildActivity(SettingAccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.settingPasswordPayment).performClick();
        Intent check = next(security);
        // The payment password row starts the SMS check screen in mode 1.
        assertEquals(1, check.getIntExtra("mode", -1));

        SettingPasswordAuthenticationActivity activity = Robolectric.buildActivity(SettingPasswordAuthenticationActivity.class, check).setup().get();
        // The phone field is prefilled from the saved user.
        assertEquals("13800000000", text(activity, R.id.telInputEt));
        ((EditText) activity.findViewById(R.id.codeInputEt)).setText("1234");
        activity.findViewById(R.id.bindingSure).performClick();
        Intent password = next(activity);
        assertEquals(SettingPasswordActivity.class.getName(), password.getComponent().getClassName());
        assertEquals(1, password.getIntExtra("mode", -1));
        // The check screen passes the mode and the typed code on to the password screen, which
        // needs the code for its request.
        assertEquals("1234", password.getStringExtra("code"));
        // The check screen finishes itself once it has handed over.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void realNameFirstStepHandsItsFieldsToThePhotoStep() {
        MyScreens.signIn();
        SettingRealnameActivity activity = Robolectric.buildActivity(SettingRealnameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.realnameInputEt)).setText("王小明");
        ((EditText) activity.findViewById(R.id.idNumberInputEt)).setText("110101199001011234");
        ((EditText) activity.findViewById(R.id.codeInputEt)).setText("1234");
        activity.findViewById(R.id.confirmSure).performClick();
        // The first step sends no request here and hands its fields on as extras.
        Intent photos = next(activity);
        assertEquals(SettingRealname2Activity.class.getName(), photos.getComponent().getClassName());
        assertEquals("110101199001011234", photos.getStringExtra("idNum"));
        // "tel" comes from the saved user, not from a field on the screen.
        assertEquals("13800000000", photos.getStringExtra("tel"));
    }
}
