/*
 * Checks the free-collect section. On start it posts for section type 2 and lists its products
 * with their prices, including a zero price. Its rules button opens a dialog whose title and text
 * come from the backend data, and the dialog closes on its confirm button.
 */
package com.dravino.jiajiahuan.ui.boutique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FreeCollarActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void listsTheFreeSectionAndShowsItsRules() {
        FreeCollarActivity activity = Robolectric.buildActivity(FreeCollarActivity.class).setup().get();
        Screens.settle();
        // The whole request line must match, body included: the path
        // /product/boutique/section/1/10 with sectionType 2. The VIP area posts the same path with
        // type 1.
        assertTrue(backend.requests().toString().contains("POST /product/boutique/section/1/10 {\"sectionType\":2}"));
        assertTrue(Screens.texts(activity.recyclerView).containsAll(java.util.Arrays.asList("保温杯", "¥ 0", "¥ 59", "帆布包")));

        activity.freeCollarRule.performClick();
        Screens.settle();
        // The latest dialog is kept in a variable, so the same instance is checked for its texts
        // and then for being dismissed.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("领取规则", ((android.widget.TextView) rules.findViewById(R.id.dialogTitle)).getText().toString());
        assertEquals("每人每天可免费领取一件", ((android.widget.TextView) rules.findViewById(R.id.dialogTv)).getText().toString().trim());
        rules.findViewById(R.id.dialogSure).performClick();
        // isShowing is false after the confirm click, which shows that this button dismisses the
        // dialog.
        assertFalse(rules.isShowing());
    }
}
