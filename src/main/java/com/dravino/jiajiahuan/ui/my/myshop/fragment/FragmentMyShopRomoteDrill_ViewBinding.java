/*
 * Connects a FragmentMyShopRomoteDrill to its layout. The constructor looks up the refresh layout,
 * the empty-state image and the recycler view by id and writes them into the fragment, and unbind
 * clears them.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMyShopRomoteDrill_ViewBinding implements Unbinder {
  private FragmentMyShopRomoteDrill target;

  @UiThread
  public FragmentMyShopRomoteDrill_ViewBinding(FragmentMyShopRomoteDrill target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    // The view with id recyclerView is stored in recyclerViewWares, and the lookup throws if that
    // view is missing or is not a RecyclerView.
    target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopRomoteDrill target = this.target;
    // Unbinding twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerViewWares = null;
  }
}
