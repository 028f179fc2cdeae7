/*
 * Binds the view holder's eight fields to the views in its item layout and clears them again. The
 * constructor looks up each id in the given root view and assigns the typed view to the holder, so
 * it must run before the holder reads any field; unbind reverses this once.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class BidNoticeWaresAdapter$BidNoticeWaresViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which marks the binding as
   * cleared.
   */
  private BidNoticeWaresAdapter.BidNoticeWaresViewHolder target;

  @UiThread
  public BidNoticeWaresAdapter$BidNoticeWaresViewHolder_ViewBinding(BidNoticeWaresAdapter.BidNoticeWaresViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent or the view is not the given
    // class, and the quoted field name goes into that error message.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.itemWatch = Utils.findRequiredViewAsType(source, R.id.itemWatch, "field 'itemWatch'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemTimeDay = Utils.findRequiredViewAsType(source, R.id.itemTimeDay, "field 'itemTimeDay'", TextView.class);
    target.itemTimeHour = Utils.findRequiredViewAsType(source, R.id.itemTimeHour, "field 'itemTimeHour'", TextView.class);
    target.itemTimeMin = Utils.findRequiredViewAsType(source, R.id.itemTimeMin, "field 'itemTimeMin'", TextView.class);
    target.itemTimeSecond = Utils.findRequiredViewAsType(source, R.id.itemTimeSecond, "field 'itemTimeSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidNoticeWaresAdapter.BidNoticeWaresViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing is what lets the check above reject a second unbind call.
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;
    target.itemWatch = null;
    target.itemPrice = null;
    target.itemTimeDay = null;
    target.itemTimeHour = null;
    target.itemTimeMin = null;
    target.itemTimeSecond = null;
  }
}
