/*
 * Shows a paged list of bid products, loaded from "/product/alllist", in a RecyclerView inside a
 * NestedScrollView, and adds a back-to-top button and a search menu entry. loadProducts posts the
 * current page and size and appends each result to the shared products list, which the adapter
 * reads directly. Pulling up for more calls loadProducts again with the advanced page. Scroll
 * position decides whether the back-to-top button is visible. The adapter's timer is stopped when
 * the activity is destroyed.
 */
package com.dravino.jiajiahuan.ui.bid;

import app.decoration.LinearSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.adapter.BidNoticeWaresAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BidNoticeActivity extends BaseActivity {

    /**
     * Convenience launcher; it needs no extras because the screen loads its own data.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BidNoticeActivity.class));
    }

    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;
    @BindView(R.id.emptyView) ImageView emptyView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.topActionIv) ImageView topActionIv;
    BidNoticeWaresAdapter waresAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_notice);
        Toolbar toolbar = setupToolbar("");
        setToolbarBackgroundColor(toolbar, 0);
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        // Clicks on the back-to-top button are throttled, and onClickDebounced below handles its
        // id.
        RxViewClick.throttleClicksDefault(this, topActionIv);

        // The button starts hidden and only appears through onScrolled once the page has been
        // scrolled far enough.
        topActionIv.setVisibility(View.GONE);
        // The cast selects NestedScrollView's own listener type for the lambda, so scroll offsets
        // come from the outer scroll view that actually scrolls the list.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)
                -> onScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
        initRefreshLayout();
        initRecyclerView();

        // First request uses page 1, so onSuccess clears the list before filling it.
        loadProducts();
    }

    @Override
    public void onClickDebounced(Object v) {
        int vid = ((View) v).getId();
        if (vid == R.id.topActionIv) {
            // Scrolls the outer NestedScrollView, because the RecyclerView itself has nested
            // scrolling turned off.
            nestedScrollView.fullScroll(View.FOCUS_UP);
        }
    }

    private void initRecyclerView() {
        // The list lays out at full height inside the NestedScrollView and does not scroll on its
        // own, so scrollY in onScrolled reflects the whole list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(20)));
        // The adapter shares the same products list object, so loadProducts only has to mutate it
        // and call notifyDataSetChanged.
        waresAdapter = new BidNoticeWaresAdapter(this, products);
        recyclerView.setAdapter(waresAdapter);

        //设置外部监听
        waresAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLongClick) {
                // The position indexes the shared products list, which matches the adapter's rows
                // because both use the same list.
                ProductDetailsActivity.start(activity, products.get(position).get_id(), 1);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-down refresh is off and load-more must be triggered by the user, so more pages are
        // fetched only on an explicit pull-up.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onSuccess clear the list, so the reload replaces the data
        // instead of appending to it.
        page = 1;
        loadProducts();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadProducts();
    }

    // Shows the back-to-top button once scrolled past half the screen height
    private void onScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: on a 1920 px tall screen the threshold is 960, so the button shows at scrollY
        // 960 and hides again below it. The isShown checks skip redundant visibility changes while
        // the user keeps scrolling on the same side.
        if (scrollY >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
            topActionIv.setVisibility(View.VISIBLE);
        } else if (scrollY < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
            topActionIv.setVisibility(View.GONE);
        }
    }

    /**
     * page is the next page to request. It only advances after a non-empty response, so a failed
     * or empty load retries the same page next time.
     */
    int page = 1;
    int pageSize = 10;
    List<ProductBean> products = new ArrayList<>();

    protected void loadProducts() {
        JApiImpl.with(this)
                .post("/product/alllist",
                        SimpleParams.create()
                                .putP("type", 0)
                                .putP("page", String.valueOf(page))
                                .putP("size", String.valueOf(pageSize))
                                .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct t) {
                        // Only a page-1 response replaces the list. Later pages append to it.
                        if (page == 1) {
                            products.clear();
                        }
                        if (t.getResource() != null && !t.getResource().isEmpty()) {
                            products.addAll(t.getResource());
                            // The third argument marks that there is no more data when the page
                            // came back short. For example, with pageSize 10, a page of 7 items
                            // ends paging, while 10 items keeps load-more available and page moves
                            // from, say, 2 to 3.
                            mSmartRefreshLayout.finishLoadMore(1, true, t.getResource() == null || t.getResource().size() < pageSize);
                            page++;
                        } else {
                            // An empty response closes the footer without marking the end and
                            // without advancing page.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                        waresAdapter.notifyDataSetChanged();
                        // The empty image reflects the whole accumulated list, not just this
                        // response.
                        emptyView.setVisibility(products != null && !products.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        // On failure the list and page are left unchanged, so the next pull-up
                        // asks for the same page again.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the refresh header. Refresh is normally disabled, so this matters
                        // only if onRefresh is triggered.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_search) {
            SearchEngineActivity.startWithType(activity, 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (waresAdapter != null) {
            // The null check covers the case where initRecyclerView never ran, so the adapter was
            // never created.
            waresAdapter.stopTimer();
        }
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }
}
