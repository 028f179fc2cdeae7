/*
 * A fragment that lists the products of one classification in a vertical list, with
 * pull-to-refresh and manual load-more paging. newInstance puts the classification in the
 * arguments, and initData reads it back. initData also wires the back-to-top button, scroll
 * tracking, refresh callbacks and the adapter. lazyLoad posts the current page to the
 * classification's endpoint. On success it clears the shared products list only for page 1,
 * appends the results, advances page and notifies the adapter, which holds that same list
 * instance. Refresh resets page to 1 before loading; load-more reuses the current page.
 */
package com.dravino.jiajiahuan.ui.boutique.fragment;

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
import com.dravino.jiajiahuan.ui.boutique.adapter.BoutiqueMallAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 精品+商城
 */
public class FragmentBoutiqueMall extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    /**
     * This list instance is handed to the adapter, so it is changed in place with clear and addAll
     * rather than replaced.
     */
    List<ProductBean> products = new ArrayList<>();
    BoutiqueMallAdapter adapter;
    ProductClassificationBean classification;

    //分页
    int page = 1;
    int pageSize = 30;
    /**
     * type and shopType are sent unchanged with every page request.
     */
    int type = 0;
    int shopType = 3;

    public static FragmentBoutiqueMall newInstance(ProductClassificationBean classification) {
        FragmentBoutiqueMall fragment = new FragmentBoutiqueMall();
        Bundle bundle = new Bundle();
        // Stored under "classify", the same key initData reads back.
        bundle.putSerializable("classify", classification);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_boutique_mall;
    }

    @Override
    public void onCallback(Object object) {
        // Only topActionIv is handled; it scrolls the list back to the first item.
        View v = (View) object;
        switch (v.getId()) {
            case R.id.topActionIv://返回顶部
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * scrollY is the running vertical offset, built by summing each scroll event's dy.
     */
    int scrollY = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            classification = (ProductClassificationBean) arguments.getSerializable("classify");
        }
        // Registers topActionIv for throttled clicks, with this fragment as the receiver.
        RxViewClick.throttleClicksDefault(this, topActionIv);
        // The button starts hidden and only appears after the list is scrolled half a screen.
        topActionIv.setVisibility(View.GONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // On a 1920px-tall screen the threshold is 960px. The isShown checks avoid
                // repeating a visibility change that is already in effect.
                if (scrollY >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollY < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });
        // The adapter is created here, and onSuccess calls adapter.notifyDataSetChanged, so a load
        // must not finish before this runs.
        initRefresh();
        initRecyclerView();
    }


    @Override
    protected void lazyLoad() {
        showLoading();
        // classification is only set from the arguments; without them, the get_id call throws a
        // NullPointerException.
        JApiImpl.with(this)
                .post(String.format("/product/fenlei/%s", classification.get_id()),
                        SimpleParams.create()
                                .putP("page", String.valueOf(page))
                                .putP("size", String.valueOf(pageSize))
                                .putP("type", type)
                                .putP("shopType", shopType)
                                .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {

                    @Override
                    public void onSuccess(BaseParseProduct response) {
                        // Page 1 means a first load or a refresh, so the old items are dropped
                        // before the new ones are appended.
                        if (page == 1) {
                            products.clear();
                        }
                        // A null or empty result ends load-more without flagging that there is no
                        // more data. It also leaves page unchanged, so the next pull asks for the
                        // same page.
                        if (response.getResource() == null || response.getResource().isEmpty()) {
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            products.addAll(response.getResource());
                            // The last argument flags no more data when a page comes back short;
                            // for example, 12 items out of 30 stops further loading.
                            mSmartRefreshLayout.finishLoadMore(1, true, response.getResource().size() < pageSize);
                            page++;
                        }
                        adapter.notifyDataSetChanged();
                        // The empty image shows whenever the list holds nothing after the update.
                        emptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        // A failure leaves page unchanged, so a retry requests the same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // finishRefresh is called here even after a load-more, closing whichever
                        // indicator is active.
                        dismissProgressDialog();
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }


    private void initRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so a new page is fetched only when the user pulls up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void initRecyclerView() {
        //声明管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new BoutiqueMallAdapter(activity, products);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BoutiqueMallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isDoubleClick) {
                // position indexes products directly because the adapter is backed by the same
                // list.
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 0);
            }

            @Override
            public void onItemChildClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes onSuccess clear the list before adding the first page again.
        page = 1;
        lazyLoad();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }
}
