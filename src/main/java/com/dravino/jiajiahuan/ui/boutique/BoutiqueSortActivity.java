/*
 * Shows one product category, passed in through the launch intent, as a paged two-column grid
 * fetched by POST from an endpoint built from the category id. Pull-to-refresh, load-more and
 * every sort change all go through loadProducts. A response for page 1 replaces the list and any
 * later page appends to it, after which page advances. The sort mode lives in type: the radio
 * group sets 1 or 5, and the centerPanel2 button toggles between 2 and 3. Each change resets page
 * to 1. A request counter makes late responses from superseded requests do nothing in onSuccess.
 */
package com.dravino.jiajiahuan.ui.boutique;

import app.decoration.GridSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.ui.boutique.adapter.BoutiqueMallAdapter;
import com.dravino.jiajiahuan.ui.boutique.adapter.BoutiqueMallSortAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表Activity
 */
public class BoutiqueSortActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.centerPanel)
    RadioGroup mCenterPanel;
    @BindView(R.id.centerPanel2)
    RadioButton mCenterPanel2;
    @BindView(R.id.centerPanel2Icon)
    TextView mCenterPanel2Icon;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.questionnaire)
    AppCompatImageView questionnaire;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    /**
     * The adapter is built over this same list instance, so it is only ever changed in place:
     * cleared and appended, never reassigned.
     */
    List<ProductBean> products = new ArrayList<>();

    BoutiqueMallSortAdapter sortAdapter;
    BoutiqueSortBean.BoutiqueSort sort;
    /**
     * The next page to request. It is reset to 1 for every new query and incremented only after a
     * non-empty successful response.
     */
    int page = 1;
    /**
     * Bumped once per request. Callbacks compare it with the value they captured to tell whether a
     * newer request has started since.
     */
    int requestSeq = 0;
    int pageSize = 30;
    /**
     * The sort mode sent as the "type" parameter. It stays 0 until the first selection in
     * onCheckedChanged or onClickDebounced.
     */
    int type = 0;

    int shopType = 3;
    /**
     * Running total of vertical scroll deltas, used to show the back-to-top button once it passes
     * half the screen height.
     */
    int scrollY = 0;

    private void setupRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        int space = dpToPx(10);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(space, 0));

        sortAdapter = new BoutiqueMallSortAdapter(activity, products);
        mRecyclerView.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BoutiqueMallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, boolean isLongClick) {
                // The position indexes products directly, which works because the adapter displays
                // this same list.
                ProductDetailsActivity.start(activity, products.get(position).get_id(), 0);
            }

            @Override
            public void onItemChildClick(View childView, int position) {

            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });
    }

    private void setupRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshProducts(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreProducts(refreshLayout));
    }

    private void refreshProducts(RefreshLayout refreshLayout) {
        // A refresh restarts from the first page, so onSuccess will clear the list before adding
        // results.
        page = 1;
        loadProducts();
    }

    private void loadMoreProducts(RefreshLayout refreshLayout) {
        // page is left as is, because onSuccess already advanced it past the last page loaded.
        loadProducts();
    }

    private void loadProducts() {
        showLoading();
        // Captured so that this request's callbacks can detect whether they are still the latest.
        final int seq = ++requestSeq;

        JApiImpl.with(this)
                .post(String.format("/product/integral/app/%s", sort.get_id()),
                        SimpleParams.create()
                                .putP("page", String.valueOf(page))
                                .putP("size", String.valueOf(pageSize))
                                .putP("type", type)
                                .putP("shopType", shopType)
                                .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct entity) {
                        // Example: page 2 is in flight with seq 2 when the user toggles the sort,
                        // making requestSeq 3. The page-2 result then returns here without
                        // touching the list.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 means a new query: scroll to the top, re-enable load-more, and
                        // drop the old items before adding the new ones.
                        if (page == 1) {
                            topActionIv.performClick();
                            mSmartRefreshLayout.setNoMoreData(false);
                            products.clear();
                        }
                        if (entity.getResource() == null || entity.getResource().isEmpty()) {
                            // An empty result ends the load-more animation without marking
                            // no-more-data, and page stays where it is.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            products.addAll(entity.getResource());
                            // Fewer items than pageSize marks the end. For example, 18 of 30
                            // returned sets no-more-data so load-more stops.
                            mSmartRefreshLayout.finishLoadMore(1, true, entity.getResource() == null || entity.getResource().size() < pageSize);
                            page++;
                        }
                        sortAdapter.notifyDataSetChanged();
                        // The empty placeholder is shown exactly when the list holds nothing after
                        // this update.
                        emptyView.setVisibility(products != null && !products.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(String code, String desc) {
                        showToast(desc);
                        // On failure page is unchanged, so the next load-more asks for the same
                        // page again.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                        // Runs after either outcome, so the refresh header always closes.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    /**
     * Wraps the category in a bundle under the "bundle" and "boutiqueSort" keys that onCreate
     * reads back.
     */
    public static void start(Context context, BoutiqueSortBean.BoutiqueSort boutiqueSort) {
        Intent starter = new Intent(context, BoutiqueSortActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("boutiqueSort", boutiqueSort);
        starter.putExtra("bundle", bundle);
        context.startActivity(starter);
    }

    @Override
    public void onClickDebounced(Object o) {
        // Only the three views registered with RxViewClick in onCreate reach here, throttled.
        switch (((View) o).getId()) {
            case R.id.centerPanel2: //切换
                // Any running refresh or load-more is closed before a new query starts.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // Toggles between 2 and 3. From any other mode (0, 1 or 5) the first press gives
                // 2, which shows the icon rotated 180.
                type = type == 2 ? 3 : 2;
                page = 1;
                mCenterPanel2Icon.setRotation(type == 2 ? 180 : 0);
                mCenterPanel2Icon.setVisibility(View.VISIBLE);
                loadProducts();
                break;
            case R.id.topActionIv:
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.questionnaire:
                startActivity(new Intent(activity, QuestionnaireActivity.class));
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ends any running refresh or load-more before a query can start, as in the toggle
        // handler.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        switch (checkedId) {
            case R.id.centerPanel0:
                // Reload only when the mode actually changes, so re-checking the same button does
                // not refetch.
                if (type != 1) {
                    type = 1;
                    page = 1;
                    loadProducts();
                }
                break;
            case R.id.centerPanel1:
                if (type != 5) {
                    type = 5;
                    page = 1;
                    loadProducts();
                }
                break;
        }
        mCenterPanel2Icon.setRotation(type == 2 ? 180 : 0);
        // The direction icon is hidden because these radio sorts have no direction.
        mCenterPanel2Icon.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boutique_sort);

        Intent intent = getIntent();
        // The category comes only from the extras written by start().
        if (intent.hasExtra("bundle")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                sort = (BoutiqueSortBean.BoutiqueSort) bundle.getSerializable("boutiqueSort");
            }
        }

        // Without a category there is no endpoint id, so the screen closes. The return keeps the
        // rest of setup from using a null sort.
        if (sort == null) {
            showToast("商品参数，查看失败！");
            onBackPressed();
            return;
        }

        setupToolbar(sort.getName());
        // Clicks on these views are delivered to onClickDebounced.
        RxViewClick.throttleClicksDefault(this, mCenterPanel2, topActionIv, questionnaire);

        topActionIv.setVisibility(View.GONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY = scrollY + dy;
                // The button appears once scrollY reaches half the screen height and hides below
                // it.
                if (scrollY >= (DensityUtil.getScreenHeight(activity) / 2)) {
                    if (!topActionIv.isShown()) {
                        topActionIv.setVisibility(View.VISIBLE);
                    }
                } else if (scrollY < (DensityUtil.getScreenHeight(activity) / 2)) {
                    if (topActionIv.isShown()) {
                        topActionIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The questionnaire entry is shown only for the category with this exact name.
        questionnaire.setVisibility(sort.getName().equals("健康优品") ? View.VISIBLE : View.GONE);

        // Both the refresh layout and the adapter must exist before the click below, because a
        // load touches them.
        setupRefreshLayout();
        setupRecyclerView();

        mCenterPanel.setOnCheckedChangeListener(this);
        // Clicking the group's first child lets the checked-change listener start the first load.
        mCenterPanel.getChildAt(0).performClick();
    }

}
