/*
 * Screen for requesting a 乐钻 exchange. onCreate sets the layout, a transparent status bar and a
 * white-on-transparent toolbar whose "记录" text opens the exchange record screen in mode 1. It also
 * fills the tip text with a highlighted amount and registers the apply button with RxViewClick.
 * onClickDebounced handles taps on the apply button. A non-empty quantity leads to the submission
 * screen, and this screen is then left.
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

public class WalletBalanceExchangeDrillActivity extends BaseActivity {
    @BindView(R.id.drillInput) EditText drillInput;
    @BindView(R.id.drillInputTip) TextView drillInputTip;
    @BindView(R.id.drillApply) FrameLayout drillApply;
    @BindView(R.id.drillReminderDetails) TextView drillReminderDetails;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletBalanceExchangeDrillActivity.class));
    }

    @Override
    public void onClickDebounced(Object v) {
        // The argument arrives as Object and is cast to View, so only View instances may be passed
        // in; other ids are ignored.
        if (((View) v).getId() == R.id.drillApply) {
            // Only an empty field stops here. Any other text, including spaces, goes on to
            // submitApply unparsed.
            if (TextUtils.isEmpty(drillInput.getText().toString())) {
                showToast("请输入兑换数量");
                return;
            }
            submitApply();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_balance_exchange_drill);
        setStatusBarColor(Color.TRANSPARENT, 0, false);

        // The menu text's callback is openRecord, so tapping "记录" opens the record list rather
        // than submitting anything.
        Toolbar toolbar = setupToolbarWithMenuText("乐钻兑换", "记录", this::openRecord);
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
        setToolbarTitleColor(toolbar, Color.WHITE);
        setToolbarMenuTextColor(toolbar, Color.WHITE);

        // The formatted text is "[兑换额度100起兑]". The prefix "[兑换额度" is five characters, so index 5
        // starts the digits of "100" and the range ends three characters later. Changing the
        // amount or prefix length moves the colored span.
        SpannableString inputTip = SpanUtils.applySpanInRange(String.format("[兑换额度%s起兑]", "100"),
                5, 8, 1f, Color.parseColor("#FC4320"), null);
        drillInputTip.setText(inputTip);

        // Registers drillApply with the throttled click helper; taps on it are handled by
        // onClickDebounced.
        RxViewClick.throttleClicksDefault(this, drillApply);
    }

    private void submitApply() {
        // Passes 1 to the submission screen. The meaning of the value is defined by
        // ApplicationSubmissionActivity.
        ApplicationSubmissionActivity.start(activity, 1);
        // Leaves this screen right after launching the submission screen, so returning from it
        // does not come back here.
        onBackPressed();
    }

    private void openRecord(View v) {
        // Mode 1 falls into the record screen's last branch, giving two tabs: 兑换成功 and 兑换失败.
        WalletBalanceExchangeRecordActivity.start(activity, 1);
    }
}
