/*
 * Connects FragmentMyShopWarseBoutique's three view fields to views looked up by id in the
 * inflated layout, and clears them again on unbind. The constructor assigns mSmartRefreshLayout,
 * emptyView and recyclerView from source, and unbind nulls them and works only once.
 */
package com.dravino.jiajiahuan.ui.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMyShopWarseBoutique_ViewBinding implements Unbinder {
  private FragmentMyShopWarseBoutique target;

  @UiThread
  public FragmentMyShopWarseBoutique_ViewBinding(FragmentMyShopWarseBoutique target,
      View source) {
    this.target = target;

    // Fails with an exception when the id is missing or the view is of another type, so the layout
    // must hold all three ids.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopWarseBoutique target = this.target;
    // Because target is nulled first, calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
  }
}
