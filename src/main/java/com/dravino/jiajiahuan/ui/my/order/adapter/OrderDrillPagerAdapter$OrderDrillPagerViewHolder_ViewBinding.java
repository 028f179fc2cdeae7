/*
 * Fills the twelve view fields of an OrderDrillPagerViewHolder from a row view and clears them
 * again on unbind. The constructor looks each id up under source through
 * Utils.findRequiredViewAsType, which fails if the view is absent or of another class, so the row
 * layout must hold every id with a matching type. unbind drops the holder reference before nulling
 * the fields, so a second call finds null and throws instead of running twice.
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
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class OrderDrillPagerAdapter$OrderDrillPagerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private OrderDrillPagerAdapter.OrderDrillPagerViewHolder holder;

  @UiThread
  public OrderDrillPagerAdapter$OrderDrillPagerViewHolder_ViewBinding(
      OrderDrillPagerAdapter.OrderDrillPagerViewHolder holder, View source) {
    this.holder = holder;

    // The string names the field for the error raised when this id is missing from source;
    // itemStore is cast to BoldTextView, the other text fields to TextView.
    holder.itemStore = Utils.findRequiredViewAsType(source, R.id.itemStore, "field 'itemStore'", BoldTextView.class);
    holder.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", TextView.class);
    holder.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    holder.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    holder.itemSpecs = Utils.findRequiredViewAsType(source, R.id.itemSpecs, "field 'itemSpecs'", TextView.class);
    holder.itemNum = Utils.findRequiredViewAsType(source, R.id.itemNum, "field 'itemNum'", TextView.class);
    holder.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    holder.itemTotalNum = Utils.findRequiredViewAsType(source, R.id.itemTotalNum, "field 'itemTotalNum'", TextView.class);
    holder.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.itemTotalPrice, "field 'itemTotalPrice'", TextView.class);
    holder.itemCost = Utils.findRequiredViewAsType(source, R.id.itemCost, "field 'itemCost'", TextView.class);
    holder.itemOperate1 = Utils.findRequiredViewAsType(source, R.id.itemOperate1, "field 'itemOperate1'", TextView.class);
    holder.itemOperate0 = Utils.findRequiredViewAsType(source, R.id.itemOperate0, "field 'itemOperate0'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDrillPagerAdapter.OrderDrillPagerViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.itemStore = null;
    holder.itemStatus = null;
    holder.itemIv = null;
    holder.itemTv = null;
    holder.itemSpecs = null;
    holder.itemNum = null;
    holder.itemPrice = null;
    holder.itemTotalNum = null;
    holder.itemTotalPrice = null;
    holder.itemCost = null;
    holder.itemOperate1 = null;
    holder.itemOperate0 = null;
  }
}
