/*
 * Binds a drill wares holder's image, name and price fields to views found by id in the row view,
 * and nulls them on unbind. A binding can be unbound once; the second call throws.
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

public class MyShopHomeDrillWaresAdapter$MyShopHomeWaresViewHolder_ViewBinding implements Unbinder {
  private MyShopHomeDrillWaresAdapter.MyShopHomeWaresViewHolder target;

  @UiThread
  public MyShopHomeDrillWaresAdapter$MyShopHomeWaresViewHolder_ViewBinding(
      MyShopHomeDrillWaresAdapter.MyShopHomeWaresViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type stops construction with an exception naming the
    // field.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopHomeDrillWaresAdapter.MyShopHomeWaresViewHolder target = this.target;
    // Reached on a repeat unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemName = null;
    target.itemPrice = null;
  }
}
