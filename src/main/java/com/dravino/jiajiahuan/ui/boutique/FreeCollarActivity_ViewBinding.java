/*
 * Binds each view field of FreeCollarActivity by its id and clears the fields again on unbind. The
 * constructor looks up every view under a root view and fails if one is missing or has the wrong
 * type. unbind nulls each field and refuses to run twice, because the first call drops the target.
 */
package com.dravino.jiajiahuan.ui.boutique;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeCollarActivity_ViewBinding implements Unbinder {
    private FreeCollarActivity target;

    @UiThread
    public FreeCollarActivity_ViewBinding(FreeCollarActivity target) {
        // Uses the window's decor view as the root, so all ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeCollarActivity_ViewBinding(FreeCollarActivity target, View source) {
        this.target = target;
        // The quoted field name appears only in the error raised when the view is absent or has
        // another type.
        target.freeCollarRule = Utils.findRequiredViewAsType(source, R.id.freeCollarRule, "field 'freeCollarRule'", ImageView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.freeBack = Utils.findRequiredViewAsType(source, R.id.freeBack, "field 'freeBack'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        FreeCollarActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw instead of clearing the fields
        // again.
        this.target = null;
        target.freeCollarRule = null;
        target.mSmartRefreshLayout = null;
        target.nestedScrollView = null;
        target.emptyView = null;
        target.freeBack = null;
        target.recyclerView = null;
        target.topActionIv = null;
    }
}
