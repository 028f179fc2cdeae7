/*
 * Finds the refresh layout, the empty-state image and the recycler view under the root view it is
 * given, and stores them in the fragment's fields. unbind nulls them again and can run only once.
 * Its only constructor takes the root view from the caller.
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

/**
 * Binds the three views of FragmentMyShopWarseDrill (the layout it shares with the boutique tab).
 */
public class FragmentMyShopWarseDrill_ViewBinding implements Unbinder {
  private FragmentMyShopWarseDrill target;

  @UiThread
  public FragmentMyShopWarseDrill_ViewBinding(FragmentMyShopWarseDrill target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view has another class.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopWarseDrill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of clearing the fields twice.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
  }
}
