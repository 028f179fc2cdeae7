/*
 * Binds the order-list row views to the holder's fields and later clears them again. The
 * constructor looks up each view in the inflated row by its id and stores it in the matching
 * field; unbind drops the holder and nulls every field it set. The binding keeps one holder
 * reference, so unbind can run only once.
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

public class OrderBidPagerAdapter$OrderDrillPagerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings are already
   * gone.
   */
  private OrderBidPagerAdapter.OrderDrillPagerViewHolder holder;

  @UiThread
  public OrderBidPagerAdapter$OrderDrillPagerViewHolder_ViewBinding(
      OrderBidPagerAdapter.OrderDrillPagerViewHolder target, View source) {
    this.holder = target;

    // Each lookup fails at once if the id is missing from the row or the view is not of the given
    // class; the quoted field name only goes into that error message.
    target.itemStore = Utils.findRequiredViewAsType(source, R.id.itemStore, "field 'itemStore'", BoldTextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.itemSpecs = Utils.findRequiredViewAsType(source, R.id.itemSpecs, "field 'itemSpecs'", TextView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.itemNum, "field 'itemNum'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemTotalNum = Utils.findRequiredViewAsType(source, R.id.itemTotalNum, "field 'itemTotalNum'", TextView.class);
    target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.itemTotalPrice, "field 'itemTotalPrice'", TextView.class);
    target.itemCost = Utils.findRequiredViewAsType(source, R.id.itemCost, "field 'itemCost'", TextView.class);
    target.itemOperate1 = Utils.findRequiredViewAsType(source, R.id.itemOperate1, "field 'itemOperate1'", TextView.class);
    target.itemOperate0 = Utils.findRequiredViewAsType(source, R.id.itemOperate0, "field 'itemOperate0'", TextView.class);
    // The field name drops the 'z' of its id, so a search for the id will not find the field by
    // name.
    target.itemhuanpai = Utils.findRequiredViewAsType(source, R.id.item_zhuanpai, "field 'itemhuanpai'", TextView.class);
    target.itemTihuo = Utils.findRequiredViewAsType(source, R.id.item_tihuo, "field 'itemTihuo'", TextView.class);
    target.blueType = Utils.findRequiredViewAsType(source, R.id.blue_type, "field 'blueType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBidPagerAdapter.OrderDrillPagerViewHolder holder = this.holder;
    // A second unbind finds the reference already cleared and throws instead of clearing again.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so an exception while nulling them still leaves
    // the binding marked as unbound.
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
    holder.itemhuanpai = null;
    holder.itemTihuo = null;
    holder.blueType = null;
  }
}
