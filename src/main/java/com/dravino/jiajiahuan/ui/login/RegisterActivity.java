package com.dravino.jiajiahuan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.ServiceHelpTXTWebViewActivity;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

/**
 * Registration's first step: phone number and consent to the agreements. The later steps (code,
 * password) have no screen in the app, so confirming ends at the checks.
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.registerPhoneInput)
    ClearableEditText registerPhoneInput;
    @BindView(R.id.confirmSure)
    CardView confirmSure;
    @BindView(R.id.registerAgreement)
    CheckBox registerAgreement;
    @BindView(R.id.registerAgreementTv)
    TextView registerAgreementTv;
    @BindView(R.id.loginAccount)
    TextView loginAccount;
    @BindView(R.id.loginintimityTv)
    TextView loginintimityTv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setupToolbar("");
        RxViewClick.throttleClicksDefault(this, confirmSure, registerAgreementTv, loginAccount, loginintimityTv);
    }

    @Override
    public void onClickDebounced(Object object) {
        switch (((View) object).getId()) {
            case R.id.confirmSure:
                if (TextUtils.isEmpty(registerPhoneInput.getText().toString())) {
                    showToast("请输入手机号码");
                } else if (!registerAgreement.isChecked()) {
                    showToast("请勾选用户协议和隐私政策");
                }
                break;
            case R.id.registerAgreementTv:
                ServiceHelpTXTWebViewActivity.start3(activity, "服务协议", "file:///android_asset/xieyi.html");
                break;
            case R.id.loginintimityTv:
                ServiceHelpTXTWebViewActivity.start3(activity, "隐私协议", "file:///android_asset/yinsi.html");
                break;
            case R.id.loginAccount:
                // Back to the login screen that opened this one.
                onBackPressed();
                break;
        }
    }
}
