package com.dravino.jiajiahuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class Guide_ActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void guideOfATypeListsItsPagesAndVideos() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Guide_Activity.start2(caller, 3);
        Guide_Activity guide = Robolectric.buildActivity(Guide_Activity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.settle();

        // Only the last recorded request is checked, so it must be the guide call; the expected
        // string joins path and query with one space.
        BackendServer.Request request = backend.requests().get(backend.requests().size() - 1);
        assertEquals("/systemSet/guide/info type=3", request.path + " " + request.query);
        assertEquals(2, guide.listView.getAdapter().getCount());
        View page = guide.listView.getAdapter().getView(0, null, guide.listView);
        // Row 0 is the text page: its video view is hidden and its WebView's loaded HTML holds the
        // first step from the backend data, while row 1 shows the video view.
        assertEquals(View.GONE, page.findViewById(R.id.guideVideo).getVisibility());
        String html = shadowOf((WebView) page.findViewById(R.id.guideHtml)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("第一步"));
        View video = guide.listView.getAdapter().getView(1, null, guide.listView);
        assertEquals(View.VISIBLE, video.findViewById(R.id.guideVideo).getVisibility());
    }
}
