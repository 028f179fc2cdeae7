/*
 * Binds the views of BoutiqueFragment: the constructor looks up each view by id in the root view
 * it is given, casts it to the field's type and stores it on the target, and unbind sets the same
 * fields back to null. The binding holds the target only between those two calls, and unbind may
 * run only once.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class BoutiqueFragment_ViewBinding implements Unbinder {
  private BoutiqueFragment target;

  /**
   * Runs on the UI thread; source is the inflated root that must hold every id listed below, and a
   * missing id or a view of another type stops binding with an exception naming the field.
   */
  @UiThread
  public BoutiqueFragment_ViewBinding(BoutiqueFragment target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so a layout change needs only the matching line
    // here and its counterpart in unbind.
    target.mTopPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'mTopPanel'", FrameLayout.class);
    target.mActionLeft = Utils.findRequiredViewAsType(source, R.id.actionLeft, "field 'mActionLeft'", ImageView.class);
    target.mActionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'mActionSearch'", CardView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The banner and its surrounding card are bound separately, and both must exist in the layout.
    target.xBannerLayout = Utils.findRequiredViewAsType(source, R.id.xBannerLayout, "field 'xBannerLayout'", CardView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.recyclerViewSort = Utils.findRequiredViewAsType(source, R.id.recyclerViewSort, "field 'recyclerViewSort'", RecyclerView.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", FrameLayout.class);
    target.mainActionNoticeTv = Utils.findRequiredViewAsType(source, R.id.mainActionNoticeTv, "field 'mainActionNoticeTv'", TextView.class);
    target.vipLayout = Utils.findRequiredViewAsType(source, R.id.vipLayout, "field 'vipLayout'", ConstraintLayout.class);
    // The VIP area has two mirrored halves, left and right, each binding a card, an image, a name
    // and a price view, eight fields in all.
    target.boutiqueVipLeft = Utils.findRequiredViewAsType(source, R.id.boutiqueVipLeft, "field 'boutiqueVipLeft'", CardView.class);
    target.boutiqueVipLeftIv = Utils.findRequiredViewAsType(source, R.id.boutiqueVipLeftIv, "field 'boutiqueVipLeftIv'", ImageView.class);
    target.boutiqueVipLeftName = Utils.findRequiredViewAsType(source, R.id.boutiqueVipLeftName, "field 'boutiqueVipLeftName'", TextView.class);
    target.boutiqueVipLeftPrice = Utils.findRequiredViewAsType(source, R.id.boutiqueVipLeftPrice, "field 'boutiqueVipLeftPrice'", TextView.class);
    target.boutiqueVipRight = Utils.findRequiredViewAsType(source, R.id.boutiqueVipRight, "field 'boutiqueVipRight'", CardView.class);
    target.boutiqueVipRightIv = Utils.findRequiredViewAsType(source, R.id.boutiqueVipRightIv, "field 'boutiqueVipRightIv'", ImageView.class);
    target.boutiqueVipRightName = Utils.findRequiredViewAsType(source, R.id.boutiqueVipRightName, "field 'boutiqueVipRightName'", TextView.class);
    target.boutiqueVipRightPrice = Utils.findRequiredViewAsType(source, R.id.boutiqueVipRightPrice, "field 'boutiqueVipRightPrice'", TextView.class);
    // The integral and free-collar sections each bind a container frame and an "all" text view,
    // plus a RecyclerView for integral and an XBanner for free collar.
    target.integralLayout = Utils.findRequiredViewAsType(source, R.id.integralLayout, "field 'integralLayout'", FrameLayout.class);
    target.freeCollarLayout = Utils.findRequiredViewAsType(source, R.id.freeCollarLayout, "field 'freeCollarLayout'", FrameLayout.class);
    target.boutiqueFreeCollarAll = Utils.findRequiredViewAsType(source, R.id.boutiqueFreeCollarAll, "field 'boutiqueFreeCollarAll'", TextView.class);
    target.boutiqueIntegralAll = Utils.findRequiredViewAsType(source, R.id.boutiqueIntegralAll, "field 'boutiqueIntegralAll'", TextView.class);
    target.recyclerViewIntegral = Utils.findRequiredViewAsType(source, R.id.recyclerViewIntegral, "field 'recyclerViewIntegral'", RecyclerView.class);
    target.xBannerFreeCollar = Utils.findRequiredViewAsType(source, R.id.xBannerFreeCollar, "field 'xBannerFreeCollar'", XBanner.class);
    // The toolbar menu and title are bound as BoldTextView rather than plain TextView, so the cast
    // type here must match the layout.
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", BoldTextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Snake_case ids such as boutique_index map onto camelCase fields; the string argument names
    // the field for error messages, not the id.
    target.boutiqueIndex = Utils.findRequiredViewAsType(source, R.id.boutique_index, "field 'boutiqueIndex'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so this binding keeps no reference to the
    // fragment afterwards.
    this.target = null;

    // Every field set in the constructor is reset here; a field added above without a matching
    // null here would keep its view after unbinding.
    target.mTopPanel = null;
    target.mActionLeft = null;
    target.mActionSearch = null;
    target.mSmartRefreshLayout = null;
    target.xBannerLayout = null;
    target.xBanner = null;
    target.recyclerViewSort = null;
    target.noticeLayout = null;
    target.mainActionNoticeTv = null;
    target.vipLayout = null;
    target.boutiqueVipLeft = null;
    target.boutiqueVipLeftIv = null;
    target.boutiqueVipLeftName = null;
    target.boutiqueVipLeftPrice = null;
    target.boutiqueVipRight = null;
    target.boutiqueVipRightIv = null;
    target.boutiqueVipRightName = null;
    target.boutiqueVipRightPrice = null;
    target.integralLayout = null;
    target.freeCollarLayout = null;
    target.boutiqueFreeCollarAll = null;
    target.boutiqueIntegralAll = null;
    target.recyclerViewIntegral = null;
    target.xBannerFreeCollar = null;
    target.mToolbarMenu = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.boutiqueIndex = null;
    target.viewPager = null;
  }
}
