/*
 * Attaches the six text views of one address row to the holder's fields and later detaches them.
 * The constructor looks up each view by id inside the inflated row and stores it on the target.
 * Unbind drops the target reference and every view field, and may run only once per binding.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AddressManagementAdapter$AddressManagementViewHolder_ViewBinding implements Unbinder {
  private AddressManagementAdapter.AddressManagementViewHolder target;

  @UiThread
  public AddressManagementAdapter$AddressManagementViewHolder_ViewBinding(
      AddressManagementAdapter.AddressManagementViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view there is not a
    // TextView, so the row layout must contain all six ids.
    target.itemUsername = Utils.findRequiredViewAsType(source, R.id.itemUsername,
        "field 'itemUsername'", TextView.class);
    target.itemUserTel = Utils.findRequiredViewAsType(source, R.id.itemUserTel,
        "field 'itemUserTel'", TextView.class);
    target.itemAddr = Utils.findRequiredViewAsType(source, R.id.itemAddr, "field 'itemAddr'",
        TextView.class);
    target.itemAddrDefault = Utils.findRequiredViewAsType(source, R.id.itemAddrDefault,
        "field 'itemAddrDefault'", TextView.class);
    target.itemAddrUpdate = Utils.findRequiredViewAsType(source, R.id.itemAddrUpdate,
        "field 'itemAddrUpdate'", TextView.class);
    target.itemAddrDelete = Utils.findRequiredViewAsType(source, R.id.itemAddrDelete,
        "field 'itemAddrDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagementAdapter.AddressManagementViewHolder target = this.target;
    // Clearing the reference before the fields makes a second unbind call throw instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemUsername = null;
    target.itemUserTel = null;
    target.itemAddr = null;
    target.itemAddrDefault = null;
    target.itemAddrUpdate = null;
    target.itemAddrDelete = null;
  }
}
