/*
 * Connects the three views that Order_List_CFragment marks with @BindView to its fields, looking
 * each one up by id in the given root view. unbind reverses this by setting those fields to null,
 * and it may be called only once per binding.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Order_List_CFragment_ViewBinding implements Unbinder {
    private Order_List_CFragment target;

    @UiThread
    public Order_List_CFragment_ViewBinding(Order_List_CFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
        target.mOrderCrecyclerView = Utils.findRequiredViewAsType(source, R.id.order_crecyclerView, "field 'mOrderCrecyclerView'", RecyclerView.class);
        target.mOrderListCsmart = Utils.findRequiredViewAsType(source, R.id.order_List_csmart, "field 'mOrderListCsmart'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Order_List_CFragment target = this.target;
        // A second call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind on this object fail at the
        // check above.
        this.target = null;

        target.mEmptyView = null;
        target.mOrderCrecyclerView = null;
        target.mOrderListCsmart = null;
    }
}
