/*
 * Checks a customer's self-pickup code for the merchant and then confirms the handover. onCreate
 * finds its views by hand and pulls the pickUpCode query parameter out of the scanned text passed
 * in the "result" extra. With an empty code it reports invalid at once; otherwise it fetches the
 * order for that code. A fetch answered with status 107 and a resource fills the store, contact
 * and goods views through bindOrder. A fetch success or failure ends in showResult, whose
 * non-cancelable dialog closes the screen when the code is bad. Tapping pickupConfirm posts the
 * same code back and finishes once the server answers 107.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.my.ConfirmOrderOfflineBean;
import com.dravino.jiajiahuan.bean.my.OrderOfflineBean;
import com.dravino.jiajiahuan.ui.my.merchant.dialog.OfflinePickupDialog;
import com.dravino.jiajiahuan.ui.offline.adapter.OrderOfflineDetailsAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The merchant's side of a self-pickup: opened with the scanned "jjh://pickup.sweepcode?pickUpCode="
 * text, it looks the order up by its pickup code, tells whether the code is valid
 * (OfflinePickupDialog), shows the goods and confirms the handover.
 */
public class OrderPickupOfflineActivity extends BaseActivity {

    TextView storeName;
    TextView mealTakingTime;
    TextView reservedTelephone;
    TextView selfAddressed;
    TextView waresTotal;
    TextView pickUpEncodingTv;
    CardView pickupConfirm;
    RecyclerView mRecyclerView;

    /**
     * This is the same list instance handed to the adapter in onCreate; bindOrder clears and
     * refills it in place rather than reassigning it.
     */
    List<ProductBean> products = new ArrayList<>();
    OrderOfflineDetailsAdapter adapter;
    /**
     * Read once in onCreate from the scanned text, then reused unchanged by the GET in loadOrder
     * and the POST in onClickDebounced.
     */
    String pickUpCode;

