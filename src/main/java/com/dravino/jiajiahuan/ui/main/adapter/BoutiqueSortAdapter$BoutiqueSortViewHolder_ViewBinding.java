/*
 * Binds the sort holder's icon and label fields to views found by id in the item layout, and nulls
 * them in unbind. A missing id or a wrong view type makes the lookup throw with the field's name.
 * A second unbind() throws because the stored target is already cleared.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class BoutiqueSortAdapter$BoutiqueSortViewHolder_ViewBinding implements Unbinder {
  private BoutiqueSortAdapter.BoutiqueSortViewHolder target;

  @UiThread
  public BoutiqueSortAdapter$BoutiqueSortViewHolder_ViewBinding(BoutiqueSortAdapter.BoutiqueSortViewHolder target, View source) {
    this.target = target;

    target.boutiqueSortIv = Utils.findRequiredViewAsType(source, R.id.boutiqueSortIv, "field 'boutiqueSortIv'", ImageView.class);
    target.boutiqueSortTv = Utils.findRequiredViewAsType(source, R.id.boutiqueSortTv, "field 'boutiqueSortTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueSortAdapter.BoutiqueSortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boutiqueSortIv = null;
    target.boutiqueSortTv = null;
  }
}
