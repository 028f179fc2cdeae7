package com.dravino.jiajiahuan.ui.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BidNoticeActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    /** Drags the finger up across the view, as a user pulls a list for its next page. */
    static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        float bottom = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, bottom, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, bottom - 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    @Test
    public void pagesThroughTheNotices() {
        BidNoticeActivity activity = Robolectric.buildActivity(BidNoticeActivity.class).setup().get();
        Screens.settle();
        assertEquals(10, activity.products.size());
        assertEquals("扫地机器人", activity.products.get(0).getGoodsName());

        // A full page leaves more to load: pulling up at the list's end asks for page 2 and appends it.
        activity.nestedScrollView.scrollTo(0, 100000);
        pullUp(activity.mSmartRefreshLayout);
        Screens.settle();
        Screens.settle();
        assertTrue(backend.requests().toString().contains("POST /product/alllist {\"size\":\"10\",\"page\":\"2\",\"type\":0}"));
        assertEquals(20, activity.products.size());
    }
}
