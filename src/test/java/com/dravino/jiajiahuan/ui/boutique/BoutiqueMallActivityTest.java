/*
 * Checks that the boutique mall lists its categories in a vertical tab strip and shows the
 * selected category's products in a view pager. Clicking a category's tab also fetches that
 * category's products.
 */
package com.dravino.jiajiahuan.ui.boutique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BoutiqueMallActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void listsCategoriesAndTheProductsOfTheChosenOne() {
        BoutiqueMallActivity activity = Robolectric.buildActivity(BoutiqueMallActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.verticalTabLayout).containsAll(java.util.Arrays.asList("食品", "美妆")));
        assertTrue(Screens.texts(activity.mViewPager).contains("坚果礼盒"));

        // Clicking the second tab moves the pager to page 1 and posts to the fenlei path of
        // category k2. That category's products then show in the pager.
        activity.verticalTabLayout.getTabAt(1).performClick();
        Screens.settle();
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertTrue(backend.requests().toString().contains("POST /product/fenlei/k2"));
        assertTrue(Screens.texts(activity.mViewPager).contains("口红礼盒"));
    }
}
