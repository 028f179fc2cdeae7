/*
 * Shows one tab of a paged order list. The tab index decides which order status codes are
 * requested. Pages of orders are fetched from the server on pull-to-refresh and pull-up, and the
 * buttons on each row trigger actions that depend on the order's status. initData must run first,
 * because it fills statusCodes, wires the scroll-to-top button and creates the adapter that
 * lazyLoad and the action callbacks later update. The orders list is shared with the adapter, so
 * each change to it is followed by notifyDataSetChanged. pageNumber is the paging cursor shared by
 * refresh, load-more and lazyLoad.
 */
package com.dravino.jiajiahuan.ui.my.order.fragment;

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
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.my.BaseParseOrder;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.my.dialog.ApplyExchangeDialog;
import com.dravino.jiajiahuan.ui.my.dialog.FillInOrderNumberDialog;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsApplyActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderLogisticsActivity;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderDrillPagerAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDrillPagerFragment extends BaseFragment {

    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView) ImageView emptyView;
    @BindView(R.id.topActionIv) ImageView topActionIv;
    @BindView(R.id.recyclerView) RecyclerView recyclerViewWares;

    /**
     * Backing list handed to the adapter. It is cleared when page 1 returns, appended to on later
     * pages, and edited in place by order actions.
     */
    List<OrderBean> orders = new ArrayList<>();
    OrderDrillPagerAdapter adapter;
    /**
     * 1-based page to request next. Refresh resets it to 1, and it advances only after a non-empty
     * page comes back.
     */
    int pageNumber = 1;
    int pageSize = 10;
    /**
     * Fixed order type placed in the request path.
     */
    int orderType = 2;

    int tabIndex = 0;
    /**
     * Running sum of vertical scroll deltas, used as the list's scroll position when deciding
     * whether to show the back-to-top button.
     */
    int scrollOffset = 0;

    /**
     * Status codes sent with every list request, filled once from the tab index in initData.
     */
    List<Integer> statusCodes = new ArrayList<>();


    /**
     * Stores the tab index in the arguments under "index", which initData reads back.
     */
    public static OrderDrillPagerFragment newInstance(int tabIndex){
        OrderDrillPagerFragment pagerFragment = new OrderDrillPagerFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("index", tabIndex);
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments nothing below runs, so the status filter, click handling, refresh and
        // list all stay unset; create instances through newInstance.
        if (args == null) return;
        tabIndex = args.getInt("index", 0);

        // Tab 0 requests codes 1 to 11, tab 4 requests 4 and 5, tab 5 requests 6 to 9, and any
        // other tab requests only its own number, e.g. tab 2 sends [2].
        if (tabIndex == 5) {
            statusCodes.add(6);
            statusCodes.add(7);
            statusCodes.add(8);
            statusCodes.add(9);
        } else if (tabIndex == 4) {
            statusCodes.add(4);
            statusCodes.add(5);
        } else if (tabIndex ==0) {
            statusCodes.add(1);
            statusCodes.add(2);
            statusCodes.add(3);
            statusCodes.add(4);
            statusCodes.add(5);
            statusCodes.add(6);
            statusCodes.add(7);
            statusCodes.add(8);
            statusCodes.add(9);
            statusCodes.add(10);
            statusCodes.add(11);
        } else {
            statusCodes.add(tabIndex);
        }

        // Routes throttled clicks on the button to onCallback. The button starts hidden until the
        // list has been scrolled.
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
                // show the back-to-top button once scrolled past half the screen height
                scrollOffset += dy;
                // Example: on a screen 1920 px tall the button appears once the running offset
                // reaches 960 and hides again below that. The isShown checks avoid redundant
                // visibility changes on every scroll event.
                if (scrollOffset >= DensityUtil.getScreenHeight(activity) / 2 &&
                        !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollOffset < (DensityUtil.getScreenHeight(activity) / 2) &&
                        topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });

        setupRefresh();
        setupRecyclerView();
    }

    @Override
    protected void lazyLoad() {
        // For the first page this builds /user/getSuncList/2/1/10. The token is derived from this
        // same path, so the two must match.
        String path = String.format("/user/getSuncList/%s/%s/%s", orderType, pageNumber, pageSize);
        String tokenPath = TokenUtils.getToken(path);
        SimpleParams params = SimpleParams.create().putP("statusCode",statusCodes);
        JApiImpl.with(this)
                .post(tokenPath, path, params.toString())
                .compose(JCompose.simpleObj(BaseParseOrder.class))
                .subscribe(new SimpleObserver<BaseParseOrder>() {
                    @Override
                    public void onSuccess(BaseParseOrder results) {
                        // A first-page response replaces the list, so a refresh does not append to
                        // stale rows.
                        if (pageNumber == 1) orders.clear();
                        if (results.getData() != null &&
                                !results.getData().isEmpty()) {
                            // The cursor moves only when data came back, so an empty page is
                            // requested again by the next load-more.
                            pageNumber++;
                            orders.addAll(results.getData());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
                        // The last argument marks "no more data" when the page is short: with
                        // pageSize 10, a page of 7 orders (or none) ends load-more.
                        mSmartRefreshLayout.finishLoadMore(1, true,
                                results.getData() == null || results.getData().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        // noMoreData stays false on failure, so the user can pull up again to
                        // retry.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Ends any refresh animation whether the request succeeded or failed.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    @Override
    public void onCallback(Object obj) {
        // Only views registered with the throttled click helper arrive here, and the cast assumes
        // obj is the clicked View.
        int viewId = ((View)obj).getId();
        if (viewId == R.id.topActionIv) {
            recyclerViewWares.smoothScrollToPosition(0);
        }
    }

    private void setupRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so the next page is fetched only by an explicit pull-up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes lazyLoad clear the list when the first page returns.
        pageNumber = 1;
        lazyLoad();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        lazyLoad();
    }

    private void setupRecyclerView() {
        recyclerViewWares.setNestedScrollingEnabled(false);
        recyclerViewWares.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewWares.addItemDecoration(new LinearSpacingDecoration(dp2px(10)));
        // The adapter holds the same list instance, so edits to orders appear after
        // notifyDataSetChanged.
        adapter = new OrderDrillPagerAdapter(activity, orders);
        recyclerViewWares.setAdapter(adapter);
        adapter.setOnItemOperateClickListener(new OrderDrillPagerAdapter.OnItemOperateClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLong) {
                // Orders in statuses 6 to 9, the same codes tab 5 requests, open the apply-details
                // screen; all others open the regular details screen.
                if (orders.get(position).getStatusCode() == 6 ||
                        orders.get(position).getStatusCode() == 7 ||
                        orders.get(position).getStatusCode() == 8 ||
                        orders.get(position).getStatusCode() == 9) {
                    OrderDetailsApplyActivity.start(activity, orders.get(position).get_id());
                } else {
                    OrderDetailsActivity.launch(activity, orders.get(position).get_id());
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }

            @Override
            public void onOperateClick(View v, int op, int position) {
                handleOperate(op, orders.get(position));
            }
        });
    }

    private void handleOperate(int op, OrderBean orderBean) {
        // The action depends first on the order's current status and then on which button (op) was
        // pressed. Statuses 2 and 6, and any status not listed, do nothing.
        switch (orderBean.getStatusCode()) {
            case 1:
                if (op == 0) {

                } else if (op == 1) { // 撤销订单
                    revokeOrder(orderBean);
                }
                break;
            case 2:
                break;
            case 3:
                if (op == 0) { // 确认收货
                    confirmReceipt(orderBean);
                } else if (op == 1) { // 查看物流
                    OrderLogisticsActivity.start(activity, orderBean);
                }
                break;
            // Statuses 4 and 5 share the same handling: op 0 opens the exchange dialog and op 1
            // opens the logistics screen.
            case 4:
            case 5:
                if (op == 0) {
                    showConfirmDialog();
                } else if (op == 1) { // 查看物流
                    OrderLogisticsActivity.start(activity, orderBean);
                }
                break;
            case 6:
                break;

            case 7:
                if (op == 0) {
                    showExpressDialog();
                }
                break;
        }
    }

    /**
     * Posts an empty body to /product/sh/{id} with a token derived from that path. A statusCode of
     * 107 in the JSON reply counts as success.
     */
    private void confirmReceipt(OrderBean orderBean) {
        String path = TokenUtils.getToken(String.format("/product/sh/%s", orderBean.get_id()));
        JApiImpl.with(this)
                .post(path, String.format("/product/sh/%s", orderBean.get_id()), SimpleParams.create().toString())
                .compose(JCompose.<String>simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String results) {
                        try {
                            JSONObject jsonObject = new JSONObject(results);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(jsonObject.optString("message", "确认收货成功"));
                                // The order is updated locally to status 4 instead of being
                                // fetched again. It stays in this tab's list until the next
                                // refresh.
                                orderBean.setStatusCode(4);
                                adapter.notifyDataSetChanged();
                            } else
                                showToast(jsonObject.optString("message", "确认收货失败"));
                        } catch (JSONException e) {
                            // An unparsable reply only logs a stack trace, so the user sees no
                            // message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override public void onFinish() {  }
                });
    }

    /**
     * Uses the same request pattern as confirmReceipt, against /product/revoke/{id}. On statusCode
     * 107 the order is marked 9 and removed from the list.
     */
    private void revokeOrder(OrderBean orderBean) {
        String path = TokenUtils.getToken(String.format("/product/revoke/%s", orderBean.get_id()));
        JApiImpl.with(this)
                .post(path, String.format("/product/revoke/%s", orderBean.get_id()), SimpleParams.create().toString())
                .compose(JCompose.<String>simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String results) {
                        try {
                            JSONObject jsonObject = new JSONObject(results);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(jsonObject.optString("message", "撤销订单成功"));
                                orderBean.setStatusCode(9);
                                orders.remove(orderBean);
                                adapter.notifyDataSetChanged();
                                // Checked again because removing the last order leaves the list
                                // empty.
                                emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
                            } else
                                showToast(jsonObject.optString("message", "撤销订单失败"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override public void onFinish() { }
                });
    }

    private void showConfirmDialog() {
        ApplyExchangeDialog exchangeDialog = new ApplyExchangeDialog(activity);
        exchangeDialog.show();
    }

    private void showExpressDialog() {
        FillInOrderNumberDialog fillInOrderNumberDialog = new FillInOrderNumberDialog(activity);
        // Back presses and outside touches do not dismiss it; the submit callback cancels it.
        fillInOrderNumberDialog.setCancelable(false);
        fillInOrderNumberDialog.show();
        fillInOrderNumberDialog.showSubmitted("韵达快递","YC54562545885");
        fillInOrderNumberDialog.setOnActionListener(new FillInOrderNumberDialog.OnOrderSubmitListener() {
            @Override
            public void onSubmit(String express, String orderNum) {
                fillInOrderNumberDialog.cancel();
            }
            @Override public void onCancel() { }
        });
    }
}
