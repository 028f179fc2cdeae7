/*
 * Form for requesting a cash exchange of the balance, with fields for the amount, a real name and
 * an account, a tip about the minimum, and an apply button. The apply button is throttled through
 * RxViewClick and checks that the three fields are filled in order. It then starts
 * ApplicationSubmissionActivity with 1 and leaves this form. The toolbar's '记录' text opens
 * WalletBalanceExchangeRecordActivity with argument 2.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class WalletBalanceExchangeAmountActivity extends BaseActivity {

    @BindView(R.id.amountInputTip)
    TextView amountInputTip;
    @BindView(R.id.amountInput)
    EditText amountInput;
    @BindView(R.id.amountUsernameInput)
    ClearableEditText amountUsernameInput;
    @BindView(R.id.amountAlipayInput)
    ClearableEditText amountAlipayInput;
    @BindView(R.id.amountReminderDetails)
    TextView amountReminderDetails;
    @BindView(R.id.amountApply)
    FrameLayout amountApply;

    private void openRecords(View menu) {
        WalletBalanceExchangeRecordActivity.start(activity, 2);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WalletBalanceExchangeAmountActivity.class);
        context.startActivity(starter);
    }


    /**
     * onBackPressed runs right after the next screen is started, leaving this form as a back press
     * would.
     */
    private void submitApplication() {
        ApplicationSubmissionActivity.start(activity, 1);
        onBackPressed();
    }

    @Override
    public void onClickDebounced(Object singleClickView) {
        switch (((View) singleClickView).getId()) {
            case R.id.amountApply:

                // Only empty text is rejected. Fields are checked in the order amount, name,
                // account, and the first empty one shows its toast and stops without submitting.
                if (TextUtils.isEmpty(amountInput.getText().toString())) {
                    showToast("请输入兑换金额");
                    return;
                }

                if (TextUtils.isEmpty(amountUsernameInput.getText().toString())) {
                    showToast("请输入真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(amountAlipayInput.getText().toString())) {
                    showToast("请输入您的支付宝账号");
                    return;
                }

                submitApplication();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_balance_exchange_amount);

        setStatusBarColor(0, 0, false);

        Toolbar toolbar = setupToolbarWithMenuText("金额兑换", "记录", this::openRecords);

        // toolbar返回图标
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        // Toolbar背景色
        setToolbarBackgroundColor(toolbar, 0);
        // White title and menu text are set over the toolbar background colour 0 applied just
        // above.
        setToolbarTitleColor(toolbar, 0xffffffff);
        setToolbarMenuTextColor(toolbar, 0xffffffff);

        // The prefix '[提现额度' is five characters long, so index 5 is the first digit of the amount.
        // The end index 8 fits a three-character amount such as '100', so changing the amount's
        // length needs new indices for the coloured span.
        String tip = String.format("[提现额度%s起提]", "100");
        SpannableString span = SpanUtils.applySpanInRange(tip, 5, 8, 1.0f, Color.parseColor("#FC4320"), null);
        amountInputTip.setText(span);

        RxViewClick.throttleClicksDefault(this, amountApply);
    }

}
