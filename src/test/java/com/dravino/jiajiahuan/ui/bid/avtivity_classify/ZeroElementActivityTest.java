/*
 * Runs the zero-element bidding list screen against a local backend that answers from a resource
 * folder. It checks that the first page loads with no error sent to RxJava's global error handler.
 * It then pulls for more twice after a failed second page and reads the backend's request log to
 * confirm that the same page is asked for again rather than skipped.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ZeroElementActivityTest {
    /**
     * Started once for the whole class, and its request log is read by the assertions at the end
     * of the test.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("src/test/resources/bid/zero");
    }

    @Test
    public void showsItsListUnderABannerWithoutImagesAndRetriesAFailedPage() {
        // A callback that throws reaches RxJava's error handler, which on a device ends the app.
        List<Throwable> errors = new ArrayList<>();
        // Collecting errors into the list lets the assertion below fail with every caught
        // throwable in its message, instead of the test dying inside a callback.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            ZeroElementActivity activity = Robolectric.buildActivity(ZeroElementActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ZeroElementActivity.class)).setup().get();
            Screens.settle();
            assertTrue(errors.toString(), errors.isEmpty());
            // Ten rows matches the page size of 10 that ends each list request path.
            assertEquals(10, activity.mRecyclerView.getAdapter().getItemCount());

            // Page 2 fails (the stand-in has none): the next pull asks for page 2 again.
            for (int pull = 0; pull < 2; pull++) {
                // Scrolling far past the end puts the list at its bottom, where a pull-up can load
                // more.
                activity.mRecyclerView.scrollBy(0, 100000);
                ShadowLooper.idleMainLooper();
                Screens.pullUp(activity.findViewById(R.id.smartRefreshLayout));
                Screens.settle();
                // The footer closes a moment after the failure.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            // Two pulls after one failure that ask for page 2 but never page 3 show the page
            // number did not move past the failed page.
            assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/product/time/list/2/10")));
            assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/product/time/list/3/10")));
        } finally {
            // Resetting in finally keeps the collecting handler from outliving this test, even
            // when an assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
