/*
 * Binds the fragment's three view fields by id from the given root view and clears them in unbind.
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

public class FragmentIntegral_ViewBinding implements Unbinder {
  private FragmentIntegral target;

  @UiThread
  public FragmentIntegral_ViewBinding(FragmentIntegral target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentIntegral target = this.target;
    // unbind works once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind call is caught by the check
    // above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
  }
}
