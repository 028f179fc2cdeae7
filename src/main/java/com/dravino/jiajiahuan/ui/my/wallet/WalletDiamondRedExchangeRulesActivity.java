/*
 * Shows one rules page, chosen by the int "type" extra that start puts in the intent. onCreate
 * reads it back, sets the toolbar and the page title, shows one of two detail texts and hides the
 * other.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

/**
 * Rules of the exchange screen it is opened from. Types 2 and 4 (balance and red-diamond
 * withdrawals) show the withdrawal rules, every other type the exchange rules; the minimums are
 * the ones WalletDiamondRedExchangeActivity checks.
 */
public class WalletDiamondRedExchangeRulesActivity extends BaseActivity {

    TextView exchangeRulesTitle;
    TextView exchangeRulesDetails;
    TextView exchangeRulesDetailsTixian;

    /**
     * The key "type" must match the one onCreate reads.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, WalletDiamondRedExchangeRulesActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_diamond_red_exchange_rules);
        exchangeRulesTitle = findViewById(R.id.exchangeRulesTitle);
        exchangeRulesDetails = findViewById(R.id.exchangeRulesDetails);
        exchangeRulesDetailsTixian = findViewById(R.id.exchangeRulesDetailsTixian);
        // With no extra the type is 0, which shows the exchange rules.
        int type = getIntent().getIntExtra("type", 0);
        boolean withdraw = type == 2 || type == 4;
        setupToolbar(withdraw ? "提现规则" : "兑换规则");
        exchangeRulesTitle.setText(withdraw ? "提现规则" : "兑换规则");
        // Exactly one of the two detail views is visible at a time.
        exchangeRulesDetails.setVisibility(withdraw ? View.GONE : View.VISIBLE);
        exchangeRulesDetailsTixian.setVisibility(withdraw ? View.VISIBLE : View.GONE);
        // Only the withdrawal text depends on the type: its minimum is "60" for type 2 and "100"
        // for every other withdrawal type, here type 4.
        exchangeRulesDetailsTixian.setText(String.format("1、提现额度%s元起提；\n2、请正确填写真实姓名、开户行及银行卡账号，资料填写错误提现无法到账；\n3、提现申请提交后需等待审核，审核通过后到账。",
                type == 2 ? "60" : "100"));
        // The exchange text is fixed and is set even while its view is hidden.
        exchangeRulesDetails.setText("1、兑换额度100起兑；\n2、兑换申请提交后需等待审核，审核通过后到账；\n3、兑换记录可在“记录”中查看。");
    }
}
