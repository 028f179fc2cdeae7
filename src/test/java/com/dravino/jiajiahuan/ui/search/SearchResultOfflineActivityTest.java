/*
 * Checks that the offline results screen asks the backend for merchants near a given address that
 * match a keyword. The address carries only coordinates; the test reads the last recorded request
 * and the store names in the list.
 */
package com.dravino.jiajiahuan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.bean.my.AddressBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchResultOfflineActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void storesNearTheAddressMatchingTheWordAreListed() {
        // Only the coordinates are set, since the request uses nothing else from the address.
        AddressBean address = new AddressBean();
        address.setLongitude(121.47);
        address.setLatitude(31.23);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultOfflineActivity.start(caller, "便利", address);
        SearchResultOfflineActivity results = Robolectric.buildActivity(SearchResultOfflineActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.settle();

        // The merchant list is expected to be the most recent request.
        BackendServer.Request request = backend.requests().get(backend.requests().size() - 1);
        assertEquals("/coupon/merchant/list", request.path);
        // The location goes as longitude then latitude: 121.47,31.23.
        assertTrue(request.query, request.query.contains("keyword=便利") && request.query.contains("location=121.47,31.23"));
        assertTrue(Screens.texts(results.recyclerViewStore).contains("迦迦便利店"));
    }
}
