/*
 * Shows one tab of the user's paged order list and runs the actions on each order card. The tab
 * index passed in through newInstance is turned by initData into a fixed set of status codes, and
 * that set is sent with every list request. Pull-to-refresh resets pageNumber to 1 and pull-up
 * reuses the current page; both go through lazyLoad, which clears or appends to the shared orders
 * list that the adapter draws. Card buttons go through handleOrderAction, which picks payment,
 * revoke, receipt confirmation, return, logistics or an express-number dialog by the order's
 * status code. Payment keeps the chosen order in selectedOrder so that the shared payCallback can
 * remove it on success and clear it on every outcome.
 */
package com.dravino.jiajiahuan.ui.my.order.fragment;

import app.auth.TokenUtils;

import app.decoration.LinearSpacingDecoration;

import app.options.ToggleOptions;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.my.BaseParseOrder;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.main.dialog.PaymentDialog;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.ui.my.dialog.FillInOrderNumberDialog;
import com.dravino.jiajiahuan.ui.my.order.OrderApplyForRefundActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderApplyForReturnActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsApplyActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderLogisticsActivity;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderBoutiquePagerAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderBoutiquePagerFragment extends BaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.emptyView)
    ImageView emptyView;

    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWares;

    /**
     * Built over the same orders instance in initRecyclerView, so every change to orders must be
     * followed by notifyDataSetChanged for the list to redraw.
     */
    OrderBoutiquePagerAdapter adapter;
    List<OrderBean> orders = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It is advanced only when a page comes back with rows,
     * so an empty or failed load-more asks for the same page again.
     */
    int pageNumber = 1;
    /**
     * Rows per request. A response with fewer rows than this is treated as the last page in
     * lazyLoad.
     */
    int pageSize = 10;
    /**
     * Fixed first path segment of the list URL in lazyLoad.
     */
    int listType = 3;

    /**
     * Set when a payment method is picked, read by payCallback on success to drop that order from
     * the list, and reset to null after cancel, failure and success.
     */
    OrderBean selectedOrder;
    int tabIndex = 0;
    /**
     * Running sum of the dy values passed to onScrolled, used as the distance from the top of the
     * list.
     */
    int scrollOffset = 0;

    /**
     * Filled once in initData from tabIndex and posted as the statusCode parameter of every list
     * request.
     */
    List<Integer> statusCodes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pager;
    }

    @Override
    public void onCallback(Object obj) {
        // The argument is cast to View without a check. Only a click on the back-to-top button
        // does anything.
        if (((View) obj).getId() == R.id.topActionIv) {
            // 返回顶部
            recyclerViewWares.smoothScrollToPosition(0);
        }
    }

    /**
     * Shared by the WeChat and Alipay flows. Both of them rely on selectedOrder having been set in
     * onPaymentSelected before the request.
     */
    private IPayCallback payCallback = new IPayCallback() {
        @Override
        public void cancel() {
            // showPayResult posts to the UI thread, so cancel and failed can be called from any
            // thread.
            showPayResult("支付取消");
            selectedOrder = null;
        }

        @Override
        public void failed(int i, String s) {
            showPayResult("支付失败：" + s);
            selectedOrder = null;
        }

        // Runs on the UI thread through success(). It removes the paid order, updates the empty
        // view, opens ApplicationSubmissionActivity with 5 and posts ToggleOptions(true) on the
        // default EventBus.
        private void onPaySuccess() {
            orders.remove(selectedOrder);
            adapter.notifyDataSetChanged();
            selectedOrder = null;
            emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
            ApplicationSubmissionActivity.start(activity, 5);

            EventBus.getDefault().post(new ToggleOptions(true));
        }

        @Override
        public void success() {
            // Changing the adapter and views needs the UI thread, so success hops there first.
            OrderBoutiquePagerFragment.this.activity.runOnUiThread(this::onPaySuccess);
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {

        // Without arguments the method returns before any listener, adapter or refresh setup, so
        // adapter stays null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Mapping from tab to status codes: tab 5 requests 6–9, tab 4 requests 4 and 5, and tab 0
        // requests 1–11. Any other tab requests its own number, so tab 2 asks only for status 2.
        tabIndex = bundle.getInt("index", 0);

        if (tabIndex == 5) {
            statusCodes.add(6);
            statusCodes.add(7);
            statusCodes.add(8);
            statusCodes.add(9);
        } else if (tabIndex == 4) {
            statusCodes.add(4);
            statusCodes.add(5);
        } else if (tabIndex == 0) {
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

        RxViewClick.throttleClicksDefault(this, topActionIv);
        // Starts hidden and is toggled by the scroll listener below.
        topActionIv.setVisibility(View.GONE);
        recyclerViewWares.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Threshold is half the screen height. With a 1920 px screen, scrolling down 1000
                // px passes 960 and shows the button, and scrolling back up 50 px to 950 hides it.
                // The isShown checks stop visibility from being set again on every scroll event.
                scrollOffset += dy;
                if (scrollOffset >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollOffset < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so a new page is fetched only when the user pulls up at the
        // bottom.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::refreshOrders);
        mSmartRefreshLayout.setOnLoadMoreListener(this::loadMoreOrders);
    }

    private void refreshOrders(RefreshLayout refreshLayout) {
        // Resetting to 1 makes lazyLoad's onSuccess clear the list before adding, so a refresh
        // replaces the list instead of appending to it.
        pageNumber = 1;
        lazyLoad();
    }

    private void loadMoreOrders(RefreshLayout refreshLayout) {
        // pageNumber already points at the next unloaded page, because onSuccess advanced it.
        lazyLoad();
    }

    private void initRecyclerView() {
        recyclerViewWares.setNestedScrollingEnabled(false);
        recyclerViewWares.setLayoutManager(new LinearLayoutManager(activity));
        // Adds 10 dp of spacing between cards, converted to pixels.
        recyclerViewWares.addItemDecoration(new LinearSpacingDecoration(dp2px(10)));
        adapter = new OrderBoutiquePagerAdapter(activity, orders);
        recyclerViewWares.setAdapter(adapter);
        adapter.setOnItemOperateClickListener(new OrderBoutiquePagerAdapter.OnItemOperateClickListener() {

            @Override
            public void onItemOperate(View view, int action, int position) {
                // The adapter position indexes orders directly, since the adapter was built over
                // the same list.
                handleOrderAction(action, orders.get(position));
            }

            @Override
            public void onItemClick(View view, int position, boolean isMore) {
                // Statuses 6–9, the same set tab 5 loads, open the apply-details screen. Every
                // other status opens the normal details screen.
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
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void handleOrderAction(int action, OrderBean order) {
        // Dispatch is by status code first and then by the button index the adapter reports.
        // Statuses 6 and 8–11, and any action value not listed for a status, do nothing.
        switch (order.getStatusCode()) {
            case 1:
                if (action == 0) {
                    // 支付
                    showPaymentDialog(order);
                } else if (action == 1) {
                    // 撤销
                    revokeOrder(order);
                }
                break;
            case 2:
                if (action == 0) {
                    // 申请退款
                    OrderApplyForRefundActivity.start(activity, order);
                }
                break;
            case 3:
                if (action == 0) {
                    // 确认收货
                    confirmReceipt(order);
                } else if (action == 1) {
                    // 查看物流
                    OrderLogisticsActivity.start(activity, order);
                }
                break;
            case 4:
            case 5:
                // Type 5 orders: for section type 2 or 3, only action 0 acts, opening logistics.
                // For other section types the split is by shTime: once it is positive and earlier
                // than now, action 0 opens logistics and action 1 does nothing. Before that,
                // action 0 opens the return form and action 1 opens logistics.
                if (order.getType() == 5) {
                    if (order.getSectionType() == 2 || order.getSectionType() == 3) {
                        if (action == 0) {
                            // 查看物流
                            OrderLogisticsActivity.start(activity, order);
                        }
                    } else {
                        if (action == 0) {
                            // 申请退回
                            if (order.getShTime() > 0 && order.getShTime() < System.currentTimeMillis()) {
                                OrderLogisticsActivity.start(activity, order);
                            } else {
                                OrderApplyForReturnActivity.start(activity, order);
                            }
                        } else if (action == 1) {
                            if (order.getShTime() <= 0 || order.getShTime() >= System.currentTimeMillis()) {
                                OrderLogisticsActivity.start(activity, order);
                            }
                        }
                    }
                } else {
                    // Other types: section types 1 and 4 follow the same shTime split as above,
                    // section types 2 and 3 open logistics on action 0 only, and any other section
                    // type does nothing.
                    if (action == 0) {
                        if (order.getSectionType() == 1 || order.getSectionType() == 4) {
                            // 申请退回
                            if (order.getShTime() > 0 && order.getShTime() < System.currentTimeMillis()) {
                                OrderLogisticsActivity.start(activity, order);
                            } else {
                                OrderApplyForReturnActivity.start(activity, order);
                            }
                        } else if (order.getSectionType() == 2 || order.getSectionType() == 3) {
                            // 查看物流
                            OrderLogisticsActivity.start(activity, order);
                        }
                    } else if (action == 1) {
                        if (order.getSectionType() == 1 || order.getSectionType() == 4) {
                            if (order.getShTime() <= 0 || order.getShTime() >= System.currentTimeMillis()) {
                                OrderLogisticsActivity.start(activity, order);
                            }
                        }
                    }
                }
                break;
            case 7:
                if (action == 0) {
                    // Status 7, action 0 is the only case that opens the express-number dialog.
                    showExpressDialog();
                }
                break;
        }
    }

    private void showPaymentDialog(OrderBean order) {
        PaymentDialog dialog = new PaymentDialog(activity);
        // The dialog is shown first and then given its price and listener.
        dialog.show();
        // Shows the price as "¥ " followed by getBuyPrice(), for example "¥ 99".
        dialog.showPrice(String.format(String.format("¥ %s", order.getBuyPrice())));
        dialog.setOnPaymentActionListener(index -> onPaymentSelected(order, index));
    }

    // 0: 微信支付, 1: 支付宝支付
    private void onPaymentSelected(OrderBean order, int index) {
        Logger.i("TAG_OrderBoutiquePager", "Payment = " + index);
        // Stored before either request is sent so payCallback can find the order. An index other
        // than 0 or 1 still stores it but sends no request.
        this.selectedOrder = order;
        if (index == 0) {
            requestWechatPayment(order);
        } else if (index == 1) {
            requestAlipayPayment(order);
        }
    }

    private void requestWechatPayment(OrderBean order) {
        String url = "/wechat/unpay/payment/config";
        // The token is computed from this URL. The body carries the order id and type 5, the same
        // fields as the Alipay request.
        String token = TokenUtils.getToken(url);
        SimpleParams params = SimpleParams.create()
                .putP("orderId", order.get_id())
                .putP("type", 5);
        JApiImpl.with(this)
                .post(token, url, params.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            // Only statusCode 107 continues to payment. WeChat receives the
                            // resource object, while any other code shows the server message or a
                            // default failure text.
                            if (statusCode == 107) {
                                payWithWeChat(jsonObject.optJSONObject("resource"), payCallback);
                            } else {
                                showToast(jsonObject.optString("message", "支付失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void requestAlipayPayment(OrderBean order) {
        String url = "/alipay/unpay/payment";
        String token = TokenUtils.getToken(url);
        SimpleParams params = SimpleParams.create()
                .putP("orderId", order.get_id())
                .putP("type", 5);
        JApiImpl.with(this)
                .post(token, url, params.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                // Alipay receives resource as a string, or "" when it is absent,
                                // together with the same shared callback.
                                payWithAliPay(jsonObject.optString("resource", ""), payCallback);
                            } else {
                                showToast(jsonObject.optString("message", "支付失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void revokeOrder(OrderBean order) {
        // The order id goes in the URL path, and the body is an empty parameter set.
        String url = String.format("/product/revoke/%s", order.get_id());
        String token = TokenUtils.getToken(url);
        SimpleParams params = SimpleParams.create();
        JApiImpl.with(this)
                .post(token, url, params.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(jsonObject.optString("message", "撤销订单成功"));
                                // After a 107 response the order is marked status 9 and removed
                                // from this tab's list, and the empty view is updated.
                                order.setStatusCode(9);
                                orders.remove(order);
                                adapter.notifyDataSetChanged();
                                emptyView.setVisibility(orders == null || orders.isEmpty() ?
                                        View.VISIBLE : View.GONE);
                            } else {
                                showToast(jsonObject.optString("message", "撤销订单失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void confirmReceipt(OrderBean order) {
        String url = String.format("/product/sh/%s", order.get_id());
        String token = TokenUtils.getToken(url);
        SimpleParams params = SimpleParams.create();
        JApiImpl.with(this)
                .post(token, url, params.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(jsonObject.optString("message", "确认收货成功"));
                                // Receipt confirmation keeps the order in the list but sets status
                                // 4 locally. The card therefore redraws with the status 4 actions
                                // (return or logistics) until the next refresh.
                                order.setStatusCode(4);
                                adapter.notifyDataSetChanged();
                            } else {
                                showToast(jsonObject.optString("message", "确认收货失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void showExpressDialog() {
        FillInOrderNumberDialog dialog = new FillInOrderNumberDialog(activity);
        // Back cannot dismiss the dialog. Submit only closes it, and cancel does nothing here.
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

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {

        // Page and size go in the path, so the first request on this fragment is
        // /user/getSuncList/3/1/10.
        String url = String.format("/user/getSuncList/%s/%s/%s", listType, pageNumber, pageSize);
        String token = TokenUtils.getToken(url);
        SimpleParams params = SimpleParams.create()
                .putP("statusCode", statusCodes);

        JApiImpl.with(this)
                .post(token, url, params.toString())
                .compose(JCompose.simpleObj(BaseParseOrder.class))
                .subscribe(new SimpleObserver<BaseParseOrder>() {
                    @Override
                    public void onSuccess(BaseParseOrder orderData) {
                        // A response to page 1 replaces the list, and any later page appends to
                        // it.
                        if (pageNumber == 1) {
                            orders.clear();
                        }
                        // Only a non-empty page advances pageNumber and adds rows.
                        if (orderData.getData() != null && !orderData.getData().isEmpty()) {
                            pageNumber++;
                            orders.addAll(orderData.getData());
                        }

                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(orders == null || orders.isEmpty() ?
                                View.VISIBLE : View.GONE);

                        // Ends load-more after 1 ms as a success. The no-more-data flag is set
                        // when the page is null or shorter than pageSize, so 7 rows out of 10
                        // stops further pulls.
                        mSmartRefreshLayout.finishLoadMore(1, true,
                                (orderData.getData() == null || orderData.getData().size() < pageSize));
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                        // On failure load-more stays enabled, so the user can pull again for the
                        // same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs on both success and failure, so a pull-to-refresh always ends.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    protected void showPayResult(String message) {
        // Payment callbacks may arrive off the UI thread, and building a dialog needs it.
        activity.runOnUiThread(() -> showPayResultDialog(message));
    }

    private void showPayResultDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back cannot dismiss the dialog; only the confirm button closes it.
        builder.setCancelable(false);
        builder.setTitle("支付结果通知");
        builder.setMessage(message);
        builder.setNegativeButton("确定", (di, which) -> dismissDialog(di, which));
        builder.create().show();
    }

    private static void dismissDialog(DialogInterface di, int which) {
        di.cancel();
    }

    public static OrderBoutiquePagerFragment newInstance(int tabIndex) {
        OrderBoutiquePagerFragment fragment = new OrderBoutiquePagerFragment();
        Bundle bundle = new Bundle();
        // Stored under "index", the key initData reads to choose the status codes.
        bundle.putInt("index", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }
}
