/*
 * Connects a VIPAreaActivity's view fields to views found by id in a source view, and removes
 * those links again in unbind. The one-argument constructor searches the activity window's decor
 * view, so the content layout must already be set when it runs. The toolbar menu view is stored in
 * the activity and also kept here. Its click listener forwards to the activity's onClick, and
 * unbind needs this second reference to detach that listener.
 */
package com.dravino.jiajiahuan.ui.boutique;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VIPAreaActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. The null check at the start of unbind relies on this to reject a
     * second call.
     */
    private VIPAreaActivity target;

    /**
     * Kept apart from target.mToolbarMenu so that unbind can still reach the view after the
     * activity's fields are cleared.
     */
    private View toolbarMenuView;

    @UiThread
    public VIPAreaActivity_ViewBinding(VIPAreaActivity target) {
        // Passes the decor view so lookups search the whole window. If any required id is not in
        // the layout yet, the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VIPAreaActivity_ViewBinding(final VIPAreaActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
        // Fetched first as a plain View so the same object can be cast into the field and also
        // receive the listener. The description names both uses in case the id is missing.
        View view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu' and method 'onClick'");
        target.mToolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'", BoldTextView.class);
        toolbarMenuView = view;
        // DebouncingOnClickListener drops clicks that come in too close together, so rapid taps
        // reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VIPAreaActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.nestedScrollView = null;
        target.recyclerView = null;
        target.topActionIv = null;
        target.mToolbarMenu = null;
        target.mToolbarTitle = null;
        target.mToolbar = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
    }
}
