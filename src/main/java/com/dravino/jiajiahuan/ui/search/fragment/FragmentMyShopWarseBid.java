/*
 * Shows a merchant's search results for one product type in a two-column grid, with pull-down
 * refresh and pull-up paging. Every load goes through lazyLoad, which posts the keyword, the
 * merchant id and a fixed type of 2 for the current page, then merges the reply into the products
 * list that the adapter also reads. Refresh and setKeyword reset pageIndex to 1 before loading,
 * while load-more keeps it, and requestSeq lets only the newest reply change the list. initData
 * has to set up the views and adapter before any load, because the reply handler uses both.
 */
package com.dravino.jiajiahuan.ui.search.fragment;

import app.decoration.GridSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeBidWaresAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyShopWarseBid extends BaseFragment {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.emptyView)
    ImageView emptyView;

    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;


    /**
     * Built in initRecyclerView over the same products list, so changes made in lazyLoad reach the
     * screen only through its notifyDataSetChanged.
     */
    MyShopHomeBidWaresAdapter adapter;
    List<ProductBean> products = new ArrayList<>();

    /**
     * Next page to request, counting from 1. It advances only after a non-empty page arrives, and
     * refresh or a new keyword set it back to 1.
     */
    int pageIndex = 1;
    /**
     * Also marks the end of the data: a page with fewer items than this turns load-more off.
     */
    int pageSize = 10;

    /**
     * Bumped by each request, so only the answer to the latest one is shown.
     */
    int requestSeq = 0;

    /**
     * 关键字
     */
    String keyword = "";

    /**
     * 店铺ID
     */
    String merchantId = "";

    @Override
    protected void lazyLoad() {
        // Captures this request's number, which the callbacks compare with requestSeq to tell
        // whether a newer request has started since.
        final int seq = ++requestSeq;
        // The path carries page and size, so page 2 of 10 gives /merchant/crops/search/2/10. The
        // same path is also passed as the second argument of post.
        String url = TokenUtils.getToken(String.format("/merchant/crops/search/%s/%s", pageIndex, pageSize));
        JApiImpl.with(this).post(url, String.format("/merchant/crops/search/%s/%s", pageIndex, pageSize),
                SimpleParams.create()
                        .putP("goodsName", keyword)
                        .putP("id", merchantId)
                        .putP("type",2)
                        .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct baseParse) {
                        // Drops a reply to an older request. For example, page 2 goes out as
                        // request 3 and a keyword change then sends request 4; when page 2 lands,
                        // 3 != 4 and the list is left alone.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Clearing waits for the reply, so the old items stay on screen until the
                        // first page of a refresh or new keyword arrives.
                        if (pageIndex == 1) {
                            products.clear();
                        }
                        // A null or empty page leaves pageIndex where it is, so the next load-more
                        // asks for the same page again.
                        if (baseParse.getResource() != null && !baseParse.getResource().isEmpty()) {
                            pageIndex++;
                            products.addAll(baseParse.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        // The third argument is the no-more-data flag. It is true for a null or
                        // short page, e.g. 7 items against a pageSize of 10, while a full page of
                        // 10 keeps load-more open.
                        mSmartRefreshLayout.finishLoadMore(1, true, baseParse.getResource() == null || baseParse.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        // No-more-data stays false on failure and pageIndex was not advanced, so
                        // pulling up again retries the same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * Leaves pageIndex alone, so it fetches the page after the last non-empty one.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    /**
     * Sets up a two-column grid with 5 dp spacing. A click opens product details for the item at
     * that position in products, the same list the adapter draws from.
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2px(activity, 5.0F), 0));
        adapter = new MyShopHomeBidWaresAdapter(activity, products);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean checked) {
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 0);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recyclerView.setEmptyView(emptyView);
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Load-more fires only when the user pulls up, not when scrolling reaches the bottom.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the call, because lazyLoad reads pageIndex both for the path and to decide
        // whether to clear the list.
        pageIndex = 1;
        lazyLoad();
    }

    /**
     * Arguments go under the keys "key" and "merchantId", the same keys initData reads back.
     */
    public static FragmentMyShopWarseBid newInstance(String keyword, String merchantId) {
        FragmentMyShopWarseBid fragment = new FragmentMyShopWarseBid();
        Bundle bundle = new Bundle();
        bundle.putString("key", keyword);
        bundle.putString("merchantId", merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myshop_warse_boutique;
    }

    /**
     * Reads the arguments first, and a missing key leaves an empty string rather than null. The
     * refresh and list setup then have to finish before any reply arrives.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("key", "");
        }
        if (bundle != null) {
            merchantId = bundle.getString("merchantId", "");
        }
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    public void onDestroyView() {
        // The list adapter's countdown timer is made with each view, so it goes with the view.
        adapter.stopTimer();
        super.onDestroyView();
    }

    /**
     * Does nothing for an unchanged keyword, and TextUtils.equals also counts two nulls as equal.
     * Otherwise it jumps to the top and reloads from page 1, which needs the view to be bound.
     */
    public void setKeyword(String keyword) {
        if (!TextUtils.equals(this.keyword, keyword)) {
            this.keyword = keyword;
            recyclerView.scrollToPosition(0);
            pageIndex = 1;
            lazyLoad();
        }
    }


}
