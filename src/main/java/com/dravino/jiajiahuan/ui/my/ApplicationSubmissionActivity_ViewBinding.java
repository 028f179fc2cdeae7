/*
 * Assigns the four ApplicationSubmissionActivity view fields by ID and clears them on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * root it is given. Each lookup throws if the ID is missing or the view has another class.
 */
package com.dravino.jiajiahuan.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class ApplicationSubmissionActivity_ViewBinding implements Unbinder {
    private ApplicationSubmissionActivity target;

    @UiThread
    public ApplicationSubmissionActivity_ViewBinding(ApplicationSubmissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplicationSubmissionActivity_ViewBinding(ApplicationSubmissionActivity target, View source) {
        this.target = target;

        target.subModeIv = Utils.findRequiredViewAsType(source, R.id.subModeIv, "field 'subModeIv'", ImageView.class);
        target.subModeTv = Utils.findRequiredViewAsType(source, R.id.subModeTv, "field 'subModeTv'", TextView.class);
        target.subModeTvTip = Utils.findRequiredViewAsType(source, R.id.subModeTvTip, "field 'subModeTvTip'", TextView.class);
        // confirmSure is bound as a CardView, so the layout's confirmSure view must be one for
        // this lookup to succeed.
        target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplicationSubmissionActivity target = this.target;
        // Because target is nulled next, a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.subModeIv = null;
        target.subModeTv = null;
        target.subModeTvTip = null;
        target.confirmSure = null;
    }
}
