/*
 * An Android screen for submitting a withdrawal or exchange request, where an integer type passed
 * through the launching Intent decides the labels, hints, shown balance and target endpoint.
 * onCreate reads the type and a balance string, reshapes one shared form for that type, and fills
 * the balance from a stored "user" JSON. onClickDebounced is fed by the throttled clicks
 * registered in onCreate; it validates the inputs and routes to one of four submit methods by
 * type. Each submit method posts form fields to a token-decorated URL; on statusCode 107 it opens
 * a confirmation screen, sets RESULT_OK and leaves. exchangeType is set once in onCreate and read
 * by every later step.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 钻石/红豆兑换
 */
public class WalletDiamondRedExchangeActivity extends BaseActivity {


    /**
     * Taken from the "type" extra, defaulting to 0. Types 2 and 4 use the bank path, 3 the
     * merchant path and 5 the card path; every other value, including 0, falls through to the
     * Alipay-style exchange path.
     */
    private int exchangeType;
    @BindView(R.id.diamondRedApply)
    FrameLayout diamondRedApply;
    @BindView(R.id.diamondbtn)
    TextView mDiamondbtn;
    @BindView(R.id.diamondRedTotalTitle)
    TextView mDiamondRedTotalTitle;
    /**
     * Replaced in onCreate by the stored user's "effectiveGold". It stays "0" when the stored JSON
     * cannot be parsed.
     */
    String effectiveGold = "0";
    /**
     * Kept as a string so it can be parsed into a BigDecimal during validation and also pasted
     * into the tip text. It is enforced only for type 4, but the tip also shows it for the default
     * type.
     */
    String minWithdrawAmount = "100";//提现额度
    /**
     * Enforced and shown only for type 2.
     */
    String minTypeTwoWithdrawAmount = "60";//类型2提现额度
    @BindView(R.id.diamondRedReminder)
    TextView diamondRedReminder;
    @BindView(R.id.diamondRedReminderDetails)
    TextView diamondRedReminderDetails;
    @BindView(R.id.diamondRedTotal)
    TextView diamondRedTotal;
    @BindView(R.id.diamondRedUsername)
    TextView diamondRedUsername;
    @BindView(R.id.diamondRedUsernameInput)
    ClearableEditText diamondRedUsernameInput;
    @BindView(R.id.diamondRedAlipay)
    TextView diamondRedAlipay;
    @BindView(R.id.diamondRedAlipayInput)
    ClearableEditText diamondRedAlipayInput;
    @BindView(R.id.diamondRedAlipayTip)
    TextView diamondRedAlipayTip;
    @BindView(R.id.diamondRedInputTip)
    TextView diamondRedInputTip;
    @BindView(R.id.diamondRedKHH)
    TextView diamondRedKHH;
    @BindView(R.id.diamondRedKhhName)
    ClearableEditText diamondRedKhhName;
    @BindView(R.id.diamondRedInput)
    EditText diamondRedInput;

    @BindView(R.id.diamondRedExchangeRules)
    ImageView diamondRedExchangeRules;

    /**
     * Launches for a result with request code 10012. The submit callbacks set RESULT_OK on
     * success, so the caller can refresh on that code. Gold is the balance shown for types 3, 4
     * and 5.
     */
    public static void start(Activity activity, int exchangeType, String Gold) {
        Intent starter = new Intent(activity, WalletDiamondRedExchangeActivity.class);
        starter.putExtra("type", exchangeType);
        starter.putExtra("Gold", Gold);
        activity.startActivityForResult(starter, 10012);
    }

