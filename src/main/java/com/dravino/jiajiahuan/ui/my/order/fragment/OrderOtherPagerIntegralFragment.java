/*
 * Shows an integral order list in a RecyclerView inside a pull-to-refresh layout, filled with
 * placeholder integers, ten per load. initData reads the "type" argument and wires the refresh
 * layout and the adapter. Pull-down and pull-up both call lazyLoad, which edits the items list
 * shared with the adapter. A refresh first resets page so the list is rebuilt, and a finish
 * callback follows each load after 500 ms.
 */
package com.dravino.jiajiahuan.ui.my.order.fragment;

import app.decoration.LinearSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsActivity;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderOtherIntegralAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderOtherPagerIntegralFragment: 订单
 */
public class OrderOtherPagerIntegralFragment extends BaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView         emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView      recyclerViewWares;


    /**
     * Set from the "type" argument in initData, defaulting to 1.
     */
    int type = 1;
    /**
     * When this is 1, lazyLoad empties items before appending.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Shared by reference with the adapter, so edits here show after notifyDataSetChanged.
     */
    List<Object>              items   = new ArrayList<>();
    OrderOtherIntegralAdapter adapter;


    /**
     * Returning to page 1 makes lazyLoad discard the old rows, leaving ten fresh entries.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        lazyLoad();
    }

    private void initRecyclerView() {
        recyclerViewWares.setNestedScrollingEnabled(false);
        recyclerViewWares.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewWares.addItemDecoration(new LinearSpacingDecoration(dp2px(10)));
        adapter = new OrderOtherIntegralAdapter(activity, items);
        recyclerViewWares.setAdapter(adapter);
        adapter.setOnItemOperateClickListener(new OrderOtherIntegralAdapter.OnItemOperateClickListener() {
            @Override public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position, boolean isEdit) {
                // Any row click opens order details; the position is not forwarded.
                OrderDetailsActivity.launch(activity, "");
            }

            @Override public void onOperate(View view, int operate, int position) {
                showToast(String.format("onItemOperateClick: operate = %s ,position = %s", operate, position));
            }
        });
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Loading more then needs a deliberate pull-up rather than reaching the list end.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void updateLoadState() {
        if (mSmartRefreshLayout == null) return; // the view was destroyed (unbound) before the delay ran
        mSmartRefreshLayout.finishRefresh(true);
        // No-more-data becomes true at 100 entries, that is after ten loads of ten since the last
        // refresh.
        mSmartRefreshLayout.finishLoadMore(1, true, items.size() >= 100);
    }


    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    public static OrderOtherPagerIntegralFragment newInstance(int type) {
        OrderOtherPagerIntegralFragment fragment = new OrderOtherPagerIntegralFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns early when no arguments were set, leaving the views and adapter uninitialised.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        type = bundle.getInt("type", 1);
        initRefreshLayout();
        initRecyclerView();
    }

    /**
     * For example, on a pull-up with page 3 and 20 rows, 0 to 9 are appended to give 30 rows and
     * page becomes 4.
     */
    @Override protected void lazyLoad() {
        if (page == 1) {
            items.clear();
        }
        for (int i = 0; i < 10; i++) {  //模拟分页数据
            items.add(i);
        }
        page++;
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        // The finish call may run after the view is unbound, so updateLoadState guards against
        // null.
        getRootView().postDelayed(this::updateLoadState, 500);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_order_pager;
    }
}
