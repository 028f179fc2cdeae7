/*
 * Drives the location chooser, its address search and a merchant's map page through Robolectric,
 * checking what each screen shows, starts and hands back. Each screen is launched through its own
 * static starter from a bare caller activity, and the captured intent is then built into the real
 * activity. The stub backend is started once for the class. The third test logs in first and then
 * follows the merchant page into the agreement and, once its countdown ends, into the entry
 * screen.
 */
package com.dravino.jiajiahuan.ui.offline;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.ui.my.merchant.MerchantEntryOfflineActivity;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the location the stores are found around, and a merchant's map page leading to the entry agreement. */
@RunWith(RobolectricTestRunner.class)
public class OfflineLocationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The returned server is not kept because no test here inspects the requests it receives.
        Screens.backend("stubs/backend/data");
    }

    @Test
    public void currentLocationIsLocatedAndHandedBack() {
        // The located position the assertions expect comes from this value: latitude, then
        // longitude, then address parts. Longitude 121.47 and key 南京东路 are read back from it
        // below.
        System.setProperty("baidu.location", "31.23,121.47,上海市,上海市,黄浦区,南京东路");
        // Both location permissions are granted before the screen is built, so relocating can
        // proceed without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The address carries only city and area, and the chooser shows the area as its current
        // location before any relocation.
        ObtainLocationActivity.launch(caller, new Gson().fromJson("{\"city\":\"北京市\",\"area\":\"东城区\"}", AddressBean.class));
        // The starter does not build the screen itself; it only starts it from the caller, so the
        // recorded intent is replayed here to build it.
        ObtainLocationActivity screen = Robolectric.buildActivity(ObtainLocationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("东城区", ((TextView) screen.findViewById(R.id.locationCur)).getText().toString());

        screen.findViewById(R.id.locationCurAgain).performClick();
        Screens.settle();

        // City, district and street are joined with no separator.
        assertEquals("上海市黄浦区南京东路", ((TextView) screen.findViewById(R.id.locationCur)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The chosen place is handed back as a parcelable under "location", and its point keeps
        // the longitude that was located.
        SuggestionResult.SuggestionInfo picked = (SuggestionResult.SuggestionInfo) shadowOf(screen).getResultIntent().getParcelableExtra("location");
        assertEquals("上海市", picked.getCity());
        assertEquals("南京东路", picked.getKey());
        assertEquals(121.47, picked.getPt().longitude, 1e-9);
        // Handing the location back also closes the chooser.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void locationSearchOpensTheAddressSearch() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ObtainLocationActivity.launch(caller, new Gson().fromJson("{\"city\":\"北京市\",\"area\":\"东城区\"}", AddressBean.class));
        ObtainLocationActivity screen = Robolectric.buildActivity(ObtainLocationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.locationSearch).performClick();
        Screens.settle();

        Intent search = shadowOf(screen).getNextStartedActivity();
        // The search button opens a separate typing screen rather than searching in place.
        assertEquals(ObtainLocation2Activity.class.getName(), search.getComponent().getClassName());

        // The typed place comes back into the chooser's own search, which stays open.
        ObtainLocation2Activity typing = Robolectric.buildActivity(ObtainLocation2Activity.class, search).setup().get();
        TextView field = typing.findViewById(R.id.locationSearch);
        field.setText("王府井");
        // Enter is sent as a down and up pair, as a keyboard would send it, to submit the typed
        // place.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(typing.isFinishing());
        // Robolectric does not route results between activities on its own, so the typing screen's
        // result is delivered to the chooser by hand.
        shadowOf(screen).receiveResult(search, shadowOf(typing).getResultCode(), shadowOf(typing).getResultIntent());
        Screens.settle();
        assertEquals("王府井", ((TextView) screen.findViewById(R.id.locationSearch)).getText().toString());
        // Unlike relocation, a typed search leaves the chooser open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void merchantOnTheMapLeadsThroughTheAgreementToEntry() {
        // The merchant flow needs a logged-in user, with the password shared with the offline
        // shopping test.
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", OfflineShoppingTest.PASSWORD);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The merchant id "m1" passed last comes back on the entry intent at the end of the test.
        BaiDuMerchantActivity.start(caller, "021-12345678", 121.47, 31.23, "迦迦便利店", "欢迎光临", "南京东路1号", "m1");
        BaiDuMerchantActivity map = Robolectric.buildActivity(BaiDuMerchantActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Name, greeting, address and phone number all appear somewhere in the page's view tree.
        assertTrue(Screens.texts(map.getWindow().getDecorView()).containsAll(asList("迦迦便利店", "欢迎光临", "南京东路1号", "021-12345678")));

        map.findViewById(R.id.btn).performClick();
        Intent enter = shadowOf(map).getNextStartedActivity();
        assertEquals(EnterActivity.class.getName(), enter.getComponent().getClassName());
        EnterActivity agreement = Robolectric.buildActivity(EnterActivity.class, enter).setup().get();
        Screens.settle();
        assertTrue(((TextView) agreement.findViewById(R.id.tv_content)).getText().toString().contains("入驻商家须遵守平台规则"));

        // The agree button only works once its ten-second countdown has run out.
        agreement.findViewById(R.id.agree).performClick();
        assertNull(shadowOf(agreement).getNextStartedActivity());
        // Advancing the main looper by 11 seconds runs the countdown's pending ticks, one second
        // beyond the ten-second limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        agreement.findViewById(R.id.agree).performClick();
        Intent entry = shadowOf(agreement).getNextStartedActivity();
        assertEquals(MerchantEntryOfflineActivity.class.getName(), entry.getComponent().getClassName());
        // The merchant id reaches the entry screen under "_id".
        assertEquals("m1", entry.getStringExtra("_id"));
    }
}
