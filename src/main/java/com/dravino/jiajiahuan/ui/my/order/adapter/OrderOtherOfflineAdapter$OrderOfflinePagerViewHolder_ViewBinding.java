/*
 * Fills the seven view fields of an order row holder from the row's root view by id, and clears
 * them on unbind so the holder stops referring to the views. The store name is looked up as a
 * BoldTextView and the goods list as a RecyclerView; the rest are TextViews. Construction must
 * come before any use of the fields.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class OrderOtherOfflineAdapter$OrderOfflinePagerViewHolder_ViewBinding implements Unbinder {
  private OrderOtherOfflineAdapter.OrderOfflinePagerViewHolder target;

  @UiThread
  public OrderOtherOfflineAdapter$OrderOfflinePagerViewHolder_ViewBinding(
      OrderOtherOfflineAdapter.OrderOfflinePagerViewHolder target, View source) {
    this.target = target;

    target.itemStore = Utils.findRequiredViewAsType(source, R.id.itemStore, "field 'itemStore'", BoldTextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", TextView.class);
    // The nested goods list is bound like any other view; the holder sets its layout manager and
    // adapter.
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", RecyclerView.class);
    target.itemTotalNum = Utils.findRequiredViewAsType(source, R.id.itemTotalNum, "field 'itemTotalNum'", TextView.class);
    target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.itemTotalPrice, "field 'itemTotalPrice'", TextView.class);
    target.itemOperate1 = Utils.findRequiredViewAsType(source, R.id.itemOperate1, "field 'itemOperate1'", TextView.class);
    target.itemOperate0 = Utils.findRequiredViewAsType(source, R.id.itemOperate0, "field 'itemOperate0'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOtherOfflineAdapter.OrderOfflinePagerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws instead of nulling an
    // already released holder again.
    this.target = null;

    target.itemStore = null;
    target.itemStatus = null;
    target.goods = null;
    target.itemTotalNum = null;
    target.itemTotalPrice = null;
    target.itemOperate1 = null;
    target.itemOperate0 = null;
  }
}
