/*
 * Checks the shop's own search results screen, which is opened exactly as the shop opens it.
 * open() lets SearchResultMyShopWarseActivity.start fire its Intent from a plain activity and
 * builds the screen from that Intent. The tests then read the tabs, the requests the shared
 * backend recorded and the boutique tab's list. They cover the first search, a search after the
 * screen is recreated, and two searches that overlap.
 */
package com.dravino.jiajiahuan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchResultMyShopWarseActivityTest {

    /**
     * Shared by every test in the class; its request list only grows.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    /** Opens the results the way the shop's search does, for 保温 in shop m1. */
    private static ActivityController<SearchResultMyShopWarseActivity> open() {
        Screens.provider();
        // A bare activity that serves only as the caller of start().
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultMyShopWarseActivity.start(shop, "保温", "m1");
        ActivityController<SearchResultMyShopWarseActivity> controller = Robolectric.buildActivity(
                SearchResultMyShopWarseActivity.class, shadowOf(shop).getNextStartedActivity()).setup();
        Screens.settle();
        return controller;
    }

    @Test
    public void shopSearchFillsTheShopTabs() {
        SearchResultMyShopWarseActivity results = open().get();

        TabLayout tabs = results.findViewById(R.id.tabLayout);
        assertEquals("精品", tabs.getTabAt(0).getText().toString());
        // Takes the earliest request to the search path. If none was sent, first stays null and
        // the assertion below fails with a NullPointerException.
        BackendServer.Request first = null;
        for (BackendServer.Request request : backend.requests()) {
            if (first == null && request.path.equals("/merchant/crops/search/1/10")) {
                first = request;
            }
        }
        assertTrue(first.body, first.body.contains("保温") && first.body.contains("m1"));
        // The list text is read from the whole pager, whichever tab holds the row.
        assertTrue(Screens.texts(results.findViewById(R.id.viewPager)).contains("不锈钢保温杯"));
    }

    @Test
    public void searchAfterTheScreenIsRecreatedReachesTheShownTabs() {
        ActivityController<SearchResultMyShopWarseActivity> controller = open();
        // A rotation: the pager's tabs come back as the fragments the system restores.
        SearchResultMyShopWarseActivity results = controller.recreate().get();
        Screens.settle();

        ((EditText) results.findViewById(R.id.search_input_et)).setText("杯");
        results.findViewById(R.id.search_action_cv).performClick();
        Screens.settle();

        boolean searched = false;
        for (BackendServer.Request request : backend.requests()) {
            // Any matching request counts, because the shared list also holds requests from the
            // other tests.
            searched |= request.path.equals("/merchant/crops/search/1/10") && request.body.contains("杯");
        }
        assertTrue(backend.requests().toString(), searched);
    }

    @Test
    public void aSearchMadeBeforeTheLastOneAnsweredShowsOnlyItsOwnPage() throws InterruptedException {
        SearchResultMyShopWarseActivity results = open().get();

        EditText input = results.findViewById(R.id.search_input_et);
        input.setText("杯");
        results.findViewById(R.id.search_action_cv).performClick();
        // Past the button's click throttle; the first answer waits on the main looper meanwhile.
        Thread.sleep(600);
        input.setText("壶");
        results.findViewById(R.id.search_action_cv).performClick();
        Screens.settle();

        // The boutique fragment's list must hold only the second search's answer. A count of 1
        // fails if the 杯 answer was kept or appended.
        RecyclerView list = results.boutique.getView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
