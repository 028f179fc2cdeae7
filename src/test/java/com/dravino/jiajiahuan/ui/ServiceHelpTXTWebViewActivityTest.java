/*
 * Starts ServiceHelpTXTWebViewActivity through start3 with a title and a bundled asset URL. It
 * checks that the title reaches the toolbar and that the URL is loaded into the activity's
 * WebView.
 */
package com.dravino.jiajiahuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceHelpTXTWebViewActivityTest {

    @Test
    public void agreementLinkShowsTheBundledPageUnderItsTitle() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceHelpTXTWebViewActivity.start3(caller, "服务协议", "file:///android_asset/xieyi.html");
        Intent intent = shadowOf(caller).getNextStartedActivity();

        ServiceHelpTXTWebViewActivity page = Robolectric.buildActivity(ServiceHelpTXTWebViewActivity.class, intent).setup().get();

        assertEquals("服务协议", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("file:///android_asset/xieyi.html", shadowOf(page.webView).getLastLoadedUrl());
        // The WebView shadow only records the URL, so the asset is read directly: with \A as
        // delimiter, Scanner's next() returns the whole stream as one token, which is then checked
        // for the title text.
        try (InputStream in = page.getAssets().open("xieyi.html")) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("服务协议"));
        }
    }
}
