/*
 * Robolectric tests follow offline shopping through the app: a category's nearby stores, a store's
 * home and wares, a product's details and specs, the confirm order screen and its payment dialog.
 * The cart is the static OfflineStoreHomeActivity.cartProducts list shared by all those screens,
 * so it outlives activities and tests and signIn empties it each time. The default time zone is
 * set to UTC for the whole class and put back afterwards. pickupOrder fills the cart and opens a
 * self-pickup order, and submit drives that order to its /offline/buyProduct request; the tests
 * then read the recorded request bodies through last().
 */
package com.dravino.jiajiahuan.ui.offline;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.ui.search.SearchResultOfflineWarseActivity;
import com.dravino.jiajiahuan.view.flowtag.FlowTagLayout;
import com.google.gson.Gson;

import java.util.List;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Nearby stores of a category, a store's home, a product's details and its order, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class OfflineShoppingTest {
    /**
     * Shared by all tests; requests are looked up newest first.
     */
    private static BackendServer backend;
    /**
     * Builds beans from JSON shaped like the server's, so screens can be started without a prior
     * request.
     */
    private static final Gson GSON = new Gson();
    /**
     * Holds the JVM's time zone from before the class, so restoreZone can put it back.
     */
    private static TimeZone zone;

    // Stored as LoginActivity stores it (an HMAC-MD5 hex), which the request tokens are cut from.
    static final String PASSWORD = app.crypto.HashUtils.hmacMd5Hex("secret1".getBytes(), "secret1".getBytes());

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
        // The stores' opening hours in the data are the whole day in UTC.
        zone = TimeZone.getDefault();
        // setDefault changes the zone for the whole JVM, not just this class, hence the restore in
        // @AfterClass.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @AfterClass
    public static void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Before
    public void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        // PASSWORD is the HMAC-MD5 hex kept the way LoginActivity keeps it.
        Screens.login(context, "13800000000", PASSWORD);
        // What the home screen stores from /user/mydetailed and /systemSet/list.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("user", "{\"mobile\":\"13800000000\",\"storeGold\":0}").putString("shandeAliPay", "1").commit();
        // The cart is static: without this a line added in one test would show up in the next.
        OfflineStoreHomeActivity.cartProducts.clear();
    }

    private static BackendServer.Request last(String path) {
        List<BackendServer.Request> requests = backend.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        // Unlike a null return, a missing request fails right here with its path named.
        throw new AssertionError("not sent: " + path);
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    private static View row(Activity activity, int listId, int position) {
        // Works only for rows already laid out; for others the view holder is null and this
        // throws.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static MerchantBean.ResourceBean merchant() {
        // An open store whose hours run from 0 to 86,399,000 ms, i.e. 86,399 s, one second short
        // of a day, so in UTC it is open at any time of the test.
        return GSON.fromJson("{\"_id\":\"m1\",\"merchant_name\":\"迦迦便利店\",\"merchant_address\":\"南京东路1号\","
                + "\"businessState\":1,\"startYYTime\":0,\"endYYTime\":86399000}", MerchantBean.ResourceBean.class);
    }

    @Test
    public void storesOfACategoryOpenTheStoreHome() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The address puts longitude first, which the query below repeats as
        // location=121.47,31.23.
        OfflineSortActivity.start(caller, GSON.fromJson("{\"_id\":\"i1\",\"name\":\"便利店\"}", BoutiqueSortBean.BoutiqueSort.class),
                GSON.fromJson("{\"longitude\":121.47,\"latitude\":31.23,\"city\":\"上海市\"}", AddressBean.class));
        OfflineSortActivity sort = Robolectric.buildActivity(OfflineSortActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.settle();

        assertTrue(texts(sort).toString(), texts(sort).containsAll(asList("便利店", "迦迦便利店", "月销:120")));
        // Two stores come back for category i1.
        assertEquals(2, ((RecyclerView) sort.findViewById(R.id.recyclerViewStore)).getAdapter().getItemCount());
        String query = last("/coupon/merchant/list").query;
        assertTrue(query, query.contains("merchant_industry=i1") && query.contains("type=1") && query.contains("location=121.47,31.23"));

        // A store row passes only its _id on; the store home loads the rest.
        row(sort, R.id.recyclerViewStore, 0).performClick();
        Intent home = shadowOf(sort).getNextStartedActivity();
        assertEquals(OfflineStoreHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("m1", home.getStringExtra("merchantId"));
    }

    @Test
    public void storeHomeListsWaresFillsTheCartAndOpensDetails() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfflineStoreHomeActivity.start(caller, "m1");
        OfflineStoreHomeActivity home = Robolectric.buildActivity(OfflineStoreHomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.settle();

        assertTrue(texts(home).toString(), texts(home).containsAll(asList("迦迦便利店", "营业中", "满30抵5", "矿泉水", "未选购商品")));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.storeWares)).getAdapter().getItemCount());
        // The wares are asked for by the merchant id in the JSON body, not in the path.
        assertTrue(last("/offline/merchant/crops/item/1/10").body.contains("\"offlineMerchantId\":\"m1\""));

        // Two taps on the same ware give one cart line of 2, and a total of 5.0 (2.5 each).
        row(home, R.id.storeWares, 0).findViewById(R.id.itemAdd).performClick();
        row(home, R.id.storeWares, 0).findViewById(R.id.itemAdd).performClick();
        assertEquals("¥ 5.0", ((TextView) home.findViewById(R.id.storeWaresTotal)).getText().toString());
        assertEquals(2, OfflineStoreHomeActivity.cartProducts.get(0).getNumSelect());

        // A tap on the row itself, not its add button, opens details with the product and merchant
        // as serializable extras.
        row(home, R.id.storeWares, 0).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(OfflineProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("矿泉水", ((ProductBean) details.getSerializableExtra("productBean")).getGoodsName());
        assertEquals("m1", ((MerchantBean.ResourceBean) details.getSerializableExtra("merchant")).get_id());
    }

    @Test
    public void productSpecGoesToTheCartAndOnToASelfPickupOrder() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfflineProductDetailsActivity.start(caller, merchant(), GSON.fromJson("{\"_id\":\"p2\",\"goodsName\":\"牛肉面\"}", ProductBean.class));
        OfflineProductDetailsActivity details = Robolectric.buildActivity(OfflineProductDetailsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.settle();
        assertTrue(texts(details).contains("牛肉面"));

        details.findViewById(R.id.productSelect).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        ((FlowTagLayout) specs.findViewById(R.id.buy_select_ftl)).getChildAt(1).performClick();
        assertTrue(Screens.texts(specs.getWindow().getDecorView()).contains("¥22.00"));
        specs.findViewById(R.id.dialogSure).performClick();
        // Confirming the spec dialog adds the product to the shared cart with the chosen property
        // combination.
        assertEquals("份量:大份", OfflineStoreHomeActivity.cartProducts.get(0).getModelSelect().getPropertyCombination());
        assertEquals("¥ 22.0", ((TextView) details.findViewById(R.id.storeWaresTotal)).getText().toString());

        details.findViewById(R.id.storeWaresPay).performClick();
        // askfor in the dialog chooses pickup, so the order screen is started with delivery false.
        ShadowDialog.getLatestDialog().findViewById(R.id.askfor).performClick();
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(ConfirmOrderOfflineActivity.class.getName(), order.getComponent().getClassName());
        assertFalse(order.getBooleanExtra("delivery", true));
    }

    @Test
    public void selfPickupOrderIsPlacedAndACancelledAlipayEndsIt() {
        // numSelect 2 at 18.00 gives the ¥ 36.0 the order screen shows.
        ProductBean noodles = GSON.fromJson("{\"_id\":\"p2\",\"goodsName\":\"牛肉面\",\"goldValue\":\"18.00\",\"numSelect\":2}", ProductBean.class);
        OfflineStoreHomeActivity.cartProducts.add(noodles);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderOfflineActivity.start(caller, merchant(), false);
        ConfirmOrderOfflineActivity order = Robolectric.buildActivity(ConfirmOrderOfflineActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertTrue(texts(order).toString(), texts(order).containsAll(asList("13800000000", "¥ 36.0")));

        order.findViewById(R.id.mealTakingTime).performClick();
        // timeCancel in the time dialog leaves the first slot selected, shown as "今天8:00~9:00".
        ShadowDialog.getLatestDialog().findViewById(R.id.timeCancel).performClick();
        assertEquals("今天8:00~9:00", ((TextView) order.findViewById(R.id.mealTakingTime)).getText().toString());
        order.findViewById(R.id.selfAccessAgreementCb).performClick();
        order.findViewById(R.id.storeWaresPay).performClick();
        Screens.settle();
        String sent = last("/offline/buyProduct").body;
        // qvHuoType 0 marks pickup; reserveDate is sent as the very label shown.
        assertTrue(sent, sent.contains("\"merchantId\":\"m1\"") && sent.contains("\"qvHuoType\":0")
                && sent.contains("\"reserveDate\":\"今天8:00~9:00\"") && sent.contains("\"goodsId\":\"p2\""));

        Dialog payment = ShadowDialog.getLatestDialog();
        payment.findViewById(R.id.dialogPaymentAlipay).performClick();
        payment.findViewById(R.id.dialogPaymentConfirm).performClick();
        Screens.settle();
        // o1 is the order id the backend returned for /offline/buyProduct, passed on to the
        // payment request.
        assertTrue(last("/alipay/offline/payment").body.contains("\"orderId\":\"o1\""));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // A cancelled Alipay payment ends the order screen with a toast.
        assertTrue(order.isFinishing());
    }

    @Test
    public void sameWareFromTheStoreAndItsSearchMakesOneCartLine() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfflineStoreHomeActivity.start(caller, "m1");
        OfflineStoreHomeActivity home = Robolectric.buildActivity(OfflineStoreHomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.settle();
        // One unit added from the store home; the search result adds a second unit of the same
        // ware.
        row(home, R.id.storeWares, 0).findViewById(R.id.itemAdd).performClick();

        EditText search = home.findViewById(R.id.search_input_et);
        search.setText("矿泉水");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search key on the store home opens a search result screen whose add buttons use the
        // same cart.
        SearchResultOfflineWarseActivity found = Robolectric.buildActivity(SearchResultOfflineWarseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screens.settle();
        row(found, R.id.recyclerView, 0).findViewById(R.id.itemAdd).performClick();

        assertEquals(1, OfflineStoreHomeActivity.cartProducts.size());
        // The same _id is matched, so the count goes up instead of a second line appearing.
        assertEquals(2, OfflineStoreHomeActivity.cartProducts.get(0).getNumSelect());
    }

    /**
     * Cart lines are appended in the order given; false opens the order for self-pickup.
     */
    private ConfirmOrderOfflineActivity pickupOrder(MerchantBean.ResourceBean merchant, String... cartJson) {
        for (String json : cartJson) {
            OfflineStoreHomeActivity.cartProducts.add(GSON.fromJson(json, ProductBean.class));
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderOfflineActivity.start(caller, merchant, false);
        return Robolectric.buildActivity(ConfirmOrderOfflineActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Picks the first pickup time, agrees and submits; returns what /offline/buyProduct was sent. */
    private static String submit(ConfirmOrderOfflineActivity order) {
        order.findViewById(R.id.mealTakingTime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.timeCancel).performClick();
        order.findViewById(R.id.selfAccessAgreementCb).performClick();
        order.findViewById(R.id.storeWaresPay).performClick();
        Screens.settle();
        // Returns the newest body, so a test that submits twice sees only its second order.
        return last("/offline/buyProduct").body;
    }

    @Test
    public void previewOfThreeCartLinesShowsTwo() {
        ConfirmOrderOfflineActivity order = pickupOrder(merchant(), "{\"_id\":\"p1\",\"goodsName\":\"矿泉水\",\"goldValue\":\"2.50\",\"numSelect\":1}",
                "{\"_id\":\"p2\",\"goodsName\":\"牛肉面\",\"goldValue\":\"18.00\",\"numSelect\":1}",
                "{\"_id\":\"p3\",\"goodsName\":\"豆浆\",\"goldValue\":\"4.50\",\"numSelect\":1}");
        RecyclerView wares = order.findViewById(R.id.recyclerView);
        // Only two of three lines show at first; waresMore toggles between all and two.
        assertEquals(2, wares.getAdapter().getItemCount());
        order.findViewById(R.id.waresMore).performClick();
        assertEquals(3, wares.getAdapter().getItemCount());
        // Without settling, the second click on waresMore would fall within the throttle and be
        // ignored.
        Screens.settle(); // past the click throttle
        order.findViewById(R.id.waresMore).performClick();
        assertEquals(2, wares.getAdapter().getItemCount());
        assertEquals("查看更多", ((TextView) order.findViewById(R.id.waresMore)).getText().toString());
    }

    @Test
    public void storedValueOfAFoldedOrderSumsTheWholeCart() {
        // storeGold 20 in the cached user makes stored value available for this order.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user", "{\"mobile\":\"13800000000\",\"storeGold\":20}").commit();
        // Sum of all three lines: 4.5 + 18 × 2 + 24 = 64.5; it reaches the 60 tier, so 10 comes
        // off, giving 54.5. The third line counts though only two are shown.
        ConfirmOrderOfflineActivity order = pickupOrder(GSON.fromJson("{\"_id\":\"m1\",\"merchant_name\":\"迦迦便利店\","
                        + "\"storeFull\":30,\"storeReduce\":5,\"storeFull1\":60,\"storeReduce1\":10}", MerchantBean.ResourceBean.class),
                "{\"_id\":\"p3\",\"goodsName\":\"豆浆\",\"goldValue\":\"4.50\",\"numSelect\":1,\"storeDKState\":\"1\"}",
                "{\"_id\":\"p2\",\"goodsName\":\"牛肉面\",\"goldValue\":\"18.00\",\"numSelect\":2,\"storeDKState\":\"1\"}",
                "{\"_id\":\"p4\",\"goodsName\":\"炒饭\",\"goldValue\":\"24.00\",\"numSelect\":1,\"storeDKState\":\"1\"}");
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // 储值卡 on the whole cart (64.5, two lines shown): 满60抵10.
        order.findViewById(R.id.waresBalanceCb).performClick();
        assertEquals("(满60抵10)", ((TextView) order.findViewById(R.id.condition)).getText().toString());
        assertEquals("¥ 54.5", ((TextView) order.findViewById(R.id.storeWaresTotal)).getText().toString());
        String sent = submit(order);
        assertTrue(sent, sent.contains("\"payMoney\":54.5"));
    }

    @Test
    public void storedValueUnderTheLowestTierKeepsTheWholeTotal() {
        // Only p3 carries storeDKState 1, so stored value applies to its 4.5 alone; p2's 18 never
        // counts toward a tier.
        ConfirmOrderOfflineActivity order = pickupOrder(GSON.fromJson("{\"_id\":\"m1\",\"merchant_name\":\"迦迦便利店\","
                        + "\"storeFull\":10,\"storeReduce\":2,\"storeFull1\":30,\"storeReduce1\":5,\"storeFull2\":60,\"storeReduce2\":10}", MerchantBean.ResourceBean.class),
                "{\"_id\":\"p3\",\"goodsName\":\"豆浆\",\"goldValue\":\"4.50\",\"numSelect\":1,\"storeDKState\":\"1\"}",
                "{\"_id\":\"p2\",\"goodsName\":\"牛肉面\",\"goldValue\":\"18.00\",\"numSelect\":1}");

        // 储值卡 on 4.5 of stored-value wares, under 满10: no deduction, and the 4.5 stays in the total.
        order.findViewById(R.id.waresBalanceCb).performClick();
        // The checkbox is left unchecked when no tier is reached, so the paid sum is 4.5 + 18 =
        // 22.5.
        assertFalse(((CheckBox) order.findViewById(R.id.waresBalanceCb)).isChecked());
        String sent = submit(order);
        assertTrue(sent, sent.contains("\"payMoney\":22.5"));
    }

    @Test
    public void paymentWorksWithoutAStoredPaymentSetting() {
        // /systemSet/list never answered: the home screen stored no payment setting.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("shandeAliPay").commit();
        ConfirmOrderOfflineActivity order = pickupOrder(merchant(), "{\"_id\":\"p2\",\"goodsName\":\"牛肉面\",\"goldValue\":\"18.00\",\"numSelect\":1}");
        submit(order);
        // Requests sent so far, to show that the stray-point confirm below sends none.
        int sent = backend.requests().size();

        // A stray point as the drill amount is not confirmed.
        Dialog payment = ShadowDialog.getLatestDialog();
        ((EditText) payment.findViewById(R.id.whiteDrillEt)).setText(".");
        payment.findViewById(R.id.dialogPaymentConfirm).performClick();
        Screens.settle();
        assertEquals(sent, backend.requests().size());

        payment.findViewById(R.id.dialogPaymentAlipay).performClick();
        payment.findViewById(R.id.dialogPaymentConfirm).performClick();
        Screens.settle();
        // Without a stored payment setting, Alipay still posts the order id o1.
        assertTrue(last("/alipay/offline/payment").body.contains("\"orderId\":\"o1\""));
    }

    @Test
    public void storedValueItemIsSentWithItsOwnUnitPrice() {
        ConfirmOrderOfflineActivity order = pickupOrder(merchant(), "{\"_id\":\"p3\",\"goodsName\":\"豆浆\",\"goldValue\":\"4.50\",\"numSelect\":2,\"storeDKState\":\"1\"}",
                "{\"_id\":\"p2\",\"goodsName\":\"牛肉面\",\"goldValue\":\"18.00\",\"numSelect\":1}");
        String sent = submit(order);
        // The price sent is the unit price "4.50", not the line total of 9.00 for two.
        assertTrue(sent, sent.contains("\"goodsId\":\"p3\"") && sent.contains("\"price\":\"4.50\""));
    }
}