    @Override
    public void onClickDebounced(Object object) {
        // Only the two views registered with RxViewClick in onCreate reach this switch, so the
        // click source is cast to a View to read its id.
        switch (((View) object).getId()) {
            case R.id.diamondRedExchangeRules:
                WalletDiamondRedExchangeRulesActivity.start(activity, exchangeType);
                break;

            case R.id.diamondRedApply:
                // An empty amount stops every type, with a withdrawal wording for types 2 and 3
                // and an exchange wording for the rest.
                if (TextUtils.isEmpty(diamondRedInput.getText().toString())) {
                    if (exchangeType == 3 || exchangeType == 2) {
                        showToast("请输入提现金额");
                    } else {
                        showToast("请输入兑换数量");
                    }
                    return;
                }

                if (!TextUtils.isEmpty(diamondRedInput.getText().toString())
                        && exchangeType == 3) {
                    showToast("请输入提现金额");
                }
                // For type 2, text that BigDecimal cannot parse, such as "1.2.3", aborts with the
                // amount prompt. Otherwise "59.99" is below 60 and shows "[提现额度60起提]", while "60"
                // passes because the check is strictly less-than.
                if (!TextUtils.isEmpty(diamondRedInput.getText().toString())
                        && exchangeType == 2) {
                    BigDecimal bigDecimal;
                    try {
                        bigDecimal = new BigDecimal(diamondRedInput.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入提现金额");
                        return;
                    }
                    BigDecimal bigDecimalTwo = new BigDecimal(minTypeTwoWithdrawAmount);
                    if (bigDecimal.doubleValue() < bigDecimalTwo.doubleValue()) {
                        showToast("[提现额度" + minTypeTwoWithdrawAmount + "起提]");
                        return;
                    }

                }
                // Same check for type 4 against minWithdrawAmount. For example, "99.5" is below
                // 100 and is rejected, while "100" passes.
                if (!TextUtils.isEmpty(diamondRedInput.getText().toString())
                        && exchangeType == 4) {
                    BigDecimal bigDecimal;
                    try {
                        bigDecimal = new BigDecimal(diamondRedInput.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入提现金额");
                        return;
                    }
                    BigDecimal bigDecimalTwo = new BigDecimal(minWithdrawAmount);
                    if (bigDecimal.doubleValue() < bigDecimalTwo.doubleValue()) {
                        showToast("[提现额度" + minWithdrawAmount + "起提]");
                        return;
                    }

                }

                // The real-name field is required for every type, though the Alipay path never
                // sends its value.
                if (TextUtils.isEmpty(diamondRedKhhName.getText().toString())) {
                    showToast("请输入真实姓名");
                    return;
                }

                // For bank-style types this field holds the bank branch, and for the others it is
                // the real-name field, so the prompt follows the type.
                if (TextUtils.isEmpty(diamondRedUsernameInput.getText().toString())) {
                    if (exchangeType == 3 || exchangeType == 4 || exchangeType == 2) {
                        showToast("请输入开户行");
                    } else {
                        showToast("请输入真实姓名");
                    }
                    return;
                }

                // This field carries the bank card number or the Alipay account, depending on the
                // type's labels.
                if (TextUtils.isEmpty(diamondRedAlipayInput.getText().toString())) {
                    if (exchangeType == 3 || exchangeType == 4 || exchangeType == 2) {
                        showToast("请输入您的银行卡账号");
                    } else {
                        showToast("请输入您的支付宝账号");
                    }
                    return;
                }


                // Arguments are passed as amount, name field, branch/username field, account
                // field, matching each submit method's (val, name, khh, banknumber) order. The
                // Alipay path instead takes the username field as its name.
                if (exchangeType == 4 || exchangeType == 2) {
                    submitBankWithdraw(diamondRedInput.getText().toString(),
                            diamondRedKhhName.getText().toString(),
                            diamondRedUsernameInput.getText().toString(),
                            diamondRedAlipayInput.getText().toString());
                } else if (exchangeType == 3) {
                    submitMerchantWithdraw(diamondRedInput.getText().toString(),
                            diamondRedKhhName.getText().toString(),
                            diamondRedUsernameInput.getText().toString(),
                            diamondRedAlipayInput.getText().toString());
                } else if (exchangeType == 5) {
                    submitCardWithdraw(diamondRedInput.getText().toString(),
                            diamondRedKhhName.getText().toString(),
                            diamondRedUsernameInput.getText().toString(),
                            diamondRedAlipayInput.getText().toString());
                } else {
                    submitAlipayWithdraw(diamondRedInput.getText().toString(),
                            diamondRedUsernameInput.getText().toString(),
                            diamondRedAlipayInput.getText().toString());

                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_diamond_red_exchange);
        ButterKnife.bind(this);
        setStatusBarColor(Color.TRANSPARENT, Color.TRANSPARENT, false);
        // A missing extra yields 0, which selects the exchange layout in the final else branch
        // below.
        exchangeType = getIntent().getIntExtra("type", 0);
        String Gold = getIntent().getStringExtra("Gold");
        // Types 4 and 2 share the bank layout, and their "记录" menu opens openRecord, which picks
        // the record list by type.
        if (exchangeType == 4 || exchangeType == 2) {
            Toolbar toolbar = setupToolbarWithMenuText(
                    "提现",
                    "记录",
                    view -> {
                        openRecord(view);
                    }
            );
            toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
            setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
            setToolbarTitleColor(toolbar, Color.WHITE);
            setToolbarMenuTextColor(toolbar, Color.WHITE);
            diamondRedExchangeRules.setVisibility(View.VISIBLE);
            diamondRedReminderDetails.setVisibility(View.GONE);
            diamondRedReminder.setVisibility(View.GONE);
            diamondRedKhhName.setVisibility(View.VISIBLE);
            diamondRedKHH.setVisibility(View.VISIBLE);
            diamondRedKHH.setText("姓名");
            diamondRedKhhName.setHint("请输入真实姓名");
            diamondRedUsername.setText("开户行");
            diamondRedUsernameInput.setHint("请输入开户行");
            diamondRedAlipayInput.setHint("请输入您的银行卡账号");
            diamondRedAlipayTip.setText("请正确输入的姓名、银行账号、开户行（例：建设银行XX省XX市XX支行），资料填写错误提现无法到账");
            mDiamondRedTotalTitle.setText("当前可提现(元)");
            diamondRedInput.setHint("输入提现金额");
            mDiamondbtn.setText("申请提现");
            setupToolbar("提现");
            diamondRedAlipay.setText("银行卡账号");
            if (exchangeType == 2) {
                // "[提现额度" is 5 characters long, so the span starts right after it and covers only
                // the amount digits. For "60" that is range 5 to 7, which is colored #FC4320 at
                // size factor 1.0.
                int end = 5 + String.valueOf(minTypeTwoWithdrawAmount).length();
                SpannableString spannableString = SpanUtils.applySpanInRange("[提现额度" + String.valueOf(minTypeTwoWithdrawAmount) + "起提]", 5, end, 1.0f, Color.parseColor("#FC4320"), null);
                diamondRedInputTip.setText(spannableString);
            } else {
                int end = 5 + String.valueOf(minWithdrawAmount).length();
                SpannableString spannableString = SpanUtils.applySpanInRange("[提现额度" + String.valueOf(minWithdrawAmount) + "起提]", 5, end, 1.0f, Color.parseColor("#FC4320"), null);
                diamondRedInputTip.setText(spannableString);
            }
        } else if (exchangeType == 3) {
            // The merchant type gets an empty menu text with a no-op listener, hides the rules
            // icon and clears the input tip.
            Toolbar toolbar = setupToolbarWithMenuText(
                    "提现",
                    "",
                    view -> ignoreView(view)
            );
            toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
            setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
            setToolbarTitleColor(toolbar, Color.WHITE);
            setToolbarMenuTextColor(toolbar, Color.WHITE);
            diamondRedExchangeRules.setVisibility(View.GONE);
            diamondRedReminderDetails.setVisibility(View.GONE);
            diamondRedReminder.setVisibility(View.GONE);
            diamondRedKhhName.setVisibility(View.VISIBLE);
            diamondRedKHH.setVisibility(View.VISIBLE);
            diamondRedKHH.setText("姓名");
            diamondRedKhhName.setHint("请输入真实姓名");
            diamondRedUsername.setText("开户行");
            diamondRedUsernameInput.setHint("请输入开户行");
            diamondRedAlipayInput.setHint("请输入您的银行卡账号");
            diamondRedAlipayTip.setText("请正确输入的姓名、银行账号、开户行（例：建设银行XX省XX市XX支行），资料填写错误提现无法到账");
            mDiamondRedTotalTitle.setText("当前可提现(元)");
            diamondRedInput.setHint("输入提现金额");
            mDiamondbtn.setText("申请提现");
            setupToolbar("提现");
            diamondRedInputTip.setText("");
            diamondRedAlipay.setText("银行卡账号");
        } else if (exchangeType == 5) {
            // The card type's record menu opens the cash record list, unlike the bank types.
            Toolbar toolbar = setupToolbarWithMenuText(
                    "提现",
                    "记录",
                    view -> {
                        openCashRecord(view);
                    }
            );
            toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
            setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
            setToolbarTitleColor(toolbar, Color.WHITE);
            setToolbarMenuTextColor(toolbar, Color.WHITE);
            diamondRedExchangeRules.setVisibility(View.GONE);
            diamondRedReminderDetails.setVisibility(View.GONE);
            diamondRedReminder.setVisibility(View.GONE);
            diamondRedKhhName.setVisibility(View.VISIBLE);
            diamondRedKHH.setVisibility(View.VISIBLE);
            diamondRedKHH.setText("姓名");
            diamondRedKhhName.setHint("请输入真实姓名");
            diamondRedUsername.setText("开户行");
            diamondRedUsernameInput.setHint("请输入开户行");
            diamondRedAlipayInput.setHint("请输入您的银行卡账号");
            diamondRedAlipayTip.setText("请正确输入的姓名、银行账号、开户行（例：建设银行XX省XX市XX支行），资料填写错误提现无法到账");
            mDiamondRedTotalTitle.setText("当前可提现(元)");
            diamondRedInput.setHint("输入提现金额");
            mDiamondbtn.setText("申请提现");
            setupToolbar("提现");
            diamondRedInputTip.setText("");
            diamondRedAlipay.setText("银行卡账号");
        } else {
            // The default exchange type only retitles the toolbar to "兑换" and sets the minimum
            // tip; the other labels keep the values from the layout.
            Toolbar toolbar = setupToolbarWithMenuText(
                    "兑换",
                    "记录",
                    view -> {
                        openExchangeRecord(view);
                    }
            );
            toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
            setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
            setToolbarTitleColor(toolbar, Color.WHITE);
            setToolbarMenuTextColor(toolbar, Color.WHITE);
            // Same span arithmetic as the bank branch: for "100" the colored range is 5 to 8.
            int end = 5 + String.valueOf(minWithdrawAmount).length();
            SpannableString spannableString = SpanUtils.applySpanInRange("[提现额度" + String.valueOf(minWithdrawAmount) + "起提]", 5, end, 1.0f, Color.parseColor("#FC4320"), null);
            diamondRedInputTip.setText(spannableString);
        }


        // Routes clicks on the rules icon and the apply button through a throttle into
        // onClickDebounced, so a rapid double tap should not post twice.
        RxViewClick.throttleClicksDefault(this, diamondRedExchangeRules, diamondRedApply);
        try {
            // When no "user" entry is stored, the default "" fails to parse. The catch then leaves
            // the balance text unset and effectiveGold at "0".
            JSONObject aiteState = new JSONObject(storage.get("user", "").toString());
            effectiveGold = aiteState.optString("effectiveGold", "0");
            String pay_gold = aiteState.optString("pay_gold", "");
            // The balance source depends on the type: the Gold extra for 3, 4 and 5, the stored
            // pay_gold for 2, and effectiveGold otherwise. Each is rounded to two decimals for
            // display.
            if (exchangeType == 3 || exchangeType == 4 || exchangeType == 5) {
                diamondRedTotal.setText(NumberUtils.roundToScale(Gold, 2));
            } else {
                if (exchangeType == 2) {
                    diamondRedTotal.setText(NumberUtils.roundToScale(pay_gold, 2));
                } else {
                    diamondRedTotal.setText(NumberUtils.roundToScale(effectiveGold, 2));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the record list with type 3; the record screen interprets that value.
     */
    private void openCashRecord(View view) {
        WalletBalanceExchangeRecordActivity.start(activity, 3);
    }

    /**
     * Opens the record list with type 0, the list that types 4 and the default exchange type also
     * share.
     */
    private void openExchangeRecord(View view) {
        WalletBalanceExchangeRecordActivity.start(activity, 0);
    }

    /**
     * Target of the merchant type's menu item, which has no record screen.
     */
    private static void ignoreView(View v) {
    }

    /**
     * 提交转账信息
     */
    private void submitAlipayWithdraw(String val, String name, String alipay) {
        // Sends exchangeType unchanged as "type", so any type not handled by the other paths
        // reaches the server as-is.
        String url = TokenUtils.getToken("/tx");
        JApiImpl.with(this)
                .post(url, "/tx", SimpleParams.create()
                        .putP("val", val)
                        .putP("name", name)
                        .putP("alipay", alipay)
                        .putP("type", exchangeType)
                        .toString()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject resp = new JSONObject(response);
                            // Only statusCode 107 counts as success. A missing code defaults to 0
                            // and is treated as failure, showing the server message or "兑换失败".
                            if (resp.optInt("statusCode", 0) == 107) {
                                showToast(resp.optString("message", "兑换成功"));
                                ApplicationSubmissionActivity.start(activity, 1);
                                // The result is set before onBackPressed finishes the screen, so
                                // the launcher's onActivityResult for 10012 sees RESULT_OK.
                                setResult(RESULT_OK);
                                onBackPressed();
                            } else {
                                showToast(resp.optString("message", "兑换失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Transport or server errors surface only as a toast; the form stays
                        // filled so the user can retry.
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /**
     * 提交转账信息
     */
    private void submitBankWithdraw(String val, String name, String khh, String banknumber) {
        // Same endpoint as the Alipay path, but the bank branch and card number are sent as "khh"
        // and "bank".
        String url = TokenUtils.getToken("/tx");
        JApiImpl.with(this)
                .post(url, "/tx", SimpleParams.create()
                        .putP("val", val)
                        .putP("khh", khh)
                        .putP("name", name)
                        .putP("bank", banknumber)
                        .putP("type", exchangeType == 2 ? 2 : 1)
                        .toString()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject resp = new JSONObject(response);
                            // Success handling is the same as in the Alipay path, including
                            // confirmation screen 1.
                            if (resp.optInt("statusCode", 0) == 107) {
                                showToast(resp.optString("message", "兑换成功"));
                                ApplicationSubmissionActivity.start(activity, 1);
                                setResult(RESULT_OK);
                                onBackPressed();
                            } else {
                                showToast(resp.optString("message", "兑换失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /**
     * 商家提现
     */
    private void submitMerchantWithdraw(String val, String name, String khh, String banknumber) {
        // The merchant path uses its own endpoint, always sends merchant_type 2, and puts the
        // account under "card" rather than "bank".
        String url = TokenUtils.getToken("/merchant/addtx");
        JApiImpl.with(this)
                .post(url, "/merchant/addtx", SimpleParams.create()
                        .putP("merchant_type", 2)
                        .putP("val", val)
                        .putP("khh", khh)
                        .putP("name", name)
                        .putP("card", banknumber)
                        .toString()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject resp = new JSONObject(response);
                            // Uses the same 107 success rule and confirmation screen 1 as the
                            // other bank-style paths.
                            if (resp.optInt("statusCode", 0) == 107) {
                                showToast(resp.optString("message", "兑换成功"));
                                ApplicationSubmissionActivity.start(activity, 1);
                                setResult(RESULT_OK);
                                onBackPressed();
                            } else {
                                showToast(resp.optString("message", "兑换失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /**
     * Type 2 opens record list 2; type 4, the only other caller, opens list 0.
     */
    private void openRecord(View view) {
        if (exchangeType == 2) {
            WalletBalanceExchangeRecordActivity.start(activity, 2);
        } else {
            WalletBalanceExchangeRecordActivity.start(activity, 0);
        }
    }

    private void submitCardWithdraw(String val, String name, String khh, String banknumber) {
        // This is the only submit path that shows a loading indicator; it is paired with
        // dismissProgressDialog in onFinish.
        showLoading();
        String url = TokenUtils.getToken("/tx");
        JApiImpl.with(this)
                .post(url, "/tx", SimpleParams.create()
                        .putP("type", 3)
                        .putP("val", val)
                        .putP("khh", khh)
                        .putP("name", name)
                        .putP("card", banknumber)
                        .toString()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject resp = new JSONObject(response);
                            if (resp.optInt("statusCode", 0) == 107) {
                                showToast(resp.optString("message", "兑换成功"));
                                // Unlike the other paths, a successful card withdrawal opens
                                // confirmation screen 6.
                                ApplicationSubmissionActivity.start(activity, 6);
                                setResult(RESULT_OK);
                                onBackPressed();
                            } else {
                                showToast(resp.optString("message", "兑换失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the indicator opened at the start of this method.
                        dismissProgressDialog();
                    }
                });

    }
}
