package com.dravino.jiajiahuan.ui.boutique;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Dividend_VIP_ActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Not stored, because this test checks no requests.
        Screens.backend("stubs/backend/data");
    }

    @Test
    public void showsThePoolsOfTheMembersTierAndItsDiamondCard() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        // Overwrites the stored user after login, so tier 5 from this record decides which pools
        // are shown.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user", "{\"_id\":\"u2\",\"user_level\":5}").commit();
        Dividend_VIP_Activity activity = Robolectric.buildActivity(Dividend_VIP_Activity.class).setup().get();
        Screens.settle();
        // The 时时拍 row for everyone, the member's own tier (5), other tiers left alone.
        assertEquals("120.50", activity.mMzAwait.getText().toString());
        assertEquals("2000.00", activity.mZmPool.getText().toString());
        // "-" marks a pool of a tier the member doesn't hold.
        assertEquals("-", activity.mXxPool.getText().toString());
        // The user info says the member holds a diamond card, so its rows are filled too.
        assertEquals("500.00", activity.mZkPool.getText().toString());
    }
}
