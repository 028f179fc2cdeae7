/*
 * Shows a paged list of offline orders filtered by a type argument, with pull-to-refresh and
 * manual load-more both going through lazyLoad. Each row's buttons run an action chosen by the
 * order's status code and the button index: cancel, pay, confirm receipt, view logistics or open
 * details. The orders list is shared with the adapter, so action results change an order's status
 * in place and call notifyDataSetChanged instead of reloading. Paying reads cached user balances,
 * shows a dialog, then posts to an Alipay or WeChat endpoint and keeps the order in pendingOrder
 * until the pay callback reports back. A scroll listener sums the scroll offset and toggles a
 * back-to-top button at half the screen height.
 */
package com.dravino.jiajiahuan.ui.my.order.fragment;

import app.options.ToggleOptions;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.bean.my.OrderOfflineBean;
import com.dravino.jiajiahuan.ui.my.order.OrderDetailsOfflineActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderLogisticsActivity;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderOtherOfflineAdapter;
import com.dravino.jiajiahuan.ui.offline.dialog.PaymentDialog;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderOtherPagerOfflineFragment extends BaseFragment {
    /**
     * Orders requested per page; a page with fewer items than this marks the list as having no
     * more data.
     */
    public static final int DEFAULT_PAGE_SIZE = 10;

    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWares;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    /**
     * Backing list shared by reference with the adapter; lazyLoad clears it for page 1 and appends
     * later pages, and row clicks index into it by adapter position.
     */
    List<OrderOfflineBean.ResourceBean> orders = new ArrayList<>();
    /**
     * Order whose third-party payment is in progress; set by requestPayment, used and cleared by
     * the success path of payCallback, and cleared on failure or cancel.
     */
    OrderOfflineBean.ResourceBean pendingOrder;
    OrderOtherOfflineAdapter adapter;
    /**
     * 1-based page to request next; it advances only after a non-empty successful page and is
     * reset to 1 by refresh.
     */
    int pageIndex = 1;
    int pageSize = DEFAULT_PAGE_SIZE;
    int orderType = 0;
    /**
     * Running vertical scroll distance in pixels, summed from each onScrolled dy, so scrolling up
     * lowers it again.
     */
    int scrollOffset = 0;
    /**
     * Balance strings from the cached user JSON, defaulting to "0"; loadUserGold refreshes them
     * and the payment dialog shows them rounded to two decimals.
     */
    String whiteEffectiveGold = "0";
    String effectiveGold = "0";
    String payGold = "0";


    /**
     * The type goes into the arguments bundle so initData can read it back, and it is then sent as
     * the type filter in every list request.
     */
    public static OrderOtherPagerOfflineFragment newInstance(int type) {
        OrderOtherPagerOfflineFragment f = new OrderOtherPagerOfflineFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }


    @Override
    public void onCallback(Object view) {
        // topActionIv is registered for throttled clicks in initData; a click on it scrolls the
        // list back to the first item.
        if (((View) view).getId() == R.id.topActionIv) {
            recyclerViewWares.smoothScrollToPosition(0);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments setup stops here, so no listeners, refresh layout or adapter are
        // created.
        if (args == null) return;
        orderType = args.getInt("type", 0);
        RxViewClick.throttleClicksDefault(this, topActionIv);
        // The back-to-top button starts hidden and only appears after enough scrolling.
        topActionIv.setVisibility(View.GONE);
        recyclerViewWares.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // Example: on a 1920 px screen the threshold is 960, so the button shows once the
                // summed dy reaches 960 and hides again below it; the isShown checks keep
                // visibility from being set on every scroll event.
                if (scrollOffset >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollOffset < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });
        // The refresh layout and adapter must exist before any list result arrives, because
        // onSuccess in lazyLoad uses both.
        initRefreshLayout();
        setupRecyclerView();
        // 加载用户金额数据
        loadUserGold();
    }

    @Override
    protected void lazyLoad() {
        // Page index and size go into the path, e.g. /offline/order/list/1/10 for the first page,
        // and the token is computed from that same path.
        String url = String.format("/offline/order/list/%s/%s", pageIndex, pageSize);
        String token = TokenUtils.getToken(url);
        JApiImpl.with(this).post(token, url, SimpleParams.create().putP("type", orderType).toString())
                .compose(JCompose.simpleObj(OrderOfflineBean.class))
                .subscribe(new SimpleObserver<OrderOfflineBean>() {
                    @Override
                    public void onSuccess(OrderOfflineBean bean) {
                        // Status code 107 or a true status both count as success. Any other
                        // response shows its message, ends the load-more and leaves the list
                        // unchanged.
                        if (bean.getStatusCode() == 107 || bean.isStatus()) {
                            // Page 1 replaces the list contents, which is how a refresh drops
                            // stale orders.
                            if (pageIndex == 1) {
                                orders.clear();
                            }
                            if (bean.getResource() != null && !bean.getResource().isEmpty()) {
                                orders.addAll(bean.getResource());
                                // The third argument means no more data when the page holds fewer
                                // than pageSize items: 7 of 10 ends paging, a full page of 10
                                // allows another load-more.
                                mSmartRefreshLayout.finishLoadMore(1, true, bean.getResource() == null || bean.getResource().size() < pageSize);
                                pageIndex++;
                            } else {
                                // An empty page leaves pageIndex unchanged and does not mark the
                                // end, so the next load-more asks for the same page again.
                                mSmartRefreshLayout.finishLoadMore(1, true, false);
                            }
                            adapter.notifyDataSetChanged();
                            // The empty-state image shows only while the list holds no orders.
                            emptyView.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
                            return;
                        }
                        showToast(bean.getMessage());
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Ends the pull-to-refresh animation here, while load-more completion is
                        // reported in onSuccess and onFailure.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    private void setupRecyclerView() {
        // 禁止嵌套滚动
        recyclerViewWares.setNestedScrollingEnabled(false);
        recyclerViewWares.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewWares.addItemDecoration(new LinearSpacingDecoration(dp2px(10)));
        // The adapter gets the same orders instance, so clearing, appending or changing a status
        // only needs notifyDataSetChanged.
        adapter = new OrderOtherOfflineAdapter(activity, orders);
        recyclerViewWares.setAdapter(adapter);
        adapter.setOnItemOperateClickListener(new OrderOtherOfflineAdapter.OnItemOperateClickListener() {
            @Override
            public void onItemOperate(View view, int item, int position) {
                // item is the tapped button's index and position picks the order from the shared
                // list; handleOrderAction decides what the index means from that order's status.
                handleOrderAction(item, orders.get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position, boolean isEditMode) {
                // A row tap opens the detail screen with the order's id.
                OrderDetailsOfflineActivity.start(activity, orders.get(position).get_id());
            }
        });
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so the next page loads only when the user pulls up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        // Refresh resets pageIndex before loading, while load-more keeps the current page.
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }


    /**
     * Status 1 maps index 1 to cancel and index 0 to pay, status 6 maps index 1 to logistics and
     * index 0 to confirm receipt, and status 2 with index 0 opens the details; any other status or
     * index does nothing.
     */
    private void handleOrderAction(int index, OrderOfflineBean.ResourceBean order) {
        switch (order.getStatusCode()) {
            case 1:
                // 待付款
                // 取消订单
                if (index == 1) {
                    cancelOrder(order);
                } else if (index == 0) {
                    // 立即付款
                    showPaymentDialog(order);
                }
                break;
            case 6:
                // 查看物流
                if (index == 1) {
                    // The logistics screen takes an OrderBean, so the id, the first goods image
                    // and the kdYdh and kdName values are copied across; the image is left unset
                    // when the order has no goods.
                    OrderBean orderBean = new OrderBean();
                    orderBean.set_id(order.get_id());
                    if (order.getGoodsData() != null && order.getGoodsData().size() > 0) {
                        orderBean.setGoodsImg(order.getGoodsData().get(0).getGoodsImg());
                    }
                    orderBean.setKdYdh(order.getKdYdh());
                    orderBean.setKdName(order.getKdName());
                    OrderLogisticsActivity.start(activity, orderBean);
                } else if (index == 0) {
                    // 确认收货
                    confirmReceipt(order);
                }
                break;
            // With an index other than 0 this case falls through to the empty default, so nothing
            // happens.
            case 2:
                if (index == 0) {
                    // 已支付的订单，查看订单详情
                    OrderDetailsOfflineActivity.start(activity, order.get_id());
                    break;
                }
            default:
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(OrderOfflineBean.ResourceBean order) {
        // Posts to /offline/sh/{id}; on statusCode 107 the order is set to status 3 locally and
        // the list redrawn without refetching. The loading dialog is dismissed in onFinish.
        showLoading();
        String token = TokenUtils.getToken(String.format("/offline/sh/%s", order.get_id()));
        JApiImpl.with(this).post(token, String.format("/offline/sh/%s", order.get_id()), SimpleParams.create()
                        .toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any statusCode other than 107 shows the server message or a fallback
                            // text; a response that is not JSON is only logged.
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                showToast(jsonObject.optString("message", "确认收货成功"));
                                order.setStatusCode(3);
                                adapter.notifyDataSetChanged();
                            } else {
                                showToast(jsonObject.optString("message", "确认收货失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        showToast(s1);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }


    /**
     * 取消订单
     */
    private void cancelOrder(OrderOfflineBean.ResourceBean order) {
        // Cancels through a GET to /offline/order/cancle/{id}; on statusCode 107 the order becomes
        // status 4 locally and the list is redrawn.
        showLoading();
        String token = TokenUtils.getToken(String.format("/offline/order/cancle/%s", order.get_id()));
        JApiImpl.with(this).get(token, String.format("/offline/order/cancle/%s", order.get_id()), SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                showToast(jsonObject.optString("message", "取消订单成功。"));
                                order.setStatusCode(4);
                                adapter.notifyDataSetChanged();
                            } else {
                                showToast(jsonObject.optString("message", "取消订单失败。"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        showToast(String.format("code: %s ,msg: %s", s, s1));
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }


    // 支付结果回调
    private final IPayCallback payCallback = new IPayCallback() {
        @Override
        public void success() {
            showToast("支付成功");
            // The status change and list refresh are run through runOnUiThread, since adapter
            // updates belong on the UI thread.
            OrderOtherPagerOfflineFragment.this.activity.runOnUiThread(() -> onPaySuccess());
        }

        @Override
        public void failed(int errorCode, String error) {
            showToast("支付失败：" + error);
            // Failure and cancel only clear pendingOrder, leaving the order's status as it was.
            pendingOrder = null;
        }

        @Override
        public void cancel() {
            showToast("支付取消");
            pendingOrder = null;
        }

        private void onPaySuccess() {
            // Uses the order saved by requestPayment, marks it status 2, then clears it and posts
            // ToggleOptions(true) on the default EventBus, the same event sent when the server
            // completes payment with no third-party step.
            pendingOrder.setStatusCode(2);
            adapter.notifyDataSetChanged();
            pendingOrder = null;
            EventBus.getDefault().post(new ToggleOptions(true));
        }
    };

    /**
     * 显示支付选择对话框
     */
    private void showPaymentDialog(OrderOfflineBean.ResourceBean order) {
        // Balances are reread from the cache just before the dialog is built, so its hints match
        // the latest stored user data.
        loadUserGold();

        PaymentDialog dialog = new PaymentDialog(activity);
        dialog.show();
        // The dialog can't be closed by back or an outside touch; it closes through
        // onPaymentConfirmed, which cancels it before the payment request.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Each balance string is passed to NumberUtils.roundToScale with scale 2 before being
        // shown.
        dialog.setWhiteDrillHint(NumberUtils.roundToScale(whiteEffectiveGold, 2));
        dialog.setRedDrillHint(NumberUtils.roundToScale(effectiveGold, 2));
        dialog.setBalanceHint(NumberUtils.roundToScale(payGold, 2));

        dialog.setOnPaymentActionListener(new PaymentDialog.OnPaymentActionListener() {
            @Override
            public void onPaymentConfirmed(double paymentAmount, double actualPayment, double skPayment, int paymentType) {
                dialog.cancel();
                // 请求支付接口
                requestPayment(paymentAmount, actualPayment, skPayment, paymentType, order);
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * 加载用户信息中的金额数据
     */
    private void loadUserGold() {
        try {
            // 加载用户信息
            String userJson = defaultCache.get("user", "").toString();
            JSONObject userObj = new JSONObject(userJson);
            whiteEffectiveGold = userObj.optString("whiteEffectiveGold", "0");
            effectiveGold = userObj.optString("effectiveGold", "0");
            payGold = userObj.optString("pay_gold", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求支付接口
     *
     * @param paymentType   支付方式：2=微信；3=支付宝
     * @param order         要支付的订单
     */
    private void requestPayment(double paymentAmount, double actualPayment, double skPayment, int paymentType, OrderOfflineBean.ResourceBean order) {
        // 保存待支付订单
        this.pendingOrder = order;

        // 调用实际的支付接口
        String url;
        // paymentType 3 selects the Alipay endpoint; any other value, 2 included, goes to the
        // WeChat one.
        if (paymentType == 3) {
            url = "/alipay/offline/payment2";
        } else {
            url = "/wechat/offline/payment/config2";
        }
        String token = TokenUtils.getToken(url);

        // The body carries the order id and chosen pay type along with fixed storeGoldState 0 and
        // type 5.
        JApiImpl.with(this).post(token, url, SimpleParams.create()
                        .putP("orderId", order.get_id())
                        .putP("usePayType", paymentType)
                        .putP("storeGoldState", 0)
                        .putP("type", 5)
                        .toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // 支付宝直接调用支付宝支付界面
                        // 微信解析出参数后调用微信支付界面
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                // A non-empty resource means a third-party payment has to be
                                // launched: for type 3 it is passed as a string to payWithAliPay,
                                // otherwise parsed as an object for payWithWeChat, and both report
                                // back through payCallback.
                                if (!TextUtils.isEmpty(jsonObject.optString("resource", ""))) {
                                    if (paymentType == 2) {
                                        payWithWeChat(jsonObject.optJSONObject("resource"), payCallback);
                                    } else if (paymentType == 3) {
                                        payWithAliPay(jsonObject.optString("resource", ""), payCallback);
                                    } else {
                                        payWithWeChat(jsonObject.optJSONObject("resource"), payCallback);
                                    }
                                } else {
                                    // Status 107 with no resource counts as already paid, so the
                                    // order is marked status 2 at once and the payment event is
                                    // posted.
                                    showToast(jsonObject.optString("message", "支付成功"));
                                    order.setStatusCode(2);
                                    adapter.notifyDataSetChanged();
                                    // 通知支付成功了
                                    EventBus.getDefault().post(new ToggleOptions(true));
                                }
                            } else {
                                showToast(jsonObject.optString("message", "支付失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        showToast(String.format("code: %s ,msg: %s", s, s1));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Resetting to page 1 makes lazyLoad clear the list before adding the fresh first page.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 1;
        lazyLoad();
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // Requests the current pageIndex, which lazyLoad advanced after the last non-empty page.
        lazyLoad();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the four view ids the binding class looks up.
        return R.layout.fragment_order_pager;
    }


}
