package com.dravino.jiajiahuan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void orderIsPlacedAndPaidFromTheBalance() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        ProductBean product = new Gson().fromJson("{\"_id\":\"p1\",\"goodsName\":\"精选蜂蜜 500g\",\"goldValue\":\"59.00\",\"freightValue\":\"6\","
                + "\"modelSelect\":{\"propertyCombination\":\"规格:两瓶装\",\"propertyPrice\":\"109.00\"},\"numSelect\":2}", ProductBean.class);
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderActivity.start(details, product);
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        Screens.settle();
        assertEquals("张三", ((TextView) order.findViewById(R.id.confirmOrderAddrUsername)).getText().toString());
        assertEquals("¥ 224.00", ((TextView) order.findViewById(R.id.confirmOrderTotal)).getText().toString());

        order.findViewById(R.id.confirmOrderAction).performClick();
        Screens.settle();
        BackendServer.Request placed = backend.requests().stream().filter(r -> r.path.equals("/buyProduct")).findFirst().get();
        assertTrue(placed.body, placed.body.contains("\"addressId\":\"a1\"") && placed.body.contains("\"number\":2"));

        PaymentDialog payment = (PaymentDialog) ShadowDialog.getLatestDialog();
        payment.findViewById(R.id.dialogPayYuE).performClick();
        payment.findViewById(R.id.dialogPaymentConfirm).performClick();
        Screens.settle();
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/yue/payment") && r.body.contains("\"orderId\":\"o1\"")));
        assertTrue(order.isFinishing());
        assertTrue(shadowOf(order).getResultIntent().getBooleanExtra("payment", false));
    }
}
