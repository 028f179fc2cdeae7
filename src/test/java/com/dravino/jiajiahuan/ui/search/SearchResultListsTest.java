/*
 * Drives each search-results screen under Robolectric. It logs in, builds the activity from an
 * Intent that carries its extras, types 保温, clicks search and runs the pending work. It then
 * checks the newest request the shared backend recorded and the texts under the screen's
 * recyclerView. The two cart tests first seed OfflineStoreHomeActivity.cartProducts, a static list
 * the screen reads, and then compare the "¥ " totals it shows.
 */
package com.dravino.jiajiahuan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.ui.offline.OfflineStoreHomeActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The search screens that team, fans, collection, order and store lists open with an empty word. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultListsTest {

    /**
     * Static and started once for the whole class, so requests() keeps growing across tests and
     * never starts empty for one test.
     */
    private static BackendServer backend;
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Built from the data folder before any test runs, so every screen in this class talks to
        // the same server.
        backend = Screens.backend("stubs/backend/data");
    }

    /** Types the word, presses 搜索 and checks what was sent and what the list shows. */
    private void search(Class<? extends Activity> type, Intent intent, String path, String shown) {
        // Runs before buildActivity because setup() takes the activity through create, start and
        // resume at once. Anything the screen reads from the login during start-up must already be
        // in place.
        Screens.login(app, "13800000000", "5eb65d433a752f20d1da4eb86c784c8a");
        // setClass changes the caller's Intent and returns it, so each test's extras reach the
        // activity with the right component set.
        Activity screen = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
        ((EditText) screen.findViewById(com.dravino.jiajiahuan.R.id.search_input_et)).setText("保温");
        // Only the click sends the typed word; opening with an empty "key" extra does not carry
        // 保温.
        screen.findViewById(com.dravino.jiajiahuan.R.id.search_action_cv).performClick();
        // Lets the request finish and its answer fill the list before anything is read.
        Screens.settle();

        // Only the newest entry is checked, because earlier tests and the screen's own start-up
        // load sit before it in the shared list.
        BackendServer.Request last = backend.requests().get(backend.requests().size() - 1);
        // The request's toString is the failure message, so a wrong path or body shows what was
        // actually sent; both the path and the word must match.
        assertTrue(last.toString(), last.path.equals(path) && last.body.contains("保温"));
        View list = screen.findViewById(com.dravino.jiajiahuan.R.id.recyclerView);
        // Passes when any text inside the list, such as a row's title, equals the expected string.
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains(shown));
    }

    @Test
    public void fansSearch() {
        // Fans is the only search whose path carries no page numbers; the others end in /1/10.
        search(SearchResultFansActivity.class, new Intent().putExtra("key", ""), "/user/search/user", "李四");
    }

    @Test
    public void teamSearch() {
        search(SearchResultAgentActivity.class, new Intent().putExtra("key", ""), "/agent/user/search/1/10", "李四");
    }

    @Test
    public void collectionSearch() {
        // The collection screen gets "type" as the String "1", while the order screen below gets
        // the int 3, which appears in its path as /3/1/10.
        search(SearchResultCollectionActivity.class, new Intent().putExtra("type", "1").putExtra("key", ""),
                "/user/collection/search/1/10", "不锈钢保温杯");
    }

    @Test
    public void storeWaresSearch() {
        // Parsed from JSON, so only _id and merchant_name are set on the store passed as the
        // "merchant" extra.
        MerchantBean.ResourceBean store = new Gson().fromJson("{\"_id\": \"m1\", \"merchant_name\": \"迦迦便利店\"}",
                MerchantBean.ResourceBean.class);
        search(SearchResultOfflineWarseActivity.class, new Intent().putExtra("key", "").putExtra("merchant", store),
                "/offline/merchant/crops/search/1/10", "矿泉水");
    }

    @Test
    public void orderSearch() {
        search(SearchResultOrderActivity.class, new Intent().putExtra("type", 3).putExtra("key", ""),
                "/user/order/search/3/1/10", "不锈钢保温杯");
    }

    /**
     * The cart starts with two items at 19.90 (39.80); one press of + on the first dialog row
     * makes three, 3 × 19.90 = 59.70. Both the dialog's total and the screen's total must show it.
     */
    @Test
    public void cartOfThreeItemsAt19_90Totals59_70() {
        // Two in the store's cart; the cart dialog's + makes three.
        OfflineStoreHomeActivity.cartProducts.clear();
        OfflineStoreHomeActivity.cartProducts.add(new Gson().fromJson(
                "{\"_id\": \"p9\", \"goodsName\": \"绿茶\", \"goldValue\": \"19.90\", \"numSelect\": 2}", ProductBean.class));
        MerchantBean.ResourceBean store = new Gson().fromJson("{\"_id\": \"m1\", \"merchant_name\": \"迦迦便利店\"}",
                MerchantBean.ResourceBean.class);
        Screens.login(app, "13800000000", "5eb65d433a752f20d1da4eb86c784c8a");
        Activity screen = Robolectric.buildActivity(SearchResultOfflineWarseActivity.class,
                new Intent(app, SearchResultOfflineWarseActivity.class).putExtra("key", "").putExtra("merchant", store)).setup().get();
        screen.findViewById(R.id.storeWaresCartAction).performClick();
        // The cart dialog is fetched as the dialog shown most recently, so it must be the one the
        // cart button just opened.
        Dialog cart = ShadowDialog.getLatestDialog();
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child rows until it is measured and laid out; without these
        // two calls getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).findViewById(R.id.itemAdd).performClick();

        // The expected format is "¥", a space and two decimals.
        assertEquals("¥ 59.70", ((TextView) cart.findViewById(R.id.storeWaresTotal)).getText().toString());
        assertEquals("¥ 59.70", ((TextView) screen.findViewById(R.id.storeWaresTotal)).getText().toString());
    }

    /**
     * The selected model's propertyPrice is empty, so the count of 2 is priced at the product's
     * goldValue: 2 × 19.90 = 39.80.
     */
    @Test
    public void aCartModelWithoutItsOwnPriceCountsAtTheProductPrice() {
        OfflineStoreHomeActivity.cartProducts.clear();
        OfflineStoreHomeActivity.cartProducts.add(new Gson().fromJson("{\"_id\": \"p9\", \"goodsName\": \"绿茶\", "
                + "\"goldValue\": \"19.90\", \"numSelect\": 2, \"modelSelect\": {\"propertyCombination\": \"规格:瓶装\", "
                + "\"propertyPrice\": \"\"}}", ProductBean.class));
        MerchantBean.ResourceBean store = new Gson().fromJson("{\"_id\": \"m1\", \"merchant_name\": \"迦迦便利店\"}",
                MerchantBean.ResourceBean.class);
        Screens.login(app, "13800000000", "5eb65d433a752f20d1da4eb86c784c8a");
        Activity screen = Robolectric.buildActivity(SearchResultOfflineWarseActivity.class,
                new Intent(app, SearchResultOfflineWarseActivity.class).putExtra("key", "").putExtra("merchant", store)).setup().get();

        // Read right after setup with no click, so the total must already be worked out when the
        // screen opens.
        assertEquals("¥ 39.80", ((TextView) screen.findViewById(R.id.storeWaresTotal)).getText().toString());
    }
}
