/*
 * Attaches the image and four text views of one notice row to the holder's fields, and releases
 * them again in unbind, which may run only once.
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

public class BidNoticeAdapter$BidNoticeViewHolder_ViewBinding implements Unbinder {
  private BidNoticeAdapter.BidNoticeViewHolder target;

  @UiThread
  public BidNoticeAdapter$BidNoticeViewHolder_ViewBinding(
      BidNoticeAdapter.BidNoticeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or holds a view of another
    // type, so the layout must contain all five ids.
    target.bidNoticeIv = Utils.findRequiredViewAsType(source, R.id.bidNoticeIv,
        "field 'bidNoticeIv'", ImageView.class);
    target.bidNoticeName = Utils.findRequiredViewAsType(source, R.id.bidNoticeName,
        "field 'bidNoticeName'", TextView.class);
    target.bidNoticeWatch = Utils.findRequiredViewAsType(source, R.id.bidNoticeWatch,
        "field 'bidNoticeWatch'", TextView.class);
    target.bidNoticePrice = Utils.findRequiredViewAsType(source, R.id.bidNoticePrice,
        "field 'bidNoticePrice'", TextView.class);
    target.bidNoticeTimes = Utils.findRequiredViewAsType(source, R.id.bidNoticeTimes,
        "field 'bidNoticeTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidNoticeAdapter.BidNoticeViewHolder target = this.target;
    // Nulling target before the fields means a repeated unbind throws rather than repeating the
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bidNoticeIv = null;
    target.bidNoticeName = null;
    target.bidNoticeWatch = null;
    target.bidNoticePrice = null;
    target.bidNoticeTimes = null;
  }
}
