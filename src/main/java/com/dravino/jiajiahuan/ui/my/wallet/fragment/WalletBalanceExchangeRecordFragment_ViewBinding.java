/*
 * Binds the fragment's five annotated view fields by looking up each ID in the inflated layout,
 * and clears them again on unbind.
 */
package com.dravino.jiajiahuan.ui.my.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletBalanceExchangeRecordFragment_ViewBinding implements Unbinder {
  private WalletBalanceExchangeRecordFragment target;

  @UiThread
  public WalletBalanceExchangeRecordFragment_ViewBinding(WalletBalanceExchangeRecordFragment target,
      View source) {
    // The target is kept so unbind can null the same fields later.
    this.target = target;

    // findRequiredViewAsType fails when an ID is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBalanceExchangeRecordFragment target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment let go of its views once they are unbound.
    target.mSmartRefreshLayout = null;
    target.nestedScrollView = null;
    target.emptyView = null;
    target.topActionIv = null;
    target.recyclerViewWares = null;
  }
}
