package com.dravino.jiajiahuan.ui.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BidNoticeActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/bid/notice");
    }

    /**
     * Scrolls the refresh layout's content to its end and drags the finger up across the layout,
     * as a user pulls a list for its next page; the events go in one after another on the main
     * thread, so the pull does not hang on timing.
     */
    public static void pullUp(ViewGroup refreshLayout) {
        refreshLayout.getChildAt(0).scrollBy(0, 1000000);
        Screens.settle();
        long t = SystemClock.uptimeMillis();
        float bottom = refreshLayout.getHeight() - 10;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, bottom, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, bottom - 40, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 0, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    /** Idles the main looper until the answer has come (or 15 s have gone, on a busy machine). */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) {
            Screens.settle();
        }
    }

    @Test
    public void pagesThroughTheNotices() throws Exception {
        BidNoticeActivity activity = Robolectric.buildActivity(BidNoticeActivity.class).setup().get();
        waitFor(() -> activity.products.size() == 10);
        assertEquals(10, activity.products.size());
        assertEquals("扫地机器人", activity.products.get(0).getGoodsName());
        Screens.shot(activity, "bid_notice");

        // A full page leaves more to load: pulling up at the list's end asks for page 2 and appends it.
        pullUp(activity.mSmartRefreshLayout);
        waitFor(() -> activity.products.size() == 20);
        assertTrue(backend.requests().toString().contains("POST /product/alllist {\"size\":\"10\",\"page\":\"2\",\"type\":0}"));
        assertEquals(20, activity.products.size());
    }
}
