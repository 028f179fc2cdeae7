/*
 * Binds each view field of a BidRecordViewHolder to the child view with the matching resource id
 * inside one row view, and later clears those fields again. The constructor does all lookups at
 * once, and unbind drops both the holder and its field references.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class BidRecordAdapter$BidRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null on the first unbind, so it also records whether
   * unbinding has already happened.
   */
  private BidRecordAdapter.BidRecordViewHolder target;

  @UiThread
  public BidRecordAdapter$BidRecordViewHolder_ViewBinding(BidRecordAdapter.BidRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class, failing at
    // once if it is absent; the quoted text names the field in that error.
    target.itemStore = Utils.findRequiredViewAsType(source, R.id.itemStore, "field 'itemStore'", BoldTextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.itemSpecs = Utils.findRequiredViewAsType(source, R.id.itemSpecs, "field 'itemSpecs'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemStatus1 = Utils.findRequiredViewAsType(source, R.id.itemStatus1, "field 'itemStatus1'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemhuanpai = Utils.findRequiredViewAsType(source, R.id.item_zhuanpai, "field 'itemhuanpai'", TextView.class);
    target.itemTihuo = Utils.findRequiredViewAsType(source, R.id.item_tihuo, "field 'itemTihuo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidRecordAdapter.BidRecordViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStore = null;
    target.itemStatus = null;
    target.itemIv = null;
    target.itemTv = null;
    target.itemSpecs = null;
    target.itemPrice = null;
    target.itemStatus1 = null;
    target.itemTime = null;
    target.itemhuanpai = null;
    target.itemTihuo = null;
  }
}
