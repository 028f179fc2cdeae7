/*
 * Checks that the member center shows the signed-in user's grade and the progress toward the next
 * grade, using a stub backend served from the main resource folder. The open helper launches the
 * screen from a host activity and settles its loads. The test calls it twice, because the prize
 * pool entry depends on a level saved by an earlier load.
 */
package com.dravino.jiajiahuan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Screens.backend("src/test/resources/main");
    }

    /**
     * Each call builds a fresh host and screen, so a second call sees whatever the first call's
     * load saved.
     */
    private static MemberCenterActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MemberCenterActivity.start(caller);
        MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.settle();
        return center;
    }

    @Test
    public void levelAndProgressToTheNextLevel() {
        // The screen is opened with a stored login in place.
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        MemberCenterActivity center = open();
        assertEquals("当前等级：店长 | 下一级：经销商", ((TextView) center.findViewById(R.id.member_grade)).getText().toString());
        // Active fans 12 of 20: the counter shows; contribution 800 of 600: reached.
        ProgressBar fans = center.findViewById(R.id.active_fans_num);
        assertEquals(12, fans.getProgress());
        assertEquals(20, fans.getMax());
        assertEquals("12/20", ((TextView) center.findViewById(R.id.fans_active_num)).getText().toString());
        assertEquals(View.GONE, center.findViewById(R.id.accomplish_fans_active).getVisibility());
        // Because the contribution target is reached, the remaining-count view hides and its done
        // mark shows in its place.
        assertEquals(View.GONE, center.findViewById(R.id.fans_active_up_num).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.accomplish_fans_active_up).getVisibility());

        // The prize pool entry follows the level saved by the last load (3 and up).
        assertEquals(View.GONE, center.findViewById(R.id.prize_pool_vip).getVisibility());
        // The first screen hid the entry before its own load saved a level of 3 or more; a second
        // screen opened after that load shows it.
        assertEquals(View.VISIBLE, open().findViewById(R.id.prize_pool_vip).getVisibility());
    }
}
