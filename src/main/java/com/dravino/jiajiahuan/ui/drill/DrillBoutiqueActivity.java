/*
 * Shows a paged list of products in a two-column grid inside a NestedScrollView, fetched by POST
 * to /product/alllist2/{page}/{pageSize} with type 2. page holds the next page to request: it
 * starts at 1, advances only after a non-empty response, and a page-1 response replaces the list
 * instead of adding to it. Pull-to-refresh is off and load-more has to be pulled by hand, and each
 * request ends by closing the load-more state. A back-to-top image appears once the scroll passes
 * half the screen height. Tapping an item opens its details, and the search menu opens the search
 * screen with type 2.
 */
package com.dravino.jiajiahuan.ui.drill;

import app.decoration.GridSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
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
import com.dravino.jiajiahuan.ui.drill.adapter.DrillPagerWaresAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DrillBoutiqueActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.emptyView)
    ImageView emptyView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    DrillPagerWaresAdapter adapter;
    List<ProductBean> products = new ArrayList<>();
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    /**
     * page is the next page to request, pageSize both sizes the request and decides when there is
     * no more data, and productType is sent as "type".
     */
    int page = 1, pageSize = 30, productType = 2;

    private void onScrollChanged(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is half the screen height, so on a 1920-pixel-high screen the button shows
        // from scrollY 960.
        int position = DensityUtil.getScreenHeight(activity) / 2;
        // The isShown checks make visibility change only when crossing the threshold, not on every
        // scroll event.
        if (scrollY >= position && !topActionIv.isShown()) {
            topActionIv.setVisibility(View.VISIBLE);
        } else if (scrollY < position && topActionIv.isShown()) {
            topActionIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drill_boutique);
        Toolbar toolbar = setupToolbar("");
        setToolbarBackgroundColor(toolbar, 0);
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        // Sets throttled clicks on the back-to-top image; onClickDebounced checks for its id.
        RxViewClick.throttleClicksDefault(this, topActionIv);
        topActionIv.setVisibility(View.GONE);
        // The cast picks NestedScrollView's own listener type for the lambda.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY));
        setupRefresh();
        setupRecyclerView();
        loadProducts();

    }

    private void setupRecyclerView() {
        // With nested scrolling off, the grid scrolls along with the outer NestedScrollView as one
        // page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(dpToPx(10), 0));
        adapter = new DrillPagerWaresAdapter(this, products);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLongClick) {
                // position indexes the same products list the adapter was given, so the two must
                // stay in step.
                ProductDetailsActivity.start22(activity, products.get(position).get_id(),1);
            }

            @Override
            public void onItemLongClick(View v, int pos) {

            }
        });
    }

    private void setupRefresh() {
        // Refresh is disabled although its listener is still installed, so onRefresh only runs if
        // refresh is enabled elsewhere.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Load-more runs only when the user pulls at the end, not automatically.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the next successful response clear the list before adding.
        this.page = 1;
        loadProducts();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadProducts();
    }


    public static void start(Context from) {
        from.startActivity(new Intent(from, DrillBoutiqueActivity.class));
    }

    @Override
    public void onClickDebounced(Object v) {
        if (((View) v).getId() == R.id.topActionIv) {
            nestedScrollView.fullScroll(View.FOCUS_UP);
        }
    }

    protected void loadProducts() {
        showLoading();
        JApiImpl.with(this)
                .post(String.format("/product/alllist2/%s/%s", this.page, this.pageSize), SimpleParams.create().putP("type", this.productType).toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {

                    @Override
                    public void onSuccess(BaseParseProduct data) {


                        // Only a page-1 response clears the list; later pages append.
                        if (1 == page) {
                            products.clear();
                        }
                        if (data.getResource() != null && !data.getResource().isEmpty()) {

                            products.addAll(data.getResource());
                            // The third argument marks no more data when a page returns fewer than
                            // pageSize items: 30 of 30 leaves load-more on, 12 of 30 ends it.
                            mSmartRefreshLayout.finishLoadMore(1, true, (data.getResource() == null || data.getResource().size() < pageSize));
                            // page advances only here, so an empty or failed page is requested
                            // again next time.
                            page++;
                        } else {

                            // An empty page ends the load without marking no more data.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                        // 刷新适配器
                        adapter.notifyDataSetChanged();
                        // The empty image is shown only when the list is still empty after this
                        // update.
                        emptyView.setVisibility(products != null && !products.isEmpty() ? View.GONE : View.VISIBLE);

                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // On failure the list and page stay unchanged and the error code and
                        // message are shown.
                        showToast(String.format("code: %s ,msg: %s", errorCode, errorMsg));
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Hides the progress dialog and ends any refresh animation.
                        dismissProgressDialog();
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu that holds the search item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        if (id == R.id.menu_search) {
            // Opens search with type 2, the same value sent here as productType.
            SearchEngineActivity.startWithType(activity, 2);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
