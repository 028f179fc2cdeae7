/*
 * Builds the auction home screen: a banner, a scrolling notice, a notice grid, time-limited slots
 * with a countdown, three category tabs, resale products and member items. onCreateView binds the
 * views and initData sets up the toolbar, click throttling, pull-to-refresh and the notice grid.
 * lazyLoad then fires independent requests, and each callback fills one of the shared lists and
 * its RecyclerView. Pull-to-refresh empties those lists, tells their adapters and runs lazyLoad
 * again. The time-limit section keeps a single CountDownTimer in a field, which is cancelled
 * before a new slot is shown and again when the view or fragment is destroyed.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import app.decoration.GridSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.BaseParseSignRecord;
import com.dravino.jiajiahuan.bean.ImgBean;
import com.dravino.jiajiahuan.bean.OftenHomeBean;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.SignRecordBean;
import com.dravino.jiajiahuan.bean.SystemSetListBean;
import com.dravino.jiajiahuan.bean.TimeLimitBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueBannerBean;
import com.dravino.jiajiahuan.ui.Guide_Activity;
import com.dravino.jiajiahuan.ui.bid.BidNoticeActivity;
import com.dravino.jiajiahuan.ui.bid.BidRecordActivity;
import com.dravino.jiajiahuan.ui.bid.adapter.BidPagerWaresAdapter;
import com.dravino.jiajiahuan.ui.bid.adapter.GroupItemAdapter;
import com.dravino.jiajiahuan.ui.bid.adapter.TimeLimitAdapter;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.DetailsActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.LowPriceActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.MajorSuitActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.OftenPatActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.TurnPatActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.ZeroElementActivity;
import com.dravino.jiajiahuan.ui.bid.fragment.BidPagerFragment;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.LimitPanicActivity;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.main.adapter.BidNoticeAdapter;
import com.dravino.jiajiahuan.ui.main.dialog.SignInDialog;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses members not declared in this class, such as activity, showToast, isLoggedIn, dp2px,
 * getStatusBarHeight and the progress dialog helpers, which come from BaseFragment.
 */
