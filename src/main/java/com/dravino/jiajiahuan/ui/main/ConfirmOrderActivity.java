/*
 * Shows the cost breakdown for buying one product, loads the default delivery address, then
 * creates an order and pays it. onCreate computes the sum, freight, service charge and store-card
 * deduction once and keeps the payable in total, while onResume reloads the default address each
 * time. The action button works in stages: it asks for an address if none is set, posts
 * /buyProduct while orderId is null, and reopens payment once orderId is set. pay gets payment
 * data from the chosen endpoint, and onPaid returns RESULT_OK with payment=true.
 */
package com.dravino.jiajiahuan.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.ui.main.adapter.ConfirmOrderWaresAdapter;
import com.dravino.jiajiahuan.ui.main.dialog.PaymentDialog;
import com.dravino.jiajiahuan.ui.my.address.AddressManagementActivity;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.factory.JSONFactory;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.auth.TokenUtils;

/**
 * Confirms the purchase of one mall product (model and quantity chosen on its details screen):
 * delivery address, costs, remark; posts /buyProduct and pays the new order through the chosen
 * method.
 */
public class ConfirmOrderActivity extends BaseActivity {

    TextView confirmOrderAddrEmpty;
    ConstraintLayout confirmOrderAddrFull;
    TextView confirmOrderAddrUsername;
    TextView confirmOrderAddrTel;
    TextView confirmOrderAddrTv;
    TextView confirmOrderWaresStore;
    RecyclerView recyclerViewWares;
    EditText confirmOrderRemarkEt;
    TextView confirmOrderCash0;
    TextView confirmOrderCash1;
    TextView confirmOrderCostsFreight0;
    TextView confirmOrderCostsFreight1;
    TextView confirmOrderCostsServiceCharge0;
    TextView confirmOrderCostsServiceCharge1;
    TextView confirmOrderCostsSum0;
    TextView confirmOrderCostsSum1;
    TextView confirmOrderCostsPayable0;
    TextView confirmOrderCostsPayable1;
    TextView confirmOrderStoreGold0;
    TextView confirmOrderStoreGold1;
    TextView confirmOrderBalance;
    TextView confirmOrderTotalLeft;
    TextView confirmOrderTotal;
    TextView confirmOrderAction;

    /**
     * product comes from the intent and is changed here through setNum. address stays null until
     * the default address loads, and orderId stays null until /buyProduct succeeds. total is the
     * rounded payable that is shown, posted as payMoney and passed to the dialog.
     */
    ProductBean product;
    AddressBean address;
    String orderId;
    double total;

    /**
     * The product carries its chosen model (modelSelect) and quantity (numSelect).
     */
    public static void start(Activity activity, ProductBean product) {
        // The caller gets request code 10010 back in onActivityResult, with RESULT_OK when onPaid
        // runs.
        activity.startActivityForResult(new Intent(activity, ConfirmOrderActivity.class).putExtra("product", product), 10010);
    }

