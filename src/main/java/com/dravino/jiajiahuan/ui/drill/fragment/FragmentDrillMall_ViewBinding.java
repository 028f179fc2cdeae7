/*
 * Looks up four views by id under a given root view and stores each, cast to its declared type,
 * into the matching field of a FragmentDrillMall. unbind later nulls those fields and detaches the
 * target, so the two steps must run in that order and unbind must run only once.
 */
package com.dravino.jiajiahuan.ui.drill.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDrillMall_ViewBinding implements Unbinder {
  private FragmentDrillMall target;

  @UiThread
  public FragmentDrillMall_ViewBinding(FragmentDrillMall target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or has the wrong view type, so
    // the layout must contain all four ids with matching types.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDrillMall target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.topActionIv = null;
  }
}
