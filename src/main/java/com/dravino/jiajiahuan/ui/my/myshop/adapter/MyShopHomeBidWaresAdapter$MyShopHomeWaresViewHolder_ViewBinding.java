/*
 * Fills the countdown, timer group, image, name and price fields of one bid wares row holder from
 * its item view, and nulls them on unbind. Every id is required, so an item layout missing any of
 * them throws at binding time with a message that names the field. These are the fields that bind
 * and updateCountdown write to, on each bind and on each timer tick.
 */
package com.dravino.jiajiahuan.ui.my.myshop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class MyShopHomeBidWaresAdapter$MyShopHomeWaresViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private MyShopHomeBidWaresAdapter.MyShopHomeWaresViewHolder target;

  @UiThread
  public MyShopHomeBidWaresAdapter$MyShopHomeWaresViewHolder_ViewBinding(
      MyShopHomeBidWaresAdapter.MyShopHomeWaresViewHolder target, View source) {
    this.target = target;

    target.itemTimerDays = Utils.findRequiredViewAsType(source, R.id.itemTimerDays, "field 'itemTimerDays'", TextView.class);
    target.itemTimerHours = Utils.findRequiredViewAsType(source, R.id.itemTimerHours, "field 'itemTimerHours'", TextView.class);
    target.itemTimerMins = Utils.findRequiredViewAsType(source, R.id.itemTimerMins, "field 'itemTimerMins'", TextView.class);
    target.itemTimerSecond = Utils.findRequiredViewAsType(source, R.id.itemTimerSecond, "field 'itemTimerSecond'", TextView.class);
    // Bound as a ConstraintLayout Group, so changing its visibility shows or hides all the views
    // it references together.
    target.itemIimerGroup = Utils.findRequiredViewAsType(source, R.id.itemIimerGroup, "field 'itemIimerGroup'", Group.class);
    target.itemIimerTv = Utils.findRequiredViewAsType(source, R.id.itemIimerTv, "field 'itemIimerTv'", TextView.class);
    target.itemIimer = Utils.findRequiredViewAsType(source, R.id.itemIimer, "field 'itemIimer'", ImageView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopHomeBidWaresAdapter.MyShopHomeWaresViewHolder target = this.target;
    // Fails on a second call rather than nulling an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTimerDays = null;
    target.itemTimerHours = null;
    target.itemTimerMins = null;
    target.itemTimerSecond = null;
    target.itemIimerGroup = null;
    target.itemIimerTv = null;
    target.itemIimer = null;
    target.itemIv = null;
    target.itemName = null;
    target.itemPrice = null;
  }
}