    /**
     * Shared by the WeChat and Alipay paths. Only success finishes the screen; failure and cancel
     * leave it open with orderId kept, so the user can pay the same order again.
     */
    private final IPayCallback payCallback = new IPayCallback() {
        @Override
        public void success() {
            onPaid();
        }

        @Override
        public void failed(int code, String message) {
            showToast("支付失败：" + message);
        }

        @Override
        public void cancel() {
            showToast("支付取消");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        product = (ProductBean) getIntent().getSerializableExtra("product");
        // A missing product ends the screen before any view is set up or any request starts.
        if (product == null) {
            showToast("商品数据错误，请查看其它商品。");
            finish();
            return;
        }
        setupToolbar("确认订单");
        RxViewClick.throttleClicksDefault(this, confirmOrderAddrEmpty, confirmOrderAddrFull, confirmOrderAction);

        // A selected quantity of 0 or below counts as 1, here and in submitOrder, so the shown and
        // posted numbers agree.
        int quantity = Math.max(product.getNumSelect(), 1);
        // The wares row shows num as the bought count.
        product.setNum(String.format("x%s", quantity));
        List<ProductBean> wares = new ArrayList<>();
        wares.add(product);
        recyclerViewWares.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewWares.setAdapter(new ConfirmOrderWaresAdapter(this, wares));
        confirmOrderWaresStore.setText(TextUtils.isEmpty(product.getMerchant_name()) ? "示例商城自营" : product.getMerchant_name());

        // The chosen model's price wins when it has one; otherwise the product's base price is
        // used.
        String price = product.getModelSelect() != null && !TextUtils.isEmpty(product.getModelSelect().getPropertyPrice())
                ? product.getModelSelect().getPropertyPrice() : product.getPrice();
        // A points product's row adds its cash part (jifenCash) to the price, so its sum does too.
        boolean points = product.getType() == 3 && product.getSectionType() == 3;
        // Only products with type 3 and sectionType 3 add jifenCash; for all others it is 0 and
        // the cash rows are hidden.
        double jifenCash = points ? parse(product.getJifenCash()) : 0;
        // Example: price 10.50, jifenCash 2 and quantity 3 give sum 3 × 12.50 = 37.50.
        double sum = quantity * (parse(price) + jifenCash);
        // parse turns null, empty or malformed text into 0, so a missing freight or service charge
        // adds nothing.
        double freight = parse(product.getFreightValue());
        double serviceCharge = parse(product.getServiceCharge());
        double storeReduce = showDeductions(points, quantity * jifenCash, sum);
        // Example: sum 37.50, freight 5, service charge 1 and store reduce 10 give total 33.50,
        // rounded to two decimals.
        total = NumberUtils.roundToScale(sum + freight + serviceCharge - storeReduce, 2);
        confirmOrderCostsSum1.setText(String.format("¥ %s", NumberUtils.formatWithFractionDigits(2, sum)));
        confirmOrderCostsFreight1.setText(String.format("¥ %s", NumberUtils.formatWithFractionDigits(2, freight)));
        confirmOrderCostsServiceCharge1.setText(String.format("¥ %s", NumberUtils.formatWithFractionDigits(2, serviceCharge)));
        confirmOrderCostsPayable1.setText(String.format("¥ %s", NumberUtils.formatWithFractionDigits(2, total)));
        confirmOrderTotal.setText(String.format("¥ %s", NumberUtils.formatWithFractionDigits(2, total)));
    }

    /**
     * Fills the deduction rows as OrderDetailsActivity shows them, from the balances cached with
     * the user; the store card takes off its reduce once the sum reaches its full, as far as its
     * balance goes. Returns what it takes off.
     */
    private double showDeductions(boolean points, double cash, double sum) {
        // The defaults stand when the cached user is missing or unreadable, so the deduction rows
        // still render.
        String jifen = "0";
        double storeGold = 0;
        try {
            // An empty cache string fails to parse, and the exception is only logged.
            JSONObject user = new JSONObject(storage.get("user", "").toString());
            jifen = user.optString("jifen", "0");
            storeGold = user.optDouble("storeGold", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        double full = parse(product.getStoreFull());
        // The reduce applies only when storeFull is positive and the sum reaches it, and it never
        // exceeds the card balance. Example: full 30, reduce 10 and balance 6 give 6 at sum 37.50,
        // but 0 at sum 25.
        double storeReduce = full > 0 && sum >= full ? Math.min(parse(product.getStoreReduce()), storeGold) : 0;
        confirmOrderCash0.setVisibility(points ? View.VISIBLE : View.GONE);
        confirmOrderCash1.setVisibility(points ? View.VISIBLE : View.GONE);
        confirmOrderCash1.setText(String.format("¥ %s", NumberUtils.formatWithFractionDigits(2, cash)));
        confirmOrderStoreGold0.setText(String.format("储值卡抵扣（余：%s）", NumberUtils.roundToScale(storeGold, 2)));
        // storeFull and storeReduce are shown as sent, with "0" in place of null.
        confirmOrderStoreGold1.setText(String.format("(现金满%s抵扣%s)   -￥%s",
                product.getStoreFull() == null ? "0" : product.getStoreFull(),
                product.getStoreReduce() == null ? "0" : product.getStoreReduce(),
                NumberUtils.formatWithFractionDigits(2, storeReduce)));
        // The points balance is only displayed; nothing here deducts it from sum or total.
        confirmOrderBalance.setText(String.format("积分抵扣（余：%s积分）", NumberUtils.formatToScale(jifen, 2)));
        return storeReduce;
    }

    /**
     * Parses leniently, returning 0 instead of throwing: "abc" gives 0 and "12.5" gives 12.5.
     */
    private static double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reloaded on every resume, so an address picked in AddressManagementActivity shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDefaultAddress();
    }

    /**
     * Only a 107 reply replaces address. Other replies and unreadable JSON keep the previous
     * address, and the view is refreshed in every case except a request failure.
     */
    private void loadDefaultAddress() {
        String path = "/user/address/default";
        JApiImpl.with(this).get(TokenUtils.getToken(path), path, SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            if (json.optInt("statusCode", 0) == 107) {
                                address = JSONFactory.fromJson(json.optString("resource", ""), AddressBean.class);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        refreshAddressView();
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

    private void refreshAddressView() {
        // Exactly one of the two address panels is visible at a time.
        confirmOrderAddrEmpty.setVisibility(address == null ? View.VISIBLE : View.GONE);
        confirmOrderAddrFull.setVisibility(address == null ? View.GONE : View.VISIBLE);
        if (address != null) {
            confirmOrderAddrUsername.setText(address.getRecipient());
            confirmOrderAddrTel.setText(address.getTelephone());
            // The parts are joined with no separator, so province, city, area and street run
            // together.
            confirmOrderAddrTv.setText(String.format("%s%s%s%s", address.getProvince(), address.getCity(),
                    address.getArea(), address.getAddress()));
        }
    }

    @Override
    public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.confirmOrderAddrEmpty:
            // Either panel opens the address list; onResume then shows whichever default comes
            // back.
            case R.id.confirmOrderAddrFull:
                AddressManagementActivity.start(activity);
                break;
            case R.id.confirmOrderAction:
                // An address is required before creating or paying. Once orderId is set, further
                // taps reopen payment instead of posting another order.
                if (address == null) {
                    showToast("请选择收货地址");
                } else if (orderId != null) {
                    showPaymentDialog();
                } else {
                    submitOrder();
                }
                break;
        }
    }

    private void submitOrder() {
        // goodsData carries one entry: the product id, the quantity floored at 1, and the chosen
        // model or an empty map.
        HashMap<String, Object> goods = new HashMap<>();
        goods.put("goodsId", product.get_id());
        goods.put("number", Math.max(product.getNumSelect(), 1));
        goods.put("model", product.getModelSelect() == null ? new HashMap<>() : product.getModelSelect());
        String path = "/buyProduct";
        // payMoney is the total fixed in onCreate; the remark goes as message and may be empty.
        JApiImpl.with(this).post(TokenUtils.getToken(path), path, SimpleParams.create()
                .putP("goodsData", goods)
                .putP("addressId", address.get_id())
                .putP("message", confirmOrderRemarkEt.getText().toString())
                .putP("payMoney", total).toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            JSONObject order = json.optJSONObject("resource");
                            // Success needs both statusCode 107 and a resource object; the kept
                            // orderId lets retries after a failed payment reuse this order.
                            if (json.optInt("statusCode", 0) == 107 && order != null) {
                                orderId = order.optString("_id");
                                showPaymentDialog();
                            } else {
                                showToast(json.optString("message", "下单失败"));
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

    /**
     * 0 WeChat, 1 Alipay, 3 balance; the Sand quick pay (2) is left hidden.
     */
    private void showPaymentDialog() {
        // Each call builds a fresh dialog.
        PaymentDialog dialog = new PaymentDialog(this);
        dialog.show();
        dialog.showPrice(String.format("¥ %s", NumberUtils.formatWithFractionDigits(2, total)));
        dialog.setPaymentVisibility("0");
        // The dialog passes the chosen pay type to pay.
        dialog.setOnPaymentActionListener(this::pay);
    }

    void pay(int payType) {
        // Any type other than 0 and 1 goes to the balance endpoint.
        String path = payType == 0 ? "/wechat/payment/config" : payType == 1 ? "/alipay/payment" : "/yue/payment";
        // Every payment request from this screen sends type 5 along with the order id.
        JApiImpl.with(this).post(TokenUtils.getToken(path), path, SimpleParams.create()
                .putP("orderId", orderId).putP("type", 5).toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            // A reply other than 107 stops here with its message, and the order
                            // stays open for another try.
                            if (json.optInt("statusCode", 0) != 107) {
                                showToast(json.optString("message", "支付失败"));
                            } else if (payType == 0) {
                                // WeChat gets the resource object and Alipay the resource string;
                                // both report through payCallback, which calls onPaid only on
                                // success.
                                payWithWechat(json.optJSONObject("resource"), payCallback);
                            } else if (payType == 1) {
                                payWithAlipay(json.optString("resource", ""), payCallback);
                            } else {
                                // A balance payment is complete once the server accepts it, so
                                // onPaid runs at once.
                                onPaid();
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

    /**
     * Tells the details screen the order is paid, so it closes too.
     */
    private void onPaid() {
        showToast("支付成功");
        // The caller that used request code 10010 reads payment=true from this result.
        setResult(RESULT_OK, new Intent().putExtra("payment", true));
        finish();
    }
}
