/*
 * Tests the user's coupon screen, opened as the app opens it. A bare host activity calls the
 * static start method, and the intent it records is used to build the screen. The tests check that
 * each tab asks /coupon/list for the user's coupons in its own state and that coming back reloads
 * the selected tab. They also check that a coupon can be sent to the value-card screen with its id
 * and amount, and that using a coupon shows a popup with that coupon's title. Native graphics mode
 * gives views real drawing for the screenshot one test saves.
 */
package com.dravino.jiajiahuan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.main.storedvalue.StoredValueForActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyDiscountCouponActivityTest {

    /**
     * One server for the class: the request log keeps growing across tests, so the assertions look
     * at filtered or final entries.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/main");
    }

    @Test
    public void eachTabAsksForItsStateOfTheUsersCoupons() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        // A plain Activity serves as the caller, so the intent that start() fires can be read back
        // from its shadow.
        Activity my = Robolectric.buildActivity(Activity.class).setup().get();
        // "u1" is the user id, and it appears as userId=u1 in every coupon request.
        MyDiscount_Coupon_Activity.start(my, "u1");
        ActivityController<MyDiscount_Coupon_Activity> screen = Robolectric.buildActivity(MyDiscount_Coupon_Activity.class,
                shadowOf(my).getNextStartedActivity()).setup();
        MyDiscount_Coupon_Activity coupons = screen.get();
        Screens.settle();

        // Setup has already loaded the first tab (state=1). These two clicks load state 2 and
        // state 3.
        coupons.findViewById(R.id.couponEmploy).performClick();
        Screens.settle();
        coupons.findViewById(R.id.couponPast).performClick();
        Screens.settle();
        assertTrue(coupons.findViewById(R.id.couponPast).isSelected());
        List<String> asked = backend.requests().stream().filter(r -> r.path.equals("/coupon/list"))
                .map(r -> r.query).collect(Collectors.toList());
        // Three requests, one per tab, means neither setup nor a tab click loads the same list
        // twice.
        assertEquals(3, asked.size());
        for (int i = 0; i < 3; i++) {
            // The tab at index i asks for state i+1, so the order of tabs is 1, 2, 3.
            assertTrue(asked.get(i), asked.get(i).contains("userId=u1") && asked.get(i).contains("state=" + (i + 1)));
        }

        // Coming back to the screen reloads the selected tab (已过期).
        screen.pause().stop().restart().start().resume();
        Screens.settle();
        List<BackendServer.Request> all = backend.requests();
        // The newest request is the reload, and it keeps the past tab's state of 3.
        assertTrue(all.get(all.size() - 1).query, all.get(all.size() - 1).query.contains("state=3"));
    }

    @Test
    public void couponsAreListedAndOneIsStoredOnTheValueCard() throws Exception {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        Activity my = Robolectric.buildActivity(Activity.class).setup().get();
        MyDiscount_Coupon_Activity.start(my, "u1");
        MyDiscount_Coupon_Activity coupons = Robolectric.buildActivity(MyDiscount_Coupon_Activity.class,
                shadowOf(my).getNextStartedActivity()).setup().get();
        Screens.settle();
        // The list has coupons, so the empty view stays hidden.
        assertEquals(View.GONE, coupons.findViewById(R.id.emptyView).getVisibility());
        List<String> texts = Screens.texts(coupons.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("满100减20券") && texts.contains("通用50元券"));
        Screens.shot(coupons, "coupon_list");

        RecyclerView list = coupons.findViewById(R.id.couponRecycler);
        // Row 1 is the second coupon, 通用50元券. Its store button passes id c2 and amount 50 to the
        // value-card screen.
        list.getChildAt(1).findViewById(R.id.storedValue).performClick();
        Intent stored = shadowOf(coupons).getNextStartedActivity();
        assertEquals(StoredValueForActivity.class.getName(), stored.getComponent().getClassName());
        assertEquals("c2", stored.getStringExtra("id"));
        // The amount travels as the plain string "50", not a formatted number.
        assertEquals("50", stored.getStringExtra("Amount"));
    }

    @Test
    public void usingACouponShowsThatCouponsPopupEachTime() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        Activity my = Robolectric.buildActivity(Activity.class).setup().get();
        MyDiscount_Coupon_Activity.start(my, "u1");
        MyDiscount_Coupon_Activity coupons = Robolectric.buildActivity(MyDiscount_Coupon_Activity.class,
                shadowOf(my).getNextStartedActivity()).setup().get();
        Screens.settle();
        RecyclerView list = coupons.findViewById(R.id.couponRecycler);
        // The names follow the rows in list order.
        String[] names = {"满100减20券", "通用50元券"};
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).findViewById(R.id.immediateUse).performClick();
            Screens.settle();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // Checking the title in each round shows that every click builds a popup for its own
            // coupon, not one left from the round before.
            assertEquals(names[i], ((TextView) popup.getContentView().findViewById(R.id.coupon_title)).getText().toString());
            // Back closes the popup without its buttons.
            popup.dismiss();
        }
    }
}
