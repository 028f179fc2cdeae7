/*
 * Looks up the four views by id in the given root view and assigns them to FragmentMyShopHomeBid's
 * fields. A view that is missing or of the wrong type raises an error naming the field. unbind
 * sets those same fields to null, so the fragment keeps no view references after teardown.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class FragmentMyShopHomeBid_ViewBinding implements Unbinder {
  private FragmentMyShopHomeBid target;

  @UiThread
  public FragmentMyShopHomeBid_ViewBinding(FragmentMyShopHomeBid target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.xBannerFind = Utils.findRequiredViewAsType(source, R.id.xBannerFind, "field 'xBannerFind'", XBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopHomeBid target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.xBanner = null;
    target.xBannerFind = null;
    target.recyclerView = null;
  }
}
