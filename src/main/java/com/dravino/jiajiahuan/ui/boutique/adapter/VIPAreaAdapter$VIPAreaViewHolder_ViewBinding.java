/*
 * Connects a VIPAreaViewHolder to its four item views. The constructor finds each view by id under
 * the source view and stores it in the holder, and unbind clears those fields again.
 */
package com.dravino.jiajiahuan.ui.boutique.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class VIPAreaAdapter$VIPAreaViewHolder_ViewBinding implements Unbinder {
  private VIPAreaAdapter.VIPAreaViewHolder target;

  @UiThread
  public VIPAreaAdapter$VIPAreaViewHolder_ViewBinding(VIPAreaAdapter.VIPAreaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the error names
    // the field.
    target.vipAreaIv = Utils.findRequiredViewAsType(source, R.id.vipAreaIv, "field 'vipAreaIv'", ImageView.class);
    target.vipAreaName = Utils.findRequiredViewAsType(source, R.id.vipAreaName, "field 'vipAreaName'", TextView.class);
    target.vipAreaPrice = Utils.findRequiredViewAsType(source, R.id.vipAreaPrice, "field 'vipAreaPrice'", TextView.class);
    target.vipAreaPrice1 = Utils.findRequiredViewAsType(source, R.id.vipAreaPrice1, "field 'vipAreaPrice1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPAreaAdapter.VIPAreaViewHolder target = this.target;
    // Only one unbind is allowed, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipAreaIv = null;
    target.vipAreaName = null;
    target.vipAreaPrice = null;
    target.vipAreaPrice1 = null;
  }
}
