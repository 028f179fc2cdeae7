/*
 * Runs the payment screen for one offline merchant. It is opened with a content URL whose query
 * carries the merchant id, the merchant name and an optional fixed amount. onCreate parses that
 * URL, loads the merchant's deduction tiers and reads the user's balances from storage. The
 * paymentDrill toggle computes a discounted amount, and paymentConfirm opens a PaymentDialog whose
 * confirmation posts the order through requestPayment. The server response either pays directly
 * with payCallback or goes through the cashier SDK, which may launch a WeChat mini program or
 * UnionPay. The outcome can come back through onActivityResult, through a payCode deep link in
 * onNewIntent, or through the WXEntryActivity message that onResume reads once paymentStarted is
 * set.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.options.ToggleOptions;

import app.auth.TokenUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.citypicker.style.citylist.Toast.ToastUtils;
import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.bean.my.MerchantOfflineStoreBean;
import com.dravino.jiajiahuan.ui.offline.dialog.PaymentDialog;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.wxapi.WXEntryActivity;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all payment state in fields shared by the click handlers, the network callbacks and the
 * lifecycle methods, so a payment flow belongs to one instance of this screen.
 */
public class MerchantPaymentActivity extends BaseActivity {

    /**
     * Request code that onActivityResult sends straight to handlePayResult; request code 100 is
     * read as a cashier OrderInfo result instead.
     */
    public static final int REQUEST_CODE_PAY = 10;
    @BindView(R.id.paymentConfirm)
    TextView paymentConfirm;
    @BindView(R.id.paymentMerchantUserHead)
    ImageView paymentMerchantUserHead;
    @BindView(R.id.paymentMerchantUserName)
    TextView paymentMerchantUserName;
    @BindView(R.id.paymentMerchantStoreName)
    TextView paymentMerchantStoreName;
    @BindView(R.id.paymentMoney)
    EditText paymentMoney;
    @BindView(R.id.paymentDrill)
    TextView paymentDrill;
    @BindView(R.id.displayCondition)
    ConstraintLayout displayCondition;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.subtract)
    TextView subtract;
    String contentUrl;
    String offlineMerchantId;
    /**
     * Balances are kept as strings, defaulting to "0", so the dialog shows zero when the stored
     * user JSON lacks them or fails to parse.
     */
    String whiteEffectiveGold = "0";// 白色可用梓橙
    String effectiveGold = "0";// 红色可用梓橙
    String payGold = "0";//支付梓橙
    MerchantBean.ResourceBean merchantResource;
    /**
     * Set from the merchant response and forced to 0 when all three store_full thresholds are
     * zero; the view is hidden in both cases.
     */
    private int drillState;//判断商户的拔款开关是否开启
    /**
     * Holds the typed amount minus the chosen tier's deduction while the toggle is on, and is read
     * by paymentConfirm and showPaymentDialog.
     */
    private double drillAmount;//实际抵扣金额
    /**
     * Sent as storeGoldState in requestPayment, so it must match the toggle: the toggle sets it to
     * 1 when switched on and to 0 when switched off.
     */
    int storeGoldState = 0; // 0：不适用，1：使用
    private double storeGold;//储值瓜子
    private String shandeAliPay;

    /**
     * The content string must be a parseable URI whose query holds offlineMerchantId, and
     * optionally offlineMerchantName and money.
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, MerchantPaymentActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_payment);
        setupToolbar("付款");
        Intent intent = getIntent();
        // If the extra is absent, contentUrl stays null.
        if (intent.hasExtra("content")) {
            contentUrl = intent.getStringExtra("content");
        }
        Uri uri = Uri.parse(contentUrl);
        offlineMerchantId = uri.getQueryParameter("offlineMerchantId");

        // Without a merchant id the method returns early, so no amount, click handling, text
        // watcher or user info is set up.
        if (TextUtils.isEmpty(offlineMerchantId)) {
            showToast("商户信息有误，请重试！");
            return;
        }
        String offlineMerchantName = uri.getQueryParameter("offlineMerchantName");
        String paymentMoneyValue = uri.getQueryParameter("money");
        Logger.i("TAG_MerchantPayment", String.format(
                "%s\n%s\n%s",
                offlineMerchantId,
                offlineMerchantName,
                paymentMoneyValue)
        );

        // Runs asynchronously; merchantResource stays null until it succeeds, and until then the
        // deduction toggle ignores clicks.
        loadMerchantStore(offlineMerchantId);// 获取商户开通的拔款信息

        // A positive money parameter fixes the amount and locks the field. A missing parameter
        // makes Double.parseDouble throw NullPointerException and text makes it throw
        // NumberFormatException; both cases, like zero or a negative value, leave the field empty
        // and editable.
        try {
            if (Double.parseDouble(paymentMoneyValue) > 0) {
                paymentMoney.setText(paymentMoneyValue);
                paymentMoney.setEnabled(false);
            } else {
                paymentMoney.setText("");
                paymentMoney.setEnabled(true);
            }
        } catch (NullPointerException | NumberFormatException e) {
            paymentMoney.setText("");
            paymentMoney.setEnabled(true);
        }
        paymentMerchantStoreName.setText(offlineMerchantName);
        // Registers both views for throttled clicks, which arrive in onClickDebounced.
        RxViewClick.throttleClicksDefault(this, paymentDrill, paymentConfirm);

        paymentMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("TextInputEditText", "beforeTextChanged 修改前：" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("TextInputEditText", "onTextChanged 修改中：" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the selected state after every edit makes paymentConfirm charge the
                // newly typed amount instead of a drillAmount computed from the old one; the user
                // must toggle again to reapply a tier.
                paymentDrill.setSelected(false);
                Log.e("TextInputEditText", "afterTextChanged 修改后：" + s.toString());
            }
        });
        // This stored flag only controls the "yijian" option in the dialog; requestPayment reads
        // its own shandeAliPay from the server response.
        shandeAliPay = storage.get("shandeAliPay", "").toString();
        loadUserInfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // Resets the deep-link code so a later payment on a new instance does not start from a
        // stale value.
        payCode = "";
        if (payResultDialog != null) {
            payResultDialog.create().dismiss();
        }
    }

    /**
     * Non-null once handlePayResult has built a result dialog; onResume then skips its own toast
     * so the user is not told the result twice.
     */
    private AlertDialog.Builder payResultDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "requestCode:" + requestCode);
        // Only RESULT_OK results are dispatched by request code; any other result code shows
        // retMsg, when present, with a timeout suffix.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PAY:
                    handlePayResult(data);
                    break;
                case 100:
                    OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
                    // An order with a tokenId goes to the mini program; otherwise a tradeNo goes
                    // to UnionPay. With no OrderInfo extra, the intent is read as a plain
                    // pay_result.
                    if (orderInfo != null) {
                        if (!TextUtils.isEmpty(orderInfo.getTokenId())) {
                            launchMiniProgram(activity, orderInfo);
                        } else if (!TextUtils.isEmpty(orderInfo.getTradeNo())) {
                            startUnionpay(activity, orderInfo.getTradeNo());
                        }
                    } else {
                        handlePayResult(data);
                    }
                    break;
            }

        } else {
            String error = data != null ? data.getStringExtra("retMsg") : null;
            Log.i("TAG", "result:=请求超时");
            if (!TextUtils.isEmpty(error)) {
                Toast.makeText(activity, error + "请求超时", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Maps the pay_result extra, ignoring case, to a message: "success", "fail" and "cancel" have
     * their own messages and any other value is reported as abnormal. The method returns silently
     * when there are no extras or no pay_result.
     */
    private void handlePayResult(Intent data) {
        Bundle b = data.getExtras();
        if (b == null) {
            return;
        }
        String result = b.getString("pay_result");
        Log.i("TAG", "result:" + result);
        if (result == null) {
            return;
        }
        String msg;
        if (result.equalsIgnoreCase("success")) {
            msg = "支付成功";
        } else if (result.equalsIgnoreCase("fail")) {
            msg = "支付失败";
        } else if (result.equalsIgnoreCase("cancel")) {
            msg = "用户取消支付";
        } else {
            msg = "支付异常";
        }
        payResultDialog = new AlertDialog.Builder(this);
        payResultDialog.setMessage(msg);
        payResultDialog.setInverseBackgroundForced(true);
        payResultDialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        payResultDialog.create().show();
    }

    /**
     * Kept in a field because the cashier onSuccess callback reads it after payWithCashier
     * returns.
     */
    private String productCode;


    /**
     * 无门槛-聚合收银台-支付整合
     *
     */
    private void payWithCashier(JSONObject paramsJSON, String name) {
        // Rebuilds the cashier request from the server's resource fields; any exception while
        // building is swallowed, so the SDK may receive a partial params object.
        JSONObject params = new JSONObject();
        try {
            productCode = paramsJSON.optString("product_code");
            params.put("version", paramsJSON.optString("version"));
            params.put("mer_no", paramsJSON.optString("mer_no"));
            params.put("mer_key", paramsJSON.optString("mer_key"));
            params.put("mer_order_no", paramsJSON.optString("mer_order_no"));
            params.put("create_time", paramsJSON.optString("create_time"));
            params.put("expire_time", paramsJSON.optString("expire_time"));
            params.put("order_amt", paramsJSON.optString("order_amt"));
            params.put("notify_url", paramsJSON.optString("notify_url"));
            params.put("return_url", paramsJSON.optString("return_url"));
            params.put("create_ip", paramsJSON.optString("create_ip"));
            params.put("goods_name", paramsJSON.optString("goods_name"));
            params.put("store_id", paramsJSON.optString("store_id"));
            // The server's product_code is used whole for WeChat, while Alipay and UnionPay take
            // the first and second comma-separated parts. For example, "A,B" sends A for Alipay
            // and B for UnionPay.
            if (name.equals("微信")) {
                params.put("product_code", productCode);
            } else if (name.equals("支付宝")) {
                params.put("product_code", productCode.split(",")[0]);
            } else if (name.equals("银联")) {
                params.put("product_code", productCode.split(",")[1]);
            }
            params.put("clear_cycle", paramsJSON.optString("clear_cycle"));
            // Strips every backslash from pay_extra before it is added.
            params.put("pay_extra", String.format("%s", paramsJSON.optString("pay_extra").replace("\\", "")));
            params.put("accsplit_flag", paramsJSON.optString("accsplit_flag"));
            // Fixed return scheme; the cashier app returns through a URI like this, which
            // onNewIntent handles by reading payCode.
            params.put("jump_scheme", "sandcash://merchantpayment");
            params.put("sign_type", paramsJSON.optString("sign_type"));
            params.put("sign", paramsJSON.optString("sign"));
        } catch (Exception e) {
            e.getStackTrace();
        }

        PayUtil.CashierPaySingle(activity, params.toString(), new OnPayResultListener() {
            @Override
            public void onSuccess(OrderInfo orderInfo) {
                // Chooses the follow-up by the stored productCode: an exact match with the first
                // literal launches the mini program, and a match of its second comma part with the
                // other literal starts UnionPay. Any other code does nothing here.
                if ("02010005".equals(productCode)) {
                    launchMiniProgram(activity, orderInfo);
                } else if ("02030001".equals(productCode.split(",")[1])) {
                    startUnionpay(activity, orderInfo.getTradeNo());
                    Log.i("CashierPaySingle", "startUnionpay:===");
                }
            }

            @Override
            public void onError(String errMsg) {
                showToast(errMsg);
            }
        });
        // Set as soon as the SDK call is made, whatever its outcome, so every later onResume
        // evaluates a payment result.
        paymentStarted = true;
    }

    /**
     * 小程序支付
     */
    public static void launchMiniProgram(Context context, OrderInfo info) {
        // The WeChat API instance is created and registered with the app id taken from the order
        // itself, not from app configuration.
        String appId = info.getWxAppId();
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId);
        msgApi.registerApp(appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = info.getGhOriId();
        // The token query is appended to pathUrl with no separator, so pathUrl must already end in
        // "?" or "&".
        req.path = info.getPathUrl() + "token_id=" + info.getTokenId();
        // Throws NumberFormatException if the order's mini program type is not an integer string.
        req.miniprogramType = Integer.parseInt(info.getMiniProgramType());
        msgApi.sendReq(req);
    }

    /**
     * 唤起银联云闪付
     *
     * @param context
     * @param tn      交易流水号
     */
    public static void startUnionpay(Context context, String tn) {
        Log.i("CashierPaySingle", "startUnionpay银联云闪付:===");
        // Passes the trade number and a fixed mode string to the UnionPay assistant.
        UPPayAssistEx.startPay(context, null, null, tn, "00");
    }


    /**
     * Last payCode read from a deep link in onNewIntent; onResume checks it together with the
     * WeChat message.
     */
    private String payCode = "";

    private boolean paymentStarted = false;
    /**
     * Callback for the direct payWithWechat and payWithAlipay paths. Success posts
     * ToggleOptions(true) on the UI thread and closes the screen. Failure and cancel show a toast
     * and close the screen after one second so the toast can be read.
     */
    private IPayCallback payCallback = new IPayCallback() {
        @Override
        public void success() {
            runOnUiThread(() -> finishWithResult());
        }

        private void finishWithResult() {
            EventBus.getDefault().post(new ToggleOptions(true));
            finish();
        }

        @Override
        public void failed(int code, String message) {
            showToast("支付失败：" + message + "");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

        @Override
        public void cancel() {
            showToast("支付取消");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // WXEntryActivity.getExtMsg is read on every resume; null becomes "" so the comparisons
        // below never see null.
        String result = "";
        if (WXEntryActivity.getExtMsg() == null) {
            result = "";
        } else {
            result = WXEntryActivity.getExtMsg();
        }

        // A toast is shown only after a payment has started and no result dialog exists. Success
        // needs a non-empty message other than "9999", a payCode other than "1", and either the
        // message "0000" or payCode "2". A message that passes the first test but meets neither of
        // the last two shows nothing; every other case shows failure.
        if (paymentStarted && payResultDialog == null) {
            if (!result.equals("") && !result.equals("9999") && !payCode.equals("1") && payCode != null) {
                if (result.equals("0000") || payCode.equals("2")) {
                    ToastUtils.showShortToast(this, "支付成功");
                }
            } else {
                ToastUtils.showShortToast(this, "支付失败");
            }
        }
        Log.e("=======", "result:" + paymentStarted + "==" + payResultDialog + "===" + result);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            // Deep-link payCode "2" reports success and "1" reports failure, and both close the
            // screen. Any other value, or "" when the parameter is absent, is only stored for
            // onResume.
            String code = uri.getQueryParameter("payCode");
            payCode = code == null ? "" : code;
            if (payCode.equals("2")) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            } else if (payCode.equals("1")) {
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                finish();
            }
            Log.e("onNewIntent", "payCode:" + payCode);
        }
        Log.e("onNewIntent", "payCode:" + uri);
    }

    @Override
    public void onClickDebounced(Object v) {
        switch (((View) v).getId()) {
            case R.id.paymentDrill: {
                // An empty field and a non-numeric entry both count as no amount, because
                // parseAmount returns 0 for text it cannot parse.
                if (TextUtils.isEmpty(paymentMoney.getText().toString())) {
                    showToast("请输入支付金额！");
                    return;
                } else if (parseAmount(paymentMoney.getText().toString()) <= 0) {
                    showToast("请输入支付金额！");
                    return;
                }
                // Returns before the toggle flips, so the switch cannot turn on until
                // loadMerchantStore has delivered the tiers.
                if (merchantResource == null) {
                    return;
                }
                paymentDrill.setSelected(!paymentDrill.isSelected());//修改拔款开关的选中状态
                if (paymentDrill.isSelected()) {//开关的选中状态
                    storeGoldState = 1;
                    displayCondition.setVisibility(View.VISIBLE);
                    drillAmount = Double.parseDouble(NumberUtils.roundToScale(paymentMoney.getText().toString(), 2));//获取支付金额

                    // The thresholds and reductions are floored to ints, so a 99.9 threshold
                    // becomes 99.
                    int[] store_fulls = new int[]{
                            (int) Math.floor(merchantResource.getStoreFull()),
                            (int) Math.floor(merchantResource.getStoreFull1()),
                            (int) Math.floor(merchantResource.getStoreFull2()),
                    };
                    int[] store_reduces = new int[]{
                            (int) Math.floor(merchantResource.getStoreReduce()),
                            (int) Math.floor(merchantResource.getStoreReduce1()),
                            (int) Math.floor(merchantResource.getStoreReduce2()),
                    };
                    // Thresholds and reductions are sorted separately and paired by rank, so the
                    // smallest threshold always gets the smallest reduction. For example, fulls
                    // {100,50,200} and reduces {20,5,10} pair as 50→5, 100→10 and 200→20.
                    int[] fulls = sortAscending(store_fulls);
                    int[] reduces = sortAscending(store_reduces);

                    int sixtyFull = fulls[0];
                    int sixtyReduce = reduces[0];
                    int thirtyyFull = fulls[1];
                    int thirtyReduce = reduces[1];
                    int tenFull = fulls[2];
                    int tenReduce = reduces[2];
                    // Takes the highest tier the amount reaches. With the tiers above and an
                    // amount of 150, the 100→10 tier applies: storeGold 30 leaves drillAmount 140
                    // and shows "-￥10", while storeGold 4 deducts only 4, leaving 146.
                    if (drillAmount >= tenFull) {
                        // The top threshold is the largest after sorting, so a zero threshold and
                        // reduction here means no tier is configured; the toggle is switched back
                        // off.
                        if (tenFull == 0 && tenReduce == 0) {//如果满的金额拨款这个字段为0 那金额和拨款都应该为0
                            paymentDrill.setSelected(false);
                            showToast("当前消费金额未满足抵扣条件");
                            displayCondition.setVisibility(View.GONE);
                            return;
                        }
                        if (storeGold >= tenReduce) {
                            drillAmount = drillAmount - tenReduce;//剩余金额
                        } else {
                            double decimal = storeGold;//补充剩余金额
                            drillAmount = drillAmount - decimal;//剩余金额
                        }
                        condition.setText(String.format("(满%s抵%s)", tenFull, tenReduce));
                        // When storeGold is below the reduction it is formatted as a double, so
                        // the label shows a value like 4.0.
                        subtract.setText(String.format("-￥%s", storeGold >= tenReduce ? tenReduce : storeGold));
                    } else if (drillAmount >= thirtyyFull && drillAmount < tenFull) {
                        if (thirtyyFull == 0 && thirtyReduce == 0) {//如果满的金额拨款这个字段为0 那金额和拨款都应该为0
                            paymentDrill.setSelected(false);
                            showToast("当前消费金额未满足抵扣条件");
                            displayCondition.setVisibility(View.GONE);
                            return;
                        }
                        if (storeGold >= thirtyReduce) {
                            drillAmount = drillAmount - thirtyReduce;//剩余金额
                        } else {
                            double decimal = storeGold;//补充剩余金额
                            drillAmount = drillAmount - decimal;//剩余金额
                        }
                        condition.setText(String.format("(满%s抵%s)", thirtyyFull, thirtyReduce));
                        subtract.setText(String.format("-￥%s", storeGold >= thirtyReduce ? thirtyReduce : storeGold));
                    } else if (drillAmount >= sixtyFull && drillAmount < thirtyyFull) {
                        if (sixtyFull == 0 && sixtyReduce == 0) {//如果满的金额拨款这个字段为0 那金额和拨款都应该为0
                            paymentDrill.setSelected(false);
                            showToast("当前消费金额未满足抵扣条件");
                            displayCondition.setVisibility(View.GONE);
                            return;
                        }
                        if (storeGold >= sixtyReduce) {
                            drillAmount = drillAmount - sixtyReduce;//剩余金额
                        } else {
                            double decimal = storeGold;//补充剩余金额
                            drillAmount = drillAmount - decimal;//剩余金额
                        }
                        condition.setText(String.format("(满%s抵%s)", sixtyFull, sixtyReduce));
                        subtract.setText(String.format("-￥%s", storeGold >= sixtyReduce ? sixtyReduce : storeGold));
                    } else {
                        paymentDrill.setSelected(false);
                        showToast("当前消费金额未满足抵扣条件");
                        displayCondition.setVisibility(View.GONE);
                        drillAmount = 0.0;
                    }
                } else {
                    displayCondition.setVisibility(View.GONE);
                    storeGoldState = 0;
                    return;
                }
                break;
            }
            case R.id.paymentConfirm: {
                if (TextUtils.isEmpty(paymentMoney.getText().toString())) {//未输入支付金额
                    showToast("请输入支付金额！");
                    return;
                }
                if (parseAmount(paymentMoney.getText().toString()) <= 0) {
                    showToast("请输入支付金额！");
                    return;
                }
                // With the toggle on, the dialog shows the discounted drillAmount; otherwise it
                // shows the typed amount rounded to two decimals.
                if (paymentDrill.isSelected()) {//拔款开关选中
                    showPaymentDialog(NumberUtils.roundToScale(drillAmount, 2));
                } else {
                    showPaymentDialog(Double.parseDouble(NumberUtils.roundToScale(paymentMoney.getText().toString(), 2)));
                }
                break;
            }
        }
    }

    /**
     * Returns 0 for text that is not a number, which the callers treat the same as an empty field.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 对数组进行升序排序
    public static int[] sortAscending(int[] nums) {
        // 外层循环控制排序的轮次
        for (int i = 0; i < nums.length - 1; i++) {
            // 内层循环控制每一轮比较的次数
            for (int j = i + 1; j < nums.length; j++) {
                // 如果前一个元素大于后一个元素，则交换它们的位置
                if (nums[i] > nums[j]) {
                    // Sorts in place and returns the same array, so the caller's input array is
                    // reordered as well.
                    int temp = nums[i];
                    nums[i] = nums[j];
                    nums[j] = temp;
                }
            }
        }

        return nums;
    }

    /**
     * 显示支付页面
     *
     * @param amount
     */
    private void showPaymentDialog(double amount) {
        // The dialog's balance hints come from the values read by loadUserInfo; if the stored user
        // JSON could not be read, they show the "0" defaults.
        PaymentDialog dialog = new PaymentDialog(activity);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setBalanceHint(NumberUtils.roundToScale(payGold, 2));//余额
        dialog.setRedDrillHint(NumberUtils.roundToScale(effectiveGold, 2));//红梓橙
        dialog.updateYijianVisibility(shandeAliPay);
        dialog.hideYijian();
        // Because the toggle state is checked here again, the amount parameter is shown only when
        // the toggle is off.
        dialog.setPrice(NumberUtils.roundToScale(paymentDrill.isSelected() ? drillAmount : amount, 2));
        dialog.setWhiteDrillHint(NumberUtils.roundToScale(whiteEffectiveGold, 2));//白梓橙
        dialog.setOnPaymentActionListener(new PaymentDialog.OnPaymentActionListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onPaymentConfirmed(double whiteGold, double redGold, double payGold, int payType) {
                // The server always receives the full typed amount, rounded to two decimals, never
                // drillAmount; storeGoldState in the request tells it whether the deduction
                // applies.
                requestPayment(
                        dialog,
                        Double.parseDouble(NumberUtils.roundToScale(paymentMoney.getText().toString(), 2)),
                        whiteGold,
                        redGold,
                        payGold,
                        payType);
            }
        });
    }

    /**
     * 商户开通的拔款信息
     */
    private void loadMerchantStore(String offlineMerchantId) {
        JApiImpl.with(this)
                .get(
                        String.format("/user/merchant/offline/%s", offlineMerchantId),
                        SimpleParams.create()
                )
                .compose(JCompose.simpleObj(MerchantOfflineStoreBean.class))
                .subscribe(new SimpleObserver<MerchantOfflineStoreBean>() {
                    @Override
                    public void onSuccess(MerchantOfflineStoreBean bean) {
                        // Either the 107 status code or a true status flag counts as success; any
                        // other response only shows its message and leaves merchantResource null.
                        if (bean.getStatusCode() == 107 || bean.isStatus()) {
                            merchantResource = bean.getResource();
                            drillState = merchantResource.getZcStoreDKState();//获取商户的拔款状态
                            if (drillState == 0) {//拔款状态为 0 不可用
                                paymentDrill.setVisibility(View.GONE);//GONE：当控件有隐藏功能的时候使用，隐藏之后不在占用布局的位置
                            } else {
                                //如果 store_full 1,2,3 为 0
                                if (merchantResource.getStoreFull() == 0 && merchantResource.getStoreFull1() == 0 && merchantResource.getStoreFull2() == 0) {
                                    drillState = 0;
                                    paymentDrill.setVisibility(View.GONE);//拔款状态
                                } else {
                                    // storeGold is read when the response arrives; it is set by
                                    // loadUserInfo and stays 0.0 if the stored user JSON lacks it.
                                    if (storeGold == 0) {
                                        paymentDrill.setText(String.format("是否使用储值卡（余：%s）",
                                                NumberUtils.roundToScale(0.0, 2)));
                                    } else {
                                        paymentDrill.setText(String.format("是否使用储值卡（余：%s）",
                                                NumberUtils.roundToScale(storeGold, 2)));
                                    }
                                }
                            }
                        } else {
                            showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 请求支付接口
     *
     * @param paymentAmount
     * @param whiteGold
     * @param redGold
     * @param payCoin
     * @param type          支付方式
     */
    private void requestPayment(PaymentDialog dialog, double paymentAmount, double whiteGold, double redGold, double payCoin, int type) {
        String url = "/wechat/sweepcode/payment/config";
        // Types 3 and 4 post to the second endpoint, and a token is obtained for whichever URL is
        // chosen.
        if (type == 3 || type == 4) {//3是支付宝 4是银联
            url = "/alipay/sweepcode/payment";
        }

        String token = TokenUtils.getToken(url);
        JApiImpl.with(this)
                .post(
                        token,
                        url,
                        SimpleParams.create()
                                .putP("offlineMerchantId", offlineMerchantId)
                                .putP("payAllMoney", paymentAmount)
                                .putP("whiteGold", whiteGold)
                                .putP("redGold", redGold)
                                .putP("payGold", payCoin)
                                .putP("usePayType", type == 4 ? 3 : type)
                                .putP("storeGoldState", storeGoldState)//0：不适用，1：使用
                                .putP("type", 5)
                                .toString()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            int code = jsonObject.optInt("statusCode", 0);
                            // Only status 107 closes the dialog. An empty resource means the
                            // balances covered the whole order, so the screen reports success,
                            // posts ToggleOptions(true) and closes after one second without an
                            // external payment.
                            if (code == 107) {
                                dialog.cancel();
                                if (TextUtils.isEmpty(jsonObject.optString("resource", ""))) {
                                    showToast(jsonObject.optString("message", "支付成功"));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new ToggleOptions(true));
                                            finish();
                                        }
                                    }, 1000);
                                } else {
                                    // The response's own shandeAliPay flag chooses the route: 0
                                    // pays directly with payCallback, and any other value goes
                                    // through the cashier SDK.
                                    if (jsonObject.optInt("shandeAliPay", 0) == 0) {

                                        if (type == 2) {//微信
                                            payWithWechat(jsonObject.optJSONObject("resource"), payCallback);
                                        } else if (type == 3) {//支付宝
                                            payWithAlipay(jsonObject.optString("resource", ""), payCallback);
                                        } else {//默认微信
                                            // Any type other than 2 or 3, including 4, takes this
                                            // branch when the flag is 0.
                                            payWithWechat(jsonObject.optJSONObject("resource"), payCallback);
                                        }
                                    } else {
                                        //无门槛（聚合收银台）
                                        if (type == 2) {//微信
                                            // On the cashier route a type other than 2, 3 or 4
                                            // starts no payment, even though the dialog has
                                            // already been closed.
                                            payWithCashier(jsonObject.optJSONObject("resource"), "微信");
                                        } else if (type == 3) {//支付宝
                                            payWithCashier(jsonObject.optJSONObject("resource"), "支付宝");
                                        } else if (type == 4) {//银联
                                            payWithCashier(jsonObject.optJSONObject("resource"), "银联");
                                        }
                                    }
                                }
                            } else {
                                showToast(jsonObject.optString("message", "支付失败"));
                            }
                        } catch (JSONException e) {
                            // A response body that is not JSON is only logged; the dialog stays
                            // open and the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        try {
            // A missing stored user makes the JSON parse fail, so all balances keep their defaults
            // and the header is not filled.
            JSONObject user = new JSONObject(storage.get("user", "").toString());
            whiteEffectiveGold = user.optString("whiteEffectiveGold", "0");
            effectiveGold = user.optString("effectiveGold", "0");
            payGold = user.optString("pay_gold", "0");
            storeGold = user.optDouble("storeGold", 0.0);//储值瓜子
            // 用户头像
            String head = user.optString("touxiang", "");
            // 昵称优先
            String nickName = user.optString("niCheng", "");
            String account = user.optString("username", "");

            GlideImageLoader.loadTransformedFallbacks(activity,
                    getResources().getDrawable(R.mipmap.ic_my_head_default),
                    new ColorDrawable(Color.LTGRAY),
                    getResources().getDrawable(R.mipmap.ic_my_head_default),
                    paymentMerchantUserHead,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + head,
                    new CenterCrop(),
                    new RoundedCornersTransform(activity, 25));
            // The nickname is shown when it is present; otherwise the account name is shown.
            paymentMerchantUserName.setText(TextUtils.isEmpty(nickName) ? account : nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
