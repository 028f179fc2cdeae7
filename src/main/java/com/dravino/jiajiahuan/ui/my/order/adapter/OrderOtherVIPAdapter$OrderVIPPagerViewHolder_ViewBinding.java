/*
 * Fills the twelve view fields of a VIP order row holder from the row's root view by id, and
 * clears them on unbind. Each lookup is required and typed: the store name must be a BoldTextView,
 * the image an ImageView and the rest TextViews, or the lookup fails while the holder is being
 * built. The holder may read its fields only after this constructor has run.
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

public class OrderOtherVIPAdapter$OrderVIPPagerViewHolder_ViewBinding implements Unbinder {
  private OrderOtherVIPAdapter.OrderVIPPagerViewHolder target;

  @UiThread
  public OrderOtherVIPAdapter$OrderVIPPagerViewHolder_ViewBinding(OrderOtherVIPAdapter.OrderVIPPagerViewHolder target,
      View source) {
    this.target = target;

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
    // The two action buttons are bound last. The holder reads them in its constructor, so both
    // must be present in the layout.
    target.itemOperate1 = Utils.findRequiredViewAsType(source, R.id.itemOperate1, "field 'itemOperate1'", TextView.class);
    target.itemOperate0 = Utils.findRequiredViewAsType(source, R.id.itemOperate0, "field 'itemOperate0'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOtherVIPAdapter.OrderVIPPagerViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run again. After
    // unbind, the holder no longer refers to any row view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStore = null;
    target.itemStatus = null;
    target.itemIv = null;
    target.itemTv = null;
    target.itemSpecs = null;
    target.itemNum = null;
    target.itemPrice = null;
    target.itemTotalNum = null;
    target.itemTotalPrice = null;
    target.itemCost = null;
    target.itemOperate1 = null;
    target.itemOperate0 = null;
  }
}
