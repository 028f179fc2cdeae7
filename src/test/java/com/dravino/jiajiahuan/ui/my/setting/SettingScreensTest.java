package com.dravino.jiajiahuan.ui.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import app.crypto.HashUtils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.my.MyScreens;

import com.google.gson.JsonParser;
import com.yanzhenjie.permission.runtime.Permission;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * Shared across tests, so its log keeps older requests and the checks only look at the newest
     * write.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = MyScreens.backend();
    }

    /** The last request that sent something (the screens' image loads are GETs). */
    private static BackendServer.Request last() {
        List<BackendServer.Request> requests = backend.requests();
        // Dropping GETs means a log that ends in image loads still yields the submit request as
        // the last entry.
        requests.removeIf(r -> "GET".equals(r.method));
        return requests.get(requests.size() - 1);
    }

    /** The last request was a POST to path with exactly these fields. */
    private static void assertSent(String path, String json) {
        // The method and path are compared as one string, for example "POST /user_user/u1". The
        // body is compared as parsed JSON, so key order is ignored.
        assertEquals("POST " + path, last().method + " " + last().path);
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(last().body));
    }

    private static JSONObject storedUser(Context context) throws Exception {
        // The user is stored as a JSON string. When it is absent the default "" is used, and
        // JSONObject throws a JSONException on it.
        return new JSONObject(PreferenceManager.getDefaultSharedPreferences(context).getString("user", ""));
    }

    @Test
    public void nicknameChangeIsSentAndStored() throws Exception {
        Context context = MyScreens.signIn();
        SettingNickActivity activity = Robolectric.buildActivity(SettingNickActivity.class,
                new Intent(context, SettingNickActivity.class).putExtra("oldNick", "小明")).setup().get();
        EditText input = activity.findViewById(R.id.nickInput);
        assertEquals("小明", input.getText().toString());
        activity.findViewById(R.id.nickInputSubmission).performClick();
        // Submitting the nickname unchanged is rejected with this toast.
        assertEquals("昵称没有修改", ShadowToast.getTextOfLatestToast());
        Screens.settle(); // past the click throttle

        input.setText("大明");
        activity.findViewById(R.id.nickInputSubmission).performClick();
        Screens.settle();
        // Request.toString joins method, path and body with spaces, and only the niCheng field is
        // sent.
        assertEquals("POST /user_user/u1 {\"niCheng\":\"大明\"}", last().toString());
        // The saved user is updated to the new nickname as well.
        assertEquals("大明", storedUser(context).getString("niCheng"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginPasswordIsSetAndItsHashKept() throws Exception {
        Context context = MyScreens.signIn();
        // In mode 0 the screen sends the new password with the SMS code as smsVerification to the
        // user's own record.
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class,
                new Intent(context, SettingPasswordActivity.class).putExtra("mode", 0)
                        .putExtra("mobile", "13800000000").putExtra("code", "1234")).setup().get();
        ((EditText) activity.findViewById(R.id.passwordInputEt)).setText("newpass1");
        ((EditText) activity.findViewById(R.id.passwordConfirmInputEt)).setText("newpass2");
        activity.findViewById(R.id.confirmSure).performClick();
        // Mismatched entries are caught before sending, and the screen shows this toast.
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
        Screens.settle(); // past the click throttle

        ((EditText) activity.findViewById(R.id.passwordConfirmInputEt)).setText("newpass1");
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();
        assertSent("/user_user/u1", "{\"smsVerification\":\"1234\",\"password\":\"newpass1\"}");
        // The kept password is the HMAC-MD5 hex of the password keyed with itself, the same form
        // MyScreens.signIn uses. Both the plain "password" preference and the user JSON must hold
        // it.
        String hash = HashUtils.hmacMd5Hex("newpass1".getBytes(), "newpass1".getBytes());
        assertEquals(hash, PreferenceManager.getDefaultSharedPreferences(context).getString("password", ""));
        assertEquals(hash, storedUser(context).getString("password"));
    }

    @Test
    public void forgottenPasswordIsResetByMobile() {
        Context context = MyScreens.signIn();
        // Mode 2 sends to /user/backPwd instead, naming the code VerificationCode and including
        // the mobile.
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class,
                new Intent(context, SettingPasswordActivity.class).putExtra("mode", 2)
                        .putExtra("mobile", "13800000000").putExtra("code", "1234")).setup().get();
        ((EditText) activity.findViewById(R.id.passwordInputEt)).setText("newpass1");
        ((EditText) activity.findViewById(R.id.passwordConfirmInputEt)).setText("newpass1");
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();
        assertSent("/user/backPwd", "{\"VerificationCode\":\"1234\",\"mobile\":\"13800000000\",\"password\":\"newpass1\"}");
    }

    @Test
    public void mottoStartsEmptyFromThePlaceholderAndIsSaved() throws Exception {
        Context context = MyScreens.signIn();
        SettingMottoActivity activity = Robolectric.buildActivity(SettingMottoActivity.class,
                new Intent(context, SettingMottoActivity.class).putExtra("oldMotto", "点击添加座右铭")).setup().get();
        EditText input = activity.findViewById(R.id.mottoInput);
        // The placeholder passed as oldMotto is not put into the field, so the field starts empty.
        assertEquals("", input.getText().toString());
        input.setText("天道酬勤");
        activity.findViewById(R.id.mottoInputSubmission).performClick();
        Screens.settle();
        // The motto is sent, and then stored, as qianming.
        assertEquals("POST /user_user/u1 {\"qianming\":\"天道酬勤\"}", last().toString());
        assertEquals("天道酬勤", storedUser(context).getString("qianming"));
    }

    @Test
    public void accountIsCancelledOnlyAfterTheNoticeIsTicked() {
        Context context = MyScreens.signIn();
        SettingLogoutActivity activity = Robolectric.buildActivity(SettingLogoutActivity.class,
                new Intent(context, SettingLogoutActivity.class).putExtra("userId", "u1")).setup().get();
        // The request count before the tap. If it is the same after the tap, the unticked notice
        // sent nothing.
        int before = backend.requests().size();
        activity.findViewById(R.id.logout_button).performClick();
        Screens.settle();
        assertEquals(before, backend.requests().size());

        ((CheckBox) activity.findViewById(R.id.loginCBX)).setChecked(true);
        activity.findViewById(R.id.logout_button).performClick();
        Screens.settle();
        // Once the notice is ticked, cancellation is a POST with an empty JSON body to a path
        // ending in the user id, and the login is cleared.
        assertEquals("POST /user/logOff/u1 {}", last().toString());
        assertFalse(activity.isLoggedIn());
    }

    @Test
    public void realNamePhotosAreUploadedAndTheApplicationSent() throws Exception {
        Context context = MyScreens.signIn();
        SettingRealname2Activity activity = Robolectric.buildActivity(SettingRealname2Activity.class,
                new Intent(context, SettingRealname2Activity.class).putExtra("name", "王小明")
                        .putExtra("idNum", "110101199001011234").putExtra("tel", "13800000000").putExtra("code", "1234"))
                .setup().get();
        // Both permission groups are granted up front, so tapping a picture opens the picker
        // directly.
        shadowOf(activity.getApplication()).grantPermissions(Permission.Group.CAMERA);
        shadowOf(activity.getApplication()).grantPermissions(Permission.Group.STORAGE);
        // Front and back of the ID card, each from the picker.
        for (int side : new int[]{R.id.realnamePicLeft, R.id.realnamePicRight}) {
            // Each tap starts a picker for a result. The test answers with a temp file's URI, as
            // if a photo had been chosen.
            activity.findViewById(side).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            File photo = File.createTempFile("card", ".jpg");
            // The file only needs to exist with some content for the upload.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        // Lets both uploads finish before the application is submitted.
        Screens.settle();
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();

        assertSent("/user/apply/auth", "{\"realName\":\"王小明\",\"card\":\"110101199001011234\",\"smsCode\":\"1234\","
                + "\"cardImgOne\":\"/upload/idcard.jpg\",\"cardImgTwo\":\"/upload/idcard.jpg\"}");
        // The saved user's serverApplyState is 1 once the application has been sent.
        assertEquals(1, storedUser(context).getInt("serverApplyState"));
        // A follow-up screen is started with mode 0, and the activity also sets RESULT_OK for its
        // caller.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, result.getIntExtra("mode", -1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
