/*
 * Drives the limit-panic list screen under Robolectric against a stub backend served from the
 * limitpanic resource folder, which is started once for the class. Each test launches the screen
 * through its static start helper from a plain host activity, builds the real activity from the
 * captured intent, then settles pending work before reading views. The first test checks that the
 * page-1 request carries the type, that ten rows show and that tapping a row opens product
 * details. The second checks that pull-up paging stops after a short page.
 */
package com.dravino.jiajiahuan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LimitPanicActivityTest {

    /**
     * Holds the stub server so the tests can inspect the requests it logged and see which page
     * paths were asked for.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/main/limitpanic");
    }

    @Test
    public void listsTheBidTypesLotsAndOpensOne() {
        Screens.provider();
        Activity bids = Robolectric.buildActivity(Activity.class).setup().get();
        // The start helper only records an intent on the host, and the next line builds the real
        // activity from it, so the screen reads exactly the extras that start put in.
        LimitPanicActivity.start(bids, 3);
        LimitPanicActivity panic = Robolectric.buildActivity(LimitPanicActivity.class,
                shadowOf(bids).getNextStartedActivity()).setup().get();
        Screens.settle();
        // The path segments read as page 1 with size 10, and the body must carry the type 3 that
        // was given to start.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/product/times/list/1/10") && r.body.contains("\"type\":3")));
        RecyclerView list = panic.findViewById(R.id.listRecycler);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).contains("蓝牙耳机"));

        // Row 1 is the second lot; its intent carries that lot's id b2 and type 2, which come from
        // the row's data rather than from the type 3 the screen was opened with.
        list.getChildAt(1).performClick();
        Intent details = shadowOf(panic).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("b2", details.getStringExtra("productId"));
        assertEquals(2, details.getIntExtra("type", -1));
    }


    @Test
    public void pagesByAPullUpUntilAShortPage() {
        Screens.provider();
        Activity bids = Robolectric.buildActivity(Activity.class).setup().get();
        LimitPanicActivity.start(bids, 3);
        LimitPanicActivity panic = Robolectric.buildActivity(LimitPanicActivity.class,
                shadowOf(bids).getNextStartedActivity()).setup().get();
        Screens.settle();
        RecyclerView list = panic.findViewById(R.id.listRecycler);
        assertEquals(10, list.getAdapter().getItemCount());

        // The list is the refresh layout's content: pulled up at its end, it asks for page 2.
        list.scrollToPosition(9);
        // Runs the scroll's posted layout so the list really sits at its end before the pull.
        ShadowLooper.idleMainLooper();
        Screens.pullUp(panic.findViewById(R.id.smartRefreshLayout));
        // A busy machine may answer late: wait for the page rather than for a fixed time.
        Screens.waitFor(() -> list.getAdapter().getItemCount() >= 12);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/product/times/list/2/10")));
        assertEquals(12, list.getAdapter().getItemCount());

        // Page 2 was short: a further pull asks for nothing more.
        list.scrollToPosition(11);
        ShadowLooper.idleMainLooper();
        Screens.pullUp(panic.findViewById(R.id.smartRefreshLayout));
        Screens.settle();
        // Page 2 held 2 rows (12 minus the first 10), fewer than the page size of 10, so the
        // screen treats it as the last page and never requests page 3.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/product/times/list/3/10")));
    }
}
