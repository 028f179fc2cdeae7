/*
 * Binds the integral item holder's five view fields to views found by id in the inflated item
 * layout, and clears them again on unbind. The constructor must run once per holder before bind()
 * reads any field, and unbind() may run only once per binding.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class BoutiqueIntegralAdapter$BoutiqueIntegralItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the holder; it is set to null by the first unbind.
   */
  private BoutiqueIntegralAdapter.BoutiqueIntegralItemViewHolder target;

  @UiThread
  public BoutiqueIntegralAdapter$BoutiqueIntegralItemViewHolder_ViewBinding(BoutiqueIntegralAdapter.BoutiqueIntegralItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so both item layouts must contain all five ids.
    target.integralItem = Utils.findRequiredViewAsType(source, R.id.integralItem, "field 'integralItem'", FrameLayout.class);
    target.integralItemView = Utils.findRequiredViewAsType(source, R.id.integralItemView, "field 'integralItemView'", CardView.class);
    target.integralItemIv = Utils.findRequiredViewAsType(source, R.id.integralItemIv, "field 'integralItemIv'", ImageView.class);
    target.integralItemJiFen = Utils.findRequiredViewAsType(source, R.id.integralItemJiFen, "field 'integralItemJiFen'", TextView.class);
    target.integralItemName = Utils.findRequiredViewAsType(source, R.id.integralItemName, "field 'integralItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueIntegralAdapter.BoutiqueIntegralItemViewHolder target = this.target;
    // A second unbind() call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralItem = null;
    target.integralItemView = null;
    target.integralItemIv = null;
    target.integralItemJiFen = null;
    target.integralItemName = null;
  }
}
