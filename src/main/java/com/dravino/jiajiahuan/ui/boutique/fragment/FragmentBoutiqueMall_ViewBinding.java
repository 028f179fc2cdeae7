/*
 * Binds the fragment's four view fields by id from the given root view and clears them in unbind.
 * Butter Knife's findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.dravino.jiajiahuan.ui.boutique.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBoutiqueMall_ViewBinding implements Unbinder {
  private FragmentBoutiqueMall target;

  @UiThread
  public FragmentBoutiqueMall_ViewBinding(FragmentBoutiqueMall target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBoutiqueMall target = this.target;
    // unbind works once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.topActionIv = null;
  }
}
