/*
 * Binds the four required views of the bid record layout into the fragment's fields. This must be
 * done on the UI thread before the fragment uses them. unbind nulls those fields and may run only
 * once, because a second call throws.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BidRecordFragment_ViewBinding implements Unbinder {
  private BidRecordFragment target;

  @UiThread
  public BidRecordFragment_ViewBinding(BidRecordFragment target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the id is missing from the layout or
    // has a different view type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidRecordFragment target = this.target;
    // target is cleared first, which is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerViewWares = null;
    target.topActionIv = null;
  }
}
