/*
 * Butter Knife binding that sets SplashActivity.ivSplash from the view with id ivSplash when it is
 * constructed, and nulls it again in unbind. The one-argument constructor searches the window's
 * decor view.
 */
package com.dravino.jiajiahuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

/**
 * A view binding for {@link SplashActivity}.
 */
public class SplashActivity_ViewBinding implements Unbinder {
    /**
     * The activity target of this binding
     */
    private SplashActivity activity;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity activity) {
        // Binds against the whole window, so ivSplash can sit anywhere in the layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity activity, View view) {
        // ==================== 保存View引用 ====================
        this.activity = activity;

        // ==================== findViewById ====================
        activity.ivSplash = Utils.findRequiredViewAsType(view, R.id.ivSplash, "field 'ivSplash'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // ==================== 检查是否解绑 ====================
        SplashActivity activity = this.activity;
        // A null target means unbind already ran; a second call throws rather than passing
        // silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // ==================== 解除绑定 ====================
        this.activity = null;
        activity.ivSplash = null;
    }
}
