/*
 * Binds the activity's annotated view fields to the views in its layout and clears them again.
 * Construction looks up each view by id and assigns it to its field; the one-argument form uses
 * the window's decor view as the root. unbind nulls the same fields and may run only once per
 * binding.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletDiamondRedActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private WalletDiamondRedActivity target;

  @UiThread
  public WalletDiamondRedActivity_ViewBinding(WalletDiamondRedActivity target) {
    // Searches from the window's decor view, so the layout must already be set for the lookups to
    // find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDiamondRedActivity_ViewBinding(WalletDiamondRedActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from source or the view has another type; the quoted
    // field description names the field in that error.
    target.diamondRedTotal = Utils.findRequiredViewAsType(source, R.id.diamondRedTotal, "field 'diamondRedTotal'", BoldTextView.class);
    target.diamondRedExchange = Utils.findRequiredViewAsType(source, R.id.diamondRedExchange, "field 'diamondRedExchange'", FrameLayout.class);
    target.diamondRedUnrecorded = Utils.findRequiredViewAsType(source, R.id.diamondRedUnrecorded, "field 'diamondRedUnrecorded'", TextView.class);
    target.diamondRedConverted = Utils.findRequiredViewAsType(source, R.id.diamondRedConverted, "field 'diamondRedConverted'", TextView.class);
    target.diamondRedDate = Utils.findRequiredViewAsType(source, R.id.diamondRedDate, "field 'diamondRedDate'", CardView.class);
    target.diamondRedDateTv = Utils.findRequiredViewAsType(source, R.id.diamondRedDateTv, "field 'diamondRedDateTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled after
    // the binding is marked cleared.
    WalletDiamondRedActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; every bound field is null once this returns.
    target.diamondRedTotal = null;
    target.diamondRedExchange = null;
    target.diamondRedUnrecorded = null;
    target.diamondRedConverted = null;
    target.diamondRedDate = null;
    target.diamondRedDateTv = null;
    target.mSmartRefreshLayout = null;
    target.nestedScrollView = null;
    target.emptyView = null;
    target.topActionIv = null;
    target.mRecyclerView = null;
  }
}
