/*
 * Fills the activity's refresh layout, empty view and recycler view fields from a source view. The
 * one-argument constructor uses the window's decor view, and the lookup throws if a view is
 * missing or has the wrong type. unbind nulls the same three fields and the stored target, so a
 * second call throws IllegalStateException rather than clearing twice.
 */
package com.dravino.jiajiahuan.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationCourseActivity_ViewBinding implements Unbinder {
  private OperationCourseActivity bound;

  @UiThread
  public OperationCourseActivity_ViewBinding(OperationCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    OperationCourseActivity target = bound;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    bound = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.mRecyclerView = null;
  }

  @UiThread
  public OperationCourseActivity_ViewBinding(OperationCourseActivity target, View source) {
    bound = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }
}
