/*
 * Hosts the profile fragment in a bare BaseActivity. It checks that the saved user's name and
 * phone are shown, that the user's info and the first recommendation page are fetched once, and
 * that the 电子券 tile opens the coupon screen with the user's id. It also checks that a merchant
 * with an approved shop opens the shop once. With no reachable server, the saved user and the
 * login are kept and no screen is started.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.main.MyDiscount_Coupon_Activity;
import com.dravino.jiajiahuan.ui.my.myshop.MyShopActivity;
import com.elvirel.retrofit.NetWorkManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void showsTheSavedUserAndOpensTheirCoupons() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        // The user record LoginActivity keeps.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("user",
                "{\"_id\":\"u1\",\"username\":\"13800000000\",\"niCheng\":\"测试用户\",\"scope\":[]}").commit();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MyFragment.newInstance()).commitNow();
        Screens.settle();
        assertEquals("测试用户", ((TextView) main.findViewById(R.id.myName)).getText().toString());
        assertEquals("ID:13800000000", ((TextView) main.findViewById(R.id.myID)).getText().toString());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/user/info/u1")));
        // the view's first load and the login check's load ask for 猜你喜欢's first page once
        assertEquals(1, backend.requests().stream()
                .filter(r -> r.path.equals("/product/boutique/app/1/30")).count());

        RecyclerView services = main.findViewById(R.id.recyclerViewService);
        services.scrollToPosition(12);
        // The tile at position 12 starts off screen. After scrolling, the looper must run so the
        // row is laid out, because findViewHolderForAdapterPosition returns null for a position
        // without a laid-out row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View tile = services.findViewHolderForAdapterPosition(12).itemView;
        // The tile's first text is its label, which confirms position 12 is the coupon tile.
        assertEquals("电子券", Screens.texts(tile).get(0));
        tile.performClick();
        Intent coupons = shadowOf(main).getNextStartedActivity();
        assertEquals(MyDiscount_Coupon_Activity.class.getName(), coupons.getComponent().getClassName());
        // The coupon screen receives the user's id under the extra key coupid.
        assertEquals("u1", coupons.getStringExtra("coupid"));
    }

    @Test
    public void myShopOfAnApprovedMerchantStartsTheShopOnce() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MyFragment.newInstance()).commitNow();
        Screens.settle();
        // A merchant with an approved shop (state 2), kept after the login check saved its user.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("user", "{\"_id\":\"u1\","
                + "\"scope\":[\"MERCHANT\"],\"merchantInfo\":{\"_id\":\"m1\",\"state\":2}}").commit();

        // Position 2 is on screen from the start, so no scroll is needed before the lookup.
        View tile = ((RecyclerView) main.findViewById(R.id.recyclerViewService)).findViewHolderForAdapterPosition(2).itemView;
        assertEquals("我的小店", Screens.texts(tile).get(0));
        tile.performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(MyShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("m1", shop.getStringExtra("merchantId"));
        // A second null lookup shows the click started only one activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anUnreachableServerKeepsTheLoginAndTheSavedUser() {
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("user",
                "{\"_id\":\"u1\",\"username\":\"13800000000\",\"niCheng\":\"测试用户\",\"scope\":[]}").commit();
        // No server answers on this port, as when the phone is offline.
        NetWorkManager.init("http://127.0.0.1:9", RuntimeEnvironment.getApplication());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MyFragment.newInstance()).commitNow();
        Screens.settle();
        assertTrue(main.isLoggedIn());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The name still comes from the saved record even though the info request failed.
        assertEquals("测试用户", ((TextView) main.findViewById(R.id.myName)).getText().toString());
    }
}
