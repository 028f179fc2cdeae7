/*
 * Shows a paged, pull-to-refresh list of products for one classification that is passed in as a
 * fragment argument. newInstance stores the classification in the arguments bundle. initData reads
 * it back and wires up the scroll listener, the refresh layout and the adapter. lazyLoad then
 * posts a page request and adds the results to the shared products list that the adapter displays.
 * A refresh resets page to 1 so the next success replaces the list, while load-more reuses the
 * current page, which advances only after a non-empty response.
 */
package com.dravino.jiajiahuan.ui.drill.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.ProductClassificationBean;
import com.dravino.jiajiahuan.ui.drill.adapter.DrillMallAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentDrillMall extends BaseFragment {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    ProductClassificationBean classify;
    DrillMallAdapter adapter;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, and notifyDataSetChanged picks up the new contents.
     */
    List<ProductBean> products = new ArrayList<>();

    /**
     * Next page to request, starting at 1; it is incremented only when a response returns at least
     * one item.
     */
    int page = 1;
    int pageSize = 30;
    int type = 0;
    int shopType = 2;
    /**
     * Running sum of every vertical scroll delta, used instead of asking the layout manager for
     * the current position.
     */
    int scrollOffset = 0;


    @Override
    public void onCallback(Object object) {
        View view = (View) object;
        // The callback object is cast to View and dispatched by id; only the back-to-top button is
        // handled.
        switch (view.getId()) {
            case R.id.topActionIv:
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads back the classification that newInstance stored under the same key.
            classify = (ProductClassificationBean) bundle.getSerializable("classify");
        }
        RxViewClick.throttleClicksDefault(this, topActionIv);
        // Stays hidden until the scroll threshold below is crossed.
        topActionIv.setVisibility(View.GONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset = scrollOffset + dy;
                // Integer half of the screen height, e.g. 1920 gives 960: the button appears once
                // the summed scroll reaches 960 and hides when scrolling back up drops the sum
                // below it.
                if (scrollOffset >= DensityUtil.getScreenHeight(activity) / 2) {
                    if (!topActionIv.isShown()) {
                        topActionIv.setVisibility(View.VISIBLE);
                    }
                } else if (scrollOffset < DensityUtil.getScreenHeight(activity) / 2) {
                    if (topActionIv.isShown()) {
                        topActionIv.setVisibility(View.GONE);
                    }
                }
            }
        });

        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    protected void lazyLoad() {
        // The path embeds the classification id; page and size go as strings while type and
        // shopType are passed as ints.
        JApiImpl.with(this)
                .post(String.format("/product/fenlei/%s", classify.get_id()),
                        SimpleParams.create().putP("page", String.valueOf(page))
                                .putP("size", String.valueOf(pageSize))
                                .putP("type", type)
                                .putP("shopType", shopType).toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct baseParseProduct) {
                        // On the first page, the old items are replaced instead of appended, which
                        // is how a refresh discards stale data.
                        if (page == 1) {
                            products.clear();
                        }
                        if (baseParseProduct.getResource() == null || baseParseProduct.getResource().isEmpty()) {
                            // An empty or null page ends load-more without marking the end of the
                            // data and leaves page unchanged, so the next pull requests the same
                            // page again.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            products.addAll(baseParseProduct.getResource());
                            // A page shorter than pageSize marks no more data; e.g. 12 items with
                            // pageSize 30 stops further loading.
                            mSmartRefreshLayout.finishLoadMore(1, true, baseParseProduct.getResource() == null || baseParseProduct.getResource().size() < pageSize);
                            page++;
                        }
                        adapter.notifyDataSetChanged();
                        // The empty image reflects the list after this update, so it also shows
                        // when a refresh returns nothing.
                        emptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                        // On failure, page and products stay as they were, so a retry repeats the
                        // same request.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Ends the refresh indicator after every request, including load-more
                        // ones.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page loads only when the user pulls up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(layout -> refresh(layout));
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));
    }

    private void refresh(RefreshLayout layout) {
        // Resetting before the request makes onSuccess clear the list.
        page = 1;
        lazyLoad();
    }

    private void loadMore(RefreshLayout layout) {
        lazyLoad();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DrillMallAdapter(activity, products);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new DrillMallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position, boolean doubleClick) {
                // Only the three-argument click variant acts; it opens the tapped product's
                // details by id.
                ProductDetailsActivity.start(activity, products.get(position).get_id(), 0);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drill_mall;
    }

    /**
     * Pairs with initData, which reads the classification back under the "classify" key.
     */
    public static FragmentDrillMall newInstance(ProductClassificationBean classify) {
        FragmentDrillMall fragment = new FragmentDrillMall();
        Bundle args = new Bundle();
        args.putSerializable("classify", classify);
        fragment.setArguments(args);
        return fragment;
    }
}
