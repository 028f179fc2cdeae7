/*
 * Robolectric tests of the draw history screens against a backend served from files: the history
 * list, the winners screen it opens for one draw, a failed winners load, and paging of the winners
 * list. Each test saves a login with Screens.login before building an activity, and calls
 * Screens.settle before asserting on what was loaded. The paging test starts its own
 * BackendServer, points NetWorkManager at it, and shuts it down in finally.
 */
package com.dravino.jiajiahuan.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.elvirel.retrofit.NetWorkManager;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before all tests of the class, so they share one backend.
        Screens.backend("stubs/backend/data");
    }

    @Test
    public void listsPastDrawsAndTheWinnersOfOne() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(history.mHistoryRecyc).contains("第12期幸运大转盘"));

        // Clicks the check button of the first row, which must start the winners screen for that
        // row's draw.
        history.mHistoryRecyc.getChildAt(0).findViewById(R.id.record_check).performClick();
        // getNextStartedActivity returns the started intent without launching it, so the winners
        // screen is built from it by hand and receives its History_id extra.
        Intent winners = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("h1", winners.getStringExtra("History_id"));
        History_ListActivity list = Robolectric.buildActivity(History_ListActivity.class, winners).setup().get();
        Screens.settle();
        // The whole window is searched, so masked winner numbers and the prize name may come from
        // any view on the screen.
        assertTrue(Screens.texts(list.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("138****0001抽中", "蓝牙耳机", "139****0002抽中")));
    }

    @Test
    public void aFailedLoadIsToldAndItsRefreshEnds() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        // The stand-in has no winners for this draw and answers 404.
        Intent winners = new Intent(RuntimeEnvironment.getApplication(), History_ListActivity.class).putExtra("History_id", "gone");
        History_ListActivity list = Robolectric.buildActivity(History_ListActivity.class, winners).setup().get();
        Screens.settle();
        // The message comes from the failed winners request and is read from the latest toast.
        assertEquals("服务器异常，请稍后再试", ShadowToast.getTextOfLatestToast());

        // A pull-down that fails lets go of its header, so the next one can start.
        assertTrue(list.mHistorymRecycmSmart.autoRefresh());
        // Settling between the two calls lets the failed refresh finish; autoRefresh returns true
        // only when a new refresh can start.
        Screens.settle();
        assertTrue(list.mHistorymRecycmSmart.autoRefresh());
    }

    @Test
    public void aSecondPageKeepsTheUsersPlaceInTheList() throws Exception {
        // Thirty winners fill this draw's first page, so pulling up at its end asks for page 2.
        BackendServer pages = BackendServer.start(new File("src/test/resources/history"));
        try {
            Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
            // The requests below go to the paged server rather than to the class backend.
            NetWorkManager.init(pages.url(), RuntimeEnvironment.getApplication());
            Intent winners = new Intent(RuntimeEnvironment.getApplication(), History_ListActivity.class).putExtra("History_id", "h2");
            History_ListActivity list = Robolectric.buildActivity(History_ListActivity.class, winners).setup().get();
            Screens.settle();
            // Row 29 is the last of the 30 rows on page one, so the drag below starts at the
            // list's end and asks for more.
            list.mHistoryRecycList.scrollToPosition(29);
            // Idling the main looper lets the scroll take effect before the drag.
            shadowOf(Looper.getMainLooper()).idle();
            Screens.pullUp(list.mHistorymRecycmSmart);
            Screens.settle();
            // 32 rows means the 30 of page one plus 2 from page 2.
            assertEquals(32, list.mHistoryRecycList.getAdapter().getItemCount());
            // A first visible position above 0 shows that adding page 2 did not send the list back
            // to the top.
            assertTrue(((LinearLayoutManager) list.mHistoryRecycList.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        } finally {
            // In finally, so the server stops even when an assertion fails.
            pages.shutdown();
        }
    }
}
