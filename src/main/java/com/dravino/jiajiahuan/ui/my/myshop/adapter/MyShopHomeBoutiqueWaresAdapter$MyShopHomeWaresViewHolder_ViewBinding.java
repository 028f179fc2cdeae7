/*
 * Connects a wares row holder's image, name and price fields to views found by id in the row, and
 * nulls them on unbind. Each binding instance allows one unbind, and a repeat call throws.
 */
package com.dravino.jiajiahuan.ui.my.myshop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class MyShopHomeBoutiqueWaresAdapter$MyShopHomeWaresViewHolder_ViewBinding implements Unbinder {
  private MyShopHomeBoutiqueWaresAdapter.MyShopHomeWaresViewHolder target;

  @UiThread
  public MyShopHomeBoutiqueWaresAdapter$MyShopHomeWaresViewHolder_ViewBinding(
      MyShopHomeBoutiqueWaresAdapter.MyShopHomeWaresViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw with the field name in the
    // message, so the holder is never left half-bound.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopHomeBoutiqueWaresAdapter.MyShopHomeWaresViewHolder target = this.target;
    // The target is nulled by the first unbind, so this check turns a second call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemName = null;
    target.itemPrice = null;
  }
}
