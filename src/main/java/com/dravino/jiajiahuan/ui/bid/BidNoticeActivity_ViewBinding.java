/*
 * Connects BidNoticeActivity's @BindView fields to views looked up by id under a root view, and
 * sets them back to null on unbind. Each lookup requires the view to exist and to have the
 * declared type, otherwise construction fails with an exception that names the field.
 */
package com.dravino.jiajiahuan.ui.bid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BidNoticeActivity_ViewBinding implements Unbinder {
  private BidNoticeActivity target;

  @UiThread
  public BidNoticeActivity_ViewBinding(BidNoticeActivity target) {
    // With no explicit root, views are searched under the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidNoticeActivity_ViewBinding(BidNoticeActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidNoticeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so that this binding no longer holds the activity.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.nestedScrollView = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.topActionIv = null;
  }
}
