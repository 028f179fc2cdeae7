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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * Fills BidNewFragment's view fields from fragment_bid_new and routes the listed clicks to its
 * onClick, which tells the views apart by id.
 */
public class BidNewFragment_ViewBinding implements Unbinder {
  private BidNewFragment target;

  private View lowPriceView;
  private View zeroElementView;
  private View majorSuitView;
  private View bidoftenPatView;
  private View turnPatView;
  private View moreView;
  private View oftenPatView;
  private View bidturnPatView;
  private View examineMoreView;

  @UiThread
  public BidNewFragment_ViewBinding(final BidNewFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.often_pat, "field 'oftenPat' and method 'onClick'");
    target.oftenPat = Utils.castView(view, R.id.often_pat, "field 'oftenPat'", TextView.class);
    oftenPatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidoften_pat, "field 'mBidoftenPat' and method 'onClick'");
    target.mBidoftenPat = Utils.castView(view, R.id.bidoften_pat, "field 'mBidoftenPat'", ConstraintLayout.class);
    bidoftenPatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zero_element, "field 'zeroElement' and method 'onClick'");
    target.zeroElement = Utils.castView(view, R.id.zero_element, "field 'zeroElement'", TextView.class);
    zeroElementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.low_price, "field 'lowPrice' and method 'onClick'");
    target.lowPrice = Utils.castView(view, R.id.low_price, "field 'lowPrice'", TextView.class);
    lowPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_suit, "field 'majorSuit' and method 'onClick'");
    target.majorSuit = Utils.castView(view, R.id.major_suit, "field 'majorSuit'", TextView.class);
    majorSuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn_pat, "field 'turnPat' and method 'onClick'");
    target.turnPat = Utils.castView(view, R.id.turn_pat, "field 'turnPat'", TextView.class);
    turnPatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTurnImg = Utils.findRequiredViewAsType(source, R.id.turn_img, "field 'mTurnImg'", ImageView.class);
    target.mOftenImg = Utils.findRequiredViewAsType(source, R.id.often_img, "field 'mOftenImg'", ImageView.class);
    target.mBidoftenPatRecycLer = Utils.findRequiredViewAsType(source, R.id.bidoften_patRecycLer, "field 'mBidoftenPatRecycLer'", RecyclerView.class);
    target.mBidturnPatRecycLer = Utils.findRequiredViewAsType(source, R.id.bidturn_patRecycLer, "field 'mBidturnPatRecycLer'", RecyclerView.class);
    target.mCountdownLayout = Utils.findRequiredViewAsType(source, R.id.countdownLayout, "field 'mCountdownLayout'", LinearLayout.class);
    target.mAuctionEnd = Utils.findRequiredViewAsType(source, R.id.auctionEnd, "field 'mAuctionEnd'", TextView.class);
    target.mFlashSale = Utils.findRequiredViewAsType(source, R.id.flash_sale, "field 'mFlashSale'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.bidturn_pat, "field 'mBidturnPat' and method 'onClick'");
    target.mBidturnPat = Utils.castView(view, R.id.bidturn_pat, "field 'mBidturnPat'", LinearLayoutCompat.class);
    bidturnPatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOverText = Utils.findRequiredViewAsType(source, R.id.overText, "field 'mOverText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.examine_more, "field 'mExamineMore' and method 'onClick'");
    target.mExamineMore = Utils.castView(view, R.id.examine_more, "field 'mExamineMore'", ImageView.class);
    examineMoreView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    lowPriceView.setOnClickListener(null);
    lowPriceView = null;
    zeroElementView.setOnClickListener(null);
    zeroElementView = null;
    majorSuitView.setOnClickListener(null);
    majorSuitView = null;
    bidoftenPatView.setOnClickListener(null);
    bidoftenPatView = null;
    turnPatView.setOnClickListener(null);
    turnPatView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    oftenPatView.setOnClickListener(null);
    oftenPatView = null;
    bidturnPatView.setOnClickListener(null);
    bidturnPatView = null;
    examineMoreView.setOnClickListener(null);
    examineMoreView = null;
  }
}
