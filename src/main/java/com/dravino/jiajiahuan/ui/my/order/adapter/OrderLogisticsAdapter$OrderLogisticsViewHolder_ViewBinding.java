/*
 * Fills the five view fields of an OrderLogisticsViewHolder from a row view and clears them on
 * unbind. line1 and line2 are looked up as plain View with no cast, the image and text fields are
 * checked against ImageView and TextView, and a missing id fails at construction. unbind nulls the
 * holder reference first, so calling it twice throws.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class OrderLogisticsAdapter$OrderLogisticsViewHolder_ViewBinding implements Unbinder {
  private OrderLogisticsAdapter.OrderLogisticsViewHolder holder;

  @UiThread
  public OrderLogisticsAdapter$OrderLogisticsViewHolder_ViewBinding(
      OrderLogisticsAdapter.OrderLogisticsViewHolder holder, View source) {
    this.holder = holder;

    holder.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    holder.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    holder.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    holder.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    holder.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLogisticsAdapter.OrderLogisticsViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.line1 = null;
    holder.line2 = null;
    holder.itemIv = null;
    holder.itemTv = null;
    holder.itemTime = null;
  }
}
