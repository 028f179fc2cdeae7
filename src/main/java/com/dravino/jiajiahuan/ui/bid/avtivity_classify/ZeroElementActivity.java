/*
 * Shows a two-column grid of type 1 products, fetched page by page from the time-list endpoint,
 * under a banner image, with a read-only search field that opens the search screen. onCreate binds
 * the views and starts the product and banner requests, then builds the grid adapter over the
 * shared products list. Pull-to-refresh resets page to 1 and pull-up increments it. Both go
 * through loadProducts, whose success handler replaces or extends products and whose failure
 * handler steps page back.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ImgBean;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.adapter.BidPagerWaresAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ZeroElementActivity extends BaseActivity {

    @BindView(R.id.zeroe_img)
    ImageView mZeroeImg;
    @BindView(R.id.emptyView)
    ImageView mEmptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    BidPagerWaresAdapter waresAdapter;

    /**
     * One-based page number sent in the URL. reload sets it to 1, loadMore raises it before the
     * request, and onFailure lowers it again when it is above 1.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * Sent as the "type" body parameter of every product request. Nothing in this class reassigns
     * it, so it stays 1.
     */
    int type = 1;
    /**
     * The same list instance is handed to the adapter and indexed by the item click handler, so it
     * is changed in place and never replaced.
     */
    List<ProductBean> products = new ArrayList<>();
    @BindView(R.id.search_input_et)
    EditText searchInputEt;
    @BindView(R.id.search_action_back)
    CardView searchActionBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The click handler looks up products by adapter position, so positions must keep matching the
     * order of the list.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        waresAdapter = new BidPagerWaresAdapter(getLifecycle(), activity, products);
        mRecyclerView.setAdapter(waresAdapter);
        waresAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLong) {
                ProductDetailsActivity.start22(activity, products.get(position).get_id(), 1);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

    /**
     * Besides loading the banner, this wires the refresh and load-more gestures. With auto
     * load-more off, the next page loads only when the user pulls up. Banner id 8 is the same
     * value the fragment uses for its ZERO_ELEMENTS banner.
     */
    private void loadBanner() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(layout -> {
            reload(layout);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> {
            loadMore(layout);
        });
        JApiImpl.with(this)
                .get(String.format("/postSwiper/%s", 8), SimpleParams.create())
                .compose(JCompose.simpleObj(ImgBean.class)).subscribe(new SimpleObserver<ImgBean>() {
            @Override
            public void onSuccess(ImgBean imgBean) {
                // Only the first image of the first result is used. The checks skip loading when
                // the result is null or empty, or its image array is missing or empty.
                if (imgBean.getResult() != null && imgBean.getResult().size() > 0
                        && imgBean.getResult().get(0).getImgArr() != null
                        && imgBean.getResult().get(0).getImgArr().size() > 0) {
                    // The image URL is the base URL from the system property "jiajiahuan.baseUrl",
                    // or its default, followed by the path of the first image.
                    GlideHelper.with(activity)
                            .load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + imgBean.getResult().get(0).getImgArr().get(0))
                            .into(mZeroeImg);
                }

            }

            @Override
            public void onFailure(String msg, String desc) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Going back to page 1 makes onSuccess clear products before adding, so a refresh replaces the
     * list instead of appending to it.
     */
    private void reload(RefreshLayout layout) {
        page = 1;
        loadProducts();
    }

    /**
     * The page is advanced before the request. For example, page 3 becomes 4, and if the request
     * fails onFailure returns it to 3, so the next pull asks for 4 again.
     */
    private void loadMore(RefreshLayout layout) {
        page++;
        loadProducts();
    }

    /**
     * Requests one page. For example, page 2 with pageSize 10 posts to "/product/time/list/2/10"
     * with type in the body.
     */
    protected void loadProducts() {
        String url = String.format("/product/time/list/%s/%s", page, pageSize);
        SimpleParams params = SimpleParams.create().putP("type", type);
        showLoading();
        JApiImpl.with(this)
            .post(url, params.toString())
            .compose(JCompose.simpleObj(BaseParseProduct.class))
            .subscribe(new SimpleObserver<BaseParseProduct>() {
                @Override
                public void onSuccess(BaseParseProduct bean) {
                    // Page 1 means a first load or a refresh, so the old items are dropped. Later
                    // pages are appended.
                    if (page == 1) {
                        products.clear();
                    }
                    if (bean.getResource() != null && (!bean.getResource().isEmpty())) {
                        products.addAll(bean.getResource());
                    }
                    // The last argument is true when a page comes back short. For example, 7
                    // items against a pageSize of 10 gives true, and so does an empty page.
                    mSmartRefreshLayout.finishLoadMore(1, true,
                        bean.getResource() == null || bean.getResource().size() < pageSize ? true : false);
                    waresAdapter.notifyDataSetChanged();
                    // The empty image is shown only when the merged list has no items.
                    mEmptyView.setVisibility(products != null && !products.isEmpty() ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onFailure(String msg, String desc) {
                    // The check keeps page from dropping below 1, so a failed first load leaves
                    // page at 1.
                    if (page > 1) {
                        page--;
                    }
                    // The third argument, noMoreData, is false, so load-more stays available for a
                    // retry after a failure.
                    mSmartRefreshLayout.finishLoadMore(1, true, false);
                }

                @Override
                public void onFinish() {
                    dismissProgressDialog();
                    // Ends the refresh animation whether this request came from a refresh, a
                    // load-more or onCreate.
                    mSmartRefreshLayout.finishRefresh(true);
                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zero_element);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setStatusBarColor(0,0,false);
        // TYPE_NULL stops keyboard input, so the field acts only as a tap target for the search
        // screen.
        searchInputEt.setInputType(InputType.TYPE_NULL);
        loadProducts();
        loadBanner();
        initRecyclerView();

    }

    /**
     * A tap on the search field opens the search screen with type 1. A tap on the back card closes
     * this activity.
     */
    @OnClick({R.id.search_input_et, R.id.search_action_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_input_et:
                SearchEngineActivity.startWithType(activity, 1);
                break;
            case R.id.search_action_back:
                finish();
                break;
        }
    }

}
