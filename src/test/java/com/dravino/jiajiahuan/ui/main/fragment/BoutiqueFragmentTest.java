/*
 * Checks that the boutique fragment, hosted in a plain base activity and loaded from the shared
 * stub data, opens the details of the first product it lists. The details intent must carry the
 * product id and type 0.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoutiqueFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Screens.backend("stubs/backend/data");
    }

    @Test
    public void aProductOfTheFirstPageOpensItsDetails() {
        Screens.provider();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BoutiqueFragment.newInstance()).commitNow();
        Screens.settle();
        RecyclerView wares = main.findViewById(R.id.recyclerViewWares);
        // Child 0 is the first laid-out row, which holds the stub product p1.
        wares.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("p1", details.getStringExtra("productId"));
        assertEquals(0, details.getIntExtra("type", -1));
    }
}
