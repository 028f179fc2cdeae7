package com.dravino.jiajiahuan.ui.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import backend.BackendServer;

/**
 * Native graphics lets Screens.shot render a real image of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BidNoticeActivityTest {
    /**
     * Kept so the test can inspect which requests the stub server received.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/bid/notice");
    }

    /** Scrolls the refresh layout's content to its end, then pulls up, as a user asks for the next page. */
    public static void pullUp(ViewGroup refreshLayout) {
        // 1000000 overshoots any list height, so the content rests at its bottom before the pull.
        refreshLayout.getChildAt(0).scrollBy(0, 1000000);
        Screens.settle();
        Screens.pullUp(refreshLayout);
    }

    @Test
    public void pagesThroughTheNotices() throws Exception {
        BidNoticeActivity activity = Robolectric.buildActivity(BidNoticeActivity.class).setup().get();
        // Loading is asynchronous, so the test waits for the first page of 10 before asserting on
        // it.
        Screens.waitFor(() -> activity.products.size() == 10);
        assertEquals(10, activity.products.size());
        assertEquals("扫地机器人", activity.products.get(0).getGoodsName());
        Screens.shot(activity, "bid_notice");

        // A full page leaves more to load: pulling up at the list's end asks for page 2 and appends it.
        pullUp(activity.mSmartRefreshLayout);
        Screens.waitFor(() -> activity.products.size() == 20);
        // Page 2 with size 10 shows the page counter moved on exactly one step.
        assertTrue(backend.requests().toString().contains("POST /product/alllist {\"size\":\"10\",\"page\":\"2\",\"type\":0}"));
        assertEquals(20, activity.products.size());
    }
}
