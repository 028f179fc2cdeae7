/*
 * Shows the boutique home tab. A single GET to the home-data endpoint fills the image carousel,
 * the five-column category grid and the scrolling notice, then rebuilds a three-page ViewPager of
 * BoutiqueBottomFragment instances under a RadioGroup tab strip that is kept in step with it.
 * Pull-to-refresh reruns the same load. Its onFinish closes the refresh header and, while
 * firstSignCheck is still set and the user is logged in, fetches the sign-in record. A record
 * reply with statusCode 107 opens SignInDialog, whose item tap posts the sign-in and whose date
 * listener may cancel it once. Views are bound by ButterKnife in onCreateView and released in
 * onDestroyView.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import app.decoration.GridSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseSignRecord;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.SignRecordBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueBannerBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueFreeCollarBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.ui.boutique.BoutiqueMallActivity;
import com.dravino.jiajiahuan.ui.boutique.BoutiqueSortActivity;
import com.dravino.jiajiahuan.ui.boutique.FreeCollarActivity;
import com.dravino.jiajiahuan.ui.boutique.IntegralActivity;
import com.dravino.jiajiahuan.ui.boutique.VIPAreaActivity;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.main.adapter.BoutiqueFreeCollarItemAdapter;
import com.dravino.jiajiahuan.ui.main.adapter.BoutiqueIntegralAdapter;
import com.dravino.jiajiahuan.ui.main.adapter.BoutiqueSortAdapter;
import com.dravino.jiajiahuan.ui.main.dialog.SignInDialog;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import app.auth.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding the bound views of the boutique layout plus the adapters it creates as data
 * arrives. Clicks from several header views are routed by id through onCallback.
 */
