/*
 * Connects FragmentMyShopWarseBid's three view fields to views found by id in the inflated layout,
 * and later clears them. The constructor fills the fields from source, and unbind sets them back
 * to null and can run only once per binding.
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

public class FragmentMyShopWarseBid_ViewBinding implements Unbinder {
  private FragmentMyShopWarseBid target;

  @UiThread
  public FragmentMyShopWarseBid_ViewBinding(FragmentMyShopWarseBid target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, so a layout lacking any of the
    // three ids fails here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopWarseBid target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
  }
}
