/*
 * Logs in, opens BidRecordActivity and checks its first fragment's list against the backend data.
 * It then presses pickup on a row and checks both the request sent and the button's new label.
 */
package com.dravino.jiajiahuan.ui.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BidRecordActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void listsWonBidsAndPicksOneUp() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        BidRecordActivity activity = Robolectric.buildActivity(BidRecordActivity.class).setup().get();
        Screens.settle();
        // The list lives in the first fragment the activity holds, so texts are read from that
        // fragment's view rather than the activity's window.
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("蓝牙音箱", "竞购成功", "竞购价：88乐钻", "提货", "转拍")));

        // findViewById returns the first item_tihuo found in the page, which is the first row's
        // button.
        TextView pickup = page.findViewById(R.id.item_tihuo);
        pickup.performClick();
        Screens.settle();
        assertTrue(backend.requests().toString().contains("POST /product/zhuanpai/bid1 {\"type\":1}"));
        assertEquals("已提货", pickup.getText().toString());
    }
}
