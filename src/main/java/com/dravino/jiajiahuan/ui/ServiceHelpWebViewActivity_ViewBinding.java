/*
 * Binds the activity's mContentPanel field to the FrameLayout with id contentPanel, then nulls it
 * again on unbind.
 */
package com.dravino.jiajiahuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class ServiceHelpWebViewActivity_ViewBinding implements Unbinder {
    private ServiceHelpWebViewActivity target;

    @UiThread
    public ServiceHelpWebViewActivity_ViewBinding(ServiceHelpWebViewActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceHelpWebViewActivity_ViewBinding(ServiceHelpWebViewActivity target, View source) {
        this.target = target;

        // Fails at once if the view is missing or is not a FrameLayout.
        target.mContentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'mContentPanel'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceHelpWebViewActivity target = this.target;
        // A second unbind throws, because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentPanel = null;
    }
}
