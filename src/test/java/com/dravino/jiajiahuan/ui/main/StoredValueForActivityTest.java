/*
 * Covers turning a coupon into stored value. The screen is started with a coupon id and face value
 * and shows the converted amount. On confirmation it posts the exchange and shows a completion
 * popup whose button closes the screen. Uses the shared stub backend data folder, with native
 * graphics for screenshots.
 */
package com.dravino.jiajiahuan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.main.storedvalue.StoredValueForActivity;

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
public class StoredValueForActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void couponIsConvertedAtTheCurrentRate() throws Exception {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        Activity coupons = Robolectric.buildActivity(Activity.class).setup().get();
        // c2 is the coupon id sent in the exchange body, and 50 is the face value shown on the
        // screen.
        StoredValueForActivity.start(coupons, "c2", "50");
        StoredValueForActivity screen = Robolectric.buildActivity(StoredValueForActivity.class,
                shadowOf(coupons).getNextStartedActivity()).setup().get();
        Screens.settle();
        assertEquals("￥50", ((TextView) screen.findViewById(R.id.discountPrice)).getText().toString());
        // Rate 10:8, so 50 becomes 40.
        assertEquals("￥40.0", ((TextView) screen.findViewById(R.id.butAgainstThePrce)).getText().toString());
        Screens.shot(screen, "stored_value_for");

        // Tapping convert only opens a prompt dialog; nothing is sent until the prompt is
        // confirmed.
        screen.findViewById(R.id.conversionButtoon).performClick();
        // The confirming button of the prompt is its "cancel" one, labelled 确定.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        // Lets the exchange request finish so its answer can open the popup.
        Screens.settle();
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/user/exchange/storeGold")
                && r.body.contains("\"couponId\":\"c2\"")));
        // The popup is found through the application shadow, since it is a popup window and not a
        // dialog.
        PopupWindow done = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(done.isShowing());
        Screens.shot(done.getContentView(), "popup_conversion");
        done.getContentView().findViewById(R.id.conversionFinish).performClick();
        // The popup's finish button ends the screen.
        assertTrue(screen.isFinishing());
    }
}
