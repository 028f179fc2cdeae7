/*
 * Shows a paged two-column grid of boutique products inside a load-more layout, with the list mode
 * taken from the "index" argument. initData reads that argument and wires the back-to-top button
 * and the scroll listener. When index is 0 it also requests the category tabs, and it then sets up
 * the refresh layout and the adapter, which shares the products list with every response handler.
 * lazyLoad posts either the boutique page request or, once a non-"all" tab is picked, a
 * per-category request; both handlers append to products, advance page and report to the refresh
 * layout. Tab changes clear the list, reset paging and bump loadToken so that late replies for the
 * old tab are dropped.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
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
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseClassify;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.ProductClassificationBean;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.main.adapter.BoutiqueWaresAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BoutiqueBottomFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BoutiqueBottomFragment extends BaseFragment {

    /**
     * Views assigned by BoutiqueBottomFragment_ViewBinding from the layout and set back to null by
     * its unbind, so they are null after unbinding.
     */
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView) ImageView emptyView;
    @BindView(R.id.recyclerViewWares) RecyclerView recyclerViewWares;
    @BindView(R.id.tablaBoutique) TabLayout tablaBoutique;
    @BindView(R.id.topActionIv) ImageView topActionIv;
    /**
     * Backing list shared by reference with the adapter; response handlers change it in place and
     * then call notifyDataSetChanged, so replacing the list object would detach it from the grid.
     */
    List<ProductBean> products = new ArrayList<>();
    /**
     * Id of the category behind the selected tab, read by lazyLoad only when selectedTabPosition
     * is not -1.
     */
    private String categoryId;
    BoutiqueWaresAdapter adapter;
    /**
     * Next page to request, starting at 1; a page-1 reply clears products first, and each
     * non-empty reply moves it on by one.
     */
    int page = 1;
    /**
     * Requested page size, also the end-of-data threshold: a reply shorter than this ends
     * load-more.
     */
    int pageSize = 30;
    /**
     * index picks the list mode from the arguments (0, 1 or 2 in lazyLoad); scrollDistance is the
     * running sum of vertical scroll deltas that drives the back-to-top button.
     */
    int index = 0,scrollDistance=0;

    /**
     * -1 selects the boutique request path in lazyLoad and any other value selects the
     * per-category path; tab 0 is mapped back to -1.
     */
    private int selectedTabPosition = -1;

    /**
     * Bumped on every tab change; a response whose request was sent under an older value is
     * ignored.
     */
    private int loadToken = 0;

    /**
     * Pull-down refresh is turned off, and load-more must be triggered by the user because auto
     * load-more is disabled; both listeners end in lazyLoad.
     */
    private void initRefresh() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void initRecycler() {
        recyclerViewWares.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new BoutiqueWaresAdapter(activity, products);
        recyclerViewWares.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                // Opens the product detail screen for the tapped cell by indexing products
                // directly with the adapter position, so the list and the adapter must stay in
                // step.
                ProductDetailsActivity.start(activity, products.get(position).get_id(),0);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment BoutiqueBottomFragment.
     */
    public static BoutiqueBottomFragment newInstance(int index) {
        // The index stored here is read back by initData; a fragment created without arguments
        // keeps index 0.
        BoutiqueBottomFragment fragment = new BoutiqueBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restarts paging so that the next reply clears products before adding to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        lazyLoad();
    }

    /**
     * Fetches the category list for the tab strip and installs the tab listener; initData calls it
     * only when index is 0.
     */
    private void loadTabs() {
        JApiImpl
                .with(this)
                .get(String.format("/product/fenlei/%s", 3),
                        SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseClassify.class))
                .subscribe(new SimpleObserver<BaseParseClassify>() {
                    @Override
                    public void onSuccess(BaseParseClassify response) {
                        // A missing or empty category list adds no tabs and no listener, leaving
                        // only the default boutique list.
                        if (response.getResource() == null || response.getResource().isEmpty()) {
                            return;
                        }

                        if (response.getResource() != null && !response.getResource().isEmpty()) {
                            List<ProductClassificationBean> classifyBean = response.getResource();
                            // Tab 0 is the fixed "all" tab and has no category id behind it.
                            tablaBoutique.addTab(tablaBoutique.newTab().setText("全部"));
                            // categories from index 5 on get their own tab after "all"
                            for (int i = 5; i < classifyBean.size(); i++) {
                                tablaBoutique.addTab(tablaBoutique.newTab().setText(classifyBean.get(i).getName()));
                            }

                            // Tab 0 is selected before the listener is attached, so this first
                            // selection triggers no load and leaves loadToken unchanged.
                            tablaBoutique.getTabAt(0).select();
                            tablaBoutique.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    selectedTabPosition = tab.getPosition();
                                    // Incremented before the reload so that any reply still in
                                    // flight for the previous tab fails its token check.
                                    loadToken++;
                                    if (tab.getPosition() == 0) {
                                        // The "all" tab switches back to the boutique request path
                                        // rather than a category one.
                                        selectedTabPosition = -1;
                                        products.clear();
                                        adapter.notifyDataSetChanged();
                                        page = 1;
                                        pageSize = 30;
                                        lazyLoad();
                                    } else {
                                        products.clear();
                                        adapter.notifyDataSetChanged();
                                        page = 1;
                                        pageSize = 30;
                                        // Tab positions are offset from the category list by 4:
                                        // tab 1 maps to category 5 and tab 2 to category 6,
                                        // matching the loop that built the tabs.
                                        categoryId = response.getResource().get(tab.getPosition() + 4).get_id();
                                        lazyLoad();
                                    }
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                        }
                    }
                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Loads the current page value, which the last successful non-empty reply has already
     * advanced.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_boutique_bottom;
    }

    @Override
    public void onCallback(Object o) {
        // Receives the clicked view cast from Object; only the back-to-top button is handled, and
        // it smoothly scrolls the grid to its first item.
        int viewId = ((View) o).getId();
        switch (viewId) {
            case R.id.topActionIv:
                recyclerViewWares.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index", 0);
        }
        // Clicks on the back-to-top button are throttled and passed to onCallback; the button
        // starts hidden until the scroll threshold is crossed.
        RxViewClick.throttleClicksDefault(BoutiqueBottomFragment.this, topActionIv);
        topActionIv.setVisibility(View.GONE);
        recyclerViewWares.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                    // dy is negative when scrolling up, so the sum tracks net distance from the
                    // top. With a screen height of 1920 px the threshold is 960: the button
                    // appears at 960 or more and hides again once the sum drops below it.
                    scrollDistance+=dy;
                    // show the back-to-top button once scrolled past half the screen
                    if (scrollDistance >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                        topActionIv.setVisibility(View.VISIBLE);
                    } else if (scrollDistance < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                        topActionIv.setVisibility(View.GONE);
                    }
            }
        });
        // Only the index-0 list gets category tabs; in the other modes selectedTabPosition stays
        // -1, so the boutique path is always used.
        if (index == 0) {
            loadTabs();
        }
        initRefresh();
        initRecycler();
    }

    @Override
    protected void lazyLoad() {
        String url = "";
        // Captures the token at send time; each success handler compares it with the current
        // loadToken and drops the reply if a tab change happened in the meantime.
        final int token = loadToken;
        SimpleParams params = SimpleParams.create();
        // All three modes call the same paged boutique endpoint and differ only in the type
        // parameter: index 0 sends 3, index 1 sends 1 and index 2 sends 4. Index 0 also makes the
        // tab strip visible.
        if (index == 0) {
            tablaBoutique.setVisibility(View.VISIBLE);
            url = String.format("/product/boutique/app/%s/%s", page, pageSize);
            params.putP("type", "3");
        } else if (index == 1) {
            url = String.format("/product/boutique/app/%s/%s", page, pageSize);
            params.putP("type", "1");
        } else if (index == 2) {
            url = String.format("/product/boutique/app/%s/%s", page, pageSize);
            params.putP("type", "4");
        }

        if (selectedTabPosition == -1) {
            JApiImpl
                    .with(this)
                    .post(url, params.toString())
                    .compose(JCompose.simpleObj(BaseParseProduct.class))
                    .subscribe(new SimpleObserver<BaseParseProduct>() {
                        @Override
                        public void onSuccess(BaseParseProduct response) {
                            if (token != loadToken) {
                                return;
                            }
                            // On a first page, reset the no-more-data state and drop the old items
                            // before appending.
                            if (page == 1) {
                                mSmartRefreshLayout.setNoMoreData(false);
                                products.clear();
                            }

                            if (response.getResource() != null && !response.getResource().isEmpty()) {
                                products.addAll(response.getResource());
                                // The third argument marks the end of data when fewer items than
                                // pageSize came back: with pageSize 30, a reply of 12 ends
                                // load-more, while a reply of 30 keeps it open.
                                mSmartRefreshLayout.finishLoadMore(1, true,
                                        response.getResource() == null || response.getResource().size() < pageSize);
                                page++;
                            } else {
                                // An empty reply finishes the load-more without flagging the end
                                // and leaves page unchanged, so the next load-more asks for the
                                // same page again.
                                mSmartRefreshLayout.finishLoadMore(1, true, false);
                            }

                            adapter.notifyDataSetChanged();
                            // The empty image shows only when products has no items after this
                            // reply.
                            emptyView.setVisibility(products == null || products.isEmpty() ? View.VISIBLE : View.GONE);
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            showToast(String.format("code: %s ,msg: %s", code, message));
                            // On failure page is not advanced, so a retry requests the same page.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }

                        @Override
                        public void onFinish() {
                            // Ends the refresh indicator once the request finishes.
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                    });
        } else {
            // Category path: page, size, a fixed type of 0 and a shopType of 3 go in the body, and
            // the selected tab's category id goes in the path. Success handling matches the
            // boutique path above.
            JApiImpl
                    .with(this)
                    .post(String.format("/product/fenlei/%s", categoryId),
                            SimpleParams.create()
                                    .putP("page", String.valueOf(page))
                                    .putP("size", String.valueOf(pageSize))
                                    .putP("type", 0)
                                    .putP("shopType", 3)
                                    .toString())
                    .compose(JCompose.simpleObj(BaseParseProduct.class))
                    .subscribe(new SimpleObserver<BaseParseProduct>() {
                        @Override
                        public void onSuccess(BaseParseProduct response) {
                            if (token != loadToken) {
                                return;
                            }
                            if (page == 1) {
                                mSmartRefreshLayout.setNoMoreData(false);
                                products.clear();
                            }

                            if (response.getResource() != null && !response.getResource().isEmpty()) {
                                products.addAll(response.getResource());
                                mSmartRefreshLayout.finishLoadMore(1, true,
                                        response.getResource() == null || response.getResource().size() < pageSize);
                                page++;
                            } else {
                                mSmartRefreshLayout.finishLoadMore(1, true, false);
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
                            // Unlike the boutique path, this one also dismisses the progress
                            // dialog when it finishes.
                            dismissProgressDialog();
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                    });
        }
    }
}
