/*
 * Binds History_ListActivity's list, refresh layout and empty image by resource id, and clears
 * those fields again on unbind. Each lookup throws an exception naming the field if the id is
 * missing from the layout or the view has another type. A second unbind throws instead of clearing
 * twice.
 */
package com.dravino.jiajiahuan.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class History_ListActivity_ViewBinding implements Unbinder {
  private History_ListActivity target;

  @UiThread
  public History_ListActivity_ViewBinding(History_ListActivity target) {
    // Searching from the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public History_ListActivity_ViewBinding(History_ListActivity target, View source) {
    this.target = target;

    target.mHistoryRecycList = Utils.findRequiredViewAsType(source, R.id.history_recyc_list, "field 'mHistoryRecycList'", RecyclerView.class);
    target.mHistorymRecycmSmart = Utils.findRequiredViewAsType(source, R.id.history_recyc_smart, "field 'mHistorymRecycmSmart'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    History_ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryRecycList = null;
    target.mHistorymRecycmSmart = null;
    target.mEmptyView = null;
  }
}
