/*
 * Fills the five view fields of a product row holder (image, name, price, view count and collect
 * icon) from the row's view, and clears them on unbind. Every lookup is required and typed, so the
 * row layout must contain each id with a matching widget class, or binding fails. unbind may run
 * only once: it drops the holder reference first, so a repeated call throws instead of clearing
 * the fields twice.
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

public class DrillMallAdapter$DrillMallViewHolder_ViewBinding implements Unbinder {
  private DrillMallAdapter.DrillMallViewHolder target;

  @UiThread
  public DrillMallAdapter$DrillMallViewHolder_ViewBinding(DrillMallAdapter.DrillMallViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error that is raised when the id is missing or the
    // view has the wrong type.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemBrowse = Utils.findRequiredViewAsType(source, R.id.itemBrowse, "field 'itemBrowse'", TextView.class);
    target.itemCollect = Utils.findRequiredViewAsType(source, R.id.itemCollect, "field 'itemCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrillMallAdapter.DrillMallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;
    target.itemPrice = null;
    target.itemBrowse = null;
    target.itemCollect = null;
  }
}
