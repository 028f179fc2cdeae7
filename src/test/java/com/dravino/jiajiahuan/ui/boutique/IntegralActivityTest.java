/*
 * Checks the points screen in two cases. With a signed-in user and the canned backend, it shows
 * the sign-in streak, marks the spent and next days, lists goods, and sends the sign-in request
 * when its button is pressed. With no reachable server, the user stays logged in, no other screen
 * is started, and the points total saved in preferences is still shown.
 */
package com.dravino.jiajiahuan.ui.boutique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.dravino.jiajiahuan.Screens;
import com.elvirel.retrofit.NetWorkManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void showsTheStreakAndSignsIn() {
        // Signing in comes before building, because setup() runs create, start and resume in one
        // go.
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        IntegralActivity activity = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        Screens.settle();
        // One earlier sign-in: day 1 is spent, day 2 is next, and today's sign-in is open.
        assertEquals("已经连续签到1天，断签奖励将从第一天开始算起", activity.integralSigninDays.getText().toString());
        assertFalse(activity.integralSignin1.isEnabled());
        assertTrue(activity.integralSignin2.isSelected());
        // The product name comes from the canned goods list shown in the content layout.
        assertTrue(Screens.texts(activity.findViewById(com.dravino.jiajiahuan.R.id.layout_content)).contains("电饭煲"));

        activity.integralSigninAction.performClick();
        Screens.settle();
        assertTrue(backend.requests().toString().contains("GET /user/signin/for/jifen"));
        // The button is turned off after the request, so the same day cannot be signed twice from
        // this screen.
        assertFalse(activity.integralSigninAction.isEnabled());
    }

    @Test
    public void anUnreachableServerKeepsTheLoginAndTheSavedTotal() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        // commit() writes at once, so the saved user is in place before the activity reads it
        // during setup().
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user", "{\"_id\":\"u1\",\"jifen\":\"12.5\"}").commit();
        // No server answers on this port, as when the phone is offline.
        NetWorkManager.init("http://127.0.0.1:9", RuntimeEnvironment.getApplication());
        IntegralActivity activity = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        Screens.settle();
        assertTrue(activity.isLoggedIn());
        // A null next intent means the network failure did not send the user to any other screen,
        // such as a login page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The saved "12.5" is shown with two decimals as "12.50".
        assertEquals("12.50", activity.integralSum.getText().toString());
    }
}
