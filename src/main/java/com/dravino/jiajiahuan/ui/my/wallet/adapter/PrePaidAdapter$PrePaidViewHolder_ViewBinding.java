/*
 * Uses ButterKnife to fill PrePaidViewHolder's three annotated text-view fields from the row's
 * view, and sets them back to null in unbind. The constructor does all the lookups at once.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class PrePaidAdapter$PrePaidViewHolder_ViewBinding implements Unbinder {
  private PrePaidAdapter.PrePaidViewHolder target;

  @UiThread
  public PrePaidAdapter$PrePaidViewHolder_ViewBinding(PrePaidAdapter.PrePaidViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name goes into that error message.
    target.itemLeftTop = Utils.findRequiredViewAsType(source, R.id.itemLeftTop, "field 'itemLeftTop'", TextView.class);
    target.itemLeftBottom = Utils.findRequiredViewAsType(source, R.id.itemLeftBottom, "field 'itemLeftBottom'", TextView.class);
    target.itemRightTop = Utils.findRequiredViewAsType(source, R.id.itemRightTop, "field 'itemRightTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePaidAdapter.PrePaidViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLeftTop = null;
    target.itemLeftBottom = null;
    target.itemRightTop = null;
  }
}
