/*
 * Shows a pull-to-refresh, load-more list of orders and opens refund, return or detail screens
 * from its items. initData reads the type argument and then wires the refresh layout and the
 * RecyclerView. Both refresh and load-more end in lazyLoad, which edits the orders list that the
 * adapter also reads. About 500 ms after each load, updateLoadMoreState closes the indicators and
 * decides whether more can be loaded.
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
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.my.order.OrderApplyForRefundActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderApplyForReturnActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsApplyActivity;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderOtherVIPAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderOtherPagerVIPFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWares;

    /**
     * The adapter holds this same orders list instance, so lazyLoad changes the list in place and
     * then only notifies the adapter.
     */
    OrderOtherVIPAdapter adapter;
    List<OrderBean> orders = new ArrayList<>();

    /**
     * page is the next page lazyLoad will fill: the value 1 tells it to clear the list first, and
     * each load increments it.
     */
    int page = 1;
    int pageSize = 10;
    //类型
    int type = 1;

    /**
     * Resetting page before lazyLoad makes a pull-down replace the list instead of appending to
     * it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        lazyLoad();
    }

    private void setupRecyclerView() {
        recyclerViewWares.setNestedScrollingEnabled(false);
        recyclerViewWares.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewWares.addItemDecoration(new LinearSpacingDecoration(dp2px(10)));
        adapter = new OrderOtherVIPAdapter(activity, orders);
        recyclerViewWares.setAdapter(adapter);
        adapter.setOnItemOperateClickListener(new OrderOtherVIPAdapter.OnItemOperateClickListener() {
            @Override
            public void onItemOperate(View v, int type, int position) {
                // The type parameter shadows the fragment's type field, so these checks read the
                // adapter's operation code: 0 opens the refund screen with the tapped order, 1
                // opens the return screen, and any other code does nothing.
                if (type == 0) {
                    //申请退款
                    OrderApplyForRefundActivity.start(activity, orders.get(position));
                    return;
                }
                if (type == 1) {
                    //申请退货
                    OrderApplyForReturnActivity.start(activity, null);
                    return;
                }
            }

            @Override
            public void onItemClick(View v, int position, boolean isEmpty) {
                // Orders with status code 7 open OrderDetailsApplyActivity, and every other status
                // opens OrderDetailsActivity.
                if (orders.get(position).getStatusCode() == 7) {
                    OrderDetailsApplyActivity.start(activity, "");
                } else {
                    OrderDetailsActivity.launch(activity, "");
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

    private void setupRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With automatic load-more off, onLoadMore fires only when the user pulls up at the end of
        // the list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, neither the refresh layout nor the adapter is set up, so the fragment
        // should be created through newInstance.
        if (bundle == null) {
            return;
        }
        type = bundle.getInt("type", 1);
        setupRefreshLayout();
        setupRecyclerView();
    }

    private void updateLoadMoreState() {
        if (mSmartRefreshLayout == null) return; // the view was destroyed (unbound) before the delay ran
        // This closes both indicators. finishLoadMore gets a 1 ms delay and reports no more data
        // once the list holds 100 or more orders, for example after the first load and nine
        // load-mores of ten each.
        mSmartRefreshLayout.finishRefresh(true);
        // 根据返回的数据，改变是否有加载更多
        mSmartRefreshLayout.finishLoadMore(1, true, orders.size() >= 100);
    }

    /**
     * Each call appends ten new OrderBean objects, clearing the list first when page is 1. It then
     * refreshes the adapter and shows emptyView only for an empty list, and posts the indicator
     * update on the root view to run 500 ms later.
     */
    @Override
    protected void lazyLoad() {
        if (page == 1) {
            orders.clear();
        }
        for (int i = 0; i < 10; i++) {
            OrderBean bean = new OrderBean();
            orders.add(bean);
        }

        page++;
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
        getRootView().postDelayed(() -> updateLoadMoreState(), 500);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    /**
     * Stores type under the "type" key that initData reads back, with 1 as the default when the
     * key is absent.
     */
    public static OrderOtherPagerVIPFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OrderOtherPagerVIPFragment fragment = new OrderOtherPagerVIPFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pager;
    }
}