public class BoutiqueFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    BoldTextView mToolbarTitle;
    @BindView(R.id.toolbar_menu)
    BoldTextView mToolbarMenu;
    @BindView(R.id.topPanel)
    FrameLayout mTopPanel;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.actionLeft)
    ImageView mActionLeft;
    @BindView(R.id.actionSearch)
    CardView mActionSearch;
    @BindView(R.id.mainActionNoticeTv)
    TextView mainActionNoticeTv;
    @BindView(R.id.noticeLayout)
    FrameLayout noticeLayout;
    @BindView(R.id.boutique_index)
    RadioGroup boutiqueIndex;
    @BindView(R.id.boutiqueVipLeftIv)
    ImageView boutiqueVipLeftIv;
    @BindView(R.id.boutiqueVipLeftName)
    TextView boutiqueVipLeftName;
    @BindView(R.id.boutiqueVipLeftPrice)
    TextView boutiqueVipLeftPrice;
    @BindView(R.id.boutiqueVipLeft)
    CardView boutiqueVipLeft;
    @BindView(R.id.boutiqueVipRightIv)
    ImageView boutiqueVipRightIv;
    @BindView(R.id.boutiqueVipRightName)
    TextView boutiqueVipRightName;
    @BindView(R.id.boutiqueVipRightPrice)
    TextView boutiqueVipRightPrice;
    @BindView(R.id.boutiqueVipRight)
    CardView boutiqueVipRight;
    @BindView(R.id.vipLayout)
    ConstraintLayout vipLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.xBannerLayout)
    CardView xBannerLayout;
    @BindView(R.id.boutiqueFreeCollarAll)
    TextView boutiqueFreeCollarAll;
    @BindView(R.id.boutiqueIntegralAll)
    TextView boutiqueIntegralAll;
    @BindView(R.id.recyclerViewSort)
    RecyclerView recyclerViewSort;
    @BindView(R.id.recyclerViewIntegral)
    RecyclerView recyclerViewIntegral;
    @BindView(R.id.xBannerFreeCollar)
    XBanner xBannerFreeCollar;
    @BindView(R.id.freeCollarLayout)
    FrameLayout freeCollarLayout;
    @BindView(R.id.integralLayout)
    FrameLayout integralLayout;
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Null until the first successful load; once set, it tells setupPager that child fragments
     * from an earlier load must be removed before a new adapter is attached.
     */
    BoutiquePagerAdapter pagerAdapter;
    BoutiqueSortAdapter sortAdapter;
    BoutiqueIntegralAdapter integralAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Cleared only by handleTodaySign when the dialog reports today as already signed, so until
     * then every finished lazyLoad with a logged-in user requests the sign record again.
     */
    boolean firstSignCheck = true;//初始化签到检测，确保只在第一次检测签到

    public static BoutiqueFragment newInstance() {
        return new BoutiqueFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_boutique;
    }

    /**
     * Receives clicks from the views registered in initData; wParam is cast to the clicked View
     * and its id selects the destination screen. Ids with no case, such as noticeLayout, fall
     * through the switch with no action.
     */
    @Override
    public void onCallback(Object wParam) {//精品
        View v = (View) wParam;
        int id = v.getId();
        switch (id) {
            case R.id.actionLeft:
                BoutiqueMallActivity.start7(activity);
                break;
            case R.id.actionSearch:
                SearchEngineActivity.startWithType(activity,3);
                break;
            // The right toolbar icon opens the sign-in flow for logged-in users whatever the value
            // of firstSignCheck; loadSignRecord fetches the records and shows the dialog.
            case R.id.toolbar_menu:
                if (isLoggedIn()) {
                    loadSignRecord();
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.vipLayout:
                VIPAreaActivity.start(activity);
                break;
            case R.id.boutiqueFreeCollarAll:
                FreeCollarActivity.start9(activity);
                break;
            // The points section requires login, unlike the free-collar link above, which starts
            // its activity directly.
            case R.id.boutiqueIntegralAll:
                if (isLoggedIn()) {
                    IntegralActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }

                break;
        }
    }

    /**
     * Loads all home data in one request and also serves as the handler for both refresh and
     * load-more. A reply with status true fills the sections in order and ends with setupPager,
     * which replaces the pager's child fragments. Status false only shows the server message. A
     * JSONException is printed and swallowed, leaving the sections as they were.
     */
    @Override
    protected void lazyLoad() {//已经准备好的  懒加载
        showLoading();
        JApiImpl.with(this)
                .get("/product/home/data", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {
                            JSONObject resInfo = new JSONObject(value);
                            if (resInfo.optBoolean("status", false)) {
                                // Each section reads its own key with an opt default. The banner
                                // list is read as a JSONArray, while classList and gongGaoData are
                                // read as strings so that showSortList can hand classList to Gson.
                                JSONObject res = resInfo.optJSONObject("resource");
                                //首页轮播图
                                showBanners(res.optJSONArray("bannerList"));
                                //分类
                                showSortList(res.optString("classList", ""));
                                //公告
                                showNotice(res.optString("gongGaoData", ""));
                                //下方精品列表
                                setupPager();
                            } else {
                                showToast(resInfo.optString("message", "获取数据失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        // Failure replies show the raw error code and message together in one
                        // toast.
                        showToast(String.format("code: %s ,msg: %s", errorCode, message));
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();//关闭进度对话框
                        // Both refresh and load-more are finished here because lazyLoad serves
                        // both listeners. finishLoadMore is given a 1 ms delay, success true and
                        // noMoreData false.
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                        //是否已经签到
                        if (firstSignCheck && isLoggedIn()) {
                            loadSignRecord();
                        }
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {//最开始开启界面的初始化
        // Pads the top panel by the status bar height so the toolbar content sits below the status
        // bar. The title and menu show image backgrounds instead of text.
        mTopPanel.setPadding(0, getStatusBarHeight(), 0, 0);
        initToolbar(mToolbarTitle, "");
        Drawable drawable = getResources().getDrawable(R.mipmap.competitive_title_imgimg);
        mToolbarTitle.setBackground(drawable);
        mToolbarMenu.setVisibility(View.VISIBLE);
        Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_main_action_right);
        mToolbarMenu.setBackground(drawable1);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        // Every listed view reports to this fragment's onCallback, which routes by view id.
        RxViewClick.throttleClicksDefault(this,
                mActionLeft,
                mActionSearch,
                mToolbarMenu,
                noticeLayout,
                vipLayout,
                boutiqueFreeCollarAll,
                boutiqueIntegralAll);
        initRefresh();//初始化刷新事件
        initLists();//初始化列表
        //开始走马灯
        mainActionNoticeTv.setSelected(true);
    }

    /**
     * Sets the layout managers once; the adapters are attached later by the show methods when data
     * arrives. The points grid has 4 spans, and positions 0 and 1 take 2 spans each, so they share
     * the first row and every later item takes a quarter row. With 6 items, the rows are [0,1] and
     * [2,3,4,5].
     */
    private void initLists() {
        recyclerViewSort.setNestedScrollingEnabled(false);
        recyclerViewSort.setLayoutManager(new GridLayoutManager(activity, 5));//中间横5个的Grid
        recyclerViewIntegral.setLayoutManager(gridLayoutManager = new GridLayoutManager(activity, 4));
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0://前两项各占2格
                    case 1:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        xBannerFreeCollar.setSlideScrollMode(2);
        // The RadioGroup and the ViewPager drive each other: checking a tab sets the page, and
        // selecting a page clicks the matching tab. The exchange settles because clicking a
        // RadioButton that is already checked leaves it checked, so no second check-change event
        // follows.
        boutiqueIndex.setOnCheckedChangeListener((group, checkedId) -> onIndexChecked(group, checkedId));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {//改变RadioButton
                    case 0:
                        boutiqueIndex.findViewById(R.id.boutique_index_0).performClick();
                        break;
                    case 1:
                        boutiqueIndex.findViewById(R.id.boutique_index_1).performClick();
                        break;
                    case 2:
                        boutiqueIndex.findViewById(R.id.boutique_index_2).performClick();
                        break;
                    default:
                        boutiqueIndex.findViewById(R.id.boutique_index_0).performClick();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps the checked RadioButton id to a page index. Any other id, including the -1 a RadioGroup
     * reports when cleared, goes to page 0.
     */
    private void onIndexChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.boutique_index_0:
                viewPager.setCurrentItem(0);
                break;
            case R.id.boutique_index_1:
                viewPager.setCurrentItem(1);
                break;
            case R.id.boutique_index_2:
                viewPager.setCurrentItem(2);
                break;
            default:
                viewPager.setCurrentItem(0);
                break;
        }
    }

    /**
     * 初始化刷新事件
     */
    private void initRefresh() {
        // Only pull-to-refresh is enabled; the load-more listener stays attached while load-more
        // itself is switched off.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    /**
     * Reloads the whole page through lazyLoad, the same way a refresh does.
     */
    private void onLoadMore(RefreshLayout layout) {
        lazyLoad();
    }

    /**
     * Triggered by the pull-down gesture; it reloads everything through lazyLoad, whose onFinish
     * ends the refresh animation.
     */
    private void onRefresh(RefreshLayout layout) {
        pageIndex = 1;//页码数置1
        lazyLoad();
    }

    /**
     * Hides the carousel first, so it stays hidden when data is missing. Only the first element of
     * bannerList is read, and its imgArr of path strings becomes the slide list, with blank
     * entries skipped. For example, imgArr ["/a.jpg", "", "/b.jpg"] yields two slides. An empty
     * imgArr returns early with the carousel hidden.
     */
    private void showBanners(JSONArray bannerList) {
        xBannerLayout.setVisibility(View.GONE);
        if (bannerList != null && bannerList.length() > 0) {
            BoutiqueBannerBean bannerBean = new BoutiqueBannerBean();
            bannerBean.setList(new ArrayList<>());
            try {
                // getJSONObject and getJSONArray throw when the first element or its imgArr is
                // missing. The catch then leaves the list empty, so the carousel stays hidden and
                // setBannerData receives an empty list.
                JSONArray imgArr = bannerList.getJSONObject(0).getJSONArray("imgArr");//取0下标
                if (imgArr != null && imgArr.length() > 0) {
                    for (int i = 0; i < imgArr.length(); i++) {
                        if (!TextUtils.isEmpty(imgArr.getString(i))) {
                            BoutiqueBannerBean.BoutiqueBanner banner = new BoutiqueBannerBean.BoutiqueBanner(imgArr.getString(i));
                            bannerBean.getList().add(banner);//一张张加入集合
                        }
                    }
                } else {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Visibility follows the number of non-blank paths collected, so an array holding only
            // blank strings also hides the carousel.
            xBannerLayout.setVisibility(bannerBean.getList().isEmpty() ? View.GONE : View.VISIBLE);
            xBanner.setBannerData(bannerBean.getList());
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {//刷新图片时候调用
                    // Each slide URL is the system property jiajiahuan.baseUrl, or the built-in
                    // default when it is unset, joined with the stored path. The image is
                    // center-cropped and given rounded corners with a radius argument of 10, over
                    // a light-gray placeholder.
                    GlideImageLoader.loadTransformed(view.getContext(),
                            new ColorDrawable(Color.LTGRAY),
                            (ImageView) view,
                            System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + ((BoutiqueBannerBean.BoutiqueBanner) model).getXBannerUrl(),
                            new CenterCrop(),
                            new RoundedCornersTransform(view.getContext(), 10));
                }
            });
        }
    }

    /**
     * Parses the classList JSON array string with Gson into category items; empty text or an empty
     * list leaves the grid hidden. setMaxCount(5) is passed to the adapter, matching the
     * five-column grid from initLists. A tap opens the category screen with the item at that
     * position in the same list the adapter holds.
     */
    private void showSortList(String data) {
        recyclerViewSort.setVisibility(View.GONE);
        if (TextUtils.isEmpty(data)) return;
        List<BoutiqueSortBean.BoutiqueSort> classList = new Gson().fromJson(data, new TypeToken<List<BoutiqueSortBean.BoutiqueSort>>() {
        }.getType());
        if (classList == null || classList.isEmpty()) return;
        BoutiqueSortBean sortBean = new BoutiqueSortBean();
        sortBean.setList(classList);
        recyclerViewSort.setVisibility(View.VISIBLE);
        sortAdapter = new BoutiqueSortAdapter(activity, sortBean.getList());
        sortAdapter.setMaxCount(5);
        recyclerViewSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLongClick) {
                BoutiqueSortActivity.start(activity, sortBean.getList().get(position));
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    /**
     * Follows the same parse-or-stay-hidden pattern as showSortList for the points products. The
     * parsed list is captured by the click listener, so a tap at position p opens the details of
     * productBeans[p] with a second argument of 0.
     */
    private void showIntegral(String data) {
        integralLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(data)) return;
        List<ProductBean> productBeans = new Gson().fromJson(data, new TypeToken<List<ProductBean>>() {
        }.getType());
        if (productBeans == null || productBeans.isEmpty()) return;
        integralLayout.setVisibility(View.VISIBLE);
        integralAdapter = new BoutiqueIntegralAdapter(activity, productBeans);
        recyclerViewIntegral.setAdapter(integralAdapter);
        integralAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLongClick) {
                ProductDetailsActivity.start(activity, productBeans.get(position).get_id(),0);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });

    }

    /**
     * Splits the product list into carousel pages. A new page starts at indices 0, 3 and 6, so the
     * first two pages hold three products each and the third holds everything from index 6 on. For
     * example, 8 products give pages of 3, 3 and 2, and 12 products give 3, 3 and 6.
     */
    private void showFreeCollar(String data) {
        freeCollarLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(data)) return;
        List<ProductBean> productBeans = new Gson().fromJson(data, new TypeToken<List<ProductBean>>() {
        }.getType());
        if (productBeans == null || productBeans.isEmpty()) return;
        List<BoutiqueFreeCollarBean> lists = new ArrayList<>();
        BoutiqueFreeCollarBean pages = null;
        for (int i = 0; i < productBeans.size(); i++) {
            // pages is never null when an item is added, since the first iteration (i == 0) always
            // creates a page.
            if (i == 0 || i == 3 || i == 6) {
                pages = new BoutiqueFreeCollarBean(new ArrayList<>());
                lists.add(pages);
            }
            pages.getList().add(productBeans.get(i));
        }
        freeCollarLayout.setVisibility(View.VISIBLE);
        // Each page is inflated from layout_boutique_free_collar_pager and filled in loadBanner
        // below.
        xBannerFreeCollar.setBannerData(R.layout.layout_boutique_free_collar_pager, lists);
        xBannerFreeCollar.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BoutiqueFreeCollarBean collar = (BoutiqueFreeCollarBean) model;
                // Each page view gets its own 3-column grid, adapter and 7dp item spacing, built
                // from that page's product list; the spacing is added on its first bind only.
                RecyclerView pagerRecyclerView = view.findViewById(R.id.recyclerView);
                pagerRecyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));//横放3个格子
                //格子间的偏移量为加7
                if (pagerRecyclerView.getItemDecorationCount() == 0) {
                    pagerRecyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2px(view.getContext(), 7f), 0));
                }
                // A fresh adapter on each bind reads only this page's slice of products, and its
                // click handler looks up the position in that slice rather than in the full list.
                BoutiqueFreeCollarItemAdapter adapter = new BoutiqueFreeCollarItemAdapter(view.getContext(), collar.getList());
                pagerRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position, boolean isLongClick) {//item的点击
                        ProductDetailsActivity.start(activity, collar.getList().get(position).get_id(),0);
                    }

                    @Override
                    public void onItemLongClick(View v, int position) {

                    }
                });
            }
        });
    }

    /**
     * Sets the marquee text and always shows the notice bar, even when gongGaoData is absent and
     * the text is empty.
     */
    private void showNotice(String notice) {
        mainActionNoticeTv.setText(notice);
        noticeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the VIP section and makes both cards invisible, keeping their space, before parsing.
     * Only the first two products are bound, left then right, so a single product leaves the right
     * card invisible and any further products are ignored.
     */
    private void showVip(String data) {
        vipLayout.setVisibility(View.GONE);
        boutiqueVipLeft.setVisibility(View.INVISIBLE);
        boutiqueVipRight.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(data)) return;
        List<ProductBean> lst = new Gson().fromJson(data, new TypeToken<List<ProductBean>>() {
        }.getType());
        if (lst == null || lst.isEmpty()) return;
        vipLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < lst.size(); i++) {
            ProductBean productBean = lst.get(i);
            if (i == 0) {
                bindVipItem(productBean, boutiqueVipLeft, boutiqueVipLeftIv, boutiqueVipLeftName, boutiqueVipLeftPrice);
            } else if (i == 1) {
                bindVipItem(productBean, boutiqueVipRight, boutiqueVipRightIv, boutiqueVipRightName, boutiqueVipRightPrice);
            }
        }
    }

    /**
     * Shows the card, loads its image using the same base-URL rule as the carousel, and prefixes
     * the price with the yuan sign. The card gets a plain click listener that opens product
     * details; it is not routed through the throttled onCallback registration used in initData.
     */
    private void bindVipItem(ProductBean productBean, CardView cardView, ImageView imageView, TextView nameTv, TextView priceTv) {
        cardView.setVisibility(View.VISIBLE);
        GlideImageLoader.loadCached(activity, new ColorDrawable(Color.LTGRAY), imageView,
                System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + productBean.getImg());//加载图片
        nameTv.setText(productBean.getGoodsName());
        priceTv.setText(String.format("¥ %s", productBean.getPrice()));
        cardView.setOnClickListener(v -> onVipItemClick(productBean, v));
    }

    private void onVipItemClick(ProductBean productBean, View v) {
        ProductDetailsActivity.start(activity, productBean.get_id(),0);
    }

    /**
     * Holds the ButterKnife binding created in onCreateView so that onDestroyView can release the
     * bound view references.
     */
    Unbinder unbinder4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view, and binding runs on that root so every
        // @BindView field is assigned from it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind sets the @BindView fields back to null, so code running after this point cannot
        // use them.
        super.onDestroyView();
        unbinder4.unbind();
    }

    /**
     * Rebuilds the bottom pager on every successful load. When an adapter already exists, every
     * fragment held by the child FragmentManager is removed and the removal is executed at once.
     * FragmentPagerAdapter looks up existing fragments by tag, so without this step it would reuse
     * the old pages instead of the new instances.
     */
    protected void setupPager() {
        FragmentManager fm = getChildFragmentManager();
        if (pagerAdapter != null) {
            List<Fragment> fragments = fm.getFragments();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commit();
            // executePendingTransactions applies the removal synchronously, so the new adapter
            // cannot find the old fragments by their tags.
            fm.executePendingTransactions();
        }
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(BoutiqueBottomFragment.newInstance(i));
        }
        pagerAdapter = new BoutiquePagerAdapter(fm, list);//用来成为viewpager
        viewPager.setAdapter(pagerAdapter);
        // With three pages, an offscreen limit of 3 keeps every page created and retained while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
    }

    /**
     * Serves a fixed list of fragments, in order, by position.
     */
    class BoutiquePagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;

        public BoutiquePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {//返回成为viewpager有几个分页
            // A null or empty list reports zero pages, so the pager shows nothing.
            return fragments == null || fragments.isEmpty() ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Called through the dialog's sign-date listener with whether today is already signed. On the
     * first report of signed, the dialog is cancelled and firstSignCheck is cleared, which stops
     * lazyLoad from requesting the record again. After that, dialogs opened from the toolbar stay
     * open even when today is signed.
     */
    private void handleTodaySign(SignInDialog dialog, boolean isSign) {
        Logger.i("TAG_MainSign", "isToday Sign : " + isSign);
        if (firstSignCheck && isSign) {
            dialog.cancel();
            firstSignCheck = false;
        }
    }

    /**
     * Shows the dialog first and then gives it its listeners and the sign records. Any item tap
     * calls signIn; the tapped position is not used.
     */
    private void showSignDialog(List<SignRecordBean> records) {
        SignInDialog signInDialog = new SignInDialog(activity);
        signInDialog.show();
        signInDialog.setOnSignDateListener(isSign -> handleTodaySign(signInDialog, isSign));
        signInDialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLongClick) {
                signIn();
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
        signInDialog.setRecords(records);
    }

    /**
     * Posts the sign-in, passing the TokenUtils result for the path along with the plain path. A
     * reply statusCode of 107 shows the server message with a success default; any other code
     * shows it with a failure default. A JSONException is only printed.
     */
    private void signIn() {
        String url = TokenUtils.getToken("/user/signin/for/jifen");
        JApiImpl.with(this)
                .get(url, "/user/signin/for/jifen", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {
                            JSONObject json = new JSONObject(value);
                            int code = json.optInt("statusCode", 0);
                            if (code == 107) {
                                showToast(json.optString("message", "签到成功"));
                            } else {
                                showToast(json.optString("message", "签到失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        showToast(String.format("code: %s ,msg: %s", errorCode, message));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fetches the user's sign-in records, parsed by JCompose.simpleObj into BaseParseSignRecord. A
     * statusCode of 107 opens the dialog with the record list; any other code shows the server
     * message. A request failure shows only the failure message. Called from both the toolbar menu
     * and lazyLoad's onFinish.
     */
    private void loadSignRecord() {
        String url = TokenUtils.getToken("/user/signin/record/codeNum");
        JApiImpl.with(this)
                .get(url, "/user/signin/record/codeNum", SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseSignRecord.class))
                .subscribe(new SimpleObserver<BaseParseSignRecord>() {
                    @Override
                    public void onSuccess(BaseParseSignRecord obj) {
                        if (obj.getStatusCode() == 107) {
                            showSignDialog(obj.getResource());
                        } else {
                            showToast(obj.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
