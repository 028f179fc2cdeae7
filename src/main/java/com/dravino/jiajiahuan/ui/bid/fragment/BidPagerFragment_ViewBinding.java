/*
 * Builds the view bindings for the pager fragment: each required view in the inflated layout is
 * found, cast and stored in a fragment field. Clicks on the "more" image go through a debouncing
 * listener to the fragment's onViewClicked. The constructor must run on the UI thread before the
 * fragment reads these fields. unbind clears the fields and detaches the listener, and may run
 * only once.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BidPagerFragment_ViewBinding implements Unbinder {
  private BidPagerFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view after the fragment's
   * field has been cleared.
   */
  private View viewMore;

  @UiThread
  public BidPagerFragment_ViewBinding(final BidPagerFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error ButterKnife raises when no view with this id
    // exists in the layout.
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onViewClicked'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'mTitleImg'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidPagerFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMore = null;
    target.mTitleImg = null;
    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerViewWares = null;
    target.topActionIv = null;

    // Removes the listener, which holds a reference to the fragment through its anonymous class,
    // so the view stops reaching the fragment.
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
