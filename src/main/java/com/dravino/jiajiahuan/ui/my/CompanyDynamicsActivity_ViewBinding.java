/*
 * Assigns the four CompanyDynamicsActivity view fields by ID, including the SmartRefreshLayout,
 * and clears them on unbind. The one-argument constructor searches the activity window's decor
 * view; the two-argument one searches a given root. Each lookup throws when the ID is missing or
 * the view has another class. unbind nulls target first, so a second call throws.
 */
package com.dravino.jiajiahuan.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyDynamicsActivity_ViewBinding implements Unbinder {
    private CompanyDynamicsActivity target;

    @UiThread
    public CompanyDynamicsActivity_ViewBinding(CompanyDynamicsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyDynamicsActivity_ViewBinding(CompanyDynamicsActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
        // The layout ID recyclerView is bound to the field mRecyclerView, so the quoted error
        // names the field, not the ID.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyDynamicsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.topActionIv = null;
        // After this, any use of these fields in CompanyDynamicsActivity, such as from a late
        // network callback, sees null.
        target.mRecyclerView = null;
    }
}
