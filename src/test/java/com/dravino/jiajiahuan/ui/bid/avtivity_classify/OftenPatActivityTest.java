/*
 * Opens OftenPatActivity and checks its section list and coupon list against the backend data. It
 * then clicks the first section row and a product inside it, checking the extras of each started
 * activity.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OftenPatActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server is not kept, since nothing here reads its requests; starting it is what sets
        // the base URL.
        Screens.backend("stubs/backend/data");
    }

    @Test
    public void showsSectionsAndCouponsAndOpensASection() {
        OftenPatActivity activity = Robolectric.buildActivity(OftenPatActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.mOftenRecyclerFather).containsAll(java.util.Arrays.asList("数码专场", "智能手表", "￥199")));
        assertTrue(Screens.texts(activity.mDiscountCoupon).contains("满100减20券"));

        // A section row opens its 时时拍 page (with coupons present the page index is one on);
        // a product in it opens its details.
        activity.mOftenRecyclerFather.getChildAt(0).performClick();
        // getNextStartedActivity hands out intents in the order they were started, so each read
        // follows the click that caused it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OftenPat_SonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b1", next.getStringExtra("OfflineSort_id"));
        assertEquals(1, next.getIntExtra("OfflineSort_position", -1));
        // The first section row holds its own RecyclerView of products; a click on its first child
        // starts an activity whose Details extra is s1.
        RecyclerView goods = activity.mOftenRecyclerFather.getChildAt(0).findViewById(R.id.often_recycler_thirty);
        goods.getChildAt(0).performClick();
        assertEquals("s1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("Details"));
    }
}
