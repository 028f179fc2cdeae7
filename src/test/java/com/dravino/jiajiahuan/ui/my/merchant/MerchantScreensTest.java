/*
 * Drives the merchant and agency screens under Robolectric against a local backend served from the
 * merchant resources folder, then checks what reached that backend. Each test opens a screen,
 * either directly or through its static start method called on a bare host activity whose started
 * intent is replayed. It then fills fields, answers dialogs with clickInDialog, feeds pictures
 * through pickPhoto, presses confirm and lets Screens.settle run the pending work. Assertions read
 * the newest request for a path through last, count picture uploads before and after submitting,
 * or decode the rendered QR bitmap with ZXing. The backend and its request log are shared by every
 * test in the class, so lookups scan from the end and upload counts are taken as differences.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.basic.provider.ContextProvider;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/**
 * Native graphics gives bitmaps real pixels, which decode needs to read the payment QR code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantScreensTest {
    /**
     * Started once for the whole class; nothing here clears its request log between tests, so it
     * holds every request made so far.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test, so all tests share one backend and its recorded requests.
        backend = Screens.backend("src/test/resources/merchant");
    }

    /** The saved login LoginActivity leaves; the token helpers read it through ContextProvider. */
    @Before
    public void signIn() {
        // Registers the provider before login is written, so the token helpers that go through
        // ContextProvider can find a context.
        Robolectric.setupContentProvider(ContextProvider.class);
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        // The stored user carries offlineMerchant m1 and its name; the payment code tests expect
        // exactly these two values inside the QR text.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("user",
                "{\"_id\":\"u1\",\"niCheng\":\"小明\",\"offlineMerchant\":{\"_id\":\"m1\",\"merchant_name\":\"街角咖啡\"}}").commit();
        // With these granted, the photo slots go straight to the gallery, which pickPhoto relies
        // on when it takes the next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Walks the log from the newest entry and returns the first exact path match, or null when
     * none exists. For example, after two posts to /file it returns the second. Queries are
     * matched separately (see the agreement test), and callers dereference the result, so a
     * missing request fails the test at that point.
     */
    private static BackendServer.Request last(String path) {
        List<BackendServer.Request> requests = backend.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    /** Clicks the shown text, or the row holding it when the row takes the clicks. */
    private static boolean click(View view, String text) {
        // Hidden views and everything under them are skipped, so text on an unshown page or tab
        // can never be clicked.
        if (view.getVisibility() != View.VISIBLE) return false;
        // The whole text must match, not just a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            return view.performClick();
        }
        // Depth-first, in child order, stopping at the first click that succeeds.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void clickInDialog(String text) {
        // Runs posted main-thread work first, so a dialog that is shown asynchronously already
        // exists when getLatestDialog is called.
        shadowOf(Looper.getMainLooper()).idle();
        // On a miss, the failure message lists the dialog's visible texts so the available choices
        // can be seen.
        assertTrue(text + Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Taps a photo slot; the gallery it opens answers with a fresh photo. */
    private static void pickPhoto(Activity activity, int slot) throws Exception {
        // The slot click must start the gallery; getNextStartedActivity returns that intent, and
        // receiveResult needs it to route the answer.
        activity.findViewById(slot).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // Three bytes, not a real image; every test still expects /upload/card.jpg for each
        // uploaded picture.
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Delivers the gallery's answer as a file URI, as though the user had picked that file.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * Counts every /file request since the class started; tests take a count just before
     * submitting and compare the difference.
     */
    private static long uploads() {
        return backend.requests().stream().filter(r -> r.path.equals("/file")).count();
    }

    @Test
    public void agentApplicationUploadsBothCardSidesThenPosts() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers are ready.
        Activity activity = Robolectric.buildActivity(MerchantEntryAgentActivity.class).setup().get();
        activity.findViewById(R.id.infoAgentEt).performClick();
        // Choosing 市代理 is what makes the posted agent_level equal 2 below.
        clickInDialog("市代理");
        activity.findViewById(R.id.infoStoreAreaEt).performClick();
        // The area picker is confirmed with whatever it preselects, which is why agent_city is
        // checked only for being non-empty.
        clickInDialog("确定");
        ((EditText) activity.findViewById(R.id.infoPersonalChargeEt)).setText("王小明");
        ((EditText) activity.findViewById(R.id.infoPersonalPhoneEt)).setText("13900000000");
        pickPhoto(activity, R.id.infoIdentityPicLeft);
        pickPhoto(activity, R.id.infoIdentityPicRight);
        // Taken after both picks, so the difference counts only uploads made on submit: picking a
        // photo uploads nothing.
        long before = uploads();
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();

        // One upload for each card side.
        assertEquals(2, uploads() - before);
        JSONObject body = new JSONObject(last("/user/apply/offline/agent").body);
        assertEquals(2, body.getInt("agent_level"));
        assertEquals("王小明", body.getString("agent_person"));
        assertEquals("/upload/card.jpg", body.getString("agent_card_f"));
        assertTrue(body.getString("agent_city").length() > 0);
    }

    @Test
    public void offlineMerchantApplicationPostsTheIndustryAndLicence() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start puts map1 into the intent it starts from host; replaying that intent is how the
        // screen gets the id it posts as baiduMapId.
        MerchantEntryOfflineActivity.start(host, "map1");
        Activity activity = Robolectric.buildActivity(MerchantEntryOfflineActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.infoPersonalChargeEt)).setText("王小明");
        ((EditText) activity.findViewById(R.id.infoPersonalPhoneEt)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.infoStoreNameEt)).setText("街角咖啡");
        ((EditText) activity.findViewById(R.id.infoStoreLocationEt)).setText("人民路3号");
        ((EditText) activity.findViewById(R.id.infoStoreMainlyEt)).setText("咖啡");
        ((EditText) activity.findViewById(R.id.infoStoreBrandEt)).setText("自家烘焙");
        activity.findViewById(R.id.infoStoreAreaEt).performClick();
        clickInDialog("确定");
        activity.findViewById(R.id.infoClassEt).performClick();
        // The industry choices come from the backend, so the request has to finish before the
        // dialog can offer 餐饮美食, which is posted as i1.
        Screens.settle();
        clickInDialog("餐饮美食");
        pickPhoto(activity, R.id.infoAuthenPicLeft);
        long before = uploads();
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();

        // Only the licence slot was filled, so exactly one upload happens.
        assertEquals(1, uploads() - before);
        JSONObject body = new JSONObject(last("/user/apply/offline/merchant").body);
        assertEquals("i1", body.getString("merchant_industry"));
        assertEquals("map1", body.getString("baiduMapId"));
        assertEquals("/upload/card.jpg", body.getString("merchant_businessImg"));
    }

    @Test
    public void onlineMerchantApplicationPostsBothPictures() throws Exception {
        Activity activity = Robolectric.buildActivity(MerchantEntryOnlineActivity.class).setup().get();
        // The same filler text goes into all six fields; this test only looks at the pictures.
        for (int id : new int[]{R.id.infoPersonalChargeEt, R.id.infoPersonalPhoneEt, R.id.infoStoreNameEt,
                R.id.infoStoreLocationEt, R.id.infoStoreMainlyEt, R.id.infoStoreBrandEt}) {
            ((EditText) activity.findViewById(id)).setText("甲");
        }
        activity.findViewById(R.id.infoStoreAreaEt).performClick();
        clickInDialog("确定");
        pickPhoto(activity, R.id.infoAuthenPicLeft);
        // Both pictures are needed: the body must carry both merchant_businessImg and
        // merchant_shipinImg.
        pickPhoto(activity, R.id.infoAuthenPicRight);
        long before = uploads();
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();

        assertEquals(2, uploads() - before);
        JSONObject body = new JSONObject(last("/user/apply/merchant").body);
        assertEquals("/upload/card.jpg", body.getString("merchant_businessImg"));
        assertEquals("/upload/card.jpg", body.getString("merchant_shipinImg"));
    }

    @Test
    public void dealerApplicationShowsTheAgreementThenPosts() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Launched for merchant m1; the screen opens by showing an agreement dialog, which has to
        // be accepted before anything else.
        ApplyForaDealerActivity.launch(host, "m1");
        Activity activity = Robolectric.buildActivity(ApplyForaDealerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        clickInDialog("同意");
        activity.findViewById(R.id.agencytypeEt).performClick();
        // Choosing this dealer type starts DealerAgreementActivity rather than just filling the
        // field.
        clickInDialog("特约经销商");
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(DealerAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement holds the applicant until its box is ticked.
        Activity terms = Robolectric.buildActivity(DealerAgreementActivity.class, agreement).setup().get();
        Screens.settle();
        // The stored query lacks the leading question mark, so one is prefixed so that Uri.parse
        // can read type, which must be 1 for this agreement.
        assertEquals("1", Uri.parse("?" + last("/systemSet/distributor/agreement").query).getQueryParameter("type"));
        terms.findViewById(R.id.btnfinish).performClick();
        // Without the tick, finishing is refused with this toast and the agreement stays open.
        assertEquals("请认真阅读并勾选特约经销商", ShadowToast.getTextOfLatestToast());
        ((CheckBox) terms.findViewById(R.id.loginCBX)).setChecked(true);
        terms.findViewById(R.id.btnfinish).performClick();
        // Once ticked, the same button closes the agreement, and the applicant screen can then be
        // filled.
        assertTrue(terms.isFinishing());
        // The real name is typed into infoStoreAreaEt, which the screen sends as agent_person.
        ((EditText) activity.findViewById(R.id.infoStoreAreaEt)).setText("王小明");
        ((EditText) activity.findViewById(R.id.infoPersonalPhoneEt)).setText("13900000000");
        pickPhoto(activity, R.id.infoIdentityPicLeft);
        pickPhoto(activity, R.id.infoIdentityPicRight);
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();

        JSONObject body = new JSONObject(last("/user/apply/distributor/agent").body);
        // The agreement path gives agent_level 1, against 2 for 市代理 and 3 for 省代理 in the other
        // tests.
        assertEquals(1, body.getInt("agent_level"));
        assertEquals("王小明", body.getString("agent_person"));
        assertEquals("/upload/card.jpg", body.getString("agent_card_z"));
    }

    @Test
    public void instantAuctionAgencyApplicationPostsZoneLevelAndArea() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Started for merchant m1; like the dealer screen, it opens with a dialog that has to be
        // accepted.
        AlwaysTakeAgencyActivity.start(host, "m1");
        Activity activity = Robolectric.buildActivity(AlwaysTakeAgencyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        clickInDialog("同意");
        activity.findViewById(R.id.prefectureEt).performClick();
        // The zone list loads from the backend first; 华南专区 is posted as agent_region_id z1.
        Screens.settle();
        clickInDialog("华南专区");
        activity.findViewById(R.id.agencytypeEt).performClick();
        clickInDialog("省代理");
        activity.findViewById(R.id.agencyareaEt).performClick();
        // The default area is confirmed, and only a non-empty agent_province is checked.
        clickInDialog("确定");
        ((EditText) activity.findViewById(R.id.infoStoreAreaEt)).setText("王小明");
        ((EditText) activity.findViewById(R.id.infoPersonalPhoneEt)).setText("13900000000");
        pickPhoto(activity, R.id.infoIdentityPicLeft);
        pickPhoto(activity, R.id.infoIdentityPicRight);
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();

        JSONObject body = new JSONObject(last("/user/apply/offline/agentShishi").body);
        assertEquals("z1", body.getString("agent_region_id"));
        assertEquals(3, body.getInt("agent_level"));
        assertTrue(body.getString("agent_province").length() > 0);
        assertEquals("/upload/card.jpg", body.getString("agent_card_f"));
    }

    @Test
    public void paymentCodeCarriesTheMerchantAndTheSetAmount() throws Exception {
        Activity activity = Robolectric.buildActivity(MerchantCodeActivity.class).setup().get();
        // On opening, the code has no money parameter; merchant id and name come from the stored
        // user.
        assertEquals("jjh://payment.sweepcode?&offlineMerchantId=m1&offlineMerchantName=街角咖啡", decode(activity));
        activity.findViewById(R.id.userCodeMoneySet).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.codeMoneyEt)).setText("20");
        // Confirming the amount dialog does not change the code right away; the hand-over is
        // delayed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSure).performClick();
        // The dialog hands the amount on after the keyboard has had 300 ms to hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The same text with money=20 appended.
        assertEquals("jjh://payment.sweepcode?&offlineMerchantId=m1&offlineMerchantName=街角咖啡&money=20", decode(activity));
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("¥ 20"));
    }

    @Test
    public void savingThePaymentCodeWritesAnImage() throws Exception {
        Activity activity = Robolectric.buildActivity(MerchantCodeActivity.class).setup().get();
        // Lets the code render before saving, so there is an image to write.
        Screens.settle();
        activity.findViewById(R.id.userCodeSave).performClick();
        Screens.settle();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The saved file is looked up under DCIM in the JiaJiaHuan folder, taking the last entry
        // that listFiles returns.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "JiaJiaHuan").listFiles();
        byte[] png = Files.readAllBytes(saved[saved.length - 1].toPath());
        // A PNG file starts with one byte and then the ASCII letters PNG, so bytes 1 to 3 identify
        // the format.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
    }

    /**
     * Copies the code's bitmap into one ARGB int per pixel, row by row with a stride equal to the
     * width, turns it into black and white with HybridBinarizer, and returns the decoded text. If
     * no code is found, the ZXing reader throws and the test fails.
     */
    private static String decode(Activity activity) throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.userCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void agencyListOpensTheAgencysIncome() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Started with an empty string as its argument.
        AgencySelectActivity.start(host, "");
        Activity list = Robolectric.buildActivity(AgencySelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.settle();
        // The row's label is matched and click climbs to the clickable row; the failure message
        // lists the screen's texts.
        assertTrue(Screens.texts(list.getWindow().getDecorView()).toString(), click(list.getWindow().getDecorView(), "深圳市代理"));
        Activity detail = Robolectric.buildActivity(AgencyDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Screens.settle();
        // The detail screen asks for income with the agentId of the clicked row, a2.
        assertEquals("a2", new JSONObject(last("/user/shishiAgent/yeji/list/1/10").body).getString("agentId"));
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("345.50"));
    }

    @Test
    public void pickupCodeShowsTheOrderAndConfirmsTheHandover() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The scanned text carries the pickup code P123 in its query.
        OrderPickupOfflineActivity.start(host, "jjh://pickup.sweepcode?pickUpCode=P123");
        Activity activity = Robolectric.buildActivity(OrderPickupOfflineActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.settle();
        // Loading the order ends in a result dialog, and its button has to be pressed before the
        // order is shown.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("订单效验成功"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSure).performClick();
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        // The goods name and the summary line of count and subtotal must both appear.
        assertTrue(texts.toString(), texts.contains("拿铁") && texts.contains("共2件商品 小计:¥ 30.0"));
        Screens.shot(activity, "merchant_pickup");
        activity.findViewById(R.id.pickupConfirm).performClick();
        Screens.settle();
        // Confirming posts the code and closes the screen.
        assertEquals("P123", new JSONObject(last("/offline/pickup/info").body).getString("pickUpCode"));
        assertTrue(activity.isFinishing());

        // A code the server doesn't know: the dialog says so and its button closes the screen.
        OrderPickupOfflineActivity.start(host, "jjh://pickup.sweepcode?pickUpCode=X9");
        // The same host is reused; getNextStartedActivity gives the intent from the second start.
        Activity unknown = Robolectric.buildActivity(OrderPickupOfflineActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.settle();
        // An unknown code gives this dialog instead of the order.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("二维码信息无效"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSure).performClick();
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void scannedPaymentWithAlipayEndsCancelled() throws Exception {
        // MainNewActivity keeps the payment setting from /systemSet/list; 0 is the plain Alipay and WeChat SDKs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("shandeAliPay", "0").commit();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MerchantPaymentActivity.start(host, "jjh://payment.sweepcode?&offlineMerchantId=m1&offlineMerchantName=街角咖啡&money=20");
        Activity activity = Robolectric.buildActivity(MerchantPaymentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.settle();
        activity.findViewById(R.id.paymentConfirm).performClick();
        // Alipay is chosen in the payment dialog, and then the dialog is confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPaymentAlipay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPaymentConfirm).performClick();
        Screens.settle();
        JSONObject body = new JSONObject(last("/alipay/sweepcode/payment").body);
        assertEquals("m1", body.getString("offlineMerchantId"));
        // This choice is posted as usePayType 3, together with the merchant id taken from the
        // scanned text.
        assertEquals(3, body.getInt("usePayType"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // The cancellation closes the screen only after a delay, so the main looper is run for one
        // second before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentWithoutAnAmountOrStoreDataAsksAgainAndStaysOpen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The stand-in serves no store data for m9, so the stored-value rules never arrive.
        MerchantPaymentActivity.start(host, "jjh://payment.sweepcode?&offlineMerchantId=m9&offlineMerchantName=街角咖啡");
        // The controller is kept so that a new intent can be delivered to the same screen later.
        ActivityController<MerchantPaymentActivity> screen = Robolectric.buildActivity(MerchantPaymentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        Activity activity = screen.get();
        Screens.settle();
        ((EditText) activity.findViewById(R.id.paymentMoney)).setText(".");
        activity.findViewById(R.id.paymentConfirm).performClick();
        assertEquals("请输入支付金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.paymentMoney)).setText("20");
        // Without store data the drill option can't be turned on, so the click leaves it
        // unselected.
        activity.findViewById(R.id.paymentDrill).performClick();
        assertFalse(activity.findViewById(R.id.paymentDrill).isSelected());
        // The cashier comes back without a payment code.
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("sandcash://merchantpayment")));
        // A return with no payment code does not close the screen.
        assertFalse(activity.isFinishing());
    }
}
