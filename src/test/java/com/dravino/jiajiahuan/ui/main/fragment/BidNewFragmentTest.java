/*
 * Drives the bid tab fragment inside a plain base activity, against a stub backend served from the
 * bid tab resource folder. The tab loads its sessions first and only then asks for the running
 * session's lots, so each test settles twice. The tests cover the running session's lots and the
 * link to the full list, the notice strip and the often-pat block, and a refresh that arrives
 * while countdown ticks are still queued. Native graphics allow screenshots.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravino.jiajiahuan.DebouncedClicks;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.OftenPatActivity;
import com.dravino.jiajiahuan.ui.main.LimitPanicActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BidNewFragmentTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/bid/tab");
    }

    /**
     * commitNow attaches the fragment synchronously, so its views exist when this method returns.
     */
    private static BaseActivity openTab() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BidNewFragment.newInstance()).commitNow();
        return main;
    }

    @Test
    public void runningSessionShowsItsLotsAndLeadsToTheFullList() {
        Screens.provider();
        BaseActivity main = openTab();
        // The lots are asked for once the sessions have come.
        Screens.settle();
        Screens.settle();

        // Of the two sessions, the second one is running now: its lots are asked for and shown.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/product/times/list/1/4") && r.body.contains("\"type\":2")));
        RecyclerView lots = main.findViewById(R.id.listRecycler);
        assertEquals(2, lots.getAdapter().getItemCount());
        assertTrue(Screens.texts(lots).contains("智能手表"));

        main.findViewById(R.id.examine_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(LimitPanicActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(2, more.getIntExtra("type", -1));
    }

    @Test
    public void showsTheNoticeStripAndTheOftenPatBlock() throws Exception {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        DebouncedClicks.enable();
        BaseActivity main = openTab();
        Screens.settle();
        Screens.settle();
        Screens.shot(main, "bid_tab");

        // The notice strip: its head cell, then the announced lots.
        assertEquals(View.VISIBLE, main.findViewById(R.id.recyclerViewNoticeNsv).getVisibility());
        RecyclerView notices = main.findViewById(R.id.recyclerViewNotice);
        // Three cells: the head cell plus two announced lots.
        assertEquals(3, notices.getAdapter().getItemCount());
        assertTrue(Screens.texts(notices).contains("空气炸锅"));

        // The 常拍 block lists the member lots, and its entry hands the banner image on.
        RecyclerView often = main.findViewById(R.id.bidoften_patRecycLer);
        assertEquals(2, often.getAdapter().getItemCount());
        // Asks the parent to bring the often-pat list into view before the screenshot and the text
        // check.
        main.findViewById(R.id.often_img).getParent().requestChildFocus(often, often);
        Screens.settle();
        Screens.shot(main, "bid_tab_often");
        assertTrue(Screens.texts(often).contains("会员茶礼盒"));
        main.findViewById(R.id.often_pat).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OftenPatActivity.class.getName(), open.getComponent().getClassName());
        // The entry passes on the banner image path from the stub data.
        assertEquals("/img/often.png", open.getStringExtra("mOfimg"));
    }

    @Test
    public void aRefreshAfterAQueuedCountdownTickDoesNotCrash() throws Exception {
        Screens.provider();
        BaseActivity main = openTab();
        Screens.settle();
        Screens.settle();
        RecyclerView turnPat = main.findViewById(R.id.bidturn_patRecycLer);
        // The turn-pat list holds one row before the refresh.
        assertEquals(1, turnPat.getAdapter().getItemCount());

        // A second without the main looper: the lists' countdown ticks wait in its queue, and the
        // pull-down refresh clears the lists before they are handled.
        Thread.sleep(1100);
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // Runs the queued ticks and the refresh; the list must come back with the same single row
        // and without an exception.
        Screens.settle();
        assertEquals(1, turnPat.getAdapter().getItemCount());
    }
}
