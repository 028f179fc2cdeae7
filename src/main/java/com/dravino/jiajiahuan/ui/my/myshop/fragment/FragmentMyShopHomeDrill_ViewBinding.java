/*
 * Connects a FragmentMyShopHomeDrill to its inflated layout. The constructor looks up five views
 * by id under the given root and stores them in the fragment's fields, and unbind clears those
 * fields again. The binder keeps the fragment in target from construction until unbind.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class FragmentMyShopHomeDrill_ViewBinding implements Unbinder {
  private FragmentMyShopHomeDrill target;

  @UiThread
  public FragmentMyShopHomeDrill_ViewBinding(FragmentMyShopHomeDrill target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another class, so a layout that lacks any of these views fails while binding.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.myShopFind = Utils.findRequiredViewAsType(source, R.id.myShopFind, "field 'myShopFind'", ConstraintLayout.class);
    target.xBannerFind = Utils.findRequiredViewAsType(source, R.id.xBannerFind, "field 'xBannerFind'", XBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopHomeDrill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.xBanner = null;
    target.myShopFind = null;
    target.xBannerFind = null;
    target.recyclerView = null;
  }
}
