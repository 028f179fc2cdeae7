/*
 * Connects a FreeCollarViewHolder to the four views of its item layout. The constructor finds each
 * view by id under the source view and stores it in the holder's field. unbind clears those same
 * fields, and it may run only once after construction.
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

public class FreeCollarAdapter$FreeCollarViewHolder_ViewBinding implements Unbinder {
  private FreeCollarAdapter.FreeCollarViewHolder target;

  @UiThread
  public FreeCollarAdapter$FreeCollarViewHolder_ViewBinding(FreeCollarAdapter.FreeCollarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class. The
    // quoted text names the field in that error.
    target.freeCollarIv = Utils.findRequiredViewAsType(source, R.id.freeCollarIv, "field 'freeCollarIv'", ImageView.class);
    target.freeCollarName = Utils.findRequiredViewAsType(source, R.id.freeCollarName, "field 'freeCollarName'", TextView.class);
    target.freeCollarPrice = Utils.findRequiredViewAsType(source, R.id.freeCollarPrice, "field 'freeCollarPrice'", TextView.class);
    target.freeCollarPrice1 = Utils.findRequiredViewAsType(source, R.id.freeCollarPrice1, "field 'freeCollarPrice1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCollarAdapter.FreeCollarViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeCollarIv = null;
    target.freeCollarName = null;
    target.freeCollarPrice = null;
    target.freeCollarPrice1 = null;
  }
}
