/*
 * Runs a paginated order search by goods name and lets the user act on each order in the results.
 * onCreate reads the "type" and "key" extras, sets up refresh, list and search field, and searches
 * at once if a key arrived; later searches come from the keyboard action or the search button, and
 * only when the text differs from the stored keyword. searchOrders posts to a path built from
 * orderType, pageNumber and pageSize, and pageNumber advances only after a non-empty page. Item
 * buttons go through onOrderOperate to payment, revoke, confirm receipt or other screens; payment
 * stores selectedOrder, which payCallback removes from the list on success and clears on cancel or
 * failure.
 */
package com.dravino.jiajiahuan.ui.search;

import app.options.ToggleOptions;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseOrder;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.main.dialog.PaymentDialog;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.ui.my.dialog.ApplyExchangeDialog;
import com.dravino.jiajiahuan.ui.my.dialog.FillInOrderNumberDialog;
import com.dravino.jiajiahuan.ui.my.order.OrderApplyForRefundActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderApplyForReturnActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsApplyActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderLogisticsActivity;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderSearchResultAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultOrderActivity extends BaseActivity {

    @BindView(R.id.search_action_back)
    CardView mSearchActionBack;
    @BindView(R.id.search_input_et)
    ClearableEditText mSearchInputEt;
    @BindView(R.id.search_action_cv)
    CardView mSearchAction;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    /**
     * The same list instance is handed to the adapter and then changed in place before each
     * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    List<OrderBean> orders = new ArrayList<>();
    OrderSearchResultAdapter adapter;

    /**
     * First segment of the search path; stays 1 unless the launching intent carries a "type"
     * extra.
     */
    int orderType = 1;
    /**
     * Last submitted search text; refresh and load-more reuse it, and the search button and
     * keyboard action compare it with the input to skip repeating the same search.
     */
    String keyword = "";
    /**
     * Next page to request: set to 1 before a new keyword or refresh, and incremented after each
     * non-empty page, so load-more asks for the page after the last one received.
     */
    int pageNumber = 1;// 当前页码
    int pageSize = 10;// 当前页大小

    //当前要付款的订单
    OrderBean selectedOrder;

    /**
     * Posts the order id with type 5 and, only on statusCode 107, hands the "resource" string to
     * payWithAlipay with payCallback; other codes show the server message or the fallback toast,
     * and an unparseable body is only logged.
     */
    private void payByAlipay(OrderBean order) {
        String url = TokenUtils.getToken("/alipay/unpay/payment");
        SimpleParams params = SimpleParams.create()
                .putP("orderId", order.get_id())
                .putP("type", 5);
        JApiImpl.with(this)
                .post(url, "/alipay/unpay/payment", params.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                payWithAlipay(jsonObject.optString("resource", ""), payCallback);
                            } else {
                                showToast(jsonObject.optString("message", "支付失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        showToast(String.format("code: %s ,msg: %s", errorCode, message));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Same request shape as payByAlipay, but the "resource" field is read as a JSON object for
     * payWithWechat; optJSONObject gives null if that field is missing or not an object.
     */
    private void payByWechat(OrderBean order) {
        String url = TokenUtils.getToken("/wechat/unpay/payment/config");
        SimpleParams params = SimpleParams.create()
                .putP("orderId", order.get_id())
                .putP("type", 5);
        JApiImpl.with(this)
                .post(url, "/wechat/unpay/payment/config", params.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                payWithWechat(jsonObject.optJSONObject("resource"), payCallback);
                            } else {
                                showToast(jsonObject.optString("message", "支付失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        showToast(String.format("code: %s ,msg: %s", errorCode, message));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Shared by both payment routes and depends on selectedOrder having been set in
     * onPaymentSelected before the request. success hops to the UI thread before touching the
     * list; cancel and failed use showMessage, which does its own UI-thread hop, and both drop
     * selectedOrder.
     */
    private IPayCallback payCallback = new IPayCallback() {
        @Override
        public void success() {
            activity.runOnUiThread(this::onPaySuccess);
        }

        @Override
        public void cancel() {
            showMessage("支付取消");
            selectedOrder = null;
        }

        @Override
        public void failed(int errorCode, String exception) {
            showMessage("支付失败：" + exception);
            selectedOrder = null;
        }

        // List.remove(Object) drops the paid order by equality, then the empty image is shown if
        // nothing is left; selectedOrder is cleared only after removal because remove needs it. It
        // then opens ApplicationSubmissionActivity with 5 and posts ToggleOptions(true) on the
        // default EventBus.
        private void onPaySuccess() {
            orders.remove(selectedOrder);
            adapter.notifyDataSetChanged();
            selectedOrder = null;
            emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);

            ApplicationSubmissionActivity.start(activity, 5);
            EventBus.getDefault().post(new ToggleOptions(true));
        }
    };

    /**
     * Must run before initSearchView in onCreate, because initSearchView may start a search whose
     * success handler calls adapter.notifyDataSetChanged.
     */
    private void initRecyclerView() {
        mRecyclerView.setPadding(0, dpToPx(10), 0, dpToPx(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new OrderSearchResultAdapter(this, orders);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemOperateClickListener(new OrderSearchResultAdapter.OnItemOperateClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean checked) {
                // Statuses 6, 7, 8 and 9 open the apply-details screen; every other status, for
                // example 1 or 3, opens the regular details screen with the same order id.
                if (orders.get(position).getStatusCode() != 6 && orders.get(position).getStatusCode() != 7
                        && orders.get(position).getStatusCode() != 8 &&
                        orders.get(position).getStatusCode() != 9) {
                    OrderDetailsActivity.launch(activity, orders.get(position).get_id());
                } else {
                    OrderDetailsApplyActivity.start(activity, orders.get(position).get_id());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemOperate(View view, int type, int position) {
                // The adapter position indexes orders directly, and the button type is passed on
                // as operateType.
                onOrderOperate(type, orders.get(position));
            }
        });
    }

    /**
     * With a non-empty launch key the field is filled, the cursor put at its end and page 1
     * searched right away; keyword is reassigned from the field text. With an empty key nothing is
     * searched until the user submits.
     */
    private void initSearchView() {
        mSearchInputEt.setHint("搜索您想要查询的订单");
        if (!TextUtils.isEmpty(keyword)) {
            mRecyclerView.scrollToPosition(0);
            mSearchInputEt.setText(keyword);
            mSearchInputEt.setSelection(keyword.length());
            this.pageNumber = 1;
            searchOrders(this.keyword = mSearchInputEt.getText().toString());
        }
        mSearchInputEt.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
    }

    /**
     * Auto load-more is off, so the next page is only fetched when the user pulls up; pulling down
     * restarts from page 1.
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * 支付选择
     */
    private void onPaymentSelected(OrderBean order, int payment) {
        Logger.i("TAG_OrderBoutiquePager", "Payment = " + payment);
        // selectedOrder must be set before the request starts, because payCallback reads it when
        // the result comes back. Payment 0 goes to WeChat and 1 to Alipay; any other value stores
        // the order but starts no request.
        selectedOrder = order;
        if (payment == 0) {
            payByWechat(order);
        } else if (payment == 1) {
            payByAlipay(order);
        }
    }

    private void onRefresh(RefreshLayout l) {
        // Resetting to 1 makes the success handler clear the list before adding the new first
        // page.
        this.pageNumber = 1;
        searchOrders(keyword);
    }

    private void onLoadMore(RefreshLayout l) {
        // Uses the current pageNumber, already advanced past the last non-empty page; after an
        // empty page it was not advanced, so the same page is asked for again.
        searchOrders(keyword);
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //处理事件
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                mRecyclerView.scrollToPosition(0);
                // A search runs only when the text differs from keyword, so resubmitting the same
                // text just scrolls to the top; pulling down is the way to reload it.
                if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                    this.pageNumber = 1;
                    searchOrders(this.keyword = mSearchInputEt.getText().toString());
                }
            }
            // IME send or done actions arrive with a null event and search here, as does a
            // hardware Enter key-up.
            return true;
        }
        return false;
    }

    /**
     * The "type" and "key" extras written here are the ones onCreate reads into orderType and
     * keyword.
     */
    public static void start(Context context, int type, String key) {
        Intent intent = new Intent(context, SearchResultOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    /**
     * 填写物流单号
     */
    private void showCourierDialog() {
        FillInOrderNumberDialog dialog = new FillInOrderNumberDialog(activity);
        // Back and outside taps do not close this dialog, so it closes through the listener's
        // onSubmit.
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
     * 提示
     */
    private void showGoodsTipDialog() {
        new ApplyExchangeDialog(activity).show();
    }

    /**
     * 付款
     */
    private void showPaymentDialog(OrderBean order) {
        PaymentDialog paymentDialog = new PaymentDialog(activity);
        paymentDialog.show();
        // The price is shown as "¥ " followed by the order's buyPrice, and the listener passes the
        // chosen payment together with this same order to onPaymentSelected.
        paymentDialog.showPrice(String.format(String.format("¥ %s", order.getBuyPrice())));
        paymentDialog.setOnPaymentActionListener(payment -> onPaymentSelected(order, payment));
    }

    /**
     * 撤销订单
     */
    private void revokeOrder(OrderBean order) {
        // Posts empty params to the revoke path for this order; only statusCode 107 marks it
        // status 9, removes it from the results and updates the empty image, any other code just
        // shows a toast.
        String url = TokenUtils.getToken(String.format("/product/revoke/%s", order.get_id()));
        JApiImpl.with(this)
                .post(url, String.format("/product/revoke/%s", order.get_id()), SimpleParams.create().toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(jsonObject.optString("message", "撤销订单成功"));
                                order.setStatusCode(9);
                                orders.remove(order);
                                adapter.notifyDataSetChanged();
                                emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                showToast(jsonObject.optString("message", "撤销订单失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        showToast(String.format("code: %s ,msg: %s", errorCode, message));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 根据订单状态和操作类型处理操作按钮点击
     */
    private void onOrderOperate(int operateType, OrderBean order) {
        // Dispatches first on the order status and then on the button type (0 or 1) from the
        // adapter. Statuses 6, 8, 9 and any value not listed fall to default and do nothing.
        int statusCode = order.getStatusCode();
        switch (statusCode) {
            case 1: {//支付、撤销
                if (operateType == 0) {
                    showPaymentDialog(order);
                } else if (operateType == 1) {
                    revokeOrder(order);
                }
                break;
            }
            case 2: {//退款
                if (operateType == 0) {// 退款
                    OrderApplyForRefundActivity.start(activity, order);
                }
                break;
            }
            case 3: {//确认收货、物流
                if (operateType == 0) {// 确认收货
                    confirmReceipt(order);
                } else if (operateType == 1) {// 物流
                    OrderLogisticsActivity.start(activity, order);
                }
                break;
            }
            case 4:
            case 5: {
                if (operateType == 0) {
                    // For button 0 of status 4 or 5: goods type 1 or 2 shows the tip dialog.
                    // Otherwise section type 1 or 4 opens logistics when shTime is a positive time
                    // already past, and the return application otherwise; for example shTime 0
                    // opens the return screen. Section type 2 or 3 opens logistics, and any other
                    // section type does nothing.
                    if (order.getGoodsType() == 1 || order.getGoodsType() == 2) {
                        showGoodsTipDialog();
                    } else {
                        if (order.getSectionType() == 1 || order.getSectionType() == 4) {
                            if (order.getShTime() > 0 && order.getShTime() < System.currentTimeMillis()) {
                                OrderLogisticsActivity.start(activity, order);
                            } else {
                                OrderApplyForReturnActivity.start(activity, order);
                            }
                        } else if (order.getSectionType() == 2 || order.getSectionType() == 3) {
                            OrderLogisticsActivity.start(activity, order);
                        }
                    }
                } else if (operateType == 1) {
                    // For button 1: goods type 1 or 2, or section type 1 or 4, opens logistics
                    // only when shTime is zero, negative or still in the future; section type 2 or
                    // 3 opens the return application instead.
                    if (order.getGoodsType() == 1 || order.getGoodsType() == 2 || order.getSectionType() == 1 || order.getSectionType() == 4) {
                        if (order.getShTime() > 0 && order.getShTime() < System.currentTimeMillis()) {
                        } else {
                            OrderLogisticsActivity.start(activity, order);
                        }
                    } else if (order.getSectionType() == 2 || order.getSectionType() == 3) {
                        OrderApplyForReturnActivity.start(activity, order);
                    }
                }
                break;
            }
            case 7: {//填写订单号
                if (operateType == 0) {// 填写订单号
                    showCourierDialog();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(OrderBean order) {
        // Posts empty params to the receipt path; on statusCode 107 the order is set to status 4
        // locally and redrawn, and unlike a revoke it stays in the list.
        String url = TokenUtils.getToken(String.format("/product/sh/%s", order.get_id()));
        JApiImpl.with(this)
                .post(url, String.format("/product/sh/%s", order.get_id()), SimpleParams.create().toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(jsonObject.optString("message", "确认收货成功"));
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
                    public void onFailure(String errorCode, String message) {
                        showToast(String.format("code: %s ,msg: %s", errorCode, message));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 查询订单信息
     *
     * @param keyword 关键字（商品名称）
     */
    private void searchOrders(String keyword) {
        // An empty keyword sends no request, and both refresh and load-more indicators are
        // finished here so neither stays spinning.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容...");
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        hideSoftInput();
        // For example orderType 1, page 2 and size 10 give "/user/order/search/1/2/10"; the
        // keyword itself travels in the body as goodsName.
        String path = String.format("/user/order/search/%s/%s/%s", orderType, pageNumber, pageSize);
        String url = TokenUtils.getToken(path);
        JApiImpl.with(this)
                .post(url, path, SimpleParams.create().putP("goodsName", keyword).toString())
                .compose(JCompose.simpleObj(BaseParseOrder.class))
                .subscribe(new SimpleObserver<BaseParseOrder>() {
                    @Override
                    public void onSuccess(BaseParseOrder response) {
                        // The list is cleared only on a successful page 1, so earlier results stay
                        // on screen if a first-page request fails.
                        if (pageNumber == 1) {
                            orders.clear();
                        }
                        // The page counter moves forward only when data came back, so an empty or
                        // null page leaves it for the next load-more.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            pageNumber++;
                            orders.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
                        // The third argument marks no more data when the page is null or shorter
                        // than pageSize: 7 items with size 10 stop load-more, while exactly 10
                        // allows another pull.
                        mSmartRefreshLayout.finishLoadMore(1, true, response.getData() == null || response.getData().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        showToast(String.format("code: %s ,msg: %s", errorCode, message));
                        // The no-more flag is left false on failure, so the user can pull up again
                        // to retry the same page.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // The refresh indicator is closed here, while load-more is closed in
                        // onSuccess and onFailure.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    @Override
    public void onClickDebounced(Object view) {
        // Clicks arrive through RxViewClick, registered in onCreate for the back button, search
        // button and top button only.
        int id = ((View) view).getId();
        switch (id) {
            case R.id.search_action_back:
                onBackPressed();
                break;
            case R.id.search_action_cv:
                // Same rule as the keyboard action: scroll to the top, and search page 1 only when
                // the text differs from keyword.
                mRecyclerView.scrollToPosition(0);
                if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                    this.pageNumber = 1;
                    searchOrders(this.keyword = mSearchInputEt.getText().toString());
                }
                break;
            case R.id.topActionIv:
                // The scroll listener in onCreate hides this button again once scrollOffset drops
                // below half the screen height.
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_mall);

        Intent intent = getIntent();
        // The extras are read before the init calls, because initSearchView uses keyword and
        // searchOrders uses orderType.
        if (intent.hasExtra("type")) {
            orderType = intent.getIntExtra("type", 1);
        }
        if (intent.hasExtra("key")) {
            keyword = intent.getStringExtra("key");
        }

        // Registers the throttled click handling that delivers these three views to
        // onClickDebounced.
        RxViewClick.throttleClicksDefault(this, mSearchActionBack, mSearchAction, topActionIv);

        topActionIv.setVisibility(View.GONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollOffset adds up every vertical delta, so it tracks distance from the top;
                // with a 1920-pixel screen the top button appears at 960 and hides below it. The
                // isShown checks keep visibility from being set again on every scroll event.
                scrollOffset += dy;
                if (scrollOffset >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollOffset < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        initRefreshLayout();
        initRecyclerView();
        initSearchView();
    }


    /**
     * Running total of vertical scroll since the activity was created, read by the scroll listener
     * in onCreate.
     */
    int scrollOffset = 0;

    protected void showMessage(String message) {
        // Posts to the UI thread so the payment callbacks can call it from whatever thread they
        // run on.
        activity.runOnUiThread(() -> showPayResultDialog(message));
    }

    /**
     * The dialog cannot be cancelled by back or outside taps; only the button closes it, through
     * dismissDialog.
     */
    private void showPayResultDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle("支付结果通知");
        builder.setMessage(message);
        builder.setNegativeButton("确定", (dialog, which) -> {
            dismissDialog(dialog, which);
        });
        builder.create().show();
    }
}
