package com.dravino.jiajiahuan.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.main.LimitPanicActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BidNewFragmentTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void runningSessionShowsItsLotsAndLeadsToTheFullList() {
        Screens.provider();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BidNewFragment.newInstance()).commitNow();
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
}