public class BidNewFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    BoldTextView mToolbarTitle;
    @BindView(R.id.toolbar_menu)
    BoldTextView mToolbarMenu;
    @BindView(R.id.often_pat)
    TextView oftenPat;
    @BindView(R.id.bidoften_pat)
    ConstraintLayout mBidoftenPat;
    @BindView(R.id.zero_element)
    TextView zeroElement;
    @BindView(R.id.low_price)
    TextView lowPrice;
    @BindView(R.id.major_suit)
    TextView majorSuit;
    @BindView(R.id.turn_pat)
    TextView turnPat;
    @BindView(R.id.more)
    ImageView mMore;
    @BindView(R.id.turn_img)
    ImageView mTurnImg;
    @BindView(R.id.often_img)
    ImageView mOftenImg;
    @BindView(R.id.bidoften_patRecycLer)
    RecyclerView mBidoftenPatRecycLer;
    @BindView(R.id.bidturn_patRecycLer)
    RecyclerView mBidturnPatRecycLer;
    @BindView(R.id.countdownLayout)
    LinearLayout mCountdownLayout;
    @BindView(R.id.auctionEnd)
    TextView mAuctionEnd;
    @BindView(R.id.flash_sale)
    LinearLayoutCompat mFlashSale;
    @BindView(R.id.bidturn_pat)
    LinearLayoutCompat mBidturnPat;
    @BindView(R.id.overText)
    TextView mOverText;
    @BindView(R.id.examine_more)
    ImageView mExamineMore;
    @BindView(R.id.bidNewTimesH)
    TextView mBidNewTimesH;
    @BindView(R.id.bidNewTimesM)
    TextView mBidNewTimesM;
    @BindView(R.id.bidNewTimesS)
    TextView mBidNewTimesS;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it only after
     * cancelling the timer, because a later tick would write to views that are no longer bound.
     */
    Unbinder unbinder3;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.xBannerLayout)
    CardView xBannerLayout;
    @BindView(R.id.listRecycler)
    RecyclerView listRecycler;
    @BindView(R.id.recyclerViewNotice)
    RecyclerView recyclerViewNotice;
    @BindView(R.id.recyclerViewNoticeNsv)
    RelativeLayout recyclerViewNoticeNsv;
    @BindView(R.id.timerRecyler)
    RecyclerView timerRecyler;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Backs the notice grid. Index 0 is a blank ProductBean placeholder and is followed by at most
     * two products, so real products start at index 1.
     */
    List<ProductBean> noticeProducts = new ArrayList<>();
    /**
     * Shared by reference with TabPagerAdapter, so clearing this list also changes what the
     * adapter's getCount and getPageTitle see until loadTopBanner refills it.
     */
    List<String> tabTitles = new ArrayList<>();
    /**
     * Backs the resale grid; loadTurnPat appends to it and resetData empties it.
     */
    List<ProductBean> turnPatProducts = new ArrayList<>();
    /**
     * Backs the time-limit grid for the selected slot. It is cleared before every slot switch so
     * that products from the new slot do not append to the old ones.
     */
    List<ProductBean> bidProducts = new ArrayList<>();
    @BindView(R.id.actionSearch)
    CardView mActionSearch;
    @BindView(R.id.bidRecord)
    ImageView bidRecord;
    @BindView(R.id.actionLeft)
    ImageView mActionLeft;
    @BindView(R.id.bidTitle)
    TextView bidTitle;
    @BindView(R.id.mainActionNoticeTv)
    TextView mainActionNoticeTv;
    @BindView(R.id.noticeLayout)
    FrameLayout noticeLayout;
    /**
     * Rebuilt by each setupTabs call; a non-null value tells setupTabs that child fragments from
     * an earlier build must be removed first.
     */
    TabPagerAdapter pagerAdapter;
    BidNoticeAdapter noticeAdapter;
    BidPagerWaresAdapter waresAdapter;
    /**
     * Kept so setupNoticeList can install the span lookup on the same 12-span manager it attaches.
     */
    GridLayoutManager noticeLayoutManager;
    private GroupItemAdapter oftenPatAdapter;
    /**
     * Only one timer is kept here. Slot clicks and the load loop cancel and null it before calling
     * setupBidList, and onDestroyView and onDestroy cancel it as well.
     */
    private CountDownTimer countDownTimer;
    /**
     * Relative image path of the first member banner image. It stays null until loadOftenPat
     * returns one, and it is passed to OftenPatActivity as the "mOfimg" extra.
     */
    private String oftenImgUrl;
    /**
     * Type of the slot currently shown. It is sent with the slot's product request and handed to
     * LimitPanicActivity by the see-more button; it is 0 until a slot is shown.
     */
    private int bidType;
    /**
     * Shared with GroupItemAdapter, so items added after the adapter is created are the ones it
     * shows.
     */
    private List<OftenHomeBean.ResourceBean.VipListBean> vipList = new ArrayList<>();
    /**
     * Slots from /product/times/data. Each successful response appends to this list, and resetData
     * empties it before a reload.
     */
    private List<TimeLimitBean.ResourceBean> timeLimitList = new ArrayList<>();

    public static BidNewFragment newInstance() {
        return new BidNewFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bid_new;
    }

    /**
     * Handles taps by view id, so source must be a View. The sign-in and record actions require
     * login and otherwise open LoginActivity instead.
     */
    @Override
    public void onCallback(Object source) {
        switch (((View) source).getId()) {
            case R.id.toolbar_menu:
                Guide_Activity.start2(activity, 1);
                break;
            case R.id.actionLeft:
                if (isLoggedIn()) {
                    // Sign-in first fetches the record; the dialog opens only when that request
                    // answers with status 107.
                    loadSignRecord();
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.bidRecord:
                if (isLoggedIn()) {
                    BidRecordActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.actionSearch:
                // Opens search with type 1.
                SearchEngineActivity.startWithType(activity, 1);
                break;
            case R.id.bidTitle:
                // The title and the placeholder cell of the notice grid both lead to
                // BidNoticeActivity.
                BidNoticeActivity.start(activity);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Adds top padding equal to the status bar height, pushing the menu's content below the
        // status bar.
        mToolbarMenu.setPadding(0, getStatusBarHeight(), 0, 0);
        RxViewClick.throttleClicksDefault(this, mActionSearch, mToolbarMenu, bidRecord, mActionLeft, noticeLayout, bidTitle);

        // The toolbar title text is left empty because the title image set as its background takes
        // its place.
        initToolbar(mToolbarTitle, "");
        Drawable titleImg = getResources().getDrawable(R.mipmap.bid_title_img);
        mToolbarTitle.setBackground(titleImg);
        mToolbarMenu.setVisibility(View.VISIBLE);
        Drawable guideImg = getResources().getDrawable(R.mipmap.guide_img);
        mToolbarMenu.setBackground(guideImg);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon behaves like the system back button.
                activity.onBackPressed();
            }
        });

        // The refresh listener and the notice adapter are created here. loadNoticeProducts calls
        // noticeAdapter.notifyDataSetChanged, so it relies on setupNoticeList having run first.
        setupRefresh();
        setupNoticeList();
    }


    /**
     * Starts seven requests with no order between their callbacks, and each one fills its own
     * section. resetData calls this again on pull-to-refresh, so every loader must start from
     * cleared lists.
     */
    @Override
    protected void lazyLoad() {
        loadSwiperBanner();
        loadNoticeText();
        loadTimeLimit();
        loadTopBanner();
        loadTurnPat();
        loadNoticeProducts();
        loadOftenPat();
        // Closes the refresh and load-more indicators 200 ms later whether or not the requests
        // have returned, so the spinner cannot stay stuck if a callback never closes it.
        getRootView().postDelayed(() -> refreshList(), 200);
    }

    /**
     * Keeps the banner card hidden until a response with status true gives at least one usable
     * image. The path segment 2 selects which swiper set is fetched.
     */
    private void loadSwiperBanner() {
        xBannerLayout.setVisibility(View.GONE);
        JApiImpl.with(this)
                .get(String.format("/postSwiper/%s", 2), SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A false or absent status leaves the card hidden; a body that is not
                            // valid JSON is only printed.
                            if (jsonObject.optBoolean("status", false)) {
                                JSONArray jsonArray = jsonObject.optJSONArray("result");
                                showBanner(jsonArray);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 分类标签与转拍图片
     */
    private void loadTopBanner() {
        // The tabs are built from fixed titles before the request is sent, so the tab strip
        // appears even if the image request fails.
        tabTitles.clear();
        tabTitles.add("0元拍");
        tabTitles.add("低价拍");
        tabTitles.add("大牌云集");
        // Must run after the titles are filled, because TabPagerAdapter sizes its fragment array
        // from titles.size() when it is built.
        setupTabs();
        // Swiper set 11 provides the image for the resale header; a failure is ignored and the
        // image stays as it was.
        JApiImpl.with(this)
                .get(String.format("/postSwiper/%s", 11), SimpleParams.create())
                .compose(JCompose.simpleObj(ImgBean.class))
                .subscribe(new SimpleObserver<ImgBean>() {
                    @Override
                    public void onSuccess(ImgBean result) {
                        // Only the first image of the first result is shown; an empty or null
                        // result or image list leaves the image unchanged.
                        if (result.getResult() != null && result.getResult().size() > 0) {
                            if (result.getResult().get(0).getImgArr() != null && result.getResult().get(0).getImgArr().size() > 0) {
                                GlideHelper.with(activity)
                                        .load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + result.getResult().get(0).getImgArr().get(0))
                                        .into(mTurnImg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 拍卖公告
     */
    private void loadNoticeProducts() {
        // Asks for type 0, page 1, size 2. With two products the list becomes placeholder plus
        // two, i.e. three cells, which the 2, 5 and 5 spans in setupNoticeList fit onto one
        // 12-span row.
        JApiImpl.with(this)
                .post("/product/alllist", SimpleParams.create()
                        .putP("type", 0)
                        .putP("page", "1")
                        .putP("size", "2")
                        .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct result) {
                        noticeProducts.clear();
                        // With no products the whole notice section is hidden and the list stays
                        // empty.
                        if (result.getResource() == null || result.getResource().isEmpty()) {
                            recyclerViewNoticeNsv.setVisibility(View.GONE);
                        } else {
                            // Placeholder cell at index 0; the click handler treats that index as
                            // the link to the full notice list.
                            noticeProducts.add(new ProductBean());
                            if (result.getResource() != null && !result.getResource().isEmpty()) {
                                noticeProducts.addAll(result.getResource());
                            }
                            recyclerViewNoticeNsv.setVisibility(View.VISIBLE);
                        }
                        // Notifies in both branches, so the grid also drops rows when the new
                        // result is empty.
                        noticeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 启动轮播
     */
    private void showBanner(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() > 0) {
            BoutiqueBannerBean bannerResponse = new BoutiqueBannerBean();
            bannerResponse.setList(new ArrayList<>());
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                JSONArray jsonArray1 = jsonObject.getJSONArray("imgArr");
                if (jsonArray1 == null || jsonArray1.length() <= 0) {
                    return;
                }
                for (int i = 0; i < jsonArray1.length(); i++) {
                    if (!TextUtils.isEmpty(jsonArray1.getString(i))) {
                        bannerResponse.getList().add(new BoutiqueBannerBean.BoutiqueBanner(jsonArray1.getString(i)));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The card is shown only when at least one non-blank path was collected.
            xBannerLayout.setVisibility(bannerResponse.getList().isEmpty() ? View.GONE : View.VISIBLE);
            xBanner.setBannerData(bannerResponse.getList());
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Each path is appended to the base URL from the system property
                    // jiajiahuan.baseUrl, or its built-in default, and loaded centre-cropped with
                    // rounded corners over a light grey ColorDrawable.
                    GlideImageLoader.loadTransformed(view.getContext(), new ColorDrawable(Color.LTGRAY), (ImageView) view, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + ((BoutiqueBannerBean.BoutiqueBanner) model).getXBannerUrl(), new CenterCrop(), new RoundedCornersTransform(view.getContext(), 10));
                }
            });
        }
    }

    /**
     * 拍卖公告文字
     */
    private void loadNoticeText() {
        // The notice bar is shown before the request, so it can appear with no text if the request
        // fails.
        noticeLayout.setVisibility(View.VISIBLE);
        mainActionNoticeTv.setSelected(true);//跑马灯
        // TokenUtils.getToken builds the request URL from the path, and the bare path is also
        // passed to get.
        JApiImpl.with(this)
                .get(TokenUtils.getToken("/systemSet/list"), "/systemSet/list", SimpleParams.create())
                .compose(JCompose.simpleObj(SystemSetListBean.class))
                .subscribe(new SimpleObserver<SystemSetListBean>() {
                    @Override
                    public void onSuccess(SystemSetListBean result) {
                        if (result.getResource() != null && !result.getResource().isEmpty()) {
                            // Only the first resource's getJingpai_gonggao text is used. An empty
                            // response keeps whatever text was there before.
                            mainActionNoticeTv.setText(result.getResource().get(0).getJingpai_gonggao());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 设置拍卖公告列表
     */
    private void setupNoticeList() {
        recyclerViewNotice.setLayoutManager(noticeLayoutManager = new GridLayoutManager(activity, 12));
        noticeLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                        return 2;
                    case 1:
                    case 2:
                        return 5;
                }
                return 12;
            }
        });
        // Applies a spacing of 10 dp converted to pixels as the first decoration argument and 0 as
        // the second.
        recyclerViewNotice.addItemDecoration(new GridSpacingDecoration(dp2px(10), 0));
        recyclerViewNotice.setAdapter(noticeAdapter = new BidNoticeAdapter(activity, noticeProducts));
        noticeAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, boolean isChecked) {
                // Position 0 is the placeholder. Other positions open product details with flag 1,
                // whereas the time-limit and resale grids pass 2.
                if (position == 0) {
                    BidNoticeActivity.start(activity);
                } else {
                    ProductDetailsActivity.start(activity, noticeProducts.get(position).get_id(), 1);
                }
            }

            @Override
            public void onItemLongClick(View itemView, int position) {
            }
        });
    }

    /**
     * 限时拍
     */
    private void setupBidList(int type, long timeStart, long timeEnd) {
        listRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        // A new adapter is made on each call, bound to the fragment lifecycle and to the shared
        // bidProducts list.
        listRecycler.setAdapter(waresAdapter = new BidPagerWaresAdapter(getLifecycle(), activity, bidProducts));
        waresAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, boolean isChecked) {
                ProductDetailsActivity.start(activity, bidProducts.get(position).get_id(), 2);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {
            }
        });
        // Stored before the request so that see-more uses the slot now on screen.
        bidType = type;
        final long currentTime = System.currentTimeMillis();
        long interval = currentTime - timeStart;
        if (interval < 0) {
            mAuctionEnd.setVisibility(View.GONE);
            mOverText.setText("开始");
            mCountdownLayout.setVisibility(View.VISIBLE);
        } else {
            if (currentTime < timeEnd) {
                mAuctionEnd.setVisibility(View.GONE);
                mOverText.setText("结束");
                mCountdownLayout.setVisibility(View.VISIBLE);
            } else {
                // For a slot already over, the row stays visible here. The timer duration is then
                // zero or less, CountDownTimer calls onFinish at once, and the finished branch
                // swaps in the ended label.
                mAuctionEnd.setVisibility(View.GONE);
                mCountdownLayout.setVisibility(View.VISIBLE);
            }
        }
        // The timer runs from now until timeStart for a slot not yet started, else until timeEnd;
        // for a target 90 s away it runs 90000 ms and ticks each second.
        countDownTimer = new CountDownTimer((interval < 0 ? timeStart : timeEnd) - currentTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisDiff splits the remaining time. Indices 1 to 3 fill the hour, minute and
                // second views, and index 0 is not shown; Math.abs keeps the input from being
                // negative.
                final String string[] = DateFormatUtils.millisDiff(Math.abs(millisUntilFinished));
                mBidNewTimesH.setText(String.valueOf(string[1]));
                mBidNewTimesM.setText(String.valueOf(string[2]));
                mBidNewTimesS.setText(String.valueOf(string[3]));
            }

            @Override
            public void onFinish() {
                // A slot that was counting down to its start now counts down to its end.
                if (interval < 0) {
                    // When the timer restarts, setupBidList runs again with the current time now
                    // at or past timeStart, so the interval is no longer negative and the new
                    // timer targets timeEnd. Clearing first stops the reload from adding the same
                    // products a second time.
                    bidProducts.clear();
                    setupBidList(type, timeStart, timeEnd);
                    return;
                }
                // The slot's end was reached, so the ended label replaces the countdown digits.
                mAuctionEnd.setVisibility(View.VISIBLE);
                mCountdownLayout.setVisibility(View.GONE);
            }
        }.start();
        // Products of the slot's type are appended to bidProducts on success; a failure is ignored
        // and the grid stays empty.
        JApiImpl.with(this)
                .post(String.format("/product/times/list/%s/%s", 1, 4), SimpleParams.create()
                        .putP("type", bidType)
                        .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct result) {
                        if (result.getResource() == null || result.getResource().isEmpty()) {

                            // finishLoadMore(delay, success, noMoreData) with a 1 ms delay and
                            // noMoreData false only stops the load-more indicator.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            bidProducts.addAll(result.getResource());
                            waresAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 设置刷新
     */
    private void setupRefresh() {
        // Pull-down calls resetData. The load callbacks close the load-more indicator through
        // finishLoadMore.
        mSmartRefreshLayout.setEnableRefresh(true);//设置是否启用下拉刷新功能
        mSmartRefreshLayout.setEnableLoadMore(true);//设置是否启用上拉加载功能
        mSmartRefreshLayout.setEnableOverScrollBounce(false);//设置是否启用越界回弹功能
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            resetData(refreshLayout);
        });
    }

    /**
     * Appends the slots, builds a horizontal adapter and looks for a slot whose window contains
     * the current time. Each match cancels the previous timer and calls setupBidList, so when
     * several slots match, the last one ends up shown and selected in setupBidList. If no slot
     * matches, no grid or countdown is set up by this response.
     */
    private void loadTimeLimit() {
        JApiImpl.with(this)
                .post(String.format("/product/times/data/%s/%s", 1, 20), SimpleParams.create()
                        .toString())
                .compose(JCompose.simpleObj(TimeLimitBean.class))
                .subscribe(new SimpleObserver<TimeLimitBean>() {
                    @Override
                    public void onSuccess(TimeLimitBean result) {
                        if (result.getResource() == null || result.getResource().isEmpty()) {
                            // With no slots the whole time-limit section is hidden.
                            mFlashSale.setVisibility(View.GONE);
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            //限时拍
                            timeLimitList.addAll(result.getResource());
                            timerRecyler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                            // A new adapter is created for each response, and the click listener
                            // below captures that instance.
                            final TimeLimitAdapter timeLimitAdapter = new TimeLimitAdapter(activity, timeLimitList);
                            timerRecyler.setAdapter(timeLimitAdapter);
                            timeLimitAdapter.setOnTimeClickListener(new TimeLimitAdapter.TimeLimitListener() {
                                @Override
                                public void onTimeClick(int TimeType, long startTime, long endTime, int position) {
                                    // A tap marks the slot, empties the grid, stops the running
                                    // countdown and loads the tapped slot before redrawing the
                                    // selection.
                                    timeLimitAdapter.setSelectedPosition(position);
                                    bidProducts.clear();
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        countDownTimer = null;
                                    }
                                    setupBidList(TimeType, startTime, endTime);
                                    timeLimitAdapter.notifyDataSetChanged();
                                }
                            });
                            bidProducts.clear();
                            long currentTime = System.currentTimeMillis();
                            for (int i = 0; i < timeLimitList.size(); i++) {
                                TimeLimitBean.ResourceBean bean = timeLimitList.get(i);
                                // Both ends are inclusive. With a window of 10:00 to 12:00, a
                                // current time of exactly 12:00 still selects that slot.
                                if (currentTime >= bean.getStartTime() && currentTime <= bean.getEndTime()) {
                                    timeLimitAdapter.setSelectedPosition(i);//选中的
                                    //根据当前时间找到设置，展示
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        countDownTimer = null;
                                    }
                                    setupBidList(bean.getType(), bean.getStartTime(), bean.getEndTime());
                                    Log.e("即将开始", "=" + i);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Builds the tab strip and pager from tabTitles. On later calls every child fragment is
     * removed and the removal is executed at once. FragmentPagerAdapter reuses fragments it finds
     * by tag, so without this the new adapter would get the old pages back instead of calling
     * getItem.
     */
    private void setupTabs() {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (pagerAdapter != null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();//同步方法执行
        }
        // Clears the tabs before the new adapter is attached.
        tabLayout.removeAllTabs();//移除所有的tab，为重新初始化adapter做准备。
        // A height of 0 hides the selection indicator, leaving the custom views to show which tab
        // is selected.
        tabLayout.setSelectedTabIndicatorHeight(0);
        pagerAdapter = new TabPagerAdapter(fragmentManager, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Custom views are set after setupWithViewPager, because that call recreates the tabs from
        // the adapter's titles.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View itemTabView = pagerAdapter.getTabView(i);
                tab.setCustomView(itemTabView);
            }
        }

        // Keeps every page alive, so refreshWares reaches a created fragment instead of one that
        // was discarded off screen.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getItem returns the cached page, creating it if needed, and that page reloads
                // its wares each time its tab is selected.
                BidPagerFragment fragment = pagerAdapter.getItem(tab.getPosition());
                if (fragment != null) {
                    fragment.refreshWares();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Empties every shared list so that the loaders rerun by lazyLoad fill fresh lists instead of
     * appending to old data.
     */
    private void resetData(RefreshLayout refreshLayout) {
        noticeProducts.clear();
        tabTitles.clear();
        turnPatProducts.clear();
        timeLimitList.clear();
        bidProducts.clear();
        vipList.clear();
        // The lists' adapters learn of the clear at once; a countdown tick still queued would
        // otherwise rebind a row that is gone ("Inconsistency detected"). tabTitles is refilled
        // by loadTopBanner before lazyLoad returns.
        for (RecyclerView list : new RecyclerView[]{recyclerViewNotice, mBidturnPatRecycLer, timerRecyler, listRecycler, mBidoftenPatRecycLer}) {
            if (list.getAdapter() != null) {
                list.getAdapter().notifyDataSetChanged();
            }
        }
        lazyLoad();
    }

    //会员拍
    private void loadOftenPat() {
        JApiImpl.with(this)
                .get(String.format("/product/tgHome/data"), SimpleParams.create()
                        .putP("type", 4))
                .compose(JCompose.simpleObj(OftenHomeBean.class))
                .subscribe(new SimpleObserver<OftenHomeBean>() {
                    @Override
                    public void onSuccess(OftenHomeBean result) {
                        if (result.getResource() == null || result.getResource().getVipList().isEmpty()) {
                            GlideHelper.with(activity)
                                    .load(R.mipmap.ic_other_empty)
                                    .into(mOftenImg);
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            // The first banner image path, when there is one, is kept for the
                            // member page, which receives it through an intent extra.
                            if (result.getResource().getBannerList().size() > 0
                                    && result.getResource().getBannerList().get(0).getImgArr().size() > 0) {
                                oftenImgUrl = result.getResource().getBannerList().get(0).getImgArr().get(0);
                                GlideHelper.with(activity)
                                        .load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + oftenImgUrl)
                                        .into(mOftenImg);
                            }

                            // The adapter is created over vipList before the items are added; the
                            // list is shared, so the added items are what the adapter shows.
                            oftenPatAdapter = new GroupItemAdapter(activity, vipList);
                            mBidoftenPatRecycLer.setLayoutManager(new LinearLayoutManager(activity));
                            mBidoftenPatRecycLer.setAdapter(oftenPatAdapter);
                            oftenPatAdapter.setListener(new GroupItemAdapter.GroupClickListener() {
                                @Override
                                public void onDetailClick(String isType) {
                                    if (isLoggedIn()) {
                                        startActivity(new Intent(activity, DetailsActivity.class).putExtra("Details",isType));
                                    } else {
                                        startActivity(new Intent(activity, LoginActivity.class));
                                    }
                                }

                                @Override
                                public void onBuyClick(String buyType) {
                                    if (isLoggedIn()) {
                                        startActivity(new Intent(activity, DetailsActivity.class).putExtra("Details",buyType));
                                    } else {
                                        startActivity(new Intent(activity, LoginActivity.class));
                                    }
                                }
                            });
                            vipList.addAll(result.getResource().getVipList());
                            // noMoreData is true when fewer than 10 items came back. For example 7
                            // items marks no more data, while 10 items leaves load-more open.
                            mSmartRefreshLayout.finishLoadMore(1, true, result.getResource() == null || result.getResource().getVipList().size() < 10);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A failure still closes the load-more indicator so it does not stay
                        // spinning.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Apart from refreshList, this callback is what closes the pull-down
                        // refresh in this class.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });

    }

    //转拍好物
    private void loadTurnPat() {
        showProgressDialog();
        JApiImpl.with(this)
                .post(String.format("/product/time/list/%s/%s", 1, 4), SimpleParams.create()
                        .putP("type", 4)
                        .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct result) {
                        if (result.getResource() == null || result.getResource().isEmpty()) {
                            // An empty result attaches no new adapter, so after resetData the grid
                            // stays showing the emptied list.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            turnPatProducts.addAll(result.getResource());
                            mBidturnPatRecycLer.setLayoutManager(new GridLayoutManager(activity, 2));
                            final BidPagerWaresAdapter turnPatAdapter = new BidPagerWaresAdapter(getLifecycle(), activity, turnPatProducts);
                            mBidturnPatRecycLer.setAdapter(turnPatAdapter);
                            turnPatAdapter.setOnItemClickListener(new ItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position, boolean isChecked) {
                                    // Product details use flag 2, the same as the time-limit grid.
                                    ProductDetailsActivity.start(activity, turnPatProducts.get(position).get_id(), 2);
                                }

                                @Override
                                public void onItemLongClick(View itemView, int position) {
                                }
                            });
                            turnPatAdapter.notifyDataSetChanged();
                            mSmartRefreshLayout.finishLoadMore(1, true, result.getResource() == null || result.getResource().size() < 10);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * Routes taps on the category and section views. The member entries require login and pass
     * oftenImgUrl, which may still be null if loadOftenPat has not yet returned a banner image.
     */
    @OnClick({R.id.low_price, R.id.zero_element, R.id.major_suit, R.id.bidoften_pat, R.id.turn_pat, R.id.more, R.id.often_pat, R.id.bidturn_pat, R.id.examine_more})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.low_price:
                startActivity(new Intent(activity, LowPriceActivity.class));
                break;
            case R.id.zero_element:
                startActivity(new Intent(activity, ZeroElementActivity.class));
                break;
            case R.id.major_suit:
                startActivity(new Intent(activity, MajorSuitActivity.class));
                break;
            case R.id.often_pat:
                if (isLoggedIn()) {
                    startActivity(new Intent(activity, OftenPatActivity.class).putExtra("mOfimg", oftenImgUrl));
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.bidoften_pat:
                if (isLoggedIn()) {
                    startActivity(new Intent(activity, OftenPatActivity.class).putExtra("mOfimg", oftenImgUrl));
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.turn_pat:
            case R.id.more:
            // The resale title, its more arrow and its section all open the same activity.
            case R.id.bidturn_pat:
                startActivity(new Intent(activity, TurnPatActivity.class));
                break;
            case R.id.examine_more:
                // Passes bidType, which is 0 until a time-limit slot has been shown.
                LimitPanicActivity.start(activity, bidType);//限时拍-查看更多
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Also cancels here. After onDestroyView the field is already null, so this only has an effect
     * if the timer was started again in between.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The timer is cancelled before unbinding, because a tick after unbind would write to view
     * fields that ButterKnife has released.
     */
    @Override
    public void onDestroyView() {
        Logger.e("TAG_BidNewFragment", "onDestroyView");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
        unbinder3.unbind();
    }

    /**
     * Each time the screen resumes, the page of the selected tab reloads its wares, once the tabs
     * exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pagerAdapter != null && tabLayout != null) {
            BidPagerFragment fragment = pagerAdapter.getItem(tabLayout.getSelectedTabPosition());
            if (fragment != null) {
                fragment.refreshWares();
            }
        }
    }

    /**
     * The dialog is shown before its records are set. A tap on any item calls signIn, whatever its
     * position.
     */
    private void showSignDialog(List<SignRecordBean> data) {
        final SignInDialog dialog = new SignInDialog(activity);
        dialog.show();
        dialog.setRecords(data);
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, boolean isChecked) {
                signIn();
            }

            @Override
            public void onItemLongClick(View itemView, int position) {
            }
        });
    }

    /**
     * Status 107 picks the success fallback text and any other code picks the failure text. In
     * both cases the server's own message is shown when it is present.
     */
    private void signIn() {
        String url = TokenUtils.getToken("/user/signin/for/jifen");
        JApiImpl.with(this)
                .get(url, "/user/signin/for/jifen", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            int statusCode = object.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(object.optString("message", "签到成功"));
                            } else {
                                showToast(object.optString("message", "签到失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Calls finishRefresh and finishLoadMore with noMoreData false to close both indicators.
     */
    private void refreshList() {
        mSmartRefreshLayout.finishRefresh(true);
        mSmartRefreshLayout.finishLoadMore(1, true, false);
    }

    /**
     * Fetches the sign-in record. Only status 107 opens the dialog with the returned records; any
     * other status shows the server message.
     */
    private void loadSignRecord() {
        String url = TokenUtils.getToken("/user/signin/record/codeNum");
        JApiImpl.with(this)
                .get(url, "/user/signin/record/codeNum", SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseSignRecord.class))
                .subscribe(new SimpleObserver<BaseParseSignRecord>() {
                    @Override
                    public void onSuccess(BaseParseSignRecord result) {
                        if (result.getStatusCode() == 107) {
                            showSignDialog(result.getResource());
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Caches one BidPagerFragment per title, created lazily with a 1-based index, so tab 0 gets
     * newInstance(1). The array is sized once in the constructor from the titles count at that
     * moment.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private List<String> titles;
        private BidPagerFragment[] fragments;

        public TabPagerAdapter(FragmentManager fragmentManager, List<String> titles) {
            super(fragmentManager);
            this.titles = titles;
            fragments = new BidPagerFragment[titles.size()];
        }

        @Override
        public BidPagerFragment getItem(int position) {
            // The tab listener and onResume call getItem directly, so this cache makes them get
            // the same instance on every call.
            if (fragments[position] == null) {
                fragments[position] = BidPagerFragment.newInstance(position + 1);
            }
            return fragments[position];
        }

        public View getTabView(int position) {
            // Inflates the tab layout with no parent and shows the title in its itemBottom text
            // view.
            final View tabView = getLayoutInflater().inflate(R.layout.layout_item_tablayout_bid_field, null, false);
            AppCompatTextView tabTitle = tabView.findViewById(R.id.itemBottom);
            tabTitle.setText(titles.get(position));
            return tabView;
        }

        @Override
        public int getCount() {
            // Reads the shared titles list, so the count follows any clear or refill of tabTitles.
            return titles == null ? 0 : titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

}
