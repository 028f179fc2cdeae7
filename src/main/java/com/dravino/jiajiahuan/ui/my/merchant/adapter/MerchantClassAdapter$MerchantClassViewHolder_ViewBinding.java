/*
 * Links a MerchantClassViewHolder to the views in its row layout. The constructor looks up the
 * divider view and the TextView by id inside the source view and stores them on the holder. unbind
 * clears them, and it may run only once per instance.
 */
package com.dravino.jiajiahuan.ui.my.merchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class MerchantClassAdapter$MerchantClassViewHolder_ViewBinding implements Unbinder {
  private MerchantClassAdapter.MerchantClassViewHolder target;

  @UiThread
  public MerchantClassAdapter$MerchantClassViewHolder_ViewBinding(
      MerchantClassAdapter.MerchantClassViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source; the quoted text names the field in
    // that error.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantClassAdapter.MerchantClassViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1 = null;
    target.itemTv = null;
  }
}
