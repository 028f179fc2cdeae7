/*
 * Wires the diamond-white wallet screen's nine views into its activity's fields and later releases
 * them. The one-argument constructor searches the activity's window decor view, and the
 * two-argument constructor searches any given view, looking up each view by resource id and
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

public class WalletDiamondWhiteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind(), which is how a second
   * unbind is detected.
   */
  private WalletDiamondWhiteActivity target;

  @UiThread
  public WalletDiamondWhiteActivity_ViewBinding(WalletDiamondWhiteActivity target) {
    // The decor view holds the whole content hierarchy, so setContentView must already have run or
    // the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDiamondWhiteActivity_ViewBinding(WalletDiamondWhiteActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different class;
    // the quoted field name is the text reported in that error.
    target.diamondWhiteTotal = Utils.findRequiredViewAsType(source, R.id.diamondWhiteTotal, "field 'diamondWhiteTotal'", BoldTextView.class);
    target.diamondWhiteExchange = Utils.findRequiredViewAsType(source, R.id.diamondWhiteExchange, "field 'diamondWhiteExchange'", CardView.class);
    target.diamondWhiteDate = Utils.findRequiredViewAsType(source, R.id.diamondWhiteDate, "field 'diamondWhiteDate'", CardView.class);
    target.diamondWhiteDateTv = Utils.findRequiredViewAsType(source, R.id.diamondWhiteDateTv, "field 'diamondWhiteDateTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDiamondWhiteActivity target = this.target;
    // A second call throws instead of doing nothing, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from keeping its views alive after they are
    // torn down.
    target.diamondWhiteTotal = null;
    target.diamondWhiteExchange = null;
    target.diamondWhiteDate = null;
    target.diamondWhiteDateTv = null;
    target.mSmartRefreshLayout = null;
    target.nestedScrollView = null;
    target.emptyView = null;
    target.topActionIv = null;
    target.mRecyclerView = null;
  }
}
