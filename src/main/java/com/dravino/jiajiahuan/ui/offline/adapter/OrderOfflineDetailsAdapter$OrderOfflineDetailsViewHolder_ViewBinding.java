/*
 * Connects the five view fields of an OrderOfflineDetailsViewHolder to the views with matching ids
 * inside its row view, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails if the id is missing or the view has another type.
 */
package com.dravino.jiajiahuan.ui.offline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class OrderOfflineDetailsAdapter$OrderOfflineDetailsViewHolder_ViewBinding implements Unbinder {
  private OrderOfflineDetailsAdapter.OrderOfflineDetailsViewHolder target;

  @UiThread
  public OrderOfflineDetailsAdapter$OrderOfflineDetailsViewHolder_ViewBinding(
      OrderOfflineDetailsAdapter.OrderOfflineDetailsViewHolder target, View source) {
    this.target = target;

    // The quoted field name labels the error raised when that view cannot be found.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.storeState = Utils.findRequiredViewAsType(source, R.id.storeState, "field 'storeState'", TextView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.itemNum, "field 'itemNum'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOfflineDetailsAdapter.OrderOfflineDetailsViewHolder target = this.target;
    // A second unbind finds target already null and throws. Each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;
    target.storeState = null;
    target.itemNum = null;
    target.itemPrice = null;
  }
}
