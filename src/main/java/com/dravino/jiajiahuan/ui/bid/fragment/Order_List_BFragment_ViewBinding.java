/*
 * Assigns the three @BindView fields of an Order_List_BFragment by id from the given view, and
 * clears them in unbind.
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

public class Order_List_BFragment_ViewBinding implements Unbinder {
  private Order_List_BFragment target;

  @UiThread
  public Order_List_BFragment_ViewBinding(Order_List_BFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
    target.mOrderBrecyclerView = Utils.findRequiredViewAsType(source, R.id.order_brecyclerView, "field 'mOrderBrecyclerView'", RecyclerView.class);
    target.mOrderListBsmart = Utils.findRequiredViewAsType(source, R.id.order_List_bsmart, "field 'mOrderListBsmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_List_BFragment target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as used before the fields are nulled.
    this.target = null;

    target.mEmptyView = null;
    target.mOrderBrecyclerView = null;
    target.mOrderListBsmart = null;
  }
}
