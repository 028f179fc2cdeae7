/*
 * Assigns the fragment's three view fields from views looked up by id in the inflated layout, and
 * clears them again on unbind. The constructor throws if any view is missing or has the wrong
 * type. unbind nulls the fields, which lets the fragment's delayed callback tell that the view has
 * been destroyed.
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

public class OrderOtherPagerFreeCollarFragment_ViewBinding implements Unbinder {
  private OrderOtherPagerFreeCollarFragment target;

  @UiThread
  public OrderOtherPagerFreeCollarFragment_ViewBinding(OrderOtherPagerFreeCollarFragment target,
      View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOtherPagerFreeCollarFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerViewWares = null;
  }
}
