/*
 * Shows one tab of the user's bid orders as a paged, pull-to-refresh list and runs per-order
 * actions from it. initData maps the tab index given to newInstance to a set of order status
 * codes, wires the back-to-top button and builds the refresh layout and adapter. lazyLoad then
 * posts those codes to the paged order list endpoint and fills the shared orders list. pageIndex
 * is the state shared by refresh, load-more and the reload after a re-auction: refresh and
 * re-auction reset it to 1 so the next response replaces the list, and each non-empty page
 * advances it. Item buttons route by order status to receipt confirmation, logistics or dialogs,
 * and item taps open a detail screen.
 */
package com.dravino.jiajiahuan.ui.my.order.fragment;

import app.auth.TokenUtils;

import app.decoration.LinearSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.DetailsBean;
import com.dravino.jiajiahuan.bean.my.BaseParseOrder;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.bid.Order_Goods_Activity;
import com.dravino.jiajiahuan.ui.my.dialog.ApplyExchangeDialog;
import com.dravino.jiajiahuan.ui.my.dialog.FillInOrderNumberDialog;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsApplyActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderLogisticsActivity;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderBidPagerAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderBidPagerFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWares;

    /**
     * Backing list handed to the adapter; every change to it here is followed by
     * notifyDataSetChanged.
     */
    List<OrderBean> orders = new ArrayList<>();

    OrderBidPagerAdapter adapter;

    /**
     * pageIndex is the next page to request and starts at 1; pageSize also decides when the last
     * page is reached; listType is fixed at 1 in the request path; tabIndex comes from the
     * arguments.
     */
    int pageIndex = 1, pageSize = 10, listType = 1, tabIndex = 0;

    /**
     * Running vertical scroll distance in pixels, summed from onScrolled deltas, used to show or
     * hide the back-to-top button.
     */
    int scrollOffset = 0;

    /**
     * Status codes sent as the statusCode filter, filled once in initData from the tab index.
     */
    List<Integer> statusCodes = new ArrayList<>();

    /**
     * The index is stored under "index" and read back in initData to choose the status filter.
     */
    public static OrderBidPagerFragment newInstance(int index) {
        OrderBidPagerFragment fragment = new OrderBidPagerFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pager;
    }

    @Override
    public void onCallback(Object data) {
        // Receives the clicked view from the throttled click registration in initData; only the
        // back-to-top button is handled.
        View view = (View) data;
        switch (view.getId()){
            case R.id.topActionIv:
                recyclerViewWares.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the method returns here, so no status filter, listeners or adapter are
        // set up.
        if (bundle == null) return;
        tabIndex = bundle.getInt("index", 0);
        // Tab 4 covers statuses 6 to 9, tab 3 covers 4 and 5, tab 0 covers 1 to 11, and any other
        // tab maps to the single status tabIndex + 1, e.g. tab 2 filters on status 3.
        if (tabIndex == 4) {
            statusCodes.add(6);
            statusCodes.add(7);
            statusCodes.add(8);
            statusCodes.add(9);
        } else if (tabIndex == 3) {
            statusCodes.add(4);
            statusCodes.add(5);
        } else if (tabIndex == 0) {
            //所有订单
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
            statusCodes.add(tabIndex + 1);
        }

        // Clicks are throttled and delivered to onCallback; the button starts hidden until the
        // list is scrolled far enough.
        RxViewClick.throttleClicksDefault(this,topActionIv);
        topActionIv.setVisibility(View.GONE);
        recyclerViewWares.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the summed offset reaches half the screen height, e.g.
                // 960 px on a 1920 px screen, and hides again when scrolling back above it; the
                // isShown checks avoid setting visibility on every scroll event.
                scrollOffset+=dy;
                if (scrollOffset >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollOffset < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });
        // initRecyclerView creates the adapter that the success callback in lazyLoad notifies.
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    protected void lazyLoad() {
        // The path carries list type, page and page size, e.g. /user/getSuncList/1/1/10 for the
        // first page, and the token is computed from that same path.
        String url = String.format("/user/getSuncList/%s/%s/%s", listType, pageIndex, pageSize);
        String encrypt = TokenUtils.getToken(url);

        // The tab's status codes go in the request body.
        SimpleParams params = SimpleParams.create()
                .putP("statusCode", statusCodes);

        JApiImpl.with(this).post(encrypt, url, params.toString())
                .compose(JCompose.simpleObj(BaseParseOrder.class))
                .subscribe(new SimpleObserver<BaseParseOrder>() {
                    @Override
                    public void onSuccess(BaseParseOrder baseParseOrder) {
                        // Page 1 means a refresh or reload, so the old rows are dropped before the
                        // new ones are added.
                        if (pageIndex == 1) {
                            orders.clear();
                        }
                        // pageIndex only advances when a page brings rows, so after an empty
                        // response the next load-more asks for the same page.
                        if (baseParseOrder.getData() != null && !baseParseOrder.getData().isEmpty()) {
                            pageIndex++;
                            orders.addAll(baseParseOrder.getData());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
                        // The third argument marks that no more data remains; it is true when the
                        // page has fewer than pageSize rows, e.g. 7 of 10, or no data at all.
                        mSmartRefreshLayout.finishLoadMore(1, true, baseParseOrder.getData() == null || baseParseOrder.getData().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        // pageIndex is left unchanged on failure, so the next load-more retries
                        // the same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, ending any pull-to-refresh animation.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });

    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, further pages load only when the user pulls up at the end of
        // the list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void initRecyclerView() {
        recyclerViewWares.setNestedScrollingEnabled(false);
        recyclerViewWares.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewWares.addItemDecoration(new LinearSpacingDecoration(dp2px(10)));
        // The adapter receives the same orders list that lazyLoad fills.
        adapter = new OrderBidPagerAdapter(activity, orders);
        recyclerViewWares.setAdapter(adapter);
        adapter.setOnItemOperateClickListener(new OrderBidPagerAdapter.OnItemOperateClickListener() {
            @Override
            public void onOperateClick(View view, int position, int tag) {
                // The order is picked by tag, while position is passed on as the button slot that
                // handleItemOperate switches on.
                handleItemOperate(position, orders.get(tag));
            }

            @Override
            public void onItemClick(View view, int position, boolean drop) {
                // Orders with status 6 to 9 open the apply-details screen; all others open the
                // standard details screen.
                if (orders.get(position).getStatusCode() == 6 || orders.get(position).getStatusCode() == 7 || orders.get(position).getStatusCode() == 8 || orders.get(position).getStatusCode() == 9) {
                    OrderDetailsApplyActivity.start(activity, orders.get(position).get_id());
                } else {
                    OrderDetailsActivity.launch(activity, orders.get(position).get_id());
                }
                // The re-auction button listener is attached here, when the item is tapped, and
                // captures this position to look up the order id.
                view.findViewById(R.id.item_zhuanpai).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = String.format("/product/zhuanpai/%s", orders.get(position).get_id());
                        String encrypt = TokenUtils.getToken(url);
                        SimpleParams params = SimpleParams.create()
                                .putP("type", 2);

                        // Sends type 2 to the re-auction endpoint for this order.
                        JApiImpl.with((AppCompatActivity) activity).post(encrypt, url, params.toString())
                                .compose(JCompose.simpleObj(DetailsBean.class))
                                .subscribe(new SimpleObserver<DetailsBean>() {
                                    @Override
                                    public void onSuccess(DetailsBean bean) {
                                        if (bean != null) {
                                            // A statusCode of 107 or a true status counts as
                                            // success, which resets to page 1 and reloads the list
                                            // on the UI thread; otherwise the server message is
                                            // shown.
                                            if (bean.getStatusCode() == 107 || bean.isStatus()) {
                                                Toast.makeText(activity, "转拍成功", Toast.LENGTH_SHORT).show();
                                                activity.runOnUiThread(() -> {
                                                    pageIndex = 1;
                                                    lazyLoad();
                                                });
                                            } else {
                                                Toast.makeText(activity, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(activity, "转拍失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String code, String message) {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                });
                    }
                });
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onPickup(OrderBean orderBean) {
                // The pickup screen receives the order's name, id, buy price and image as extras.
                startActivity(new Intent(activity, Order_Goods_Activity.class)
                        .putExtra("GoodsName", orderBean.getGoodsName())
                        .putExtra("Goodsid", orderBean.get_id())
                        .putExtra("GoodsPrice", orderBean.getBuyPrice())
                        .putExtra("GoodsImg", orderBean.getGoodsImg())
                );
            }
        });
    }

    /**
     * position here is the operate-button slot, not the list row: for status 3, slot 0 confirms
     * receipt and slot 1 opens logistics; for status 7, slot 0 opens the express number dialog;
     * for statuses 4 and 5, slot 0 shows the exchange dialog and slot 1 opens logistics; other
     * statuses do nothing.
     */
    private void handleItemOperate(int position, OrderBean bean) {
        switch (bean.getStatusCode()) {
            case 3:
                if (position == 0) {
                    //确认收货
                    confirmReceipt(bean);
                } else if (position == 1) {
                    OrderLogisticsActivity.start(activity,bean);
                }
                break;

            case 7:
                if (position == 0) {
                    showExpressDialog();
                }
                break;

            case 4:
            case 5:
                if (position == 0) {
                    showTipDialog();
                }else if (position == 1){
                    OrderLogisticsActivity.start(activity,bean);
                }
                break;

        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the current pageIndex, which the last non-empty page already advanced.
        lazyLoad();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback clear the list before adding the response.
        pageIndex = 1;
        lazyLoad();
    }

    //撤销订单
    private void revokeOrder(OrderBean orderBean) {
        // Posts an empty parameter set; the order id travels only in the path.
        String url = String.format("/product/revoke/%s", orderBean.get_id());
        String encrypt = TokenUtils.getToken(url);
        JApiImpl.with(this).post(encrypt, url, SimpleParams.create().toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // 107 is the success code, and a missing statusCode reads as 0 and
                            // takes the failure branch. On success the order is marked 9 and
                            // removed from the local list without refetching, and the empty view
                            // is updated.
                            if (object.optInt("statusCode", 0) == 107) {
                                showToast(object.optString("message", "撤销订单成功"));
                                orderBean.setStatusCode(9);
                                orders.remove(orderBean);
                                adapter.notifyDataSetChanged();
                                emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                showToast(object.optString("message", "撤销订单失败"));
                            }
                        } catch (JSONException e) {
                            // Unparseable responses are only logged, with no message shown to the
                            // user.
                            e.printStackTrace();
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

    //确认收货
    private void confirmReceipt(OrderBean orderBean) {
        String url = String.format("/product/sh/%s", orderBean.get_id());
        String encrypt = TokenUtils.getToken(url);
        JApiImpl.with(this).post(encrypt, url, SimpleParams.create().toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // On 107 the order is moved to status 4 locally and the rows are
                            // redrawn without reloading, so the order stays in the list.
                            if (object.optInt("statusCode", 0) == 107) {
                                showToast(object.optString("message", "确认收货成功"));
                                orderBean.setStatusCode(4);
                                adapter.notifyDataSetChanged();
                            } else {
                                showToast(object.optString("message", "确认收货失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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

    private void showExpressDialog() {
        FillInOrderNumberDialog dialog = new FillInOrderNumberDialog(activity);
        // Not cancelable, so it closes only through its own actions; it opens already showing a
        // submitted company and number.
        dialog.setCancelable(false);
        dialog.show();
        dialog.showSubmitted("韵达快递", "YC54562545885");
        dialog.setOnActionListener(new FillInOrderNumberDialog.OnOrderSubmitListener() {
            @Override
            public void onSubmit(String company, String number) {
                dialog.cancel();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showTipDialog() {
        new ApplyExchangeDialog(activity).show();
    }
}
