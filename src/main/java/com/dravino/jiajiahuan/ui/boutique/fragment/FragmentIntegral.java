/*
 * A fragment that shows points products in a two-column grid, paged by manual load-more.
 * newInstance passes a state value through the arguments, and initData reads it before wiring the
 * refresh layout and adapter. lazyLoad puts page and pageSize into the URL path and sends state in
 * the body. On success it clears the shared products list only when page is 1, appends the
 * results, advances page and notifies the adapter, which holds that same list. Pull-to-refresh is
 * disabled, and scrollToTop is exposed for callers outside the fragment.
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
import com.dravino.jiajiahuan.ui.boutique.adapter.IntegralAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 精品-积分专区
 */
public class FragmentIntegral extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * This list is shared with the adapter, so it is changed in place rather than replaced.
     */
    List<ProductBean> products = new ArrayList<>();
    IntegralAdapter adapter;

    //分页
    int page = 1;
    int pageSize = 10;

    /**
     * state is 1 unless the arguments carry a different value.
     */
    int state = 1;

    public static FragmentIntegral newInstance(int state) {
        FragmentIntegral fragment = new FragmentIntegral();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to 1 when the "state" key is absent.
            state = arguments.getInt("state", 1);
        }
        initRefresh();
        initRecyclerView();
    }

    @Override
    protected void lazyLoad() {
        showLoading();
        JApiImpl.with(this)
                .post(String.format("/product/home/integral/%s/%s", page, pageSize),
                        SimpleParams.create()
                                .putP("state", state)
                                .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {

                    @Override
                    public void onSuccess(BaseParseProduct response) {
                        // Page 1 drops the old items before the new results are appended.
                        if (page == 1) {
                            products.clear();
                        }
                        // An empty or null result leaves page unchanged, so the next pull repeats
                        // the same request.
                        if (response.getResource() == null || response.getResource().isEmpty()) {
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            products.addAll(response.getResource());
                            // A short page, such as 7 of 10 items, flags that there is no more
                            // data.
                            mSmartRefreshLayout.finishLoadMore(1, true, response.getResource().size() < pageSize);
                            page++;
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }


    private void initRefresh() {
        // The refresh gesture is disabled, but onRefresh stays registered; calling it resets
        // paging to page 1.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void initRecyclerView() {
        //声明管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new IntegralAdapter(activity, products);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isDoubleClick) {
                // position indexes products directly because the adapter reads the same list.
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 0);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes onSuccess clear the list before refilling it.
        page = 1;
        lazyLoad();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    /**
     * Smoothly scrolls the grid back to the first item.
     */
    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }
}
