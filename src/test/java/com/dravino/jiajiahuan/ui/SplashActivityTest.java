/*
 * Robolectric tests of the launcher start with the real App class: the splash shows its image,
 * holds on a first-run agreement dialog until the user agrees, and then opens MainNewActivity.
 * Opening the terms from a link in the dialog and coming back must leave the splash and its dialog
 * waiting.
 */
package com.dravino.jiajiahuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.App;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs once before both tests, with the stubs/backend/data path.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Screens.backend("stubs/backend/data");
    }

    @Test
    public void launcherStartShowsSplashAndAgreeingLeadsToHome() {
        Application app = RuntimeEnvironment.getApplication();
        // There is no @Config here, unlike the other tests, so the app's own App class starts.
        assertTrue(app instanceof App);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class);
        // setup drives create, start and resume, as a launch from the home screen would.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Screens.settle();
        assertNotNull(splash.ivSplash.getDrawable());

        // First run: the countdown alone doesn't leave the splash while the agreement is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(app).getNextStartedActivity());
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.dialog_positive_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainNewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readingTheAgreementKeepsTheSplashUntilAgreed() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Screens.settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        TextView message = agreement.findViewById(R.id.dialogMsg);
        Spanned text = (Spanned) message.getText();
        // Taps the first clickable span of the message, the link that opens the terms page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);
        // getNextStartedActivity also removes this intent from the queue, so the null check after
        // the restart sees only new starts.
        assertEquals(ServiceHelpTXTWebViewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Back from the terms page, the splash and its dialog wait for an answer.
        splash.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());
        assertTrue(agreement.isShowing());
    }
}
