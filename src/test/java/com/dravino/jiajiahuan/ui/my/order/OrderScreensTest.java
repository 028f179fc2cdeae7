/*
 * Robolectric tests, with native graphics, of the order screens: drill, boutique, bid and offline
 * order lists, order details, refund and return requests, logistics, and screens closed while
 * loads or delayed updates are still pending. A class-wide backend serves files from
 * src/test/resources/order and records requests; last(path) returns the newest request for a path
 * so tests can check what a screen sent. Before each test signIn registers ContextProvider and
 * saves a login and a user JSON. open builds a plain host activity, lets a static start or launch
 * method start the target from it, then builds the target from that intent.
 */
package com.dravino.jiajiahuan.ui.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dravino.basic.provider.ContextProvider;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.bid.Order_Goods_Activity;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.ui.my.dialog.ApplyExchangeDialog;
import com.elvirel.retrofit.NetWorkManager;
import com.sun.net.httpserver.HttpServer;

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
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderScreensTest {
    /**
     * Shared by every test, so its requests pile up over the whole class; last therefore searches
     * from the end.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/order");
    }

    /** The saved login LoginActivity leaves; the token helpers read it through ContextProvider. */
    @Before
    public void signIn() {
        Robolectric.setupContentProvider(ContextProvider.class);
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        // commit writes synchronously, so the user entry is saved before any screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user", "{\"_id\":\"u1\",\"effectiveGold\":\"50\"}").commit();
    }

    /** Runs start(...) as a list screen does and opens the screen it asked for. */
    private static <T extends Activity> T open(Class<T> type, java.util.function.Consumer<Activity> start) {
        // A plain Activity acts as host because the start methods need a context to start from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        // Building from the host's intent hands the target the extras the start method put in.
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static BackendServer.Request last(String path) {
        List<BackendServer.Request> requests = backend.requests();
        // Walks backwards so the newest matching request is returned; null when the path was never
        // requested.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** Clicks the shown view whose text this is. */
    private static void click(View view, String text) {
        // Hidden views and everything under them are skipped, so only buttons on screen are
        // clicked.
        if (view.getVisibility() != View.VISIBLE) return;
        // Every visible TextView with exactly this text is clicked, not just the first; a match is
        // not searched further.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            // Recursion reaches buttons nested inside list rows.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /**
     * Order o1 with price and courier fields, used to start the refund, return and logistics
     * screens.
     */
    private static OrderBean order() {
        OrderBean order = new OrderBean();
        order.set_id("o1");
        order.setBuyPrice("99");
        order.setKdName("顺丰速运");
        order.setKdYdh("SF1001");
        return order;
    }

    /** Opens the return request of order() with camera and storage granted and taps the add cell. */
    private static Activity openReturnPicker() {
        // All three permissions are granted before the screen opens, so the add cell goes straight
        // to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = open(OrderApplyForReturnActivity.class, host -> OrderApplyForReturnActivity.start(host, order()));
        RecyclerView pictures = activity.findViewById(R.id.recyclerView);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemImage).performClick();
        return activity;
    }

    @Test
    public void drillOrdersAskEachTabsStatusesAndConfirmReceipt() throws Exception {
        OrderDrillActivity activity = Robolectric.buildActivity(OrderDrillActivity.class).setup().get();
        Screens.settle();
        // The first tab sends all statuses 1 to 11 as a JSON array in the body.
        assertEquals("[1,2,3,4,5,6,7,8,9,10,11]", new JSONObject(last("/user/getSuncList/2/1/10").body).get("statusCode").toString());
        assertTrue(texts(activity).contains("乐钻耳机"));
        Screens.shot(activity, "order_drill");

        // Status 3 (待收货): the first button confirms receipt.
        RecyclerView list = activity.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        // itemOperate0 is the first button of the row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemOperate0).performClick();
        Screens.settle();
        // Confirming receipt posts to a path ending in the order id.
        assertEquals("POST", last("/product/sh/o1").method);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());

        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(5).select();
        Screens.settle();
        assertEquals("[6,7,8,9]", new JSONObject(last("/user/getSuncList/2/1/10").body).get("statusCode").toString());
    }


    @Test
    public void drillOrdersPullUpAsksForTheNextPage() throws Exception {
        OrderDrillActivity activity = Robolectric.buildActivity(OrderDrillActivity.class).setup().get();
        Screens.settle();
        // A full first page (10 rows) leaves more to load: pulled up at its end, the list asks for page 2.
        View refresh = activity.findViewById(R.id.viewPager).findViewById(R.id.smartRefreshLayout);
        RecyclerView list = refresh.findViewById(R.id.recyclerView);
        // Row 9 is the last of the ten, so the drag starts at the list's end.
        list.scrollToPosition(9);
        Screens.settle();
        Screens.pullUp(refresh);
        // Waits (boundedly) for page 2 to arrive, as a loaded machine answers slowly.
        Screens.waitFor(() -> list.getAdapter().getItemCount() >= 11);
        // Page 2 asks for the same statuses as page 1.
        assertEquals("[1,2,3,4,5,6,7,8,9,10,11]", new JSONObject(last("/user/getSuncList/2/2/10").body).get("statusCode").toString());
        // Exactly 11: the ten of page one plus one row from page 2.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void boutiqueOrderPaidWithAlipayLeavesTheList() throws Exception {
        Activity activity = Robolectric.buildActivity(OrderBoutiqueActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.settle();
        assertEquals("[1]", new JSONObject(last("/user/getSuncList/3/1/10").body).get("statusCode").toString());
        click(activity.getWindow().getDecorView(), "立即付款");
        Dialog payment = ShadowDialog.getLatestDialog();
        payment.findViewById(R.id.dialogPaymentAlipay).performClick();
        payment.findViewById(R.id.dialogPaymentConfirm).performClick();
        // The flag is set only around the settle that runs the payment and reset in finally, so no
        // other test inherits a paid result.
        PayTask.paidByTest = true;
        try {
            Screens.settle();
        } finally {
            PayTask.paidByTest = false;
        }
        // The unpaid order's id is posted to start the payment.
        assertEquals("b1", new JSONObject(last("/alipay/unpay/payment").body).getString("orderId"));
        // A paid order leaves the list for ApplicationSubmissionActivity.
        assertEquals(ApplicationSubmissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wonBidOrderOpensThePickup() throws Exception {
        Activity activity = Robolectric.buildActivity(OrderBidActivity.class).setup().get();
        Screens.settle();
        assertEquals("[1,2,3,4,5,6,7,8,9,10,11]", new JSONObject(last("/user/getSuncList/1/1/10").body).opt("statusCode").toString());
        click(activity.getWindow().getDecorView(), "提货");
        Intent pickup = shadowOf(activity).getNextStartedActivity();
        assertEquals(Order_Goods_Activity.class.getName(), pickup.getComponent().getClassName());
        // The pickup screen gets the order id s1 in the Goodsid extra.
        assertEquals("s1", pickup.getStringExtra("Goodsid"));
    }

    @Test
    public void instantBidOrderWithoutBuyTypeOffersNoPickup() {
        Activity activity = Robolectric.buildActivity(OrderBidActivity.class).setup().get();
        Screens.settle();
        // s2 (时时拍) has no buyType: it is listed without pickup or resale, so only s1 offers 提货.
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("蓝牙耳机"));
        // frequency counts exact matches, so exactly one row may offer 提货.
        assertEquals(1, java.util.Collections.frequency(texts, "提货"));
    }

    @Test
    public void bidOrderReceivedTodayOffersTheExchange() throws Exception {
        // A finished (status 4) bid order received now, served from its own folder: the date is today's.
        File data = Files.createTempDirectory("bid-exchange").toFile();
        // The file sits where the first bid list request is served from.
        File page = new File(data, "user/getSuncList/1/1/10.json");
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), ("{\"data\": [{\"_id\": \"s3\", \"goodsName\": \"保温杯\", \"statusCode\": 4, \"num\": 1, "
                + "\"goodsType\": 4, \"buyPrice\": \"30\", \"shTime\": " + System.currentTimeMillis() + "}]}").getBytes("UTF-8"));
        BackendServer served = BackendServer.start(data);
        try {
            // Only this server answers the bid list for this test; it stops in finally.
            NetWorkManager.init(served.url(), RuntimeEnvironment.getApplication());
            Activity activity = Robolectric.buildActivity(OrderBidActivity.class).setup().get();
            Screens.settle();
            click(activity.getWindow().getDecorView(), "申请换货");
            // 申请换货 must open the exchange dialog, not another screen.
            assertTrue(ShadowDialog.getLatestDialog() instanceof ApplyExchangeDialog);
        } finally {
            served.shutdown();
        }
    }

    @Test
    public void offlineOrderAwaitingPickupShowsItsCode() {
        Activity activity = open(OrderDetailsOfflineActivity.class, host -> OrderDetailsOfflineActivity.start(host, "f2"));
        Screens.settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("待自取") && texts.contains("P123") && texts.contains("拿铁"));
        // A non-null drawable shows the pickup code's QR image was set.
        assertTrue(((ImageView) activity.findViewById(R.id.pickUpEncodingQRCode)).getDrawable() != null);
    }

    @Test
    public void offlinePickupOrderWithoutGoodsStillShowsItsDetails() {
        Activity activity = open(OrderDetailsOfflineActivity.class, host -> OrderDetailsOfflineActivity.start(host, "f3"));
        Screens.settle();
        List<String> texts = texts(activity);
        // The contact number and order number still show when the order has no goods.
        assertTrue(texts.toString(), texts.contains("13900000000") && texts.contains("N1003"));
    }

    @Test
    public void detailsShowTheOrder() {
        Activity activity = open(OrderDetailsActivity.class, host -> OrderDetailsActivity.launch(host, "o1"));
        Screens.settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("待收货") && texts.contains("乐钻耳机") && texts.contains("王小明"));
    }

    @Test
    public void afterSaleDetailsShowTheReturnInProgress() {
        Activity activity = open(OrderDetailsApplyActivity.class, host -> OrderDetailsApplyActivity.start(host, "o2"));
        Screens.settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("已申请退货") && texts.contains("您已成功发起退货退款申请，请耐心等待商家处理"));
    }

    @Test
    public void refundRequestPostsTheReason() throws Exception {
        Activity activity = open(OrderApplyForRefundActivity.class, host -> OrderApplyForRefundActivity.start(host, order()));
        ((EditText) activity.findViewById(R.id.refundDescInput)).setText("买错颜色了");
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();
        // The typed reason goes out as message to a path ending in the order id.
        JSONObject body = new JSONObject(last("/product/revoke/o1").body);
        assertEquals("买错颜色了", body.getString("message"));
        assertEquals(ApplicationSubmissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returnRequestPostsThePickedPhoto() throws Exception {
        Activity activity = openReturnPicker();
        // The granted permissions open the gallery, which answers with one photo.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.settle();

        ((EditText) activity.findViewById(R.id.returnDescInput)).setText("尺码不合适");
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();
        JSONObject body = new JSONObject(last("/user/revoke/order/o1").body);
        // No reason is picked here, so this is the reason the screen sends unless the user changes
        // it.
        assertEquals("7天无理由退换货", body.getString("returnReason"));
        assertEquals(1, body.getJSONArray("returnPicArr").length());
    }

    @Test
    public void returnRequestLeavesOutTheDeletedPhotoOnly() throws Exception {
        Activity activity = openReturnPicker();
        // Two photos come back: the first is damaged and fails to compress, the second is fine.
        File damaged = File.createTempFile("damaged", ".jpg");
        // 200 KB of zeros: too large to send as picked and not a decodable image.
        Files.write(damaged.toPath(), new byte[200 * 1024]);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri(null, Uri.fromFile(damaged)));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(photo)));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked);
        Screens.settle();

        ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemDelete).performClick();
        ((EditText) activity.findViewById(R.id.returnDescInput)).setText("尺码不合适");
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();
        JSONObject body = new JSONObject(last("/user/revoke/order/o1").body);
        assertEquals(1, body.getJSONArray("returnPicArr").length());
        // localUrl names the file, which shows the kept photo is the second one.
        assertEquals(photo.getName(), body.getJSONArray("returnPicArr").getJSONObject(0).getString("localUrl"));
    }

    @Test
    public void returnRequestSendsAPhotoThatFailsToCompressAsPicked() throws Exception {
        Activity activity = openReturnPicker();
        File damaged = File.createTempFile("damaged", ".jpg");
        Files.write(damaged.toPath(), new byte[200 * 1024]);
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri(null, Uri.fromFile(damaged)));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked);
        Screens.settle();

        ((EditText) activity.findViewById(R.id.returnDescInput)).setText("尺码不合适");
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();
        JSONObject body = new JSONObject(last("/user/revoke/order/o1").body);
        // The photo that failed to compress is still sent under its own file name.
        assertEquals(damaged.getName(), body.getJSONArray("returnPicArr").getJSONObject(0).getString("localUrl"));
    }

    @Test
    public void logisticsShowTheCourierSteps() {
        OrderBean order = order();
        order.setGoodsImg("/img/o1.png");
        Activity activity = open(OrderLogisticsActivity.class, host -> OrderLogisticsActivity.start(host, order));
        Screens.settle();
        // The goods picture loads on its own, so the test waits until its request reaches the
        // backend.
        Screens.waitFor(() -> last("/img/o1.png") != null);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("物流公司：顺丰速运") && texts.contains("已签收，感谢使用顺丰"));
        // The goods picture is a path on the backend's host, as in the order lists.
        assertTrue(last("/img/o1.png") != null);
    }

    @Test
    public void offlineOrdersTabListsAndCancels() throws Exception {
        Activity activity = Robolectric.buildActivity(OrderOfflineActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Screens.settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("街角咖啡"));
        Screens.shot(activity, "order_offline");
        click(activity.getWindow().getDecorView(), "取消订单");
        Screens.settle();
        // Cancelling sends a GET with the order id f1, after which the row shows 已失效.
        assertEquals("GET", last("/offline/order/cancle/f1").method);
        assertTrue(texts(activity).contains("已失效"));
    }

    @Test
    public void quickOrderKindSwitchDoesNotCrash() {
        OrderOfflineActivity activity = open(OrderOfflineActivity.class, OrderOfflineActivity::start);
        // The TabLayout's first child is the strip that holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(0);
        // 免费领 then 线下订单 before 会员订单's list runs its delayed (500 ms) load-more update.
        tabs.getChildAt(1).performClick();
        // 200 ms is under the 500 ms delay, so the next tab is picked while that update is still
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        tabs.getChildAt(2).performClick();
        // One second lets the pending 500 ms update run after the switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("街角咖啡"));
    }

    @Test
    public void backRightAfterOpeningOtherOrdersDoesNotCrash() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderOfflineActivity.start(host);
        ActivityController<OrderOfflineActivity> screen =
                Robolectric.buildActivity(OrderOfflineActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // Back before the lists' delayed (500 ms) load-more update: their views go with the screen.
        screen.get().onBackPressed();
        // The screen is destroyed before the 500 ms update runs; idling one second then lets it
        // run against a closed screen.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Reaching here without an exception, with the screen destroyed, is the pass.
        assertTrue(screen.get().isDestroyed());
    }

    @Test
    public void backWhileTheListLoadsEndsTheCallWithoutCallbacks() throws Exception {
        // A slow network: each answer comes 1.5 s after its request.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request waits 1.5 s, then gets 200 with statusCode 107 and an empty resource list;
        // an interrupted wait returns without answering.
        slow.createContext("/", exchange -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                return;
            }
            byte[] answer = "{\"statusCode\":107,\"resource\":[]}".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        slow.start();
        NetWorkManager.init("http://127.0.0.1:" + slow.getAddress().getPort(), RuntimeEnvironment.getApplication());
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver are collected here instead of thrown, so the assertion
        // below sees them.
        RxJavaPlugins.setErrorHandler(errors::add);
        // A 1 s timeout, so that the transformers' timeout and two retries run out within the test.
        long timeOut = NetWorkManager.getDefaultTimeOut();
        NetWorkManager.setDefaultTimeOut(1);
        try {
            ActivityController<OrderBidActivity> screen = Robolectric.buildActivity(OrderBidActivity.class).setup();
            // 100 ms lets the list's first request go out without waiting for an answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
            // Three attempts of 1 s each (the first plus two retries) end within 3 s, so 4 s lets
            // them all run out.
            Thread.sleep(4000);
            Screens.settle();
            // Any callback would touch the unbound views (NullPointerException) or show a toast.
            assertTrue(errors.toString(), errors.isEmpty());
            // null means no toast was shown.
            assertEquals(null, ShadowToast.getTextOfLatestToast());
        } finally {
            // NetWorkManager's timeout and RxJavaPlugins are static, so both are restored and the
            // server stopped even when an assertion fails.
            NetWorkManager.setDefaultTimeOut(timeOut);
            RxJavaPlugins.reset();
            slow.stop(0);
        }
    }
}
