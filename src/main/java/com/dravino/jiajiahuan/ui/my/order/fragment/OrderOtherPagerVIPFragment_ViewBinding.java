/*
 * Butter Knife binding that fills the fragment's three view fields from an inflated view and
 * clears them again on unbind.
 */
package com.dravino.jiajiahuan.ui.my.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderOtherPagerVIPFragment_ViewBinding implements Unbinder {
    private OrderOtherPagerVIPFragment target;

    @UiThread
    public OrderOtherPagerVIPFragment_ViewBinding(OrderOtherPagerVIPFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so the layout
        // must contain all three views.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderOtherPagerVIPFragment target = this.target;
        // Clearing target first makes a second unbind throw. The nulled fields are what
        // updateLoadMoreState checks before touching the refresh layout.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.recyclerViewWares = null;
    }
}
