/*
 * Lets the user pick a top-up amount and a payment channel, asks the server for an order, and
 * hands that order to a payment SDK. A preset tile or the edit box fills amount, and a channel
 * tile fills paymentType. The submit button routes to payByAlipay, payByWechat or payByGold. Each
 * of these posts total_fee to its own endpoint and, on statusCode 107, either calls a direct
 * payment helper or builds a cashier request through startCashierPaySingle or
 * startCashierPayMulti. The stored shandeAliPay value read in onCreate decides which channel tiles
 * show and which zffs value the Alipay request carries. Results come back through payCallback,
 * onActivityResult, the payCode query parameter in onNewIntent, or onResume, where paymentStarted
 * and payCode decide whether to report success or failure and leave.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import app.options.ToggleOptions;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.citypicker.style.citylist.Toast.ToastUtils;
import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.google.gson.Gson;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.util.ToastUtils2;
import com.dravino.jiajiahuan.wxapi.WXEntryActivity;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class TopupActivity extends BaseActivity{

    /**
     * Request code matched in onActivityResult; any result that arrives under it is shown through
     * showPayResult.
     */
    public static final int REQUEST_CODE_PAY = 0x0a;

    @BindView(R.id.topup_edit) EditText mTopupEdit;

    @BindView(R.id.topup_five) TextView mTopupFive;
    @BindView(R.id.topup_ten) TextView mTopupTen;
    @BindView(R.id.topup_fifteen) TextView mTopupFifteen;

    @BindView(R.id.topup_fifty) TextView mTopupFifty;
    @BindView(R.id.topup_one_hundred) TextView mTopupOneHundred;
    @BindView(R.id.topup_two_hundred) TextView mTopupTwoHundred;

    @BindView(R.id.topupPaymentAlipay) TextView mTopupPaymentAlipay;
    @BindView(R.id.topupPaymentWechat) TextView mTopupPaymentWechat;
    @BindView(R.id.topupPayYijian) TextView mTopupPayYijian;

    @BindView(R.id.topup_btn) Button mTopupBtn;

    /**
     * Amount as decimal text, sent as total_fee. It starts at 5 to match the five tile selected in
     * onCreate. An empty string means nothing is chosen, which the submit button rejects.
     */
    private String amount = "5";
    /**
     * 0 means no channel is chosen yet. The Alipay, WeChat and Yijian tiles set 1, 2 and 3, which
     * pick payByAlipay, payByWechat and payByGold on submit.
     */
    private int paymentType = 0;
    /**
     * Set only after startCashierPaySingle hands an order to the cashier. onResume checks results
     * only while it is true, so returning to the screen before any payment does nothing.
     */
    private boolean paymentStarted = false;
    /**
     * Product code of the last single-cashier order. The result listener in startCashierPaySingle
     * reads it later, so it must be assigned before CashierPaySingle is called.
     */
    private String productCode;
    /**
     * Raw stored shandeAliPay value, where empty is treated as 0. It controls tile visibility in
     * onCreate and payMethod in payByAlipay.
     */
    private String shandePayType;
    /**
     * payCode query parameter from a redirect Intent. "2" and "1" are handled as success and
     * failure in onNewIntent and onResume, and null also counts as failure in onResume.
     */
    private String payCode;
    /**
     * Created only by showPayResult. Once it is non-null, onResume no longer draws its own
     * conclusion about the payment.
     */
    private AlertDialog.Builder resultDialogBuilder;
    /**
     * Sent as zffs by payByAlipay. For stored types 0 and 3 it keeps its previous value, which is
     * 0 at first.
     */
    private int payMethod;
    /**
     * Shared listener passed to payWithAlipay and payWithWechat. Each outcome shows a result
     * dialog and logs a JSON summary, with statusCode 101 for success, 102 for failure and 100 for
     * cancel.
     */
    private IPayCallback payCallback = new IPayCallback() {
        @Override
        public void success() {
            // Goes through showPayMessage so the dialog is built on the UI thread, whatever thread
            // calls this back.
            showPayMessage("支付成功");
            Gson gson = new Gson();
            HashMap<String, Object> params = new HashMap<>();
            params.put("status", true);
            params.put("statusCode", "101");
            params.put("message", "支付成功");
            logResult("paymentResult", gson.toJson(params));
        }

        @Override
        public void failed(int i, String errorMsg) {
            // The numeric code i is not kept; only errorMsg reaches the user and the log keeps a
            // fixed message.
            showPayMessage("支付失败：" + errorMsg);
            Gson gson = new Gson();
            HashMap<String, Object> params = new HashMap<>();
            params.put("status", false);
            params.put("statusCode", "102");
            params.put("message", "支付失败");
            logResult("paymentResult", gson.toJson(params));
        }

        @Override
        public void cancel() {
            showPayMessage("支付取消");
            Gson gson = new Gson();
            HashMap<String, Object> params = new HashMap<>();
            params.put("status", false);
            params.put("statusCode", "100");
            params.put("message", "支付取消");
            logResult("paymentResult", gson.toJson(params));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and every view access below depends on them.
        ButterKnife.bind(TopupActivity.this);
        setupToolbar("账户充值")
                .setNavigationIcon(R.mipmap.back_navi_icon_black);
        // An unset value yields the default empty string, which the switch below reads as 0.
        shandePayType = storage.get("shandeAliPay", "").toString();
        // Worked cases: "3" shows Yijian and hides Alipay, "4" shows Yijian and hides WeChat, "1"
        // or "2" show all three, and "0" hides Yijian. Text that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        switch ( TextUtils.isEmpty(shandePayType) ? 0 : Integer.valueOf(shandePayType)) {
            case 0:
                mTopupPayYijian.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                mTopupPayYijian.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTopupPayYijian.setVisibility(View.VISIBLE);
                mTopupPaymentAlipay.setVisibility(View.GONE);
                break;
            case 4:
                mTopupPayYijian.setVisibility(View.VISIBLE);
                mTopupPaymentWechat.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Matches the initial amount of 5, so the highlighted tile and the value sent agree.
        mTopupFive.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payCode = "";
        // Cancels any toast still showing through ToastUtils2 so it does not outlive the screen.
        ToastUtils2.cancelToast();
        if (resultDialogBuilder != null) {
            resultDialogBuilder.create().dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A redirect back into this activity can carry the payment result as a payCode query
        // parameter. An Intent without data is only logged.
        Uri uri = intent.getData();
        if (uri != null) {
            // Kept in the field as well, because onResume runs after onNewIntent when the activity
            // comes back to the front and reads it if finish was not called. Values other than "1"
            // and "2" are only logged.
            payCode = uri.getQueryParameter("payCode");

            if ("2".equals(payCode)) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            } else if ("1".equals(payCode)) {
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                finish();
            }

            Log.e("onNewIntent", "payCode:" + payCode);
        }
        Log.e("onNewIntent", "payCode:" + uri);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (paymentStarted) {
            // extMsg is read from WXEntryActivity; null becomes empty so the equals calls below
            // cannot throw.
            final String extMsg = WXEntryActivity.getExtMsg() == null ? "" : WXEntryActivity.getExtMsg();
            Log.e("===================", extMsg + "==" + payCode);
            // Skipped once showPayResult has created its dialog, which then reports the result
            // instead.
            if (resultDialogBuilder == null) {
                // 判断支付完成结果
                if ("2".equals(payCode) || extMsg.equals("0000") && !"1".equals(payCode)) {
                    ToastUtils.showShortToast(this, "支付成功");
                    onBackPressed();
                } else if ((extMsg.equals("") || extMsg.equals("9999") || payCode == null || payCode.equals("1"))) {
                    ToastUtils.showShortToast(this, "支付失败");
                    onBackPressed();
                }


            }
        }
    }

    @OnClick({R.id.topup_five, R.id.topup_ten, R.id.topup_fifteen,
              R.id.topup_fifty, R.id.topup_one_hundred, R.id.topup_two_hundred,
              R.id.topup_edit,
              R.id.topupPaymentAlipay, R.id.topupPaymentWechat, R.id.topupPayYijian,
              R.id.topup_btn})
    public void onViewClicked(View view) {
        // Preset tiles clear the edit box, store their amount and select only themselves. The edit
        // box clears the presets instead. Channel tiles set paymentType, and submit validates and
        // dispatches.
        switch (view.getId()) {
            case R.id.topup_five: {
                // The order matters. If resetAmountInput has attached its watcher, setText("")
                // first sets amount to empty, and the assignment on the next line restores the
                // preset.
                mTopupEdit.setText("");
                amount = "5";
                mTopupFive.setSelected(true);
                mTopupTen.setSelected(false);
                mTopupFifteen.setSelected(false);
                mTopupFifty.setSelected(false);
                mTopupOneHundred.setSelected(false);
                mTopupTwoHundred.setSelected(false);
                // Hides the soft keyboard that the edit box may have left open.
                hideKeyboard();
                break;
            }
            case R.id.topup_ten: {
                mTopupEdit.setText("");
                amount = "10";
                mTopupTen.setSelected(true);
                mTopupFive.setSelected(false);
                mTopupFifteen.setSelected(false);
                mTopupFifty.setSelected(false);
                mTopupOneHundred.setSelected(false);
                mTopupTwoHundred.setSelected(false);
                hideKeyboard();
                break;
            }
            case R.id.topup_fifteen:
                mTopupEdit.setText("");
                amount = "15";
                mTopupFifteen.setSelected(true);
                mTopupFive.setSelected(false);
                mTopupTen.setSelected(false);
                mTopupFifty.setSelected(false);
                mTopupOneHundred.setSelected(false);
                mTopupTwoHundred.setSelected(false);
                hideKeyboard();
                break;
            case R.id.topup_fifty:
                mTopupEdit.setText("");
                amount = "50";
                mTopupFifty.setSelected(true);
                mTopupFive.setSelected(false);
                mTopupTen.setSelected(false);
                mTopupFifteen.setSelected(false);
                mTopupOneHundred.setSelected(false);
                mTopupTwoHundred.setSelected(false);
                hideKeyboard();
                break;
            case R.id.topup_one_hundred:
                mTopupEdit.setText("");
                amount = "100";
                mTopupOneHundred.setSelected(true);
                mTopupFive.setSelected(false);
                mTopupTen.setSelected(false);
                mTopupFifteen.setSelected(false);
                mTopupFifty.setSelected(false);
                mTopupTwoHundred.setSelected(false);
                hideKeyboard();
                break;
            case R.id.topup_two_hundred:
                mTopupEdit.setText("");
                amount = "200";
                mTopupTwoHundred.setSelected(true);
                mTopupFive.setSelected(false);
                mTopupTen.setSelected(false);
                mTopupFifteen.setSelected(false);
                mTopupFifty.setSelected(false);
                mTopupOneHundred.setSelected(false);
                hideKeyboard();
                break;
            case R.id.topup_edit:
                // Drops any preset so that typed text becomes the amount from now on.
                resetAmountInput();
                break;
            case R.id.topupPaymentAlipay:
                // Only one channel tile stays selected, mirroring paymentType.
                paymentType = 1;
                mTopupPaymentAlipay.setSelected(true);
                mTopupPaymentWechat.setSelected(false);
                mTopupPayYijian.setSelected(false);
                break;
            case R.id.topupPaymentWechat:
                paymentType = 2;
                mTopupPaymentAlipay.setSelected(false);
                mTopupPaymentWechat.setSelected(true);
                mTopupPayYijian.setSelected(false);
                break;
            case R.id.topupPayYijian:
                paymentType = 3;
                mTopupPaymentAlipay.setSelected(false);
                mTopupPaymentWechat.setSelected(false);
                mTopupPayYijian.setSelected(true);
                break;
            case R.id.topup_btn:
                // Only emptiness is checked here; any non-empty typed text goes on as total_fee.
                if (TextUtils.isEmpty(amount)) {
                    Toast.makeText(activity, "请选择充值的金额或输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (paymentType == 0) {
                    Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                } else if (paymentType == 1) {
                    payByAlipay();
                } else if (paymentType == 2) {
                    payByWechat();
                } else if (paymentType == 3) {
                    payByGold();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the amount to the shandeFast endpoint. On statusCode 107 the resource object becomes a
     * multi-product cashier request; any other status shows the server's message.
     */
    private void payByGold() {
        // getToken takes the endpoint path, and the same path is posted to below, so each request
        // is signed for its own endpoint.
        final String sign = TokenUtils.getToken("/shandeFast/payGold");
        SimpleParams baseParams = SimpleParams.create()
                .putP("total_fee", amount);
        JApiImpl.with(this)
                .post(sign, "/shandeFast/payGold", baseParams.toString())
                .compose(JCompose.<String>simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A missing statusCode defaults to 0 and so takes the message branch.
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                JSONObject params = jsonObject.optJSONObject("resource");
                                startCashierPayMulti(params);
                            } else {
                                showToast(jsonObject.optString("message", ""));
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Copies the server's order fields one by one into a new object, turns pay_extra into JSON
     * text, hands the result to the multi cashier and closes this screen.
     */
    private void startCashierPayMulti(JSONObject jsonArray) {

        // optString gives an empty string for a missing key, so absent fields still appear with
        // empty values.
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("version", jsonArray.optString("version"));
            jsonObject2.put("sign_type", jsonArray.optString("sign_type"));
            jsonObject2.put("mer_no", jsonArray.optString("mer_no"));
            jsonObject2.put("mer_key", jsonArray.optString("mer_key"));
            jsonObject2.put("mer_order_no", jsonArray.optString("mer_order_no"));
            jsonObject2.put("create_time", jsonArray.optString("create_time"));
            jsonObject2.put("expire_time", jsonArray.optString("expire_time"));
            jsonObject2.put("order_amt", jsonArray.optString("order_amt"));
            jsonObject2.put("notify_url", jsonArray.optString("notify_url"));
            jsonObject2.put("return_url", jsonArray.optString("return_url"));
            jsonObject2.put("create_ip", jsonArray.optString("create_ip"));
            jsonObject2.put("goods_name", jsonArray.optString("goods_name"));
            jsonObject2.put("store_id", jsonArray.optString("store_id"));
            jsonObject2.put("product_code", jsonArray.optString("product_code"));
            jsonObject2.put("clear_cycle", jsonArray.optString("clear_cycle"));

            String product_code = jsonArray.optString("product_code");
            // pay_extra is rebuilt rather than copied. Only product code 05030001 carries userId
            // through; any other code sends an empty object.
            JSONObject pay_extra = jsonArray.optJSONObject("pay_extra");
            JSONObject pay_extra1 = new JSONObject();
            if ("05030001".equals(product_code)) {
                pay_extra1.put("userId", pay_extra.optString("userId"));
            }
            // Stored as a string, not a nested object, so the cashier receives pay_extra as JSON
            // text.
            jsonObject2.put("pay_extra", pay_extra1.toString());

            jsonObject2.put("accsplit_flag", jsonArray.optString("accsplit_flag"));
            jsonObject2.put("jump_scheme", jsonArray.optString("jump_scheme"));
            jsonObject2.put("activity_no", jsonArray.optString("activity_no"));
            jsonObject2.put("benefit_amount", jsonArray.optString("benefit_amount"));
            jsonObject2.put("extend", jsonArray.optString("extend"));
            jsonObject2.put("limit_pay", jsonArray.optString("limit_pay"));
            jsonObject2.put("sign", jsonArray.optString("sign"));
            // log only the order number, never the merchant key or signature
            Log.e("TAG", jsonObject2.optString("mer_order_no"));
        }  catch (Exception e) {
            // Any exception leaves jsonObject2 with the fields put so far, and the cashier call
            // below still runs with them.
            e.getStackTrace();
        }
        PayUtil.CashierPayMulti(this, jsonObject2.toString());
        // The screen closes right after launching the cashier, and paymentStarted is not set, so
        // onResume does not judge this flow.
        onBackPressed();
    }

    private void payByAlipay() {
        // Maps the stored type to zffs: 1 and 4 send 1, 2 sends 0, and 0 or 3 keep the current
        // payMethod. For example, a stored "4" gives zffs=1.
        switch ( TextUtils.isEmpty(shandePayType) ? 0 : Integer.valueOf (shandePayType )){
            case 0:

                break;
                case 1:
                case 4:
                payMethod = 1;
                break;
                case 2:
                    payMethod = 0;
                    break;
                case 3:

                    break;
            default:
                break;
        }
        final String sign = TokenUtils.getToken("/alipay/payGold");
        SimpleParams baseParams = SimpleParams.create()
                .putP("total_fee", amount)
                .putP("zffs", payMethod);
        JApiImpl.with(this)
                .post(sign, "/alipay/payGold", baseParams.toString())
                .compose(JCompose.<String>simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {

                                // The reply's own shandeAliPay value, with missing counting as 0,
                                // chooses the direct route for 0 or 2 and the cashier for every
                                // other value.
                                if (jsonObject.optInt("shandeAliPay", 0) == 0
                                        || jsonObject.optInt("shandeAliPay", 0) == 2
                                 ) {
                                    if (paymentType == 1 || paymentType == 2) {
                                        // The raw resource text goes to payWithAlipay together
                                        // with the shared payCallback, which reports the outcome.
                                        payWithAlipay(jsonObject.optString("resource", ""), payCallback);
                                    } else if (paymentType == 3) {
                                        startCashierPaySingle(jsonObject.optJSONObject("resource"), "一键快捷");
                                    }
                                } else if (paymentType == 1 || paymentType == 2) {
                                    // Other shandeAliPay values send Alipay through the single
                                    // cashier labelled 支付宝, which keeps only the first
                                    // comma-separated product code.
                                    startCashierPaySingle(jsonObject.optJSONObject("resource"), "支付宝");
                                } else if (paymentType == 3) {
                                    startCashierPaySingle(jsonObject.optJSONObject("resource"), "一键快捷");
                                }
                            } else {
                                showToast(jsonObject.optString("message", ""));
                            }
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Builds the single-product cashier request from the server's resource and launches it. The
     * listener may open a WeChat mini program or UnionPay, and the payment is then marked as
     * started for onResume.
     */
    private void startCashierPaySingle(JSONObject jsonArray, String payType) {
        JSONObject jsonObject2 = new JSONObject();
        try {

            // Saved in the field because the result listener below reads it after the cashier
            // returns.
            productCode = jsonArray.optString("product_code");

            jsonObject2.put("version", jsonArray.optString("version"));
            jsonObject2.put("mer_no", jsonArray.optString("mer_no"));
            jsonObject2.put("mer_key", jsonArray.optString("mer_key"));
            jsonObject2.put("mer_order_no", jsonArray.optString("mer_order_no"));
            jsonObject2.put("create_time", jsonArray.optString("create_time"));
            jsonObject2.put("expire_time", jsonArray.optString("expire_time"));
            jsonObject2.put("order_amt", jsonArray.optString("order_amt"));
            jsonObject2.put("notify_url", jsonArray.optString("notify_url"));
            jsonObject2.put("return_url", jsonArray.optString("return_url"));
            jsonObject2.put("create_ip", jsonArray.optString("create_ip"));
            jsonObject2.put("goods_name", jsonArray.optString("goods_name"));
            jsonObject2.put("store_id", jsonArray.optString("store_id"));
            // The label picks the product code: 支付宝 keeps the part before the first comma, and
            // every other label passes the full value. For example, "a,b" becomes "a" for Alipay.
            if (payType.equals("微信")) {
                jsonObject2.put("product_code", productCode);
            } else if (payType.equals("支付宝")) {
                jsonObject2.put("product_code", productCode.split(",")[0]);
            } else {
                jsonObject2.put("product_code", productCode);
            }
            jsonObject2.put("clear_cycle", jsonArray.optString("clear_cycle"));
            // Backslashes are stripped, so escaped quotes inside the pay_extra text become plain
            // quotes. The %s format then returns the same text unchanged.
            String replace = jsonArray.optString("pay_extra").replace("\\", "");
            String format = String.format("%s", replace);
            jsonObject2.put("pay_extra", format);
            jsonObject2.put("accsplit_flag", jsonArray.optString("accsplit_flag"));
            // The return scheme is fixed here, whereas the multi cashier copies jump_scheme from
            // the server.
            jsonObject2.put("jump_scheme", "sandcash://topup");
            jsonObject2.put("sign_type", jsonArray.optString("sign_type"));
            jsonObject2.put("sign", jsonArray.optString("sign"));
        }  catch (Exception e) {
            e.getStackTrace();
        }
        PayUtil.CashierPaySingle(activity, jsonObject2.toString(), new OnPayResultListener() {
            @Override
            public void onSuccess(OrderInfo orderInfo) {
                // Example: "x,02030001" splits into two parts and the second part is compared,
                // while a single "02030001" is compared as it is. The mini program needs the whole
                // value to equal 02010005.
                String[] codes = productCode.split(",");
                if ("02010005".equals(productCode)) {
                    startWeChatMiniProgram(activity, orderInfo);
                } else if ("02030001".equals(codes[codes.length > 1 ? 1 : 0])) {
                    startUnionPay(activity, orderInfo.getTradeNo());
                    Log.i("CashierPaySingle", "startUnionpay:===");

                }
            }

            @Override
            public void onError(String message) {
                // Cashier errors only raise a toast; paymentStarted is still set below.
                showToast(message);
            }

        });
        // Set as soon as the launch call returns, so the next onResume evaluates payCode and
        // extMsg.
        paymentStarted = true;
    }

    /**
     * Same request shape as payByGold, without zffs. On statusCode 107 the reply's shandeAliPay
     * picks payWithWechat with the resource object for 0 or 2, or the single cashier labelled 微信
     * otherwise.
     */
    private void payByWechat() {
        final String sign = TokenUtils.getToken("/wechat/payGold");
        SimpleParams baseParams = SimpleParams.create()
                .putP("total_fee", amount);
        JApiImpl.with(this)
                .post(sign, "/wechat/payGold", baseParams.toString())
                .compose(JCompose.<String>simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject resource = jsonObject.optJSONObject("resource");
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                if (jsonObject.optInt("shandeAliPay", 0) == 0
                                        || jsonObject.optInt("shandeAliPay", 0) == 2) {

                                    if (paymentType == 2) {
                                        payWithWechat(resource, payCallback);
                                    } else if (paymentType == 3) {
                                        startCashierPaySingle(jsonObject.optJSONObject("resource"), "一键快捷");
                                    }
                                } else if (paymentType == 2) {
                                    startCashierPaySingle(jsonObject.optJSONObject("resource"), "微信");
                                } else if (paymentType == 3) {
                                    startCashierPaySingle(jsonObject.optJSONObject("resource"), "一键快捷");
                                }
                            } else {
                                // Any status other than 107 shows a fixed amount-limit message,
                                // not the server's own message.
                                showToast("超出微信支付范围，请输入小于1000的金额");
                            }

                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    protected void hideKeyboard() {
        mTopupEdit.clearFocus();
        // peekDecorView can return null before the window has a decor, so the keyboard is hidden
        // only when there is a window token to use.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Lets payment callbacks show the result dialog from any thread by posting it to the UI
     * thread.
     */
    protected void showPayMessage(final String message) {
        runOnUiThread(() -> showResultDialog(message));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent returns before any branch, so even request 10010 sets no result without
        // data.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PAY:
                    showPayResult(data);
                    break;
                case 100:
                    // With RESULT_OK and code 100, an OrderInfo extra decides the next app to
                    // open.
                    final OrderInfo orderInfo = (OrderInfo)data.getSerializableExtra("orderInfo");
                    if (orderInfo != null) {
                        // A token id selects the mini program; failing that, a trade number
                        // selects UnionPay; with neither, nothing happens.
                        if (!TextUtils.isEmpty(orderInfo.getTokenId())) {
                            startWeChatMiniProgram(activity, orderInfo);
                        } else if (!TextUtils.isEmpty(orderInfo.getTradeNo())) {
                            startUnionPay(activity, orderInfo.getTradeNo());
                        }
                    } else {
                        // Without an OrderInfo extra, the Intent is read as a pay_result bundle
                        // instead.
                        showPayResult(data);
                    }
                    break;
                default:
                    break;
            }
            // Runs after the switch for any RESULT_OK reply with data, and passes RESULT_OK on to
            // this activity's caller when the request code is 10010.
            if (requestCode == 10010) {
                setResult(RESULT_OK);
            }
        } else {
            // retMsg is shown only when it is non-empty; the log line is written either way.
            String rst = data.getStringExtra("retMsg");
            Log.i("TAG", "result:=请求超时");
            if (!TextUtils.isEmpty(rst))
                Toast.makeText(activity, rst + "请求超时", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Maps pay_result case-insensitively. success, fail and cancel each get their own message, any
     * other non-null value gets an error message, and null or a missing bundle shows nothing.
     */
    private void showPayResult(Intent data) {
        final Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        String result = bundle.getString("pay_result");
        Log.i("TAG", "result:" + result);
        if (result != null) {
            String resultInfo;
            if (result.equalsIgnoreCase("success")) {
                resultInfo = "支付成功";
            } else if (result.equalsIgnoreCase("fail")) {
                resultInfo = "支付失败";
            } else if (result.equalsIgnoreCase("cancel")) {
                resultInfo = "用户取消支付";
            } else {
                resultInfo = "支付异常";
            }
            // Keeping the builder in the field also turns off the result check in onResume.
            resultDialogBuilder = new AlertDialog.Builder(this);
            resultDialogBuilder.setMessage(resultInfo);
            resultDialogBuilder.setInverseBackgroundForced(true);
            resultDialogBuilder.setNegativeButton("确定", (dialog, which) -> dialog.dismiss());
            final AlertDialog dialog = resultDialogBuilder.create();
            dialog.show();
        }
    }

    /**
     * Not cancelable, so the user must press the button, which goes through onResultDialogClick.
     */
    private void showResultDialog(String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("支付结果通知");
        builder.setMessage(message);
        builder.setNegativeButton("确定", (dialog, which) -> onResultDialogClick(dialog, which));
        builder.create().show();
    }

    /**
     * Posts ToggleOptions(true) on the default EventBus before closing the dialog, so any
     * subscriber to that event hears of each acknowledged payment result.
     */
    private static void onResultDialogClick(DialogInterface inface, int which) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ToggleOptions(true));
        inface.cancel();
    }

    /**
     * Switches to typed entry. It clears the amount and every preset tile, then tracks the text so
     * amount holds the trimmed input.
     */
    private void resetAmountInput() {
        mTopupEdit.setFocusableInTouchMode(true);
        amount = "";
        mTopupFive.setSelected(false);
        mTopupTen.setSelected(false);
        mTopupFifteen.setSelected(false);
        mTopupFifty.setSelected(false);
        mTopupOneHundred.setSelected(false);
        mTopupTwoHundred.setSelected(false);
        // A new watcher is added on each tap of the edit box and none is removed. All of them
        // write the same trimmed value, so amount comes out the same.
        mTopupEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so text made only of spaces leaves amount empty and submit asks for an
                // amount.
                amount = editable.toString().trim();
            }
        });
    }

    private void logResult(String function, String result) {
        // Logs through the retrofit Logger under a fixed tag, with the function name and its JSON
        // result.
        Logger.i("TopupActivity", "function = " + function + " ,result = " + result);
    }

    public static void startUnionPay(Context context, String tn) {
        Log.i("CashierPaySingle", "startUnionpay银联云闪付:===");
        // Starts the UnionPay plug-in with the trade number. The two nulls and the mode string
        // "00" are passed exactly as given.
        UPPayAssistEx.startPay(context, null, null, tn, "00");
    }

    /**
     * Registers the order's app id with the WeChat SDK, then opens the mini program named by
     * ghOriId at pathUrl with token_id appended. For example, pathUrl "p?" and tokenId "t" give
     * "p?token_id=t", so pathUrl must already end in a separator. miniProgramType must be numeric
     * text, because parseInt throws otherwise.
     */
    public static void startWeChatMiniProgram(Context context, OrderInfo orderInfo) {
        String appId = orderInfo.getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(context,appId);
        api.registerApp(appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId();
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());
        api.sendReq(req);
    }
}
