/*
 * Taps both buttons of a WebViewWindow and checks that each reaches its own listener callback, in
 * tap order. The tapped primary button is then disabled, and it is enabled again once the main
 * looper has run for 300 ms.
 */
package com.alipay.sdk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewWindowTest {

    @Test
    public void buttonTapReachesTheListenerAndDisablesTheButtonForAMoment() {
        // setupActivity gives a created and resumed activity for the window to attach to.
        WebViewWindow window = new WebViewWindow(Robolectric.setupActivity(Activity.class));
        StringBuilder taps = new StringBuilder();
        window.setButtonListener(new WebViewWindow.ButtonListener() {
            @Override
            public void onPrimaryClick(WebViewWindow w) {
                taps.append("back;");
            }

            @Override
            public void onSecondaryClick(WebViewWindow w) {
                taps.append("refresh;");
            }
        });

        window.primaryButton.performClick();
        window.secondaryButton.performClick();
        // The tap order is kept: primary maps to onPrimaryClick and secondary to onSecondaryClick.
        assertEquals("back;refresh;", taps.toString());
        // Right after the tap, before the looper runs, the button stays disabled.
        assertFalse(window.primaryButton.isEnabled());
        // The paused main looper holds the re-enabling task until time is advanced; 300 ms is
        // enough for it to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(window.primaryButton.isEnabled());
    }
}
