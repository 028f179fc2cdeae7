/*
 * Looks up the five views of one goods row by id in the row's root view, stores them in the goods
 * holder's fields, and clears them again on unbind. The holder may use those fields only after
 * this constructor has run.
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

public class OrderOtherOfflineAdapter$OrderOfflineGoodsAdapter$OrderOfflineGoodsHolder_ViewBinding implements Unbinder {
  private OrderOtherOfflineAdapter.OrderOfflineGoodsAdapter.OrderOfflineGoodsHolder target;

  @UiThread
  public OrderOtherOfflineAdapter$OrderOfflineGoodsAdapter$OrderOfflineGoodsHolder_ViewBinding(
      OrderOtherOfflineAdapter.OrderOfflineGoodsAdapter.OrderOfflineGoodsHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, makes the lookup fail here
    // while the holder is being built, not later at bind time.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.itemSpecs = Utils.findRequiredViewAsType(source, R.id.itemSpecs, "field 'itemSpecs'", TextView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.itemNum, "field 'itemNum'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOtherOfflineAdapter.OrderOfflineGoodsAdapter.OrderOfflineGoodsHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;
    target.itemSpecs = null;
    target.itemNum = null;
    target.itemPrice = null;
  }
}
