package com.dravino.jiajiahuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.dravino.basic.provider.ContextProvider;

import org.robolectric.Robolectric;

import backend.BackendServer;

/**
 * What the screen tests and AppRunner share: the backend stand-in that App is pointed at, letting
 * the main looper and the network threads settle, and a screen's picture and visible texts.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the stand-in on a data folder and points App (created after this) at it. */
    public static BackendServer backend(String dataDir) throws IOException {
        BackendServer server = BackendServer.start(new File(dataDir));
        System.setProperty("jiajiahuan.baseUrl", server.url());
        return server;
    }

    /**
     * Creates the manifest's ContextProvider, as Android does at the process start and Robolectric
     * leaves out; TokenUtils and NetworkUtils read the context it keeps.
     */
    public static void provider() {
        Robolectric.setupContentProvider(ContextProvider.class);
    }

    /** Saves a login the way LoginActivity does, so that isLoggedIn() holds (and the provider). */
    public static void login(Context context, String username, String password) {
        provider();
        // commit writes synchronously, so the values are there before the next screen reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("username", username).putString("password", password).commit();
    }

    /** Runs the main looper until the network threads have answered and nothing is left to do. */
    public static void settle() {
        // This always runs the full 1.5 s, because nothing signals that the network threads are
        // done.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep lets background threads post their answers to the looper between
                // idles.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt ends settling early, without the final idle.
                return;
            }
        }
        // This runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the finger up across a refresh layout, as a user pulls a list for its next page. */
    public static void pullUp(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        // The touch starts 10 px above the bottom edge, so it lands inside the layout.
        float bottom = refreshLayout.getHeight() - 10;
        // Down, a 40 px move, then a move and up at the top, 10 ms apart on one clock base.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, bottom, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, bottom - 40, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 0, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    /** Settles until the answer has come (or 15 s have gone, on a busy machine). */
    public static void waitFor(BooleanSupplier done) {
        // Up to 10 settles of 1.5 s, 15 s in all. It returns without failing when time runs out,
        // so the caller's assertions report it.
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    /** Draws the activity's window to target/screens/NAME.png. */
    public static File shot(Activity activity, String name) throws IOException {
        return shot(activity.getWindow().getDecorView(), name);
    }

    /** Draws a window's decor view (an activity's or a dialog's) to target/screens/NAME.png. */
    public static File shot(View decor, String name) throws IOException {
        // A view never laid out has width 0 and gets 480x800, so drawing still gives a picture.
        int w = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 800;
        // Layout happens only when the width is 0. A view with a width but height 0 is drawn as
        // laid out, on an 800 px high bitmap.
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. A name reused by a later screen
        // overwrites the earlier picture.
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The non-empty texts of the shown TextViews (buttons and edit fields included), in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view skips its whole subtree, so its texts are never listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are left out, and the others are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
