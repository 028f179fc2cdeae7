/*
 * Checks converting 乐钻 into lottery tickets. The screen shows the ratio from the backend and a
 * one-row record list. An amount that is typed and then confirmed in a dialog gets posted, after
 * which the activity sets RESULT_OK and empties the field.
 */
package com.dravino.jiajiahuan.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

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

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExchangeCouponActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void exchangesDrillsForTicketsAfterConfirming() {
        DebouncedClicks.enable();
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        ExchangeCouponActivity activity = Robolectric.buildActivity(ExchangeCouponActivity.class).setup().get();
        Screens.settle();
        assertEquals("10乐钻=1抽奖券", activity.mConversionRatio.getText().toString());
        // The record list holds exactly one row from the backend data.
        assertEquals(1, activity.mConversionRecyc.getAdapter().getItemCount());

        activity.mConversionEdit.setText("2");
        activity.mConversionBtn.performClick();
        // The button only opens a confirmation dialog, and the exchange request is sent after that
        // dialog's button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick(); // "是"
        Screens.settle();
        // The amount is posted as the string "2", exactly as typed, and not as a number.
        assertTrue(backend.requests().toString().contains("POST /awardRecord/exchange/coupon {\"number\":\"2\"}"));
        // Turntable reloads its ticket count on this result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After a successful exchange the amount field is left empty.
        assertEquals("", activity.mConversionEdit.getText().toString());
    }
}
