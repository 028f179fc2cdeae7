/*
 * Shows a two-column grid of products fetched page by page from the integral endpoint, filtered by
 * a state value passed in through the newInstance arguments. initData reads that state, then sets
 * up the SmartRefreshLayout and the adapter. Each load-more calls lazyLoad, which posts the
 * current page and pageSize and appends the reply to the products list that the adapter also
 * holds. page advances only after a non-empty reply, so a failed or empty request is repeated with
 * the same page. Tapping an item opens ProductDetailsActivity for that product's id.
 */
package com.dravino.jiajiahuan.ui.boutique.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.adapter.BidPagerWaresAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LowFragmentIntegral extends BaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BidPagerWaresAdapter adapter;
    /**
     * The adapter receives this same list instance, so items must be changed in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    List<ProductBean> products = new ArrayList<>();
    /**
     * Next page to request, starting at 1; onRefresh resets it to 1 and each non-empty reply
     * increments it.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Filter sent with every request; stays 1 when there are no arguments or no "state" key.
     */
    int state = 1;

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess clear the old items before adding new ones;
        // pull-to-refresh is disabled in initRefreshLayout.
        page = 1;
        lazyLoad();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle data = getArguments();
        if (data != null) {
            state = data.getInt("state", 1);
        }
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new BidPagerWaresAdapter(getLifecycle(), activity, products);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position, boolean isInnerClick) {
                // position indexes products directly, which matches the adapter because both use
                // the same list.
                ProductDetailsActivity.start22(activity, products.get(position).get_id(),0);
            }
        });
    }

    private void initRefreshLayout() {
        // Only load-more is enabled, and auto load-more is off, so the next page is fetched when
        // the user pulls up at the end of the grid.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    protected void lazyLoad() {
        showLoading();
        JApiImpl.with(this).post(
                String.format("/product/homeJingpai/integral/%s/%s", page, pageSize),
                SimpleParams.create()
                        .putP("state", state)
                        .toString()
        ).compose(JCompose.simpleObj(BaseParseProduct.class)).subscribe(new SimpleObserver<BaseParseProduct>() {
            @Override
            public void onSuccess(BaseParseProduct baseParseProduct) {
                // On page 1 the previous items are dropped, so a reset does not duplicate them.
                if (page == 1) {
                    products.clear();
                }
                // An empty or missing resource ends load-more without setting no-more-data and
                // leaves page unchanged, so the next pull repeats the same request.
                if (baseParseProduct.getResource() == null || baseParseProduct.getResource().isEmpty()) {
                    mSmartRefreshLayout.finishLoadMore(1, true, false);
                } else {
                    products.addAll(baseParseProduct.getResource());
                    // A page shorter than pageSize is treated as the last one. With pageSize 10, a
                    // reply of 7 items sets no-more-data, while 10 items keep load-more open and
                    // move page from 1 to 2.
                    mSmartRefreshLayout.finishLoadMore(1, true, baseParseProduct.getResource() == null || baseParseProduct.getResource().size() < pageSize);
                    page++;
                }
                adapter.notifyDataSetChanged();
                // The empty image shows whenever the accumulated list is empty, for example after
                // page 1 returns nothing.
                emptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                showToast(msg);
                // Load-more is closed without no-more-data and page is untouched, so the user can
                // retry the same page.
                mSmartRefreshLayout.finishLoadMore(1, true, false);
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                mSmartRefreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Stores state in the fragment arguments so initData can read it back, including when the
     * system recreates the fragment.
     */
    public static LowFragmentIntegral newInstance(int state) {
        LowFragmentIntegral fragment = new LowFragmentIntegral();
        Bundle data = new Bundle();
        data.putInt("state", state);
        fragment.setArguments(data);
        return fragment;
    }

    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }
}
