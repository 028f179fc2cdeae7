/*
 * Fills a drill find-item holder's image, price and name fields by looking up views by id in the
 * row, and clears them on unbind. The constructor must succeed for all three ids, and unbind may
 * run only once for each binding.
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

public class MyShopHomeDrillFindItemAdapter$MyShopHomeFindItemViewHolder_ViewBinding implements Unbinder {
  private MyShopHomeDrillFindItemAdapter.MyShopHomeFindItemViewHolder target;

  @UiThread
  public MyShopHomeDrillFindItemAdapter$MyShopHomeFindItemViewHolder_ViewBinding(
      MyShopHomeDrillFindItemAdapter.MyShopHomeFindItemViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is not in source or the view is not of the
    // requested class.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopHomeDrillFindItemAdapter.MyShopHomeFindItemViewHolder target = this.target;
    // A second unbind sees the null target left by the first and throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemPrice = null;
    // After this, touching these views through the holder gives a NullPointerException until it is
    // bound again.
    target.itemTv = null;
  }
}
