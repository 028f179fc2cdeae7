/*
 * Checks the list of auction entries in progress. It seeds the stored user JSON, reads the quota
 * line and the first fragment's row, cancels that entry, and opens search from the search field.
 * The seeded "user" preference is written after Screens.login and before the activity is built, so
 * the screen reads these values when it starts.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.dravino.jiajiahuan.DebouncedClicks;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class Order_ListActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void showsOrdersInProgressAndCancelsOne() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        // sspedu 300 here is the value the header shows as 预期额度：300.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user", "{\"_id\":\"u1\",\"sspedu\":300}").commit();
        Order_ListActivity activity = Robolectric.buildActivity(Order_ListActivity.class).setup().get();
        Screens.settle();
        assertEquals("预期额度：300", activity.mSspyqed.getText().toString());
        // The activity's first fragment holds the in-progress rows, so its view is searched
        // instead of the whole window.
        android.view.View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // containsAll compares whole strings, so the spacing inside the participant line must
        // match exactly.
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("智能手表", "共需10人参拍    剩余7", "取消参拍")));

        // findViewById returns the first order_btn in the page, so the first row's entry is the
        // one cancelled.
        page.findViewById(R.id.order_btn).performClick();
        Screens.settle();
        // The cancel goes out as a DELETE carrying the entry id x1 in its path.
        assertTrue(backend.requests().toString().contains("DELETE /shishi/cancel/x1"));
        assertEquals("取消参拍成功", ShadowToast.getTextOfLatestToast());

        // The search field opens the search for auction lots, as the 常拍 pages do.
        DebouncedClicks.enable();
        activity.mOrderListEt.performClick();
        // The intent is read from this activity's own queue, since the search field starts it from
        // the activity.
        android.content.Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchEngineActivity.class.getName(), search.getComponent().getClassName());
        // Type 4 is the extra that marks the search as one for auction lots.
        assertEquals(4, search.getIntExtra("type", -1));
    }
}
