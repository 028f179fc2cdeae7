/*
 * First step of real-name verification, where the user enters name, ID number and SMS code while
 * the phone field is filled from the stored user and locked. A single TextWatcher on all four
 * inputs toggles the code button and the confirm button. Confirm checks each trimmed field and
 * starts SettingRealname2Activity for a result. When that screen returns RESULT_OK under request
 * code 10005, this activity closes as well.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class SettingRealnameActivity extends BaseActivity implements TextWatcher {

    /**
     * Plain start with no extras; no result is returned to the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingRealnameActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.realnameInputEt)
    ClearableEditText realnameInputEt;
    @BindView(R.id.idNumberInputEt)
    ClearableEditText idNumberInputEt;
    @BindView(R.id.telInputEt)
    ClearableEditText telInputEt;
    @BindView(R.id.codeCv)
    CardView codeCv;
    @BindView(R.id.codeTv)
    TextView codeTv;
    @BindView(R.id.codeInputEt)
    ClearableEditText codeInputEt;
    @BindView(R.id.confirmSure)
    CardView confirmSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_realname);

        setupToolbar("实名认证");

        // Only the code card and the confirm card go through throttled clicks to onClickDebounced.
        RxViewClick.throttleClicksDefault(this, codeCv, confirmSure);
        realnameInputEt.addTextChangedListener(this);
        idNumberInputEt.addTextChangedListener(this);
        telInputEt.addTextChangedListener(this);
        codeInputEt.addTextChangedListener(this);

        // The phone comes from storage and cannot be edited by the user.
        telInputEt.setEnabled(false);
        // Setting text after the watchers are attached fires afterTextChanged, which sets the
        // initial state of both buttons.
        realnameInputEt.setText("");
        try {
            // If the stored user JSON cannot be parsed, the error is printed and the phone stays
            // empty, which keeps the code button disabled.
            JSONObject user = new JSONObject(storage.get("user", "").toString());
            String mobile = user.optString("mobile", "");
            telInputEt.setText(mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickDebounced(Object v) {
        switch (((View) v).getId()) {
            case R.id.codeCv: {
                if (TextUtils.isEmpty(telInputEt.getText().toString().trim())) {
                    showToast("请输入手机号");
                    return;
                }

                // Requests an SMS code for the trimmed phone through sendSmsCode, handing it the
                // code card and its label.
                sendSmsCode(codeCv, codeTv, "获取验证码", telInputEt.getText().toString().trim(), 3);
            }
            break;

            case R.id.confirmSure: {
                // The checks run in order and stop at the first empty trimmed field with its own
                // toast. Whitespace-only input counts as empty here, although afterTextChanged
                // treats it as filled.
                if (TextUtils.isEmpty(realnameInputEt.getText().toString().trim())) {
                    showToast("请输入真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(idNumberInputEt.getText().toString().trim())) {
                    showToast("请输入身份证号");
                    return;
                }

                if (TextUtils.isEmpty(telInputEt.getText().toString().trim())) {
                    showToast("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(codeInputEt.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }

                goToRealname2();
            }
            break;
        }
    }

    /**
     * Passes trimmed values on; the SMS code is not checked locally, only forwarded with the form.
     */
    private void goToRealname2() {
        // 进入上传照片界面。
        SettingRealname2Activity.start(activity, realnameInputEt.getText().toString().trim(),
                idNumberInputEt.getText().toString().trim(), telInputEt.getText().toString().trim(),
                codeInputEt.getText().toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after any of the four fields changes, since they all share this watcher; s is ignored
     * and every field is re-read. For example, with name, ID and phone filled but the code empty,
     * the code card is enabled and confirm stays disabled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(telInputEt.getText().toString())) {
            codeCv.setEnabled(false);
            codeCv.setCardBackgroundColor(Color.parseColor("#FB9F8D"));
        } else {
            codeCv.setEnabled(true);
            codeCv.setCardBackgroundColor(Color.parseColor("#FC4521"));
        }

        if (TextUtils.isEmpty(realnameInputEt.getText().toString())
                || TextUtils.isEmpty(idNumberInputEt.getText().toString())
                || TextUtils.isEmpty(telInputEt.getText().toString())
                || TextUtils.isEmpty(codeInputEt.getText().toString())) {
            confirmSure.setEnabled(false);
            confirmSure.setCardBackgroundColor(Color.parseColor("#FB9F8D"));
        } else {
            confirmSure.setEnabled(true);
            confirmSure.setCardBackgroundColor(Color.parseColor("#FC4521"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the photo step (request code 10005) closes this screen; a
        // cancelled one keeps the entered data in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10005) {
                onBackPressed();
            }
        }
    }
}