    /**
     * scanResult is the whole scanned string, not the bare code; onCreate extracts the code from
     * its query part.
     */
    public static void start(Context context, String scanResult) {
        Intent starter = new Intent(context, OrderPickupOfflineActivity.class);
        starter.putExtra("result", scanResult);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_offline_pickup);
        storeName = findViewById(R.id.storeName);
        mealTakingTime = findViewById(R.id.mealTakingTime);
        reservedTelephone = findViewById(R.id.reservedTelephone);
        selfAddressed = findViewById(R.id.selfAddressed);
        waresTotal = findViewById(R.id.waresTotal);
        pickUpEncodingTv = findViewById(R.id.pickUpEncodingTv);
        pickupConfirm = findViewById(R.id.pickupConfirm);
        mRecyclerView = findViewById(R.id.recyclerView);
        setupToolbar("订单核销");
        pickUpCode = Uri.parse(getIntent().getStringExtra("result")).getQueryParameter("pickUpCode");
        pickUpEncodingTv.setText(pickUpCode);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OrderOfflineDetailsAdapter(activity, products);
        mRecyclerView.setAdapter(adapter);
        // pickupConfirm is the only view registered for throttled clicks, which is what
        // onClickDebounced assumes when it ignores its argument.
        RxViewClick.throttleClicksDefault(this, pickupConfirm);
        // An empty or missing code skips the network and goes straight to the invalid-code dialog.
        if (TextUtils.isEmpty(pickUpCode)) {
            showResult(false);
        } else {
            loadOrder();
        }
    }

    /** A valid code leaves the order on screen; an invalid one closes it with the dialog. */
    private void showResult(boolean valid) {
        OfflinePickupDialog dialog = new OfflinePickupDialog(activity);
        // Not cancelable, so the back key cannot dismiss it and the dialog's action is the way
        // out.
        dialog.setCancelable(false);
        dialog.show();
        dialog.showResult(valid);
        dialog.setOnPaymentActionListener(() -> {
            // On a valid code the action only closes the dialog and leaves the order on screen for
            // confirmation.
            if (!valid) finish();
        });
    }

    private void loadOrder() {
        // The code goes into the path, so "ABC" gives "/offline/pickup/info/ABC", and the token is
        // computed for that exact path.
        String path = String.format("/offline/pickup/info/%s", pickUpCode);
        JApiImpl.with(this)
                .get(TokenUtils.getToken(path), path, SimpleParams.create())
                .compose(JCompose.simpleObj(ConfirmOrderOfflineBean.class))
                .subscribe(new SimpleObserver<ConfirmOrderOfflineBean>() {
                    @Override
                    public void onSuccess(ConfirmOrderOfflineBean bean) {
                        // Both conditions are needed: 107 is the only status taken as success, and
                        // a null resource would leave bindOrder nothing to read. bindOrder runs
                        // before the dialog, so the order is already filled in behind it.
                        boolean valid = bean.getStatusCode() == 107 && bean.getResource() != null;
                        if (valid) bindOrder(bean.getResource());
                        showResult(valid);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // A request error is shown to the merchant as an invalid code, and
                        // dismissing the dialog closes the screen.
                        showResult(false);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Copies the order into the header views and rebuilds the goods list, counting pieces and
     * summing value as it goes; when merchantInfo is null, the store name and address views keep
     * their previous text.
     */
    private void bindOrder(OrderOfflineBean.ResourceBean order) {
        if (order.getMerchantInfo() != null) {
            storeName.setText(order.getMerchantInfo().getMerchant_name());
            selfAddressed.setText(order.getMerchantInfo().getMerchant_address());
        }
        mealTakingTime.setText(order.getReserveDate());
        reservedTelephone.setText(order.getReservePhone());
        // total counts pieces, not lines: goods with numbers 2 and 1 give a total of 3.
        int total = 0;
        double value = 0;
        products.clear();
        if (order.getGoodsData() != null) {
            for (OrderOfflineBean.ResourceBean.GoodsDataBean goods : order.getGoodsData()) {
                ProductBean product = new ProductBean();
                product.setImg(goods.getGoodsImg());
                product.setGoodsName(goods.getGoodsName());
                product.setModelSelect(goods.getModel());
                product.setNumSelect(goods.getNumber());
                product.setGoldValue(goods.getPrice());
                products.add(product);
                total += goods.getNumber();
                // An empty price counts as 0. For example, number 2 at "3.5" plus number 1 at ""
                // gives a value of 7.0.
                value += goods.getNumber() * Double.parseDouble(TextUtils.isEmpty(goods.getPrice()) ? "0" : goods.getPrice());
            }
        }
        adapter.notifyDataSetChanged();
        // With that example the text shows 3 pieces and a subtotal of 7.0, rounded to two places
        // by NumberUtils.roundToScale.
        waresTotal.setText(String.format("共%s件商品 小计:¥ %s", total, NumberUtils.roundToScale(value, 2)));
    }

    /**
     * Confirms the pickup by posting the code as the pickUpCode parameter to the path without the
     * code suffix; the token is computed for that shorter path.
     */
    @Override
    public void onClickDebounced(Object v) {
        // 确认取货: the only registered view.
        JApiImpl.with(this)
                .post(TokenUtils.getToken("/offline/pickup/info"), "/offline/pickup/info",
                        SimpleParams.create().putP("pickUpCode", pickUpCode).toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A missing statusCode reads as 0 and so counts as a failure; the
                            // server's message is shown either way, with a fixed fallback text
                            // when it is absent.
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                showToast(jsonObject.optString("message", "取货成功"));
                                // Success closes the screen; a failure keeps it open so the
                                // merchant can tap again.
                                finish();
                            } else {
                                showToast(jsonObject.optString("message", "取货失败"));
                            }
                        } catch (JSONException e) {
                            // An unparsable response is only logged: no toast is shown and the
                            // screen stays open.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Shows the request's error message as it is, and the screen stays open.
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
