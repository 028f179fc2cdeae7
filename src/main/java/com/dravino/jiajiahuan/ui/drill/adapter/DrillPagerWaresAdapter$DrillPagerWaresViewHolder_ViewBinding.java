/*
 * Binds the five views of a wares row holder (image, name, current price, second price and view
 * count) by id from the item view, and sets them to null on unbind. Lookups are required and
 * type-checked, so a missing or mismatched id fails at bind time. drillWaresPrice1 is among the
 * fields set here, and the holder's constructor uses it right after its base constructor returns.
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

public class DrillPagerWaresAdapter$DrillPagerWaresViewHolder_ViewBinding implements Unbinder {
  private DrillPagerWaresAdapter.DrillPagerWaresViewHolder target;

  @UiThread
  public DrillPagerWaresAdapter$DrillPagerWaresViewHolder_ViewBinding(
      DrillPagerWaresAdapter.DrillPagerWaresViewHolder target, View source) {
    this.target = target;

    // Each call takes the field name for its error message and the expected widget class for the
    // cast check.
    target.drillWaresIv = Utils.findRequiredViewAsType(source, R.id.drillWaresIv, "field 'drillWaresIv'", ImageView.class);
    target.drillWaresName = Utils.findRequiredViewAsType(source, R.id.drillWaresName, "field 'drillWaresName'", TextView.class);
    target.drillWaresPrice = Utils.findRequiredViewAsType(source, R.id.drillWaresPrice, "field 'drillWaresPrice'", TextView.class);
    target.drillWaresPrice1 = Utils.findRequiredViewAsType(source, R.id.drillWaresPrice1, "field 'drillWaresPrice1'", TextView.class);
    target.drillWaresBrowse = Utils.findRequiredViewAsType(source, R.id.drillWaresBrowse, "field 'drillWaresBrowse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrillPagerWaresAdapter.DrillPagerWaresViewHolder target = this.target;
    // A repeated unbind throws, because the first call cleared target before setting the fields to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drillWaresIv = null;
    target.drillWaresName = null;
    target.drillWaresPrice = null;
    target.drillWaresPrice1 = null;
    target.drillWaresBrowse = null;
  }
}
