/*
 * Connects a FragmentMyShopRomoteBoutique to its layout. The constructor finds the refresh layout,
 * the empty-state image and the recycler view by id and stores them in the fragment, and unbind
 * sets them back to null.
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

public class FragmentMyShopRomoteBoutique_ViewBinding implements Unbinder {
  private FragmentMyShopRomoteBoutique target;

  @UiThread
  public FragmentMyShopRomoteBoutique_ViewBinding(FragmentMyShopRomoteBoutique target,
      View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    // The view with id recyclerView goes into the field recyclerViewWares. A missing id or a view
    // of another class throws an exception that names this field.
    target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopRomoteBoutique target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerViewWares = null;
  }
}
