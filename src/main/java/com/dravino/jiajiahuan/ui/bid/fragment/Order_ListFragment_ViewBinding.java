/*
 * Assigns the three @BindView fields of an Order_ListFragment by looking up their ids in the given
 * view, and clears them again in unbind.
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

public class Order_ListFragment_ViewBinding implements Unbinder {
  private Order_ListFragment target;

  @UiThread
  public Order_ListFragment_ViewBinding(Order_ListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here at bind time.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'mOrderRecyclerView'", RecyclerView.class);
    target.mOrderListSmart = Utils.findRequiredViewAsType(source, R.id.order_List_smart, "field 'mOrderListSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_ListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a failure part-way still leaves this
    // binding marked as used.
    this.target = null;

    target.mEmptyView = null;
    target.mOrderRecyclerView = null;
    target.mOrderListSmart = null;
  }
}
