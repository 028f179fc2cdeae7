/*
 * Lists a merchant's search results for one product type in a two-column grid, with pull-down
 * refresh and pull-up paging. Each load runs through lazyLoad, which posts the keyword, the
 * merchant id and a fixed type of 4 for the current page, and merges the reply into the products
 * list shared with the adapter. Refresh and setKeyword set pageIndex back to 1 before loading,
 * load-more keeps it, and requestSeq makes sure only the latest reply touches the list. initData
 * must build the views and adapter before any load, since the reply handler uses both.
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
import com.dravino.jiajiahuan.ui.my.myshop.adapter.MyShopHomeBoutiqueWaresAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyShopWarseBoutique extends BaseFragment {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.emptyView)
    ImageView emptyView;

    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;


    /**
     * Shares the products list, so edits in lazyLoad appear only after notifyDataSetChanged.
     */
    MyShopHomeBoutiqueWaresAdapter adapter;
    List<ProductBean> products = new ArrayList<>();

    /**
     * Page to ask for next, from 1. It moves on only after a non-empty page, and refresh or a
     * keyword change reset it.
     */
    int pageIndex = 1;
    /**
     * A page shorter than this marks the end of the results.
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
        // This request's number. The callbacks check it against requestSeq to see whether a later
        // request has replaced it.
        final int seq = ++requestSeq;
        // Page and size go into the path, e.g. page 3 of 10 gives /merchant/crops/search/3/10,
        // which is also the second argument to post.
        String url = TokenUtils.getToken(String.format("/merchant/crops/search/%s/%s", pageIndex, pageSize));
        JApiImpl.with(this).post(url, String.format("/merchant/crops/search/%s/%s", pageIndex, pageSize),
                SimpleParams.create()
                        .putP("goodsName", keyword)
                        .putP("id", merchantId)
                        .putP("type",4)
                        .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct baseParse) {
                        // A stale reply is ignored. For example, if request 5 loads page 2 and
                        // setKeyword then starts request 6, page 2 arrives with 5 != 6 and changes
                        // nothing.
                        if (seq != requestSeq) {
                            return;
                        }
                        // The list is emptied only once the reply is in, so earlier items remain
                        // visible while page 1 loads.
                        if (pageIndex == 1) {
                            products.clear();
                        }
                        // On a null or empty page, pageIndex does not move and the next pull-up
                        // repeats the same page.
                        if (baseParse.getResource() != null && !baseParse.getResource().isEmpty()) {
                            pageIndex++;
                            products.addAll(baseParse.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        // No more data when the page is null or holds fewer than pageSize items,
                        // e.g. 4 of 10. Exactly 10 leaves load-more enabled.
                        mSmartRefreshLayout.finishLoadMore(1, true, baseParse.getResource() == null || baseParse.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        // Keeps load-more open after a failure, and since pageIndex did not
                        // change, the retry asks for the same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * pageIndex is untouched here, so this continues after the last non-empty page.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    /**
     * Builds a two-column grid with 5 dp gaps. A click looks up the item by position in products,
     * the same list the adapter shows, and opens its details.
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2px(activity, 5.0F), 0));
        adapter = new MyShopHomeBoutiqueWaresAdapter(activity, products);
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
        // Paging waits for an explicit pull-up instead of starting when the list reaches its
        // bottom.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Must come before lazyLoad, which uses pageIndex for the path and to decide whether to
        // clear the list.
        pageIndex = 1;
        lazyLoad();
    }

    /**
     * Stores the arguments under "key" and "merchantId", matching what initData reads.
     */
    public static FragmentMyShopWarseBoutique newInstance(String keyword, String merchantId) {
        FragmentMyShopWarseBoutique fragment = new FragmentMyShopWarseBoutique();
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
     * An equal keyword, including null against null, causes no reload. A new one scrolls to the
     * top and loads page 1, so the view must already be bound.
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
