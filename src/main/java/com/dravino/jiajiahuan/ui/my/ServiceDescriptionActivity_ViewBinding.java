/*
 * Connects a ServiceDescriptionActivity's refresh layout, empty-state image and list to the views
 * in its layout, and disconnects them again. A constructor looks up each view by id under a root
 * view and writes it into the matching field of the activity. unbind then nulls those fields and
 * the stored target, and it may run only once.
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

public class ServiceDescriptionActivity_ViewBinding implements Unbinder {
  private ServiceDescriptionActivity target;

  @UiThread
  public ServiceDescriptionActivity_ViewBinding(ServiceDescriptionActivity target) {
    // Uses the window's decor view as the root, so this constructor must run after the activity
    // has set its content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDescriptionActivity_ViewBinding(ServiceDescriptionActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws with the quoted
    // field name in the message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDescriptionActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.mRecyclerView = null;
  }
}
