/*
 * Fills and clears the fragment's four view fields from an inflated layout. The constructor looks
 * each view up by id and casts it to the field's type, and ButterKnife throws if a view is missing
 * or of the wrong type. unbind nulls those fields and the stored target.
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

public class OrderBoutiquePagerFragment_ViewBinding implements Unbinder {

    private OrderBoutiquePagerFragment target;

    @UiThread
    public OrderBoutiquePagerFragment_ViewBinding(OrderBoutiquePagerFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
        target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderBoutiquePagerFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.topActionIv = null;
        target.recyclerViewWares = null;
    }
}
