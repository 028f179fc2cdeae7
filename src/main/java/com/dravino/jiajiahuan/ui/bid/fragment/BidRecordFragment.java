/*
 * Shows a paged list of bid records for one type, which is passed in through the fragment
 * arguments. The list shares the records list with its adapter and requests pages from a
 * token-signed POST endpoint. pageIndex is advanced only after a non-empty response, and load-more
 * is the only gesture that triggers it, because pull-to-refresh is disabled. A floating
 * back-to-top image appears after half a screen of scrolling, and a throttled click on it scrolls
 * to the first row.
 */
package com.dravino.jiajiahuan.ui.bid.fragment;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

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
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseBidRecord;
import com.dravino.jiajiahuan.bean.BidRecordBean;
import com.dravino.jiajiahuan.ui.bid.adapter.BidRecordAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BidRecordFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWares;
    BidRecordAdapter adapter;

    /**
     * The adapter gets this same list instance, so it is cleared and appended in place and then
     * followed by notifyDataSetChanged.
     */
    List<BidRecordBean> records = new ArrayList<>();

    /**
     * The 1-based number of the next page to request; starting from 1 means the next response
     * replaces the list.
     */
    int pageIndex = 1;
    int pageSize = 10;

    /**
     * Defaults to 1 until initData reads the argument; it is sent as the "type" request parameter.
     */
    int type = 1;

    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    /**
     * The running sum of vertical scroll deltas, used as an estimate of the current offset from
     * the top.
     */
    int scrollDistance = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bid_record;
    }

    /**
     * Receives the throttled click registered in initData; the event is cast to View, and only the
     * back-to-top id is acted on.
     */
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
    public static BidRecordFragment newInstance(int type) {
        BidRecordFragment bidRecordFragment = new BidRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bidRecordFragment.setArguments(bundle);
        return bidRecordFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments nothing is set up: no scroll listener, refresh setup or adapter, so
        // adapter stays null.
        if (bundle == null) {
            return;
        }
        type = bundle.getInt("type", 1);

        RxViewClick.throttleClicksDefault(this, topActionIv);

        // Hidden at start because the list begins at the top.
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
                // With a 1920 px screen the threshold is 960: scrolling down 1000 px shows the
                // button and scrolling back to 900 hides it. The isShown checks avoid resetting an
                // unchanged visibility.
                if (scrollDistance >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollDistance < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });

        initRefreshLayout();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerViewWares.setNestedScrollingEnabled(false);
        recyclerViewWares.setLayoutManager(new LinearLayoutManager(activity));
        // Spacing of 10 dp between items, converted to pixels for the current density.
        recyclerViewWares.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new BidRecordAdapter(activity, records);
        recyclerViewWares.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLongClick) {
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-down is off and automatic load-more is off, so a new page loads only when the user
        // pulls up at the end of the list.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Resetting to page 1 makes the next response clear the list before adding the new items.
     */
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


    @Override
    protected void lazyLoad() {
        // For example, page 2 of size 10 gives "/user/jpsunc/2/10"; the token is computed from
        // this exact url, so it changes on every page.
        String url = String.format("/user/jpsunc/%s/%s", pageIndex, pageSize);
        String dynamicToken = TokenUtils.getToken(url);
        SimpleParams params = SimpleParams.create()
                .putP("type", type);
        JApiImpl.with(this)
                .post(dynamicToken, url, params.toString())
                .compose(JCompose.simpleObj(BaseParseBidRecord.class))
                .subscribe(new SimpleObserver<BaseParseBidRecord>() {
                    @Override
                    public void onSuccess(BaseParseBidRecord bean) {
                        // The first page replaces the old records instead of being appended to
                        // them.
                        if (pageIndex == 1) {
                            records.clear();
                        }

                        // A null or empty page leaves pageIndex unchanged, so the next load-more
                        // asks for the same page again.
                        if (bean.getResource() != null && !bean.getResource().isEmpty()) {
                            pageIndex++;
                            records.addAll(bean.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        // The empty image shows whenever the list ends up empty, including after a
                        // first page with no items.
                        emptyView.setVisibility(records != null && !records.isEmpty() ? View.GONE : View.VISIBLE);

                        // The third argument marks that there is no more data: 7 items with a page
                        // size of 10 ends paging, a full 10 keeps it open, and a null resource
                        // also ends it.
                        mSmartRefreshLayout.finishLoadMore(1, true, bean.getResource() == null || bean.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On failure the message is shown and load-more finishes without the
                        // no-more-data flag, so the user can pull up again to retry.
                        showToast(msg);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after either outcome and closes the refresh header.
                        mSmartRefreshLayout.finishRefresh(true);
                    }

                });
    }
}
