/*
 * Each test opens one of the single-purpose my screens, either directly or with an extra, settles
 * any load from the shared stub backend and reads what the screen shows. Some tests compare
 * against values computed in the test itself, such as the installed version. Others check that the
 * activity finished, a web view's loaded data, the clipboard or a toast. Tests that need a user
 * call MyScreens.signIn first, and the share test also stores a user record in the default
 * preferences.
 */
package com.dravino.jiajiahuan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.my.authorization.AuthorizationActivity;
import com.dravino.jiajiahuan.ui.my.authorization.AuthorizationMineActivity;
import com.dravino.jiajiahuan.ui.my.message.MessageCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The "my" screens that show one thing: version, result page, rules, pools, messages, sharing, certificates. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        MyScreens.backend();
    }

    @Test
    public void aboutShowsTheInstalledVersion() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected text is built from the same package info the screen reads, so the check
        // holds for any build.
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        // The version code comes before the name: the tip uses an upper-case V and a suffix, while
        // the second view uses a lower-case v.
        assertEquals(String.format("V%s_%s版", info.versionCode, info.versionName), MyScreens.text(activity, R.id.setting_about_tip_1));
        assertEquals(String.format("v%s_%s", info.versionCode, info.versionName), MyScreens.text(activity, R.id.setting_about_tip_21));
    }

    @Test
    public void submissionPageSaysWhatWasDoneAndCloses() {
        ApplicationSubmissionActivity activity = Robolectric.buildActivity(ApplicationSubmissionActivity.class,
                new Intent().putExtra("mode", 5)).setup().get();
        assertEquals("支付成功", MyScreens.text(activity, R.id.toolbar_title));
        assertEquals("订单支付成功!", MyScreens.text(activity, R.id.subModeTv));
        activity.findViewById(R.id.confirmSure).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vipRuleIsShownFromTheServer() {
        RuleActivity activity = Robolectric.buildActivity(RuleActivity.class,
                new Intent().putExtra("rule", "会员中心")).setup().get();
        Screens.settle();
        assertEquals("会员规则", MyScreens.text(activity, R.id.toolbar_title));
        WebView page = activity.findViewById(R.id.rule_html);
        // The rule arrives as HTML and is loaded with a base URL; the shadow keeps the last data
        // it was given.
        assertEquals("<p>VIP会员专享价格</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void prizePoolShowsEachTierRounded() {
        PrizePoolActivity activity = Robolectric.buildActivity(PrizePoolActivity.class).setup().get();
        Screens.settle();
        // Each tier is printed with exactly two decimals.
        assertEquals("12.35", MyScreens.text(activity, R.id.fh1_await));
        assertEquals("2000.50", MyScreens.text(activity, R.id.fh1_total));
        assertEquals("6.00", MyScreens.text(activity, R.id.fh4_total));
    }

    @Test
    public void messagesListWithTheirReadState() {
        MyScreens.signIn();
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        Screens.settle();
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        // The collected texts serve as the failure message, to show what was actually on screen.
        assertTrue(texts.toString(), texts.contains("平台公告") && texts.contains("未读") && texts.contains("已读"));
    }

    @Test
    public void inviteLinkIsCopiedFromTheShareSheet() {
        Context context = MyScreens.signIn();
        // commit writes the user record synchronously to the app's default preferences file before
        // the screen starts; its myNumber is the value the copied invite link ends with.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("user", "{\"_id\":\"u1\",\"mobile\":\"13800000000\",\"myNumber\":\"JJH888\"}").commit();
        MySharingActivity activity = Robolectric.buildActivity(MySharingActivity.class).setup().get();
        activity.findViewById(R.id.mySharingLink).performClick();
        // The share sheet opens as a dialog, and its copy entry puts the link on the clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.shareCopyLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://m.invite-site.example/#/reg?myNumber=JJH888", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void certificateIsRequestedAndMineAreListed() {
        MyScreens.signIn();
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        // The apply button sends the request, and the toast reports success once the settle has
        // run its answer.
        activity.findViewById(R.id.authorizationApply).performClick();
        Screens.settle();
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.authorizationMine).performClick();
        Intent mine = shadowOf(activity).getNextStartedActivity();
        // The intent started by the mine button is used to build the certificate list screen.
        AuthorizationMineActivity list = Robolectric.buildActivity(AuthorizationMineActivity.class, mine).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains("经销商授权书"));
    }
}
