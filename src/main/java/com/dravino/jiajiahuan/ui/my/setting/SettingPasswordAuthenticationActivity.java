/*
 * First step of the password flows: the user confirms a phone number, requests an SMS code and
 * enters it. The number is prefilled from the stored user JSON. The activity watches both inputs
 * to enable the code-request card and the confirm card. On confirm, proceedToPasswordSetting
 * passes mode, the trimmed number and the code to SettingPasswordActivity, then closes this
 * screen, so going back skips it.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPasswordAuthenticationActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.telInputEt)
    ClearableEditText telInputEt;
    @BindView(R.id.codeInputEt)
    ClearableEditText codeInputEt;
    @BindView(R.id.codeCv)
    CardView codeCv;
    @BindView(R.id.codeTv)
    TextView codeTv;
    @BindView(R.id.bindingSure)
    CardView bindingSure;

    /**
     * Passed through unchanged to SettingPasswordActivity; only values 0 to 2 open it.
     */
    int mode = 0;

    public static void start(final Context context, final int mode) {
        final Intent intent = new Intent(context, SettingPasswordAuthenticationActivity.class);
        intent.putExtra("mode", mode);

        context.startActivity(intent);
    }

    /**
     * Modes 0, 1 and 2 fall through into the empty default after starting the next screen. For any
     * other mode no screen is started, but this one still closes.
     */
    private void proceedToPasswordSetting() {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                // The code is passed untrimmed, although its emptiness was checked on trimmed
                // text.
                SettingPasswordActivity.start(activity,mode,telInputEt.getText().toString().trim(),codeInputEt.getText().toString());
            default:
                break;
        }

        onBackPressed();
    }

    @Override
    public void onClickDebounced(final Object v) {
        switch (((View) v).getId()) {
            default:
                break;

            case R.id.bindingSure:
                if (TextUtils.isEmpty(telInputEt.getText().toString().trim())) {
                    showToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(codeInputEt.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }

                proceedToPasswordSetting();
                break;

            case R.id.codeCv:
                if (TextUtils.isEmpty(telInputEt.getText().toString().trim())) {
                    showToast("请输入手机号码");
                    return;
                }
                // Calls the base activity's sendSmsCode with the code card, its label, the label
                // text, the trimmed number and the argument 3.
                sendSmsCode(codeCv, codeTv, "获取验证码", telInputEt.getText().toString().trim(), 3);
                break;
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {

        // The code card needs only a phone number, while the confirm card below needs both fields.
        if (TextUtils.isEmpty(telInputEt.getText().toString())) {
            codeCv.setEnabled(false);
            codeCv.setCardBackgroundColor(Color.parseColor("#FB9F8D"));
        } else {
            codeCv.setEnabled(true);
            codeCv.setCardBackgroundColor(Color.parseColor("#FC4521"));
        }

        if (TextUtils.isEmpty(telInputEt.getText().toString()) ||
                TextUtils.isEmpty(codeInputEt.getText().toString())) {
            bindingSure.setEnabled(false);
            bindingSure.setCardBackgroundColor(Color.parseColor("#FB9F8D"));
        } else {
            bindingSure.setEnabled(true);
            bindingSure.setCardBackgroundColor(Color.parseColor("#FC4521"));
        }

    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_password_authentication);
        setupToolbar("身份验证");

        final Intent intent = getIntent();

        if (intent.hasExtra("mode")) {
            mode = intent.getIntExtra("mode", 0);
        }

        RxViewClick.throttleClicksDefault(this, codeCv, bindingSure);

        telInputEt.addTextChangedListener(this);

        codeInputEt.addTextChangedListener(this);

        // If the stored user is not valid JSON, the stack trace is printed and the number field
        // stays empty.
        try {
            final String userString = storage.get("user", "").toString();
            final JSONObject userObject = new JSONObject(userString);
            final String mobile = userObject.optString("mobile", "");

            telInputEt.setText(mobile);
            telInputEt.setSelection(mobile.length());
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        // Setting the code text runs afterTextChanged, so both cards start in the state that
        // matches the prefilled number.
        codeInputEt.setText("");
    }
}
