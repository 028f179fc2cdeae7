/*
 * Opens Order_Goods_Activity with the extras of a won order, checks that the default address is
 * loaded, and submits a pickup with a message. The request body is searched for the order id,
 * address id and message as separate fragments, so key order in the JSON does not matter.
 */
package com.dravino.jiajiahuan.ui.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class Order_Goods_ActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void picksUpAWonItemAtTheDefaultAddress() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        // As OrderBidPagerFragment starts it for an order's pickup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Order_Goods_Activity.class)
                .putExtra("GoodsName", "蓝牙耳机").putExtra("Goodsid", "o1").putExtra("GoodsPrice", "99").putExtra("GoodsImg", "/img/o1.png");
        Order_Goods_Activity activity = Robolectric.buildActivity(Order_Goods_Activity.class, intent).setup().get();
        Screens.settle();
        // Settling first lets the address call answer; the name shown comes from the backend's
        // default address.
        assertEquals("张三", activity.confirmOrderAddrUsername.getText().toString());

        activity.mGoodsEdit.setText("周末送达");
        activity.confirmOrderAction.performClick();
        Screens.settle();
        // findFirst().get() throws if no /product/tihuo request was sent, so the test fails right
        // here.
        String pickup = backend.requests().stream().filter(r -> r.path.equals("/product/tihuo")).findFirst().get().body;
        for (String part : new String[]{"\"orderId\":\"o1\"", "\"addressId\":\"a1\"", "\"message\":\"周末送达\""}) {
            assertTrue(pickup, pickup.contains(part));
        }
        assertEquals("提货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
