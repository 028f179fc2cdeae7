/*
 * Wires the four TextViews of a wallet row holder from its item view by ID, and clears them again
 * in unbind, which may run only once per binding.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class WalletDiamondRedAdapter$WalletDiamondRedViewHolder_ViewBinding implements Unbinder {
  private WalletDiamondRedAdapter.WalletDiamondRedViewHolder holder;

  @UiThread
  public WalletDiamondRedAdapter$WalletDiamondRedViewHolder_ViewBinding(
      WalletDiamondRedAdapter.WalletDiamondRedViewHolder holder, View source) {
    this.holder = holder;
    // findRequiredViewAsType throws if a view with this ID is missing from the row layout or is
    // not a TextView, so the layout must define all four.
    holder.itemLeftTop = Utils.findRequiredViewAsType(source, R.id.itemLeftTop, "field 'itemLeftTop'", TextView.class);
    holder.itemLeftBottom = Utils.findRequiredViewAsType(source, R.id.itemLeftBottom, "field 'itemLeftBottom'", TextView.class);
    holder.itemRightTop = Utils.findRequiredViewAsType(source, R.id.itemRightTop, "field 'itemRightTop'", TextView.class);
    holder.itemRightBottom = Utils.findRequiredViewAsType(source, R.id.itemRightBottom, "field 'itemRightBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDiamondRedAdapter.WalletDiamondRedViewHolder holder = this.holder;
    // A second unbind fails here because the first one already set the holder reference to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.itemLeftTop = null;
    holder.itemLeftBottom = null;
    holder.itemRightTop = null;
    holder.itemRightBottom = null;
  }
}
