/*
 * Wires the points wallet screen's nine views into WalletIntegralActivity's @BindView fields and
 * later releases them. The one-argument constructor searches the activity's window decor view, and
 * the two-argument constructor searches any given view, looking up each view by resource id and
 * checking its class. unbind() runs once: it drops the stored activity and nulls every field that
 * the constructor filled.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletIntegralActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind(); its null value afterwards is what marks the bindings
   * as cleared.
   */
  private WalletIntegralActivity target;

  @UiThread
  public WalletIntegralActivity_ViewBinding(WalletIntegralActivity target) {
    // The decor view holds the whole content hierarchy, so this requires setContentView to have
    // run first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletIntegralActivity_ViewBinding(WalletIntegralActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different class;
    // the quoted field name is the text reported in that error.
    target.integralTotal = Utils.findRequiredViewAsType(source, R.id.integralTotal, "field 'integralTotal'", BoldTextView.class);
    target.integralExchange = Utils.findRequiredViewAsType(source, R.id.integralExchange, "field 'integralExchange'", CardView.class);
    target.integralDate = Utils.findRequiredViewAsType(source, R.id.integralDate, "field 'integralDate'", CardView.class);
    target.integralDateTv = Utils.findRequiredViewAsType(source, R.id.integralDateTv, "field 'integralDateTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletIntegralActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views that have already been torn down.
    target.integralTotal = null;
    target.integralExchange = null;
    target.integralDate = null;
    target.integralDateTv = null;
    target.mSmartRefreshLayout = null;
    target.nestedScrollView = null;
    target.emptyView = null;
    target.topActionIv = null;
    target.mRecyclerView = null;
  }
}
