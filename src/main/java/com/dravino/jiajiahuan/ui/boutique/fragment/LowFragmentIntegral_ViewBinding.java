/*
 * Connects the three views of LowFragmentIntegral to its fields. The constructor looks up each
 * view by id in the given root view and casts it, failing if a view is absent or of another type.
 * unbind sets the same fields back to null. unbind works once per binding: a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.dravino.jiajiahuan.ui.boutique.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LowFragmentIntegral_ViewBinding implements Unbinder {
    private LowFragmentIntegral target;

    @UiThread
    public LowFragmentIntegral_ViewBinding(LowFragmentIntegral target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LowFragmentIntegral target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.recyclerView = null;
    }
}
