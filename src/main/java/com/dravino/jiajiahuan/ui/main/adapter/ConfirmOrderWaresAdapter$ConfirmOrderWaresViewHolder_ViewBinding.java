/*
 * Wires the six views of a confirm-order product row into the holder's fields by resource id, and
 * clears them again on unbind. The constructor binds every field at once. unbind can run only
 * once, after which the binding no longer holds the holder.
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

public class ConfirmOrderWaresAdapter$ConfirmOrderWaresViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ConfirmOrderWaresAdapter.ConfirmOrderWaresViewHolder target;

  @UiThread
  public ConfirmOrderWaresAdapter$ConfirmOrderWaresViewHolder_ViewBinding(
      ConfirmOrderWaresAdapter.ConfirmOrderWaresViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if source has no view with that id, so the row layout
    // must contain all six ids.
    target.itemStore = Utils.findRequiredViewAsType(source, R.id.itemStore, "field 'itemStore'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.itemSpecs = Utils.findRequiredViewAsType(source, R.id.itemSpecs, "field 'itemSpecs'", TextView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.itemNum, "field 'itemNum'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderWaresAdapter.ConfirmOrderWaresViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStore = null;
    target.itemIv = null;
    target.itemTv = null;
    target.itemSpecs = null;
    target.itemNum = null;
    target.itemPrice = null;
  }
}
