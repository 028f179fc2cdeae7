/*
 * Account settings screen with two throttled rows that both open
 * SettingPasswordAuthenticationActivity. They differ only in the integer passed: 0 from the
 * login-password row and 1 from the payment-password row. Clicks on either row are handled in
 * onClickDebounced.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

public class SettingAccountSecurityActivity extends BaseActivity {
    @BindView(R.id.settingPasswordLogin)
    ConstraintLayout settingPasswordLogin;
    @BindView(R.id.settingPasswordPayment)
    ConstraintLayout settingPasswordPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_account_security);
        setupToolbar("账户设置");
        RxViewClick.throttleClicksDefault(this, settingPasswordLogin, settingPasswordPayment);
    }

    @Override
    public void onClickDebounced(Object v) {
        int id = ((View) v).getId();
        if (id == R.id.settingPasswordLogin) {
            SettingPasswordAuthenticationActivity.start(activity, 0);
        } else if (id == R.id.settingPasswordPayment) {
            SettingPasswordAuthenticationActivity.start(activity, 1);
        }
    }

    /**
     * Uses a plain startActivity, so any Context works and no result comes back.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingAccountSecurityActivity.class);
        context.startActivity(starter);
    }
}
