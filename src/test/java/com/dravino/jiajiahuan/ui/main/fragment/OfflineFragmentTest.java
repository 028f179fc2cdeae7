/*
 * Checks that the offline tab reads the device location, asks the backend for merchants near that
 * point and lists them, and that a store row opens the store's home page. The location comes from
 * a system property, location permissions are granted, and a login is stored before the fragment
 * is attached.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.offline.OfflineStoreHomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OfflineFragmentTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void storesNearTheLocationAreListedAndOpen() {
        // Comma-separated fields: latitude, longitude, then place names down to the street. The
        // street becomes the toolbar's left text, and the coordinates go into the request.
        System.setProperty("baidu.location", "31.23,121.47,上海市,上海市,黄浦区,南京东路");
        // Both location permissions are granted before the fragment is attached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OfflineFragment.newInstance()).commitNow();
        Screens.settle();
        // The next frame lays out the stores that came.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("南京东路", ((TextView) main.findViewById(R.id.actionLeftTv)).getText().toString());
        // Page 1 with size 10, carrying the coordinates from the property.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/get/offline/merchant/1/10")
                && r.body.contains("\"lng\":121.47") && r.body.contains("\"lat\":31.23")));
        // The category, promotion and store name texts all come from the stub data.
        assertTrue(Screens.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("美食", "附近门店到店自取，满30减5", "迦迦便利店")));

        RecyclerView stores = main.findViewById(R.id.recyclerViewStore);
        stores.getChildAt(0).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(OfflineStoreHomeActivity.class.getName(), store.getComponent().getClassName());
        // The merchant id m1 comes from the first store row.
        assertEquals("m1", store.getStringExtra("merchantId"));
    }
}
