/*
 * Uses ButterKnife to fill WalletBalanceViewHolder's five annotated text-view fields from the
 * row's view, and clears them in unbind. After unbind, this binding can no longer be used.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class WalletBalanceAdapter$WalletBalanceViewHolder_ViewBinding implements Unbinder {
  private WalletBalanceAdapter.WalletBalanceViewHolder target;

  @UiThread
  public WalletBalanceAdapter$WalletBalanceViewHolder_ViewBinding(
      WalletBalanceAdapter.WalletBalanceViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if its id is missing
    // or the view is not a TextView.
    target.itemLeftTop = Utils.findRequiredViewAsType(source, R.id.itemLeftTop, "field 'itemLeftTop'", TextView.class);
    target.itemLeftBottom = Utils.findRequiredViewAsType(source, R.id.itemLeftBottom, "field 'itemLeftBottom'", TextView.class);
    target.itemRightTop = Utils.findRequiredViewAsType(source, R.id.itemRightTop, "field 'itemRightTop'", TextView.class);
    target.itemRightBottom = Utils.findRequiredViewAsType(source, R.id.itemRightBottom, "field 'itemRightBottom'", TextView.class);
    // itemCenter is bound like the other fields, but its visibility is set per row in bind.
    target.itemCenter = Utils.findRequiredViewAsType(source, R.id.itemCenter, "field 'itemCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBalanceAdapter.WalletBalanceViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLeftTop = null;
    target.itemLeftBottom = null;
    target.itemRightTop = null;
    target.itemRightBottom = null;
    target.itemCenter = null;
  }
}
