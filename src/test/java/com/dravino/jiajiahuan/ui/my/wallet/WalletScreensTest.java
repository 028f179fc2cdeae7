/*
 * Robolectric tests, with native graphics, of the wallet screens: diamond, earnings, balance,
 * ingot, points, ticket and stored-value records; withdrawal and exchange forms; top-up; and
 * merchant search by location, keyword and page. A class-wide backend serves files from
 * src/test/resources/wallet and records requests, and last(path) returns the newest request for a
 * path. Before each test signIn registers ContextProvider and saves a login and a user JSON. Forms
 * opened through static start methods are built from the intent a plain host activity started.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dravino.basic.provider.ContextProvider;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.ui.my.MyScreens;
import com.elvirel.baidulbs.BaiduLocationManager;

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


import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletScreensTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/wallet");
    }

    /** The saved login LoginActivity leaves; the token helpers read it through ContextProvider. */
    @Before
    public void signIn() {
        Robolectric.setupContentProvider(ContextProvider.class);
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user", "{\"_id\":\"u1\",\"effectiveGold\":\"150\",\"pay_gold\":\"88\"}").commit();
    }

    private static BackendServer.Request last(String path) {
        List<BackendServer.Request> requests = backend.requests();
        // Walks backwards so the newest matching request wins; null when the path was never
        // requested.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    /** A click, then the main looper runs, which lets ButterKnife take the next click. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle runs only the main looper tasks that are already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        // Assumes a dialog with the platform message view is showing.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void whiteDiamondsShowTheMonthsRecords() throws Exception {
        WalletDiamondWhiteActivity activity = Robolectric.buildActivity(WalletDiamondWhiteActivity.class).setup().get();
        Screens.settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("128.50") && texts.contains("会员线下消费赠送白乐钻"));
        // startTime in the body shows the records are asked for within a date range.
        assertTrue(new JSONObject(last("/offline/gold/record/list/1/10").body).has("startTime"));
    }

    @Test
    public void earningsShowTheMonthsRecords() throws Exception {
        Activity activity = Robolectric.buildActivity(Earnings_Activity.class).setup().get();
        Screens.settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("66.60") && texts.contains("销售红包(已入账)") && texts.contains("+12.50"));
        // endTime marks the earnings range the same way.
        assertTrue(new JSONObject(last("/user/app/yl/1/10").body).has("endTime"));
    }

    @Test
    public void redDiamondsShowTotalAndRecordsThenExchange() {
        Activity activity = Robolectric.buildActivity(WalletDiamondRedActivity.class).setup().get();
        Screens.settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("150.00") && texts.contains("推广竞购红包"));
        activity.findViewById(R.id.diamondRedExchange).performClick();
        Intent exchange = shadowOf(activity).getNextStartedActivity();
        // The exchange screen opens with type 4 and the total as a string.
        assertEquals(4, exchange.getIntExtra("type", 0));
        assertEquals("150", exchange.getStringExtra("Gold"));
    }

    @Test
    public void redDiamondWithdrawalKeepsTheMinimumAndPostsTheBankCard() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the form with type 4 and 150, as the red diamond screen does.
        WalletDiamondRedExchangeActivity.start(host, 4, "150");
        Activity activity = Robolectric.buildActivity(WalletDiamondRedExchangeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.diamondRedKhhName)).setText("王小明");
        ((EditText) activity.findViewById(R.id.diamondRedUsernameInput)).setText("建设银行深圳南山支行");
        ((EditText) activity.findViewById(R.id.diamondRedAlipayInput)).setText("6217000000000000");
        ((EditText) activity.findViewById(R.id.diamondRedInput)).setText("80");
        activity.findViewById(R.id.diamondRedApply).performClick();
        // 80 is under the 100 minimum, so the screen only toasts; assertNull confirms nothing was
        // posted to /tx.
        assertEquals("[提现额度100起提]", ShadowToast.getTextOfLatestToast());
        assertNull(last("/tx"));

        ((EditText) activity.findViewById(R.id.diamondRedInput)).setText("120");
        Screens.settle();
        activity.findViewById(R.id.diamondRedApply).performClick();
        Screens.settle();
        JSONObject body = new JSONObject(last("/tx").body);
        assertEquals("120", body.getString("val"));
        assertEquals("6217000000000000", body.getString("bank"));
        // The posted type is 1, whatever type the form was started with.
        assertEquals(1, body.getInt("type"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void redDiamondWithdrawalOfAStrayPointAsksForTheAmount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WalletDiamondRedExchangeActivity.start(host, 4, "150");
        Activity activity = Robolectric.buildActivity(WalletDiamondRedExchangeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.diamondRedInput)).setText(".");
        activity.findViewById(R.id.diamondRedApply).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceExchangeMenuLeadsToTheAlipayForm() {
        Activity menu = Robolectric.buildActivity(WalletBalanceExchangeActivity.class).setup().get();
        menu.findViewById(R.id.amountExchange).performClick();
        Activity form = Robolectric.buildActivity(WalletBalanceExchangeAmountActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The tip shows the minimum before anything is typed, and applying with an empty amount is
        // refused.
        assertEquals("[提现额度100起提]", MyScreens.text(form, R.id.amountInputTip));
        form.findViewById(R.id.amountApply).performClick();
        assertEquals("请输入兑换金额", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.amountInput)).setText("100");
        ((EditText) form.findViewById(R.id.amountUsernameInput)).setText("王小明");
        ((EditText) form.findViewById(R.id.amountAlipayInput)).setText("wxm@example.com");
        Screens.settle();
        form.findViewById(R.id.amountApply).performClick();
        // A filled form leads to ApplicationSubmissionActivity.
        assertEquals(ApplicationSubmissionActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceWithdrawalRecordsAskTheirTypeAndStatus() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WalletBalanceExchangeRecordActivity.start(host, 2);
        Activity activity = Robolectric.buildActivity(WalletBalanceExchangeRecordActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.settle();
        JSONObject body = new JSONObject(last("/tx/all/1/10").body);
        // The type the record screen was started with is sent, with status 0.
        assertEquals(2, body.getInt("type"));
        assertEquals(0, body.getInt("status"));
        assertTrue(texts(activity).toString(), texts(activity).contains("提现记录") && texts(activity).contains("审核中"));
    }

    @Test
    public void topUpEndsUnpaidWithoutTheWalletApps() {
        // MainNewActivity keeps the payment setting from /systemSet/list; 0 is the plain Alipay and WeChat SDKs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("shandeAliPay", "0").commit();
        Activity activity = Robolectric.buildActivity(TopupActivity.class).setup().get();
        // Picks the ten option and Alipay, then submits; tap idles after each click so the next is
        // taken.
        tap(activity, R.id.topup_ten);
        tap(activity, R.id.topupPaymentAlipay);
        tap(activity, R.id.topup_btn);
        Screens.settle();
        // The regex pulls total_fee out of the raw body; if it does not match, replaceAll returns
        // the whole body and the assertion fails.
        assertEquals("10", last("/alipay/payGold").body.replaceAll(".*\"total_fee\":\"(\\d+)\".*", "$1"));
        // Without the wallet app the payment ends cancelled, reported in a dialog.
        assertEquals("支付取消", dialogMessage());

        // The same screen then tries WeChat, which reports it is missing.
        tap(activity, R.id.topupPaymentWechat);
        tap(activity, R.id.topup_btn);
        Screens.settle();
        assertEquals("支付失败：未安装微信或版本过低", dialogMessage());
    }

    @Test
    public void balanceShowsTheAccountAndTheMonthsRecords() throws Exception {
        Activity activity = Robolectric.buildActivity(WalletBalanceActivity.class).setup().get();
        Screens.settle();
        List<String> texts = texts(activity);
        // 88.00 is the account balance.
        assertTrue(texts.toString(), texts.contains("88.00"));
        assertTrue(new JSONObject(last("/user/recommend/payGold/app/1/10").body).has("startTime"));
        Screens.shot(activity, "wallet_balance");
        activity.findViewById(R.id.balanceExchange).performClick();
        // The exchange button opens the exchange menu.
        assertEquals(WalletBalanceExchangeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ingotsShowTheHoldingAndSwitchLists() throws Exception {
        Activity activity = Robolectric.buildActivity(IngotActivity.class).setup().get();
        Screens.settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("12") && texts(activity).contains("元宝分红"));
        // The history button switches to the list that shows the index.
        activity.findViewById(R.id.ingot_history).performClick();
        Screens.settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("指数1.30"));
        Screens.shot(activity, "wallet_ingot");
    }

    @Test
    public void pointsTicketsAndStoredValueShowTheirMonths() throws Exception {
        Activity points = Robolectric.buildActivity(WalletIntegralActivity.class).setup().get();
        Activity tickets = Robolectric.buildActivity(TicketActivity.class).setup().get();
        Activity card = Robolectric.buildActivity(ValueCardActivity.class).setup().get();
        // All three screens are built before one settle, so their loads run together.
        Screens.settle();
        assertTrue(texts(points).toString(), texts(points).contains("320.00") && texts(points).contains("签到成功"));
        assertTrue(new JSONObject(last("/user/jifen/record/list/1/10").body).has("startTime"));
        assertTrue(texts(tickets).toString(), texts(tickets).contains("3.00") && texts(tickets).contains("转拍获得转拍券"));
        assertTrue(texts(card).toString(), texts(card).contains("40.00") && texts(card).contains("-12.00"));
        // The stored-value list asks with the saved user id in the query.
        assertTrue(last("/coupon/storeGold/list").query.contains("userId=u1"));
    }

    @Test
    public void couponMerchantsNearTheFixAndByKeyword() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = Robolectric.buildActivity(SearchMerchantActivity.class).setup().get();
        Screens.settle();
        // The location stand-in's default fix is in Beijing.
        assertTrue(last("/coupon/merchant/list").query.contains("location=116.404,39.915"));
        assertTrue(texts(activity).toString(), texts(activity).contains("迦迦便利店"));
        EditText search = activity.findViewById(R.id.searchmerchant_et);
        search.setText("便利");
        // IME_ACTION_SEARCH acts as the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        assertTrue(last("/coupon/merchant/list").query.contains("keyword=便利"));
    }

    @Test
    public void couponMerchantSearchBeforeAFixAsksForTheLocation() {
        // Without the location permission no fix comes, so there is no position to search around.
        Activity activity = Robolectric.buildActivity(SearchMerchantActivity.class).setup().get();
        Screens.settle();
        // Counted before the search so any new request would show.
        int sent = backend.requests().size();
        EditText search = activity.findViewById(R.id.searchmerchant_et);
        search.setText("便利");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("未获取到您的位置信息，请重试！", ShadowToast.getTextOfLatestToast());
        // The count is unchanged: without a fix the search sends nothing.
        assertEquals(sent, backend.requests().size());
    }

    @Test
    public void couponMerchantsPullUpForTheSecondPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = Robolectric.buildActivity(SearchMerchantActivity.class).setup().get();
        Screens.settle();
        // The first load asks for page 1.
        assertTrue(last("/coupon/merchant/list").query.contains("page=1"));
        Screens.shot(activity, "search_merchant");
        RecyclerView list = activity.findViewById(R.id.searchmerchantRecycler);
        // Row 9 is the last of the ten rows of page one.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // A full page of ten leaves more to load: the finger drags up at the list's end.
        View refresh = activity.findViewById(R.id.searchmerchantSmart);
        Screens.pullUp(refresh);
        Screens.settle();
        String query = last("/coupon/merchant/list").query;
        assertTrue(query, query.contains("page=2") && query.contains("size=10"));
        // 20 rows: ten from each page.
        assertEquals(20, list.getAdapter().getItemCount());

        // A keyword search after the pull-up starts again at the first page.
        EditText search = activity.findViewById(R.id.searchmerchant_et);
        search.setText("便利");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        query = last("/coupon/merchant/list").query;
        assertTrue(query, query.contains("page=1") && query.contains("keyword=便利"));
        // The search starts over at page 1 and replaces the rows, so the count drops back to ten.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void couponMerchantsClosedBeforeALateFixIgnoreIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<SearchMerchantActivity> screen = Robolectric.buildActivity(SearchMerchantActivity.class).setup();
        Screens.settle();
        // The screen is destroyed before any new fix arrives.
        screen.pause().stop().destroy();
        int sent = backend.requests().size();
        // The shared location client hands over a fix after the screen has closed.
        BaiduLocationManager.getInstance().reStart();
        Screens.settle();
        // An unchanged count shows the closed screen sent no request for the late fix.
        assertEquals(sent, backend.requests().size());
    }

    @Test
    public void couponMerchantsSecondPageKeepsTheUsersPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = Robolectric.buildActivity(SearchMerchantActivity.class).setup().get();
        Screens.settle();
        RecyclerView list = activity.findViewById(R.id.searchmerchantRecycler);
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.pullUp(activity.findViewById(R.id.searchmerchantSmart));
        Screens.settle();
        assertEquals(20, list.getAdapter().getItemCount());
        // A first visible position above 0 shows that adding page 2 did not send the list back to
        // the top.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }
}
