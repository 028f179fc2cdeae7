/*
 * Binds the six wares holder fields (image, name, two prices, view count, sales) to views found by
 * id, and nulls them in unbind. The holder's constructor uses waresRightPrice right after super(),
 * so this binding must complete inside the base holder's constructor.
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

public class BoutiqueWaresAdapter$BoutiqueWaresItemViewHolder_ViewBinding implements Unbinder {
  private BoutiqueWaresAdapter.BoutiqueWaresItemViewHolder target;

  @UiThread
  public BoutiqueWaresAdapter$BoutiqueWaresItemViewHolder_ViewBinding(BoutiqueWaresAdapter.BoutiqueWaresItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws with the quoted field name, so the layout must
    // contain all six ids.
    target.waresIv = Utils.findRequiredViewAsType(source, R.id.waresIv, "field 'waresIv'", ImageView.class);
    target.waresName = Utils.findRequiredViewAsType(source, R.id.waresName, "field 'waresName'", TextView.class);
    target.waresLeftPrice = Utils.findRequiredViewAsType(source, R.id.waresLeftPrice, "field 'waresLeftPrice'", TextView.class);
    target.waresRightPrice = Utils.findRequiredViewAsType(source, R.id.waresRightPrice, "field 'waresRightPrice'", TextView.class);
    target.waresBrowse = Utils.findRequiredViewAsType(source, R.id.waresBrowse, "field 'waresBrowse'", TextView.class);
    target.waresSellWell = Utils.findRequiredViewAsType(source, R.id.waresSellWell, "field 'waresSellWell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueWaresAdapter.BoutiqueWaresItemViewHolder target = this.target;
    // A second unbind() call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waresIv = null;
    target.waresName = null;
    target.waresLeftPrice = null;
    target.waresRightPrice = null;
    target.waresBrowse = null;
    target.waresSellWell = null;
  }
}
