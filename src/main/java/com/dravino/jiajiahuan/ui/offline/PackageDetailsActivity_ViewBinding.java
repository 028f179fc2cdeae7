/*
 * Fills PackageDetailsActivity's four view fields with views found by id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source; the two-argument one does the lookups.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class PackageDetailsActivity_ViewBinding implements Unbinder {
    private PackageDetailsActivity target;

    @UiThread
    public PackageDetailsActivity_ViewBinding(PackageDetailsActivity target) {
        // The decor view holds the whole content layout, so this must run after setContentView has
        // inflated it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackageDetailsActivity_ViewBinding(PackageDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted field name appears in that error.
        target.mTakeAshotImg = Utils.findRequiredViewAsType(source, R.id.take_ashot_img, "field 'mTakeAshotImg'", AppCompatImageView.class);
        target.mTakeAshotTitle = Utils.findRequiredViewAsType(source, R.id.take_ashot_title, "field 'mTakeAshotTitle'", AppCompatTextView.class);
        target.mWebVieWtakeAshot = Utils.findRequiredViewAsType(source, R.id.webVieWtakeAshot, "field 'mWebVieWtakeAshot'", WebView.class);
        target.mTakeAshot = Utils.findRequiredViewAsType(source, R.id.take_ashot, "field 'mTakeAshot'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageDetailsActivity target = this.target;
        // target is nulled by the first unbind, so any second call throws here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTakeAshotImg = null;
        target.mTakeAshotTitle = null;
        target.mWebVieWtakeAshot = null;
        target.mTakeAshot = null;
    }
}
