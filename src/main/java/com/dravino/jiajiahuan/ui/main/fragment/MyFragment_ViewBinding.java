/*
 * Connects MyFragment's view fields to views found by id in a root view. Clicks on three of those
 * views go to MyFragment.onViewClicked through debouncing listeners. The three clickable views are
 * also kept in this object's own fields, so unbind can still remove their listeners after the
 * fragment's fields are nulled. unbind may run only once: it nulls the target's fields, then
 * detaches and drops the three listeners.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These copies are the only references left for removing the click listeners once unbind has
   * cleared the matching fields on the target.
   */
  private View myWalletShouYiView;
  private View myWalletZhaunPaiQuanView;
  private View valueCardView;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up as a plain View, cast to the field's
    // type, stored here and then given a listener.
    View view;
    target.cpaView2 = Utils.findRequiredViewAsType(source, R.id.cpaView2, "field 'cpaView2'", CardView.class);
    // The description names both the field and the click method, so a missing view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.myWalletShouYi, "field 'mMyWalletShouYi' and method 'onViewClicked'");
    target.mMyWalletShouYi = Utils.castView(view, R.id.myWalletShouYi, "field 'mMyWalletShouYi'", TextView.class);
    myWalletShouYiView = view;
    // The clicked view is passed on so onViewClicked can tell the three sources apart by id; the
    // debouncing listener suppresses a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the view above, for a second source of onViewClicked.
    view = Utils.findRequiredView(source, R.id.myWalletZhaunPaiQuan, "field 'mMyWalletZhaunPaiQuan' and method 'onViewClicked'");
    target.mMyWalletZhaunPaiQuan = Utils.castView(view, R.id.myWalletZhaunPaiQuan, "field 'mMyWalletZhaunPaiQuan'", TextView.class);
    myWalletZhaunPaiQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are only assigned and get no listener here.
    target.mTopPanelMain = Utils.findRequiredViewAsType(source, R.id.topPanelMain, "field 'mTopPanelMain'", RelativeLayout.class);
    target.actionSetting = Utils.findRequiredViewAsType(source, R.id.actionSetting, "field 'actionSetting'", FrameLayout.class);
    target.actionQRCode = Utils.findRequiredViewAsType(source, R.id.actionQRCode, "field 'actionQRCode'", AppCompatTextView.class);
    // Third and last view given a click listener; its reference is saved for unbind like the other
    // two.
    view = Utils.findRequiredView(source, R.id.valueCard, "field 'valueCard' and method 'onViewClicked'");
    target.valueCard = Utils.castView(view, R.id.valueCard, "field 'valueCard'", AppCompatTextView.class);
    valueCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myService = Utils.findRequiredViewAsType(source, R.id.myService, "field 'myService'", ImageView.class);
    target.myFinsh = Utils.findRequiredViewAsType(source, R.id.myFinsh, "field 'myFinsh'", ImageView.class);
    target.myHead = Utils.findRequiredViewAsType(source, R.id.myHead, "field 'myHead'", ImageView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'myName'", TextView.class);
    target.myID = Utils.findRequiredViewAsType(source, R.id.myID, "field 'myID'", TextView.class);
    target.myIdentity = Utils.findRequiredViewAsType(source, R.id.myIdentity, "field 'myIdentity'", ImageView.class);
    target.myDiamondCard = Utils.findRequiredViewAsType(source, R.id.myDiamond_card, "field 'myDiamondCard'", ImageView.class);
    target.myAgent = Utils.findRequiredViewAsType(source, R.id.myAgent, "field 'myAgent'", ImageView.class);
    target.myjingxiaoshang = Utils.findRequiredViewAsType(source, R.id.myjingxiaoshang, "field 'myjingxiaoshang'", ImageView.class);
    target.myRank = Utils.findRequiredViewAsType(source, R.id.myRank, "field 'myRank'", TextView.class);
    target.myVipTip = Utils.findRequiredViewAsType(source, R.id.myVipTip, "field 'myVipTip'", TextView.class);
    target.myVipAction = Utils.findRequiredViewAsType(source, R.id.myVipAction, "field 'myVipAction'", ImageView.class);
    target.myWalletBalance = Utils.findRequiredViewAsType(source, R.id.myWalletBalance, "field 'myWalletBalance'", TextView.class);
    target.myWalletDiamondWhite = Utils.findRequiredViewAsType(source, R.id.myWalletDiamondWhite, "field 'myWalletDiamondWhite'", TextView.class);
    target.myWalletDiamondRed = Utils.findRequiredViewAsType(source, R.id.myWalletDiamondRed, "field 'myWalletDiamondRed'", TextView.class);
    target.myWalletDiamondIntegral = Utils.findRequiredViewAsType(source, R.id.myWalletDiamondIntegral, "field 'myWalletDiamondIntegral'", TextView.class);
    target.myWalletDiamondIngot = Utils.findRequiredViewAsType(source, R.id.myWalletDiamondIngot, "field 'myWalletDiamondIngot'", TextView.class);
    target.myWalletRealname = Utils.findRequiredViewAsType(source, R.id.myWalletRealname, "field 'myWalletRealname'", CardView.class);
    target.myOrderBoutique = Utils.findRequiredViewAsType(source, R.id.myOrderBoutique, "field 'myOrderBoutique'", TextView.class);
    target.myOrderDrill = Utils.findRequiredViewAsType(source, R.id.myOrderDrill, "field 'myOrderDrill'", TextView.class);
    target.myOrderBid = Utils.findRequiredViewAsType(source, R.id.myOrderBid, "field 'myOrderBid'", TextView.class);
    target.myOrderOther = Utils.findRequiredViewAsType(source, R.id.myOrderOther, "field 'myOrderOther'", TextView.class);
    target.tuiguangjiang = Utils.findRequiredViewAsType(source, R.id.tuiguangjiang, "field 'tuiguangjiang'", AppCompatTextView.class);
    // Both recycler views and the refresh layout are bound here; their adapters and refresh
    // handling are not set up in this class.
    target.recyclerViewService = Utils.findRequiredViewAsType(source, R.id.recyclerViewService, "field 'recyclerViewService'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.myLovelyWares0 = Utils.findRequiredViewAsType(source, R.id.myLovelyWares0, "field 'myLovelyWares0'", TextView.class);
    target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerViewWares, "field 'recyclerViewWares'", RecyclerView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target fields are cleared before the listeners are removed; the saved view references
    // make that later step possible.
    target.cpaView2 = null;
    target.mMyWalletShouYi = null;
    target.mMyWalletZhaunPaiQuan = null;
    target.mTopPanelMain = null;
    target.actionSetting = null;
    target.actionQRCode = null;
    target.valueCard = null;
    target.myService = null;
    target.myFinsh = null;
    target.myHead = null;
    target.myName = null;
    target.myID = null;
    target.myIdentity = null;
    target.myDiamondCard = null;
    target.myAgent = null;
    target.myjingxiaoshang = null;
    target.myRank = null;
    target.myVipTip = null;
    target.myVipAction = null;
    target.myWalletBalance = null;
    target.myWalletDiamondWhite = null;
    target.myWalletDiamondRed = null;
    target.myWalletDiamondIntegral = null;
    target.myWalletDiamondIngot = null;
    target.myWalletRealname = null;
    target.myOrderBoutique = null;
    target.myOrderDrill = null;
    target.myOrderBid = null;
    target.myOrderOther = null;
    target.tuiguangjiang = null;
    target.recyclerViewService = null;
    target.mSmartRefreshLayout = null;
    target.myLovelyWares0 = null;
    target.recyclerViewWares = null;
    target.topActionIv = null;

    // Removing each listener and then dropping the saved view reference keeps the views from
    // calling into the fragment after unbind.
    myWalletShouYiView.setOnClickListener(null);
    myWalletShouYiView = null;
    myWalletZhaunPaiQuanView.setOnClickListener(null);
    myWalletZhaunPaiQuanView = null;
    valueCardView.setOnClickListener(null);
    valueCardView = null;
  }
}
