/*
 * Shows a two-column grid of products fetched page by page from the timed product list endpoint,
 * filtered by an int type taken from the launching intent. onCreate reads type and runs the first
 * load, which also builds the grid and adapter, and only then installs the refresh and load-more
 * listeners. pageIndex, pageSize and the shared products list carry the paging state: a pull-down
 * resets to page 1 and empties the list, a pull-up advances one page, and each response appends to
 * the list the adapter displays.
 */
package com.dravino.jiajiahuan.ui.main;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.adapter.BidPagerWaresAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
* +---------------------------------------------------<p>
* + 限时竞购<p>
* +---------------------------------------------------<p>
*/
public class LimitPanicActivity extends BaseActivity {

    @BindView(R.id.listRecycler)
    RecyclerView mListRecycler;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private BidPagerWaresAdapter adapter;

    /**
     * Sent as the type parameter of every request; 0 when the intent carries no extra.
     */
    private int type;

    /**
     * 1-based page number sent in the request path; it holds the number of the last page
     * requested.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this marks the end of data; for example, 7 items against 10 stops
     * further load-more.
     */
    private int pageSize = 10;

    /**
     * The adapter is built over this list, so it is appended to and cleared in place rather than
     * replaced.
     */
    List<ProductBean> products = new ArrayList<>();

    private void setupRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Load-more runs only on an explicit pull-up, not when the list scrolls to its end.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        products.clear();
        // The adapter is kept across loads, so it learns of the clear at once.
        adapter.notifyDataSetChanged();
        loadProducts();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request and lowered again if the request fails.
        pageIndex++;
        loadProducts();
    }

    private void loadProducts() {
        // Runs on the first load only: a two-column grid and an adapter over the shared list are
        // set up once and reused by later loads.
        if (adapter == null) {
            mListRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
            adapter = new BidPagerWaresAdapter(getLifecycle(), activity, products);
            mListRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position, boolean isLongClick) {
                    // position indexes the shared products list, which is the list the adapter
                    // shows.
                    ProductDetailsActivity.start(activity, products.get(position).get_id(), 2);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }

        // For page 2 at the default size the path is /product/times/list/2/10; type goes in the
        // posted body.
        JApiImpl.with(this)
                .post(
                        String.format("/product/times/list/%s/%s", pageIndex, pageSize),
                        SimpleParams.create()
                                .putP("type", type)
                                .toString()
                )
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct t) {
                        // An empty or null page adds nothing and ends the pull-up without marking
                        // the end of data.
                        if (t.getResource() == null || t.getResource().isEmpty()) {
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                            return;
                        }
                        products.addAll(t.getResource());
                        adapter.notifyDataSetChanged();
                        // Ends the pull-up's load (or paging, on a short page), as the other bid lists do.
                        mSmartRefreshLayout.finishLoadMore(1, true, t.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Undoes onLoadMore's increment so the next pull-up asks for the same page
                        // again; page 1 is never lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // The pull-down indicator is ended here rather than in onSuccess or
                        // onFailure.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * Launches the screen with type as the int extra that onCreate reads back under the same key.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, LimitPanicActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_panic);
        ButterKnife.bind(this);
        setupToolbar("限时竞购");

        type = getIntent().getIntExtra("type", 0);

        loadProducts();
        // Registered after the first load so that onRefresh, which notifies the adapter, never
        // runs before loadProducts has created the adapter.
        setupRefresh();
    }
}
