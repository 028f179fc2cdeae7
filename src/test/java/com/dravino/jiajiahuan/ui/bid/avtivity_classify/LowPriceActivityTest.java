/*
 * Opens LowPriceActivity and checks that it makes the /postSwiper/9 and /product/time/list/1/10
 * calls and that the list shows the backend's products. It also checks that clicking the second
 * row starts ProductDetailsActivity with that product's id.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LowPriceActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void listsLowPriceAuctionsUnderTheirBannerAndOpensOne() {
        LowPriceActivity activity = Robolectric.buildActivity(LowPriceActivity.class).setup().get();
        Screens.settle();
        String requests = backend.requests().toString();
        // All recorded requests are joined into one string, each as method, path and body, and
        // that string is also the failure message.
        assertTrue(requests, requests.contains("GET /postSwiper/9") && requests.contains("POST /product/time/list/1/10 {\"type\":2}"));
        assertTrue(Screens.texts(activity.mRecyclerView).containsAll(java.util.Arrays.asList("蓝牙音箱", "保温杯")));

        // getChildAt counts the item views laid out in the RecyclerView, so index 1 is the second
        // item, p2 in the backend data.
        activity.mRecyclerView.getChildAt(1).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("p2", details.getStringExtra("productId"));
    }
}
