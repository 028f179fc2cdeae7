/*
 * Tests the order confirmation screen for a product handed over by ConfirmOrderActivity.start. The
 * product is built from JSON with Gson, start is called from a bare Activity, and the queued
 * intent builds the screen. The first test checks a points product's row total, cash part,
 * store-card and points lines and the final total against a seeded user. The second checks the
 * default address and the total, then places the order and pays from the balance through the
 * payment dialog. GraphicsMode NATIVE supports the Screens.shot screenshot.
 */
package com.dravino.jiajiahuan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.main.dialog.PaymentDialog;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmOrderActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    /**
     * Reads a view's text by id, and throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pointsOrderTotalsItsRowsAndShowsTheDeductions() throws Exception {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        // Seeds jifen 300 and storeGold 25 after login, which the labels show as 300.00积分 and
        // 25.0.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user", "{\"jifen\":\"300\",\"storeGold\":25}").commit();
        // A points product: 66 and a cash part of 24, the store card takes 10 off from 50.
        ProductBean product = new Gson().fromJson("{\"_id\":\"j1\",\"goodsName\":\"积分茶杯\",\"type\":3,\"sectionType\":3,\"goldValue\":\"66\","
                + "\"jifenCash\":\"24\",\"storeFull\":\"50\",\"storeReduce\":\"10\",\"numSelect\":1}", ProductBean.class);
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderActivity.start(details, product);
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        Screens.settle();
        Screens.shot(order, "confirm_order_points");

        // The row total is 66 + 24 = 90, shown as ￥90.00. The row uses the full-width yen sign,
        // while the summary lines use ¥ followed by a space.
        assertTrue(Screens.texts(order.findViewById(R.id.recyclerView)).contains("￥90.00"));
        assertEquals("¥ 90.00", text(order, R.id.confirmOrderCostsSum1));
        assertEquals("¥ 24.00", text(order, R.id.confirmOrderCash1));
        assertEquals("储值卡抵扣（余：25.0）", text(order, R.id.confirmOrderStoreGold0));
        assertEquals("(现金满50抵扣10)   -￥10.00", text(order, R.id.confirmOrderStoreGold1));
        assertEquals("积分抵扣（余：300.00积分）", text(order, R.id.confirmOrderBalance));
        // The 90 total less the 10 taken by the store card gives 80.00.
        assertEquals("¥ 80.00", text(order, R.id.confirmOrderTotal));
    }

    @Test
    public void orderIsPlacedAndPaidFromTheBalance() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        // goldValue is 59.00 but a spec with price 109.00 is selected, and numSelect is 2.
        ProductBean product = new Gson().fromJson("{\"_id\":\"p1\",\"goodsName\":\"精选蜂蜜 500g\",\"goldValue\":\"59.00\",\"freightValue\":\"6\","
                + "\"modelSelect\":{\"propertyCombination\":\"规格:两瓶装\",\"propertyPrice\":\"109.00\"},\"numSelect\":2}", ProductBean.class);
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderActivity.start(details, product);
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        Screens.settle();
        // The default address comes from the backend data, and its id a1 is later sent with the
        // order.
        assertEquals("张三", ((TextView) order.findViewById(R.id.confirmOrderAddrUsername)).getText().toString());
        // The spec price is used, not goldValue: 109 × 2 + freight 6 = 224.00.
        assertEquals("¥ 224.00", ((TextView) order.findViewById(R.id.confirmOrderTotal)).getText().toString());

        order.findViewById(R.id.confirmOrderAction).performClick();
        Screens.settle();
        BackendServer.Request placed = backend.requests().stream().filter(r -> r.path.equals("/buyProduct")).findFirst().get();
        // number goes into the body as the JSON number 2, taken from numSelect.
        assertTrue(placed.body, placed.body.contains("\"addressId\":\"a1\"") && placed.body.contains("\"number\":2"));

        // Placing the order opens the payment dialog, and the cast fails if the latest dialog is
        // of another type.
        PaymentDialog payment = (PaymentDialog) ShadowDialog.getLatestDialog();
        payment.findViewById(R.id.dialogPayYuE).performClick();
        payment.findViewById(R.id.dialogPaymentConfirm).performClick();
        Screens.settle();
        // The balance payment posts to /yue/payment with order id o1.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/yue/payment") && r.body.contains("\"orderId\":\"o1\"")));
        assertTrue(order.isFinishing());
        // The screen finishes with a result intent whose payment extra is true, which its caller
        // can read.
        assertTrue(shadowOf(order).getResultIntent().getBooleanExtra("payment", false));
    }
}
