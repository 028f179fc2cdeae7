/*
 * Attaches the image, name and two price views of one product row to the holder's fields, and
 * clears them in unbind, which may be called only once per binding.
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

public class BoutiqueFreeCollarItemAdapter$BoutiqueFreeCollarItemViewHolder_ViewBinding implements Unbinder {
  private BoutiqueFreeCollarItemAdapter.BoutiqueFreeCollarItemViewHolder target;

  @UiThread
  public BoutiqueFreeCollarItemAdapter$BoutiqueFreeCollarItemViewHolder_ViewBinding(
      BoutiqueFreeCollarItemAdapter.BoutiqueFreeCollarItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the field name, so the
    // row layout needs all four ids.
    target.freeCollarIv = Utils.findRequiredViewAsType(source, R.id.freeCollarIv,
        "field 'freeCollarIv'", ImageView.class);
    target.freeCollarTv = Utils.findRequiredViewAsType(source, R.id.freeCollarTv,
        "field 'freeCollarTv'", TextView.class);
    target.freeCollarPrice = Utils.findRequiredViewAsType(source, R.id.freeCollarPrice,
        "field 'freeCollarPrice'", TextView.class);
    target.freeCollarPrice1 = Utils.findRequiredViewAsType(source, R.id.freeCollarPrice1,
        "field 'freeCollarPrice1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueFreeCollarItemAdapter.BoutiqueFreeCollarItemViewHolder target = this.target;
    // Dropping target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeCollarIv = null;
    target.freeCollarTv = null;
    target.freeCollarPrice = null;
    target.freeCollarPrice1 = null;
  }
}
