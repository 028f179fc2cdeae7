package com.dravino.jiajiahuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.List;

import com.dravino.jiajiahuan.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppRunner).
 * Starts the app from its launcher intent, with the backend stand-in serving -Dbackend.data, agrees
 * to the terms on the splash, follows each screen the app starts, then opens the screens named in
 * -Dopen (activity classes under com.dravino.jiajiahuan, comma-separated, e.g.
 * ui.my.setting.SettingActivity, or ui.MainActivity?navigation=4 with an int extra) from the
 * running one; -Dlogin=USER:PASSWORD starts the app logged in. Each screen shown is saved as
 * target/screens/NAME.png and its visible texts are printed, with the requests the app sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    private static BackendServer backend;
    /** How many of the backend's requests have been printed. */
    private int sent;

    @BeforeClass
    public static void startBackend() throws Exception {
        // This data folder is used when -Dbackend.data is not given.
        backend = Screens.backend(System.getProperty("backend.data", "stubs/backend/data"));
    }

    @Test
    public void run() throws Exception {
        // ContextProvider must exist before the login is saved and before any screen starts.
        Screens.provider();
        Application app = RuntimeEnvironment.getApplication();
        // The limit of 2 keeps any colon inside the password. An empty or colon-less property
        // gives one part and skips the login.
        String[] login = System.getProperty("login", "").split(":", 2);
        if (login.length == 2) {
            Screens.login(app, login[0], login[1]);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class);
        // setup() runs the splash through create, start and resume before its picture is taken.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Activity current = show(splash.get());
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog is tapped only when it is up, so a start without it goes on.
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.dialog_positive_btn).performClick();
        }
        // Android destroys a finished screen soon after (Robolectric never does), and the splash's
        // onDestroy drops its countdown: idle in steps and destroy the splash once it finishes.
        for (int ms = 0; ms < 4000; ms += 100) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (splash.get().isFinishing() && !splash.get().isDestroyed()) {
                splash.pause().stop().destroy();
            }
        }
        // Each queued intent is built in turn, so a screen that starts another is followed until
        // none is left.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            current = start(next);
        }
        String open = System.getProperty("open", "");
        for (String name : open.split(",")) {
            if (!name.trim().isEmpty()) {
                // "ui.MainActivity?navigation=4" splits into class, key and value. A bare class
                // name gives one part and no extra.
                String[] parts = name.trim().split("[?=]");
                // The intent is built from the running screen, as a tap in it would be.
                Intent intent = new Intent(current, Class.forName("com.dravino.jiajiahuan." + parts[0]));
                if (parts.length == 3) {
                    // Only int extras are supported. A non-numeric value throws
                    // NumberFormatException.
                    intent.putExtra(parts[1], Integer.parseInt(parts[2]));
                }
                current = start(intent);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so only explicit intents can be followed.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return show(Robolectric.buildActivity(type, intent).setup().get());
    }

    private Activity show(Activity activity) throws Exception {
        // Settle first, so network answers are drawn in the picture and the texts.
        Screens.settle();
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ": " + Screens.shot(activity, name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog of this screen's window shows on it (an earlier screen's stays behind).
        if (dialog != null && dialog.isShowing()
                && dialog.getWindow().getAttributes().token == activity.getWindow().getAttributes().token) {
            View decor = dialog.getWindow().getDecorView();
            System.out.println("   dialog: " + Screens.shot(decor, name + "-dialog") + " " + Screens.texts(decor));
        }
        System.out.println("   texts: " + Screens.texts(activity.getWindow().getDecorView()));
        List<BackendServer.Request> requests = backend.requests();
        // Only requests made since the previous screen are printed, so each appears once.
        for (BackendServer.Request request : requests.subList(sent, requests.size())) {
            System.out.println("   sent: " + request);
        }
        sent = requests.size();
        return activity;
    }
}
