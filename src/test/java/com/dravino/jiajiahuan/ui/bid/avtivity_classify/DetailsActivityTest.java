/*
 * Follows a product from DetailsActivity through its spec dialog to Confirm_orderActivity, then
 * checks the join request the order sends. Each screen is built by Robolectric from the intent the
 * previous one started. settle runs after each click that waits on the backend.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.DebouncedClicks;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void showsTheProductAndJoinsThroughConfirmOrder() {
        // The bound-click switch is static, so an earlier test in the same run can leave it off;
        // turning it on first makes the clicks below count.
        DebouncedClicks.enable();
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("Details", "s1");
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(details.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("智能手表", "满员即开奖，未中签全额退回")));

        // 拍一拍 opens the spec dialog; confirming it leads to the order with the product's data.
        details.findViewById(R.id.detailsBuy).performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSure).performClick();
        // The dialog's confirm starts the order screen at once; its extras carry the product id s1
        // and Confirm_shengyu 8 from the backend data.
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Confirm_orderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("s1", order.getStringExtra("Confirm_id"));
        assertEquals(8, order.getIntExtra("Confirm_shengyu", 0));

        // The order: one single bid (参拍) at the default address, paid with the dialog's choice.
        Confirm_orderActivity confirm = Robolectric.buildActivity(Confirm_orderActivity.class, order).setup().get();
        Screens.settle();
        assertEquals("智能手表", confirm.mComfirmTitleSub.getText().toString());
        confirm.mComfirmUpto.performClick();
        // Bound clicks are debounced: the next one counts once the main looper has run.
        ShadowLooper.idleMainLooper();
        confirm.mComfirmAffirm.performClick();
        Screens.settle();
        // Confirming the order shows another dialog, and its confirm sends the join; the body is
        // checked by fragments, so key order does not matter.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSure).performClick();
        Screens.settle();
        // findFirst().get() fails the test if no /shishi/join request was made.
        String join = backend.requests().stream().filter(r -> r.path.equals("/shishi/join")).findFirst().get().body;
        for (String part : new String[]{"\"goodsId\":\"s1\"", "\"addressId\":\"a1\"", "\"numPin\":\"1\"", "\"tuanType\":2", "\"payType\":1"}) {
            assertTrue(join, join.contains(part));
        }
    }
}
