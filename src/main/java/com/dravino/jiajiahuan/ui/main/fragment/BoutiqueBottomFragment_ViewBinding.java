/*
 * Binds the five views of BoutiqueBottomFragment: the constructor looks each one up by id in the
 * given root view and assigns it to the matching field, and unbind clears those fields again.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BoutiqueBottomFragment_ViewBinding implements Unbinder {
  private BoutiqueBottomFragment target;

  @UiThread
  public BoutiqueBottomFragment_ViewBinding(BoutiqueBottomFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerViewWares, "field 'recyclerViewWares'", RecyclerView.class);
    target.tablaBoutique = Utils.findRequiredViewAsType(source, R.id.tablaBoutique, "field 'tablaBoutique'", TabLayout.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueBottomFragment target = this.target;
    // A second unbind call throws because the first one nulled target; target is cleared before
    // the fields, so the binding holds no reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.emptyView = null;
    target.recyclerViewWares = null;
    target.tablaBoutique = null;
    target.topActionIv = null;
  }
}
