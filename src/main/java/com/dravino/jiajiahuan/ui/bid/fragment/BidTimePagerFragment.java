/*
 * Lists timed products for one type, passed in the arguments, with both pull-down refresh and
 * pull-up paging. Responses fill a products list shared with an adapter that receives the fragment
 * lifecycle; onDestroyView tells the adapter to stop its timer. lazyLoad sets loaded once its
 * first request finishes, and only after that will the public reload fetch page 1 again and scroll
 * to the top. A back-to-top image appears after half a screen of scrolling.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.dravino.jiajiahuan.ui.bid.adapter.BidPagerWaresAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BidTimePagerFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWares;
    BidPagerWaresAdapter adapter;

    /**
     * Shared by reference with the adapter; all changes are made in place and followed by
     * notifyDataSetChanged.
     */
    List<ProductBean> products = new ArrayList<>();

    /**
     * The next page to request, starting at 1; it is advanced only after a non-empty page.
     */
    int pageIndex = 1;
    int pageSize = 10;

    int type = 1;

    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    int scrollDistance = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bid_time_pager;
    }

    @Override
    public void onCallback(Object evt) {
        View v = (View) evt;
        switch (v.getId()) {
            case R.id.topActionIv:
                recyclerViewWares.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Stores the type under "type", which is the key that initData reads back.
     */
    public static BidTimePagerFragment newInstance(int type) {
        BidTimePagerFragment bidRecordFragment = new BidTimePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bidRecordFragment.setArguments(bundle);
        return bidRecordFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Returning early leaves adapter null; reload and onDestroyView both check for that.
        if (bundle == null) {
            return;
        }
        type = bundle.getInt("type", 1);

        RxViewClick.throttleClicksDefault(this, topActionIv);

        topActionIv.setVisibility(View.GONE);
        recyclerViewWares.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Show the back-to-top button once scrolled past half a screen
                scrollDistance += dy;
                // With a 1920 px screen the button shows once the summed dy reaches 960 and hides
                // again if it falls below that.
                if (scrollDistance >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollDistance < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });

        initRefreshLayout();
        setupEmptyState();

        // The adapter is created only after the refresh listeners are in place and is given the
        // fragment's lifecycle along with the shared list.
        adapter = new BidPagerWaresAdapter(getLifecycle(), activity, products);
        recyclerViewWares.setAdapter(adapter);
    }

    private void setupEmptyState() {
    }

    private void initRefreshLayout() {
        // Pull-down is enabled here; it goes to onRefresh, which resets the page so the next
        // response replaces the list.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;

        lazyLoad();
    }

    /**
     * Requests the current pageIndex, which already points past the last page that loaded
     * successfully.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    /**
     * Set in lazyLoad's onFinish after success or failure; reload does nothing until it is true.
     */
    private boolean loaded;

    @Override
    protected void lazyLoad() {
        // For example, page 3 of size 10 gives "/product/time/list/3/10"; unlike the record list,
        // no token is passed.
        String url = String.format("/product/time/list/%s/%s", pageIndex, pageSize);
        SimpleParams params = SimpleParams.create()
                .putP("type", type);
        // A loading indicator is shown for each lazyLoad request; onFinish calls
        // dismissProgressDialog.
        showLoading();
        JApiImpl.with(this)
                .post(url, params.toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct bean) {
                        if (pageIndex == 1) {
                            products.clear();
                        }

                        // An empty page finishes load-more without the no-more-data flag and
                        // leaves pageIndex unchanged, so the next pull asks for the same page.
                        if (bean.getResource() == null || bean.getResource().isEmpty()) {
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        } else {
                            products.addAll(bean.getResource());
                            // The no-more-data flag is set when fewer than pageSize items arrive,
                            // for example 4 of 10.
                            mSmartRefreshLayout.finishLoadMore(1, true, bean.getResource() == null || bean.getResource().size() < pageSize);
                            pageIndex++;
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(products != null && !products.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On failure the list is left as it was and load-more stays available for
                        // a retry.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                        mSmartRefreshLayout.finishRefresh(true);
                        // Marks that at least one lazyLoad request has finished, which allows
                        // reload to run.
                        loaded = true;
                    }

                });
    }

    // Reloads the first page, only after a first load has finished and the views are bound
    public void reload() {
        // These view fields are null before binding and after unbind, so in those states the call
        // does nothing.
        if (loaded && recyclerViewWares != null && products != null && mSmartRefreshLayout != null && adapter != null && emptyView != null) {
            pageIndex = 1;

            // The list jumps to the top at once, before the response arrives and replaces its
            // contents.
            recyclerViewWares.scrollToPosition(0);

            // The same request as lazyLoad, but without showLoading and without changing loaded.
            String url = String.format("/product/time/list/%s/%s", pageIndex, pageSize);
            SimpleParams params = SimpleParams.create()
                    .putP("type", type);
            JApiImpl.with(this)
                    .post(url, params.toString())
                    .compose(JCompose.simpleObj(BaseParseProduct.class))
                    .subscribe(new SimpleObserver<BaseParseProduct>() {
                        @Override
                        public void onSuccess(BaseParseProduct bean) {
                            // pageIndex was just set to 1, so the response replaces the list
                            // unless another load has advanced the page in the meantime.
                            if (pageIndex == 1) {
                                products.clear();
                            }

                            if (bean.getResource() == null || bean.getResource().isEmpty()) {
                                mSmartRefreshLayout.finishLoadMore(1, true, false);
                            } else {
                                products.addAll(bean.getResource());
                                mSmartRefreshLayout.finishLoadMore(1, true, bean.getResource() == null || bean.getResource().size() < pageSize);
                                pageIndex++;
                            }
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(products != null && !products.isEmpty() ? View.GONE : View.VISIBLE);
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }

                        @Override
                        public void onFinish() {
                            // Closes any progress dialog and refresh header, even though this path
                            // did not call showLoading.
                            dismissProgressDialog();
                            mSmartRefreshLayout.finishRefresh(true);
                        }

                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check covers the case where initData returned early and no adapter was created.
        if (adapter != null)
            adapter.stopTimer();
    }
}
