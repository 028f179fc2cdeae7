package com.dravino.jiajiahuan.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server is only started here. No request is checked, so its handle is not kept.
        Screens.backend("stubs/backend/data");
    }

    @Test
    public void listsPastDrawsAndTheWinnersOfOne() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(history.mHistoryRecyc).contains("第12期幸运大转盘"));

        // The first row's record_check button starts the winners screen with that draw's id.
        history.mHistoryRecyc.getChildAt(0).findViewById(R.id.record_check).performClick();
        Intent winners = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("h1", winners.getStringExtra("History_id"));
        // The started intent is handed to the next screen by hand, since Robolectric does not
        // launch it.
        History_ListActivity list = Robolectric.buildActivity(History_ListActivity.class, winners).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(list.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("138****0001抽中", "蓝牙耳机", "139****0002抽中")));
    }
}
