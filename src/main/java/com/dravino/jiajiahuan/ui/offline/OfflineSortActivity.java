/*
 * Shows a paged list of offline merchant stores for one category near a given location, with tabs
 * that switch the list type, pull-to-refresh, manual load-more, a search shortcut and a
 * back-to-top button. onCreate reads the category from a nested bundle and the location from an
 * extra, then wires the refresh layout, list, tabs and scroll listener before the first loadStores
 * call. Refresh, load-more and tab selection all set page and tabType and then call loadStores.
 * loadStores writes the response into the stores list, which the adapter and the item click
 * handler share. requestSeq lets only the newest response change that list.
 */
package com.dravino.jiajiahuan.ui.offline;

import app.decoration.LinearSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.bean.my.MerchantOfflineBean;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.adapter.OfflineStoreAdapter;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OfflineSortActivity extends BaseActivity {

    OfflineStoreAdapter storeAdapter;
    /**
     * Null when the launching intent has no "location" extra; it is passed to the adapter,
     * formatted into every request, and checked before opening search.
     */
    AddressBean location;
    BoutiqueSortBean.BoutiqueSort sort;
    @BindView(R.id.actionSearch) CardView mActionSearch;
    @BindView(R.id.tabLayout) TabLayout mTabLayout;
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerViewStore) EmptyRecyclerView recyclerViewStore;
    @BindView(R.id.emptyView) ImageView emptyView;
    @BindView(R.id.topActionIv) ImageView topActionIv;

    /**
     * The same list object is handed to the adapter, so loadStores changes it in place and then
     * notifies the adapter instead of replacing it.
     */
    List<MerchantBean.ResourceBean> stores = new ArrayList<>();

    /**
     * 1-based number of the next page to request; it only advances when a page comes back
     * non-empty.
     */
    int page = 1;
    /**
     * Each loadStores call increments this and keeps its own copy, so a response whose copy no
     * longer matches is ignored.
     */
    int requestSeq = 0;
    int pageSize = 10;
    /**
     * Always the selected tab position plus one, so the first tab sends type 1 and the second
     * sends type 2.
     */
    int tabType = 1;
    /**
     * Running total of vertical scroll in pixels since the last reset, built from the dy values
     * passed to onScrolled.
     */
    int scrollOffset = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_sort);
        setStatusBarColor(Color.TRANSPARENT, Color.TRANSPARENT, false);
        // parse bundle
        Intent intent = getIntent();
        if (intent.hasExtra("bundle")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                sort = (BoutiqueSortBean.BoutiqueSort) bundle.getSerializable("sort");
            }
        }
        // Without a category there is no merchant_industry to send, so setup stops here, before
        // any view or listener is wired and before any request is made.
        if (sort == null) {
            showToast("参数错误，查看失败！");
            return;
        }
        if (intent.hasExtra("location")) {
            location = (AddressBean) intent.getSerializableExtra("location");
        }

        // create toolbar
        Toolbar toolbar = setupToolbar(TextUtils.isEmpty(sort.getName()) ? "" : sort.getName());
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
        setToolbarTitleColor(toolbar, Color.WHITE);

        RxViewClick.throttleClicksDefault(this, mActionSearch, topActionIv);

    // Hidden at start because scrollOffset begins at 0, which is below the threshold.
    topActionIv.setVisibility(View.GONE);
        recyclerViewStore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // show the back-to-top button once scrolled past half a screen
                scrollOffset += dy;
                // Threshold example: on a 1920 px tall screen the button appears once scrollOffset
                // reaches 960 and hides again below 960; the isShown checks skip setting a
                // visibility that is already in place.
                if (scrollOffset >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollOffset < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });

        // setupStoreList must run before loadStores because the response handler notifies
        // storeAdapter.
        setupRefresh();
        setupStoreList();
        setupTabs();
        loadStores();
    }

    private void setupStoreList() {
        recyclerViewStore.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewStore.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        storeAdapter = new OfflineStoreAdapter(activity, stores, location);
        recyclerViewStore.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override public void onItemClick(View view, int position, boolean isLongClick) {
                if (isLoggedIn()) {
                    // position indexes the shared stores list, so the opened page gets the _id of
                    // the row that was tapped; users who are not logged in go to login instead.
                    OfflineStoreHomeActivity.start(OfflineSortActivity.this.activity, stores.get(position).get_id());
                } else {
                    LoginActivity.start(OfflineSortActivity.this.activity);
                }
            }

            @Override public void onItemLongClick(View view, int position) {

            }
        });
        recyclerViewStore.setEmptyView(emptyView);
    }

    private void setupRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void setupTabs() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // Ends any running refresh or load-more, and the false flag clears an earlier "no
                // more data" state, so the new tab can page again from page 1.
                mSmartRefreshLayout.finishRefresh(1, true);
                mSmartRefreshLayout.finishLoadMore(1, true, false);
                resetScrollState();
                page = 1;
                // Example: tapping the third tab (position 2) requests type 3.
                tabType = tab.getPosition() + 1;
                loadStores();
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * page already points to the next page because the last successful non-empty response advanced
     * it.
     */
    private void onLoadMore(RefreshLayout layout) {
        loadStores();
    }

    private void onRefresh(RefreshLayout layout) {
        // The list is not cleared here; old rows stay on screen until the page-1 response arrives
        // and replaces them.
        page = 1;
        loadStores();
    }

    private void resetScrollState() {
        scrollOffset = 0;
        topActionIv.setVisibility(View.GONE);
        recyclerViewStore.scrollToPosition(0);
    }

    /**
     * The keys "bundle", "sort" and "location" must match the ones onCreate reads; the category
     * goes in a nested Bundle while the location is a direct extra.
     */
    public static void start(Context context, BoutiqueSortBean.BoutiqueSort sort, AddressBean bean) {
        Intent intent = new Intent(context, OfflineSortActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sort", sort);
        intent.putExtra("bundle", bundle);
        intent.putExtra("location", bean);
        context.startActivity(intent);
    }

    /**
     * Receives the throttled clicks registered in onCreate for the search card and the back-to-top
     * button.
     */
    @Override public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.actionSearch:
                // start search page
                if (location == null) {
                    // Search needs a location, so without one the user only sees a toast.
                    showToast("未获取位置信息");
                } else {
                    SearchEngineActivity.startWithLocation(activity, 5, location);
                }
                break;
            case R.id.topActionIv:
                // Scrolling back up feeds negative dy into onScrolled, which lowers scrollOffset
                // and hides this button again.
                recyclerViewStore.smoothScrollToPosition(0);
                break;
        }
    }

    protected void loadStores() {
        // Paired with dismissProgressDialog in onFinish.
        showLoading();
        final int seq = ++requestSeq;
        JApiImpl.with(this)
                .get("/coupon/merchant/list", SimpleParams.create()
                        .putP("page", page)
                        .putP("size", pageSize)
                        .putP("location", location.getLongitude() + "," + location.getLatitude())
                        .putP("type", tabType)
                        .putP("merchant_industry", sort.get_id()))
                .compose(JCompose.simpleObj(MerchantOfflineBean.class))
                .subscribe(new SimpleObserver<MerchantOfflineBean>() {
                    @Override public void onSuccess(MerchantOfflineBean data) {
                        // A newer request was started (for example by switching tabs), so this
                        // older result must not touch the list or the page counter.
                        if (seq != requestSeq) {
                            return;
                        }
                        // A status code of 107 is handled the same way as a true status flag.
                        if (data.getStatusCode() == 107 || data.isStatus()) {
                            // Page 1 means a refresh or a new tab, so old rows are dropped before
                            // the new ones are added.
                            if (page == 1) {
                                stores.clear();
                            }
                            if (data.getResource() != null && !data.getResource().isEmpty()) {
                                // Example: page 1 returns 10 stores, so page becomes 2 and the
                                // next load-more asks for page 2; an empty result leaves page
                                // unchanged so the same page is asked for again.
                                ++page;
                                stores.addAll(data.getResource());
                            }
                            storeAdapter.notifyDataSetChanged();
                            // The last argument marks "no more data" when fewer than pageSize rows
                            // arrive: 10 rows keeps load-more on, 7 rows or a null resource turns
                            // it off.
                            mSmartRefreshLayout.finishLoadMore(1, true, data.getResource() == null || data.getResource().size() < pageSize);
                        } else {
                            // The server's message is shown and both indicators stop; the list and
                            // page stay as they were.
                            showToast(data.getMessage());
                            mSmartRefreshLayout.finishRefresh(true);
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                    }

                    // Transport or parse failures show the raw code and message and leave the list
                    // unchanged.
                    @Override public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    // Stops both refresh indicators again and closes the loading dialog opened at
                    // the start of loadStores.
                    @Override public void onFinish() {
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                        dismissProgressDialog();
                    }
                });
    }
}
