/*
 * Checks the VIP product area. It posts the boutique section request with sectionType 1, lists the
 * products that come back, and its toolbar menu opens a rules dialog with the VIP pricing text.
 */
package com.dravino.jiajiahuan.ui.boutique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.DebouncedClicks;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VIPAreaActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void listsVipProductsAndShowsTheRules() {
        DebouncedClicks.enable();
        VIPAreaActivity activity = Robolectric.buildActivity(VIPAreaActivity.class).setup().get();
        Screens.settle();
        // The request line must match with its body, so the posted section type is checked here
        // too.
        assertTrue(backend.requests().toString().contains("POST /product/boutique/section/1/10 {\"sectionType\":1}"));
        assertTrue(Screens.texts(activity.recyclerView).contains("保温杯"));

        activity.mToolbarMenu.performClick();
        Screens.settle();
        // The rules text is read from the latest dialog after settle and trimmed before it is
        // compared.
        assertEquals("VIP会员专享价格", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogTv)).getText().toString().trim());
    }
}
