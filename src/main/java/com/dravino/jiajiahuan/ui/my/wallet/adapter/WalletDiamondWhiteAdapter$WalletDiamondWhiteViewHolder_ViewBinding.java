/*
 * Fills the four corner TextView fields of a white-diamond record holder with views found by ID
 * under a root view, and nulls them again on unbind.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class WalletDiamondWhiteAdapter$WalletDiamondWhiteViewHolder_ViewBinding implements Unbinder {
  private WalletDiamondWhiteAdapter.WalletDiamondWhiteViewHolder target;

  @UiThread
  public WalletDiamondWhiteAdapter$WalletDiamondWhiteViewHolder_ViewBinding(
      WalletDiamondWhiteAdapter.WalletDiamondWhiteViewHolder target, View source) {
    this.target = target;

    // A missing ID or a view that is not a TextView makes the lookup throw with the field name,
    // instead of leaving the field null.
    target.itemLeftTop = Utils.findRequiredViewAsType(source, R.id.itemLeftTop, "field 'itemLeftTop'", TextView.class);
    target.itemLeftBottom = Utils.findRequiredViewAsType(source, R.id.itemLeftBottom, "field 'itemLeftBottom'", TextView.class);
    target.itemRightTop = Utils.findRequiredViewAsType(source, R.id.itemRightTop, "field 'itemRightTop'", TextView.class);
    target.itemRightBottom = Utils.findRequiredViewAsType(source, R.id.itemRightBottom, "field 'itemRightBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDiamondWhiteAdapter.WalletDiamondWhiteViewHolder target = this.target;
    // Because target is nulled first, only the first unbind clears the fields and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLeftTop = null;
    target.itemLeftBottom = null;
    target.itemRightTop = null;
    target.itemRightBottom = null;
  }
}
