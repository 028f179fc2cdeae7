/*
 * Checks claiming a goods prize. The list shows a goods prize and a red-packet prize, and the
 * first row's claim control opens a popup of addresses. Choosing an address and confirming posts
 * the claim with the prize's order id and the chosen address id.
 */
package com.dravino.jiajiahuan.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.dravino.jiajiahuan.R;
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
public class MePrizeActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void claimsAnUnclaimedGoodsPrizeWithAnAddress() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        MePrizeActivity activity = Robolectric.buildActivity(MePrizeActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.mMePrizeRecyc).containsAll(java.util.Arrays.asList("蓝牙耳机1副", "红包5元")));

        activity.mMePrizeRecyc.getChildAt(0).findViewById(R.id.record_check).performClick();
        Screens.settle();
        // The address list lives in a popup window, which is found through the application's
        // latest popup and not in the activity's views.
        RecyclerView addresses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.prize_recyc);
        // The popup's list is measured and laid out by hand at 480 by 800. A RecyclerView adds its
        // row views during layout, so without this getChildAt(0) would find no row.
        addresses.measure(0, 0);
        addresses.layout(0, 0, 480, 800);
        addresses.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick(); // "确定"
        Screens.settle();
        // findFirst().get() fails the test with NoSuchElementException if no claim reached
        // /awardRecord/lingqu.
        String claim = backend.requests().stream().filter(r -> r.path.equals("/awardRecord/lingqu")).findFirst().get().body;
        assertTrue(claim, claim.contains("\"orderId\":\"w1\"") && claim.contains("\"addressId\":\"a1\""));
    }
}
