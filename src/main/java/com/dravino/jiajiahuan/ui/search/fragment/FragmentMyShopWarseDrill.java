/*
 * Presents a merchant's search results for one product type as a two-column grid, with pull-down
 * refresh and pull-up paging. Every request goes through lazyLoad, which posts the keyword, the
 * merchant id and a fixed type of 3 for the current page, then adds the reply to the products list
 * that the adapter reads. Refresh and setKeyword restart at page 1, load-more continues from
 * pageIndex, and requestSeq lets only the newest reply update the list. initData has to set up the
 * views and adapter before any load, as the reply handler uses them.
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
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeDrillWaresAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyShopWarseDrill extends BaseFragment {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.emptyView)
    ImageView emptyView;

    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;


    /**
     * Holds the same products list, so lazyLoad's edits reach the grid only through
     * notifyDataSetChanged.
     */
    MyShopHomeDrillWaresAdapter adapter;
    List<ProductBean> products = new ArrayList<>();

    /**
     * Page for the next request, starting at 1. It grows only after a non-empty page, and refresh
     * or a new keyword return it to 1.
     */
    int pageIndex = 1;
    /**
     * Any page with fewer items than this ends paging.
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
        // Tags the request so the callbacks can see whether a newer one was sent after it.
        final int seq = ++requestSeq;
        // The path holds page and size, e.g. page 1 of 10 gives /merchant/crops/search/1/10, and
        // is also handed to post as its second argument.
        String url = TokenUtils.getToken(String.format("/merchant/crops/search/%s/%s", pageIndex, pageSize));
        JApiImpl.with(this).post(url, String.format("/merchant/crops/search/%s/%s", pageIndex, pageSize),
                SimpleParams.create()
                        .putP("goodsName", keyword)
                        .putP("id", merchantId)
                        .putP("type",3)
                        .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct baseParse) {
                        // Older replies are skipped. For example, request 7 for page 2 followed by
                        // a refresh as request 8 means page 2 arrives with 7 != 8 and is
                        // discarded.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Clearing happens on arrival, so previous results remain until the new
                        // first page is ready.
                        if (pageIndex == 1) {
                            products.clear();
                        }
                        // A null or empty page leaves pageIndex unchanged, and the next pull-up
                        // asks for the same page.
                        if (baseParse.getResource() != null && !baseParse.getResource().isEmpty()) {
                            pageIndex++;
                            products.addAll(baseParse.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        // Flags no more data for a null page or one shorter than pageSize, e.g. 9
                        // of 10. A full page of 10 keeps load-more available.
                        mSmartRefreshLayout.finishLoadMore(1, true, baseParse.getResource() == null || baseParse.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        // After a failure load-more stays available, and because pageIndex was not
                        // advanced, the retry fetches the same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * Keeps pageIndex, so it asks for the page after the last one that had items.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    /**
     * Sets up a two-column grid with 5 dp spacing. A click takes the item at that position in
     * products, the adapter's own list, and opens its details.
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2px(activity, 5.0F), 0));
        adapter = new MyShopHomeDrillWaresAdapter(activity, products);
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
        // Loading more needs a user pull-up and does not start on reaching the end of the list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Set before lazyLoad, which reads it for the path and for clearing the list.
        pageIndex = 1;
        lazyLoad();
    }

    /**
     * The "key" and "merchantId" keys written here are the ones initData reads.
     */
    public static FragmentMyShopWarseDrill newInstance(String keyword, String merchantId) {
        FragmentMyShopWarseDrill fragment = new FragmentMyShopWarseDrill();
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

    /**
     * Skips the reload when the keyword is equal, null against null included. Otherwise it scrolls
     * to the top and reloads from page 1, which requires a bound view.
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
