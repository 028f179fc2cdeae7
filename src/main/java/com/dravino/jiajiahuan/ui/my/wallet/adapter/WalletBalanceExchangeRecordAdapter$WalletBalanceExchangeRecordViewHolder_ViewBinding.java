/*
 * Fills the four TextView fields of a balance exchange record holder with views found by ID under
 * a root view, and nulls them again on unbind. The constructor has to run before bindRecord reads
 * those fields.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class WalletBalanceExchangeRecordAdapter$WalletBalanceExchangeRecordViewHolder_ViewBinding implements Unbinder {
  private WalletBalanceExchangeRecordAdapter.WalletBalanceExchangeRecordViewHolder target;

  @UiThread
  public WalletBalanceExchangeRecordAdapter$WalletBalanceExchangeRecordViewHolder_ViewBinding(
      WalletBalanceExchangeRecordAdapter.WalletBalanceExchangeRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent or the view is not a
    // TextView, so no field is left null.
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemFailureReason = Utils.findRequiredViewAsType(source, R.id.itemFailureReason, "field 'itemFailureReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBalanceExchangeRecordAdapter.WalletBalanceExchangeRecordViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStatus = null;
    target.itemTime = null;
    target.itemPrice = null;
    target.itemFailureReason = null;
  }
}
