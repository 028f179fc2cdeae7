/*
 * Binds the four views that OrderDrillPagerFragment declares with @BindView. The constructor looks
 * each one up in the root view by id and assigns it to the fragment's field, and unbind clears
 * those fields again. Each lookup is required and type-checked, so a missing id or a view of the
 * wrong class fails at bind time rather than later.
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

public class OrderDrillPagerFragment_ViewBinding implements Unbinder {
    private OrderDrillPagerFragment target;

    @UiThread
    public OrderDrillPagerFragment_ViewBinding(OrderDrillPagerFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
        target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDrillPagerFragment target = this.target;
        // unbind can run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy.
        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.topActionIv = null;
        target.recyclerViewWares = null;
    }
}
