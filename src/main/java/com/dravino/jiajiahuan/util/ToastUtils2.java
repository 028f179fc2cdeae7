/*
 * Shows short on-screen messages in two ways: through one system Toast kept in a static field and
 * reused, or through a new XToast popup built from a layout on each call. The public methods take
 * either a string resource id or text, plus an optional gravity, and hand off to showToastInternal
 * or showXToast. The system Toast path only touches the view on the main thread. From any other
 * thread it reposts itself through Activity.runOnUiThread, and it drops the message if the context
 * is not an Activity.
 */
package com.dravino.jiajiahuan.util;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.elvirel.xtoast.XToast;
import com.dravino.jiajiahuan.R;

public class ToastUtils2 {

    /**
     * These mirror the Toast LENGTH_SHORT/LONG codes that the system Toast methods expect; the
     * XToast calls elsewhere in this document pass 2000 instead.
     */
    public static final int DURATION_SHORT = Toast.LENGTH_SHORT;
    public static final int DURATION_LONG = Toast.LENGTH_LONG;

    /**
     * This is the one Toast shared by every showToastInternal call. It is created on first use and
     * then reused, so each later call replaces its text and duration instead of creating another
     * Toast.
     */
    private static Toast currentToast;
    private static TextView messageView;

    /**
     * Only the shared system Toast is cancelled, so XToast popups are not affected. Before the
     * first show this does nothing.
     */
    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    /**
     * Gravity is an Integer so that null can mean "leave the placement as it is". The int
     * overloads box their value into it.
     */
    private static void showToastInternal(final Context context,
                                          final CharSequence text,
                                          final int duration,
                                          final Integer gravity) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (currentToast == null) {
                // The application context is used so that the static field does not keep an
                // Activity alive.
                currentToast = Toast.makeText(context.getApplicationContext(), text, duration);
            } else {
                currentToast.setText(text);
                currentToast.setDuration(duration);
            }
            // Nothing resets gravity on the shared Toast, so a later call with null keeps whatever
            // gravity was set last.
            if (gravity != null) {
                currentToast.setGravity(gravity, 0, 0);
            }
            currentToast.show();
        } else if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The repost passes the application context, which is not an Activity. That is
                    // fine because the callback already runs on the UI thread, so the first branch
                    // handles it.
                    showToastInternal(context.getApplicationContext(), text, duration, gravity);
                }
            });
        }
    }

    /**
     * context.getText keeps any styling in the resource. The lookup runs on the calling thread
     * before any thread hop.
     */
    public static void showResToast(Context context,
                                    @StringRes int textId,
                                    int duration) {
        showToastInternal(context, context.getText(textId), duration, null);
    }

    /**
     * Same as showResToast, but the gravity is boxed and applied to the shared Toast.
     */
    public static void showResToastGravity(Context context,
                                           @StringRes int textId,
                                           int duration,
                                           int gravitY) {
        showToastInternal(context, context.getText(textId), duration, gravitY);
    }

    public static void showTextToast(Context context,
                                     CharSequence text,
                                     int duration) {
        showToastInternal(context, text, duration, null);
    }

    /**
     * Text variant with gravity. The gravity then stays on the shared Toast for later calls.
     */
    public static void showTextToastGravity(Context context,
                                            CharSequence text,
                                            int duration,
                                            int gravitY) {
        showToastInternal(context, text, duration, gravitY);
    }

    /**
     * Each call builds a separate XToast tied to the activity. The layout_toast_helper_view layout
     * must contain a view with android.R.id.message, because the text goes there. This path does
     * not switch threads.
     */
    private static void showXToast(Activity activity, CharSequence text, int duration, int gravity) {
        new XToast<>(activity)
                .setView(R.layout.layout_toast_helper_view)
                .setAnimStyle(android.R.style.Animation_Activity)
                .setDuration(duration)
                .setGravity(gravity)
                .setText(android.R.id.message, text)
                .show();
    }

    /**
     * Without an explicit gravity, the XToast variants centre the popup.
     */
    public static void showResXToast(Activity activity,
                                        @StringRes int textId,
                                        int duration) {
        showXToast(activity, activity.getText(textId), duration, Gravity.CENTER);
    }

    /**
     * Resolves the resource on the activity and uses the caller's gravity.
     */
    public static void showResXToastGravity(Activity activity,
                                                @StringRes int textId,
                                                int duration,
                                                int gravity) {
        showXToast(activity, activity.getText(textId), duration, gravity);
    }

    public static void showTextXToast(Activity activity,
                                         CharSequence text,
                                         int duration) {
        showXToast(activity, text, duration, Gravity.CENTER);
    }

    /**
     * VersionUpdater calls this one with a 2000 duration and Gravity.CENTER for every status
     * message.
     */
    public static void showTextXToastGravity(Activity activity,
                                                CharSequence text,
                                                int duration,
                                                int gravity) {
        showXToast(activity, text, duration, gravity);
    }
}
