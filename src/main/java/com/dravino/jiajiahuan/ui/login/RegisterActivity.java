/*
 * Runs a three-step sign-up in one activity by swapping the content view. The phone step checks
 * for an 11-character number and the ticked agreement box. The code step sends an SMS code and
 * reads it back, and the password step posts everything to registerUserPath. State only moves
 * forward: mobile is set on leaving the first step and code on leaving the second.
 * onClickDebounced checks which of codeStep and passwordStep is non-null to tell which step a
 * confirmSure click belongs to. Success and loginAccount both leave through onBackPressed.
 */
package com.dravino.jiajiahuan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.binding.Register2Binding;
import app.binding.Register3Binding;
import app.config.ApiEndpoints;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.ServiceHelpTXTWebViewActivity;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration in three steps on one screen: phone number and consent to the agreements (the code
 * is sent to the phone), the SMS code (activity_register2), then the password and an optional
 * invitation code (activity_register3), posted to /user/register.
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

    // The later steps share the ids confirmSure and loginAccount, so the step shown tells them apart.
    Register2Binding codeStep;
    Register3Binding passwordStep;
    String mobile;
    String code;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setupToolbar("");
        // Only the first layout's views are registered here; each later step registers its own
        // views after inflating.
        RxViewClick.throttleClicksDefault(this, confirmSure, registerAgreementTv, loginAccount, loginintimityTv);
    }

    @Override
    public void onClickDebounced(Object object) {
        // The step layouts reuse the ids confirmSure and loginAccount, so one case serves every
        // step.
        switch (((View) object).getId()) {
            case R.id.confirmSure:
                // Steps are checked from the last back: passwordStep set means step three, else
                // codeStep set means step two, else the phone step.
                if (passwordStep != null) {
                    register();
                } else if (codeStep != null) {
                    // The code is trimmed before both the empty check and storing, so spaces alone
                    // count as empty.
                    if (TextUtils.isEmpty(codeStep.registerCodeInput.getText().toString().trim())) {
                        showToast("请输入验证码");
                    } else {
                        code = codeStep.registerCodeInput.getText().toString().trim();
                        showPasswordStep();
                    }
                } else if (TextUtils.isEmpty(registerPhoneInput.getText().toString())) {
                    showToast("请输入手机号码");
                } else if (registerPhoneInput.getText().toString().trim().length() != 11) {
                    showToast("请输入正确的手机号码");
                } else if (!registerAgreement.isChecked()) {
                    showToast("请勾选用户协议和隐私政策");
                } else {
                    mobile = registerPhoneInput.getText().toString().trim();
                    showCodeStep();
                }
                break;
            case R.id.codeCv:
                // Resends the code to the number stored when the phone step was left.
                sendSmsCode(codeStep.codeCv, codeStep.codeTv, "获取验证码", mobile, 1);
                break;
            case R.id.registerAgreementTv:
                // Both agreement links open bundled asset HTML rather than a remote page.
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

    /** The code step shows the number and sends the code to it at once; codeCv sends it again. */
    private void showCodeStep() {
        codeStep = Register2Binding.inflate(getLayoutInflater());
        // After this swap the phone step's views are off screen, which is why mobile was copied
        // into a field first.
        setContentView(codeStep.getRoot());
        setupToolbar("");
        codeStep.registerPhoneInput.setText(mobile);
        // The new layout's buttons must be registered again, because the earlier registrations
        // were on views no longer shown.
        RxViewClick.throttleClicksDefault(this, codeStep.codeCv, codeStep.confirmSure, codeStep.loginAccount);
        // The first code goes out as soon as the step appears, without a press on codeCv.
        sendSmsCode(codeStep.codeCv, codeStep.codeTv, "获取验证码", mobile, 1);
    }

    private void showPasswordStep() {
        // From here on passwordStep is non-null, which routes every confirmSure click to register.
        passwordStep = Register3Binding.inflate(getLayoutInflater());
        setContentView(passwordStep.getRoot());
        setupToolbar("");
        RxViewClick.throttleClicksDefault(this, passwordStep.confirmSure, passwordStep.loginAccount);
    }

    private void register() {
        // The password and its confirmation are compared after trimming, so surrounding spaces are
        // ignored and the trimmed password is what gets sent.
        String password = passwordStep.registerPwdInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(passwordStep.registerConfirmPwdInput.getText().toString().trim())) {
            showToast("请输入确认密码");
            return;
        }
        if (!TextUtils.equals(password, passwordStep.registerConfirmPwdInput.getText().toString().trim())) {
            showToast("两次输入的密码不一致");
            return;
        }
        // mobile and code come from the earlier steps; the invitation code goes as myNumber and
        // may be empty.
        JApiImpl.with(this)
                .post(ApiEndpoints.registerUserPath, SimpleParams.create()
                        .putP("mobile", mobile)
                        .putP("VerificationCode", code)
                        .putP("password", password)
                        .putP("myNumber", passwordStep.registerInvitationCodeInput.getText().toString().trim())
                        .toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String rst) {
                        try {
                            JSONObject jsonObject = new JSONObject(rst);
                            // Only statusCode 107 counts as success; any other value keeps the
                            // user on the password step with the server's message.
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                showToast(jsonObject.optString("message", "注册成功"));
                                // Back to the login screen, where the new account signs in.
                                onBackPressed();
                            } else {
                                showToast(jsonObject.optString("message", "注册失败"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON is only logged, with no message shown.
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
}
