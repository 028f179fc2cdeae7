/*
 * Drives the section screen of an auction category in Robolectric against a local BackendServer
 * loaded from one resource folder. It checks what the screen renders, the rule dialog, opening
 * product details, and paging of the coupon tab. Both tests log in with Screens.login and build
 * the activity from the same intent extras (section id b1, coupons flag 1, position 1), so the
 * screen starts from the same state each time. Every action is followed by Screens.settle before
 * its effects are read. The server is started once for the class, so its request log collects the
 * requests of both tests.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.DebouncedClicks;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OftenPat_SonActivityTest {

    /**
     * Kept in a field so the paging test can search the request log for the page-2 call.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/bid/often_son");
    }

    @Test
    public void showsASectionsGoodsRulesAndDetails() {
        DebouncedClicks.enable();
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        // As OftenPatActivity opens the first section while coupons are on offer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OftenPat_SonActivity.class)
                .putExtra("OfflineSort_id", "b1").putExtra("OfflineSort_coupons", 1).putExtra("OfflineSort_position", 1);
        OftenPat_SonActivity activity = Robolectric.buildActivity(OftenPat_SonActivity.class, intent).setup().get();
        Screens.settle();
        // Taken together, the four texts show the coupon tab, the section name, the remaining bid
        // count and a product from the section's goods list.
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("电子券", "数码专场", "还剩3次参拍机会", "智能手表")));

        activity.findViewById(R.id.pat_son_rule).performClick();
        Screens.settle();
        // The rule text is read from the most recent dialog, and trim drops any padding around it
        // before the exact comparison.
        assertEquals("满员即开奖，未中签全额退回", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogTv)).getText().toString().trim());

        // A product row opens its details by the product's id.
        activity.mPatSonRecyc.getChildAt(0).performClick();
        // Reads the intent that the row click queued on the application; its Details extra must be
        // the first product's id, s1.
        assertEquals("s1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("Details"));
    }

    @Test
    public void theCouponTabPagesOnInItsCoupons() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OftenPat_SonActivity.class)
                .putExtra("OfflineSort_id", "b1").putExtra("OfflineSort_coupons", 1).putExtra("OfflineSort_position", 1);
        OftenPat_SonActivity activity = Robolectric.buildActivity(OftenPat_SonActivity.class, intent).setup().get();
        Screens.settle();
        // From the section's goods to 电子券, whose full page of coupons leaves more to load.
        activity.mCommentTab.getTabAt(0).select();
        Screens.settle();
        ((View) activity.mPatSonRecyc.getParent().getParent()).scrollTo(0, 100000);
        Screens.settle();
        Screens.pullUp(activity.mPatSonSmart);
        // Polls until some request body asks for page 2. String.valueOf turns a missing body into
        // the text "null", which never matches, so such requests are passed over instead of
        // breaking the poll.
        Screens.waitFor(() -> backend.requests().stream().anyMatch(r -> String.valueOf(r.body).contains("\"page\":2")));
        // The page-2 request must have gone to the coupon list path, which shows the paging
        // followed the selected coupon tab and not the goods list.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/product/coupons/list") && r.body.contains("\"page\":2")));
        assertTrue(Screens.texts(activity.mPatSonRecyc).contains("满100减20券"));
    }
}
