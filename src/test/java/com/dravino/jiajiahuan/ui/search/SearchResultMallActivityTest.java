/*
 * Checks that the mall results screen posts its keyword search to the backend and lists the goods
 * from the reply. The shared stub backend records every request, so the test picks out the search
 * call among them and then reads the texts inside the results list.
 */
package com.dravino.jiajiahuan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravino.jiajiahuan.Screens;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchResultMallActivityTest {

    /**
     * Kept so the test can read the requests the screen sent.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void keywordIsSearchedAndTheGoodsListed() {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SearchResultMallActivity.start(caller, 3, "保温");
        SearchResultMallActivity results = Robolectric.buildActivity(SearchResultMallActivity.class,
                org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.settle();

        // Other calls may be recorded too; the loop keeps the last request whose path starts with
        // the search prefix.
        BackendServer.Request request = null;
        for (BackendServer.Request sent : backend.requests()) {
            if (sent.path.startsWith("/product/search/")) {
                request = sent;
            }
        }
        // The method and full path are checked together, including both numbers in the path.
        assertEquals("POST /product/search/1/10", request.method + " " + request.path);
        // The body holds both the keyword and the type passed to start, as JSON.
        assertTrue(request.body, request.body.contains("保温") && request.body.contains("\"type\":3"));
        List<String> texts = Screens.texts(results.mRecyclerView);
        // The price shows as "¥ 59" with a space, and sales as "热销120件".
        assertTrue(texts.toString(), texts.contains("不锈钢保温杯") && texts.contains("¥ 59") && texts.contains("热销120件"));
    }
}
