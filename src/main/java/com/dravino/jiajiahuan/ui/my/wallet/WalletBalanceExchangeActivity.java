/*
 * Menu screen for exchanging the balance. Two cards open the amount-exchange screen and the
 * drill-exchange screen, and the toolbar's '规则' text opens the rules screen with argument 2.
 * onCreate sets the layout and toolbar, then passes both cards to RxViewClick, and
 * onClickDebounced dispatches on their ids.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class WalletBalanceExchangeActivity extends BaseActivity {

    @BindView(R.id.balanceTotalExchange)
    BoldTextView balanceTotalExchange;
    @BindView(R.id.amountExchange)
    CardView amountExchange;
    @BindView(R.id.drillExchange)
    CardView drillExchange;

    /**
     * Menu-text callback given to setupToolbarWithMenuText, which passes 2 to the rules screen.
     */
    private void openRules(View menu) {
        WalletDiamondRedExchangeRulesActivity.start(activity, 2);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WalletBalanceExchangeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onClickDebounced(Object singleClickView) {
        switch (((View) singleClickView).getId()) {
            case R.id.amountExchange:

                WalletBalanceExchangeAmountActivity.start(activity);

                break;
            case R.id.drillExchange:

                WalletBalanceExchangeDrillActivity.start(activity);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_balance_exchange);

        setupToolbarWithMenuText("余额兑换", "规则", this::openRules);

        RxViewClick.throttleClicksDefault(this, amountExchange, drillExchange);
    }
}
