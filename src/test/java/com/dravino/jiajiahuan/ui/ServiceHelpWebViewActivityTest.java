/*
 * Starts ServiceHelpWebViewActivity through launch with a title, an HTML fragment and an empty
 * last argument. It checks the toolbar title and that the fragment is loaded inside a body
 * element.
 */
package com.dravino.jiajiahuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceHelpWebViewActivityTest {

    @Test
    public void articleIsShownUnderItsTitle() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceHelpWebViewActivity.launch(caller, "公司动态", "<p>新店开业</p>", "");
        ServiceHelpWebViewActivity page = Robolectric.buildActivity(ServiceHelpWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals("公司动态", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        // getLastLoadDataWithBaseURL holds the page the activity built around the fragment; the
        // check needs the fragment directly between body tags.
        String html = shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<body><p>新店开业</p></body>"));
    }
}
