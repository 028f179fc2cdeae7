/*
 * Wires a find-item row holder's image, price and name fields to views looked up by id in the row
 * view, and later clears them. The constructor fills all three fields from the source view, and
 * unbind nulls them again; each binding instance can be unbound only once.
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

public class MyShopHomeBoutiqueFindItemAdapter$MyShopHomeFindItemViewHolder_ViewBinding implements Unbinder {
  private MyShopHomeBoutiqueFindItemAdapter.MyShopHomeFindItemViewHolder target;

  @UiThread
  public MyShopHomeBoutiqueFindItemAdapter$MyShopHomeFindItemViewHolder_ViewBinding(
      MyShopHomeBoutiqueFindItemAdapter.MyShopHomeFindItemViewHolder target, View source) {
    this.target = target;

    // If the id is absent from source or the view has another type, the lookup fails with an
    // exception naming the field, so a layout missing these ids fails as soon as the holder is
    // built.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopHomeBoutiqueFindItemAdapter.MyShopHomeFindItemViewHolder target = this.target;
    // The first call nulls target, so a second unbind on the same binding ends up here and fails
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes this binding single-use.
    this.target = null;

    target.itemIv = null;
    target.itemPrice = null;
    target.itemTv = null;
  }
}
