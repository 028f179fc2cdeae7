/*
 * Binds the image, price and name views of a boutique product holder by id from the item view, and
 * clears them on unbind. Each lookup is required and checked against its widget class, so a layout
 * that lacks an id fails as soon as the holder is built. A second unbind throws, because the first
 * one drops the holder reference.
 */
package com.dravino.jiajiahuan.ui.drill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class DrillPagerBoutiqueItemAdapter$DrillPagerBoutiqueItemViewHolder_ViewBinding implements Unbinder {
  private DrillPagerBoutiqueItemAdapter.DrillPagerBoutiqueItemViewHolder target;

  @UiThread
  public DrillPagerBoutiqueItemAdapter$DrillPagerBoutiqueItemViewHolder_ViewBinding(
      DrillPagerBoutiqueItemAdapter.DrillPagerBoutiqueItemViewHolder target, View source) {
    this.target = target;

    target.drillBoutiqueIv = Utils.findRequiredViewAsType(source, R.id.drillBoutiqueIv, "field 'drillBoutiqueIv'", ImageView.class);
    target.drillBoutiquePrice = Utils.findRequiredViewAsType(source, R.id.drillBoutiquePrice, "field 'drillBoutiquePrice'", TextView.class);
    target.drillBoutiqueTv = Utils.findRequiredViewAsType(source, R.id.drillBoutiqueTv, "field 'drillBoutiqueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrillPagerBoutiqueItemAdapter.DrillPagerBoutiqueItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drillBoutiqueIv = null;
    target.drillBoutiquePrice = null;
    target.drillBoutiqueTv = null;
  }
}
