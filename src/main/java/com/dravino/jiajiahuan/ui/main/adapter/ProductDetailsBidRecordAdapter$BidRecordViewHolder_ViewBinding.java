/*
 * Connects the bid-record row holder to its layout: the constructor finds five views by id and
 * stores them in the holder, while unbind clears its holder reference first and then nulls every
 * field. Calling unbind again throws, since the cleared holder reference is what marks the binding
 * as released.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class ProductDetailsBidRecordAdapter$BidRecordViewHolder_ViewBinding implements Unbinder {
  private ProductDetailsBidRecordAdapter.BidRecordViewHolder target;

  @UiThread
  public ProductDetailsBidRecordAdapter$BidRecordViewHolder_ViewBinding(ProductDetailsBidRecordAdapter.BidRecordViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here when the holder is created, and the
    // quoted text names the field in the error.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsBidRecordAdapter.BidRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;
    target.itemTime = null;
    target.itemPrice = null;
    target.itemStatus = null;
  }
}
