/*
 * Wires BidNewFragment to its inflated layout with ButterKnife lookups: the constructor finds each
 * required view by id, casts it to the field's type and stores it on the fragment. Nine of those
 * views also get a click listener, and each listener calls the same target.onClick, so onClick has
 * to tell them apart by the view it receives. Each of those nine views is also kept in this
 * object's own view* fields, because unbind reaches them only through these fields. The object is
 * meant for one bind and one unbind; a second unbind throws.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * Fills BidNewFragment's view fields from its layout and routes the section links to its
 * onClick; unbind() clears the fields and detaches those listeners.
 */
public class BidNewFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private BidNewFragment target;

  /**
   * Each of the nine view* fields holds a view that got a click listener in the constructor, so
   * unbind can remove that listener; none of them is read anywhere else here.
   */
  private View viewlowPrice;
  private View viewzeroElement;
  private View viewmajorSuit;
  private View viewbidoftenPat;
  private View viewturnPat;
  private View viewmore;
  private View viewoftenPat;
  private View viewbidturnPat;
  private View viewexamineMore;

  @UiThread
  public BidNewFragment_ViewBinding(final BidNewFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the untyped view gets the
    // listener and is saved for unbind, while the cast copy goes to the fragment.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", BoldTextView.class);
    // The description string only feeds the error message; it names onClick as well because this
    // view is also a click source.
    view = Utils.findRequiredView(source, R.id.often_pat, "field 'oftenPat' and method 'onClick'");
    target.oftenPat = Utils.castView(view, R.id.often_pat, "field 'oftenPat'", TextView.class);
    viewoftenPat = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and drops the taps that
    // follow it until it re-enables itself, so a quick double tap reaches onClick once, with the
    // tapped view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a ConstraintLayout, so the whole container is the click target here, not a single
    // TextView as in the neighbouring sources.
    view = Utils.findRequiredView(source, R.id.bidoften_pat, "field 'mBidoftenPat' and method 'onClick'");
    target.mBidoftenPat = Utils.castView(view, R.id.bidoften_pat, "field 'mBidoftenPat'", ConstraintLayout.class);
    viewbidoftenPat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zero_element, "field 'zeroElement' and method 'onClick'");
    target.zeroElement = Utils.castView(view, R.id.zero_element, "field 'zeroElement'", TextView.class);
    viewzeroElement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.low_price, "field 'lowPrice' and method 'onClick'");
    target.lowPrice = Utils.castView(view, R.id.low_price, "field 'lowPrice'", TextView.class);
    viewlowPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_suit, "field 'majorSuit' and method 'onClick'");
    target.majorSuit = Utils.castView(view, R.id.major_suit, "field 'majorSuit'", TextView.class);
    viewmajorSuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_pat, "field 'turnPat' and method 'onClick'");
    target.turnPat = Utils.castView(view, R.id.turn_pat, "field 'turnPat'", TextView.class);
    viewturnPat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageView.class);
    viewmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end of the constructor, only bidturnPat and examineMore also get listeners;
    // every other view is a plain typed lookup.
    target.mTurnImg = Utils.findRequiredViewAsType(source, R.id.turn_img, "field 'mTurnImg'", ImageView.class);
    target.mOftenImg = Utils.findRequiredViewAsType(source, R.id.often_img, "field 'mOftenImg'", ImageView.class);
    target.mBidoftenPatRecycLer = Utils.findRequiredViewAsType(source, R.id.bidoften_patRecycLer, "field 'mBidoftenPatRecycLer'", RecyclerView.class);
    target.mBidturnPatRecycLer = Utils.findRequiredViewAsType(source, R.id.bidturn_patRecycLer, "field 'mBidturnPatRecycLer'", RecyclerView.class);
    target.mCountdownLayout = Utils.findRequiredViewAsType(source, R.id.countdownLayout, "field 'mCountdownLayout'", LinearLayout.class);
    target.mAuctionEnd = Utils.findRequiredViewAsType(source, R.id.auctionEnd, "field 'mAuctionEnd'", TextView.class);
    target.mFlashSale = Utils.findRequiredViewAsType(source, R.id.flash_sale, "field 'mFlashSale'", LinearLayoutCompat.class);
    // Bound as a LinearLayoutCompat, so taps anywhere in this container reach onClick.
    view = Utils.findRequiredView(source, R.id.bidturn_pat, "field 'mBidturnPat' and method 'onClick'");
    target.mBidturnPat = Utils.castView(view, R.id.bidturn_pat, "field 'mBidturnPat'", LinearLayoutCompat.class);
    viewbidturnPat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOverText = Utils.findRequiredViewAsType(source, R.id.overText, "field 'mOverText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.examine_more, "field 'mExamineMore' and method 'onClick'");
    target.mExamineMore = Utils.castView(view, R.id.examine_more, "field 'mExamineMore'", ImageView.class);
    viewexamineMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBidNewTimesH = Utils.findRequiredViewAsType(source, R.id.bidNewTimesH, "field 'mBidNewTimesH'", TextView.class);
    target.mBidNewTimesM = Utils.findRequiredViewAsType(source, R.id.bidNewTimesM, "field 'mBidNewTimesM'", TextView.class);
    target.mBidNewTimesS = Utils.findRequiredViewAsType(source, R.id.bidNewTimesS, "field 'mBidNewTimesS'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.xBannerLayout = Utils.findRequiredViewAsType(source, R.id.xBannerLayout, "field 'xBannerLayout'", CardView.class);
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.listRecycler, "field 'listRecycler'", RecyclerView.class);
    target.recyclerViewNotice = Utils.findRequiredViewAsType(source, R.id.recyclerViewNotice, "field 'recyclerViewNotice'", RecyclerView.class);
    target.recyclerViewNoticeNsv = Utils.findRequiredViewAsType(source, R.id.recyclerViewNoticeNsv, "field 'recyclerViewNoticeNsv'", RelativeLayout.class);
    target.timerRecyler = Utils.findRequiredViewAsType(source, R.id.timerRecyler, "field 'timerRecyler'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mActionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'mActionSearch'", CardView.class);
    target.bidRecord = Utils.findRequiredViewAsType(source, R.id.bidRecord, "field 'bidRecord'", ImageView.class);
    target.mActionLeft = Utils.findRequiredViewAsType(source, R.id.actionLeft, "field 'mActionLeft'", ImageView.class);
    target.bidTitle = Utils.findRequiredViewAsType(source, R.id.bidTitle, "field 'bidTitle'", TextView.class);
    target.mainActionNoticeTv = Utils.findRequiredViewAsType(source, R.id.mainActionNoticeTv, "field 'mainActionNoticeTv'", TextView.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidNewFragment target = this.target;
    // A second unbind throws rather than doing nothing, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the local copy serves the rest of the method, so this object
    // stops referencing the fragment even if a later line throws.
    this.target = null;

    // Every field set in the constructor is nulled so the fragment keeps no view references after
    // unbind; any view added to the constructor needs a matching line here.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarMenu = null;
    target.oftenPat = null;
    target.mBidoftenPat = null;
    target.zeroElement = null;
    target.lowPrice = null;
    target.majorSuit = null;
    target.turnPat = null;
    target.mMore = null;
    target.mTurnImg = null;
    target.mOftenImg = null;
    target.mBidoftenPatRecycLer = null;
    target.mBidturnPatRecycLer = null;
    target.mCountdownLayout = null;
    target.mAuctionEnd = null;
    target.mFlashSale = null;
    target.mBidturnPat = null;
    target.mOverText = null;
    target.mExamineMore = null;
    target.mBidNewTimesH = null;
    target.mBidNewTimesM = null;
    target.mBidNewTimesS = null;
    target.mSmartRefreshLayout = null;
    target.xBanner = null;
    target.xBannerLayout = null;
    target.listRecycler = null;
    target.recyclerViewNotice = null;
    target.recyclerViewNoticeNsv = null;
    target.timerRecyler = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mActionSearch = null;
    target.bidRecord = null;
    target.mActionLeft = null;
    target.bidTitle = null;
    target.mainActionNoticeTv = null;
    target.noticeLayout = null;

    // Each listener is removed before its saved view is dropped, because once the field is null
    // this object can no longer reach that view; the order among the nine does not matter.
    viewlowPrice.setOnClickListener(null);
    viewlowPrice = null;
    viewzeroElement.setOnClickListener(null);
    viewzeroElement = null;
    viewmajorSuit.setOnClickListener(null);
    viewmajorSuit = null;
    viewbidoftenPat.setOnClickListener(null);
    viewbidoftenPat = null;
    viewturnPat.setOnClickListener(null);
    viewturnPat = null;
    viewmore.setOnClickListener(null);
    viewmore = null;
    viewoftenPat.setOnClickListener(null);
    viewoftenPat = null;
    viewbidturnPat.setOnClickListener(null);
    viewbidturnPat = null;
    viewexamineMore.setOnClickListener(null);
    viewexamineMore = null;
  }
}
