/*
 * Checks that MainActivity's navigation extra picks the fragment shown in R.id.layout_content:
 * extra 3 must put DrillFragment there.
 */
package com.dravino.jiajiahuan.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.main.fragment.DrillFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The returned server is not kept; it only has to be running, and set as the base URL,
        // before App is created.
        Screens.backend("stubs/backend/data");
    }

    @Test
    public void navigationExtraPicksTheTab() {
        Context app = RuntimeEnvironment.getApplication();
        Screens.provider();
        // Storing showAgreement as false in the config preferences marks the agreement as
        // accepted, as MainNewActivityTest does before each test.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("showAgreement", false).commit();
        // The home grid's 乐钻 tile.
        Intent intent = new Intent(app, MainActivity.class).putExtra("navigation", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // settle lets the backend calls started during setup answer before the shown fragment is
        // read.
        Screens.settle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        assertEquals(DrillFragment.class, shown.getClass());
    }
}
