// Stands in for XToast (com.elvirel.xtoast.XToast): a toast drawn from the app's own layout, placed
// by gravity in the activity's window and taken away after its duration.
package com.elvirel.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class XToast<X extends XToast<?>> {
    // Callers pass 0 meaning a short toast, as with Toast.LENGTH_SHORT.
    private static final int SHORT_DURATION = 2000;

    private final Activity activity;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View view;
    private int duration;

    public XToast(Activity activity) {
        this.activity = activity;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    public X setView(int layoutId) {
        view = LayoutInflater.from(activity).inflate(layoutId, null);
        return self();
    }

    public X setAnimStyle(int animStyle) {
        params.windowAnimations = animStyle;
        return self();
    }

    /** In milliseconds; 0 or less gives a short toast. */
    public X setDuration(int duration) {
        this.duration = duration;
        return self();
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return self();
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) view.findViewById(viewId)).setText(text);
        return self();
    }

    public X show() {
        if (activity.isFinishing()) return self();
        WindowManager windowManager = activity.getWindowManager();
        windowManager.addView(view, params);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (view.isAttachedToWindow()) windowManager.removeViewImmediate(view);
        }, duration > 0 ? duration : SHORT_DURATION);
        return self();
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }
}
