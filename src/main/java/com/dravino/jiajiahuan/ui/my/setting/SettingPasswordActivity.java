/*
 * Sets a new login or payment password after the SMS code step. onCreate reads the mode, mobile
 * and code passed by start and picks the toolbar title. It wires the confirm card and text
 * watchers only when mobile and code are both present. A confirmed tap sends the matching trimmed
 * password to submitPassword, whose path and body fields depend on mode. A 107 reply posts a
 * ToggleOptions event and closes the screen, and in mode 0 it also stores a hashed password
 * locally.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import app.options.ToggleOptions;

import app.auth.TokenUtils;

import app.crypto.HashUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingPasswordActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.passwordInputEt)
    ClearableEditText passwordInputEt;
    @BindView(R.id.passwordConfirmInputEt)
    ClearableEditText passwordConfirmInputEt;
    @BindView(R.id.confirmSure)
    CardView confirmSure;

    /**
     * Selects the request. Modes 0 and 1 post to the user's /user_user path with smsVerification,
     * plus password or secondpwd. Mode 2 posts to /user/backPwd with VerificationCode, mobile and
     * password. Any other value posts to the user path with no body fields.
     */
    int mode = 0;
    /**
     * Filled from the intent together with code; both must be non-empty for onCreate to enable
     * submission. The mobile number is only sent in mode 2.
     */
    String mobile = "";
    String code = "";

    /**
     * Uses startActivity rather than startActivityForResult, so callers get no result code back.
     */
    public static void start(final Context context, final int mode, final String mobile, final String code) {
        final Intent intent = new Intent(context, SettingPasswordActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("mobile", mobile);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    private void submitPassword(final String mobile, final String code, final String password) {
        // An unparseable stored user leaves id empty. In mode 2 the id is unused, because the path
        // is replaced below.
        String id = "";
        try {
            final String userString = storage.get("user", "").toString();
            final JSONObject userObject = new JSONObject(userString);
            id = userObject.optString("_id", "");
        } catch (final JSONException ignored) {
        }
        String path = String.format("/user_user/%s", id);
        if (mode == 2) {
            path = "/user/backPwd";
        }
        // The token is computed after the mode-2 path swap, so it matches the path actually
        // posted.
        final String signature = TokenUtils.getToken(path);
        final SimpleParams params = SimpleParams.create();
        if (mode == 0) {
            params.putP("smsVerification", code)
                    .putP("password", password);
        } else if (mode == 2) {
            params.putP("VerificationCode", code)
                    .putP("mobile", mobile)
                    .putP("password", password);
        } else if (mode == 1) {
            params.putP("smsVerification", code)
                    .putP("secondpwd", password);
        }
        JApiImpl.with(this)
                .post(signature, path,
                        params
                                .toString()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(final String s) {
                        try {
                            final JSONObject object = new JSONObject(s);
                            final int statusCode = object.optInt("statusCode", 0);

                            // Only statusCode 107 counts as success; other codes show the server
                            // message or the fallback text.
                            if (statusCode == 107) {
                                showToast(object.optString("message", "更新用户成功"));
                                // Only mode 0 updates local storage. It keeps hmacMd5Hex of the
                                // password, with the password bytes as both arguments, in the user
                                // JSON and under the separate password key.
                                if (mode == 0) {
                                    final String newPassword = HashUtils.hmacMd5Hex(password.getBytes(), password.getBytes());
                                    final JSONObject userB = new JSONObject(storage.get("user", "").toString());
                                    userB.put("password", newPassword);
                                    storage.put("user", userB.toString());
                                    storage.put("password", newPassword);
                                }
                                // Posted after any storage update, carrying the current login
                                // state.
                                final ToggleOptions msg = new ToggleOptions(isLoggedIn());
                                EventBus.getDefault().post(msg);
                                onBackPressed();
                            } else {
                                showToast(object.optString("message", "更新用户失败"));
                            }
                        } catch (final JSONException ignored) {
                        }
                    }

                    @Override
                    public void onFailure(final String s, final String s1) {
                        // Shows the second failure argument as the toast text.
                        showToast(s1);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    public void onClickDebounced(final Object v) {
        // Clicks arrive only if onCreate got past its mobile/code check and registered the card.
        switch (((View) v).getId()) {
            default:
                break;

            case R.id.confirmSure:
                // All checks use trimmed text, but afterTextChanged tests untrimmed text. A
                // spaces-only entry therefore enables the card and is then rejected here.
                if (TextUtils.isEmpty(passwordInputEt.getText().toString().trim())) {
                    showToast("请输入新密码");
                    return;
                }

                if (TextUtils.isEmpty(passwordConfirmInputEt.getText().toString().trim())) {
                    showToast("请输入确认密码");
                    return;
                }

                // Compared after trimming, so "abc " and "abc" match, and "abc" is what gets sent.
                if (!TextUtils.equals(passwordInputEt.getText().toString().trim(), passwordConfirmInputEt.getText().toString().trim())) {
                    showToast("新密码与确认密码不一致");
                    return;
                }
                submitPassword(mobile, code, passwordInputEt.getText().toString().trim());
                break;
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
    }

    /**
     * Runs for edits in either field, because this activity is registered on both, and it
     * re-checks both fields each time.
     */
    @Override
    public void afterTextChanged(final Editable editable) {

        if (TextUtils.isEmpty(passwordInputEt.getText().toString()) ||
                TextUtils.isEmpty(passwordConfirmInputEt.getText().toString())) {
            confirmSure.setEnabled(false);
            confirmSure.setCardBackgroundColor(Color.parseColor("#FB9F8D"));
        } else {
            confirmSure.setEnabled(true);
            confirmSure.setCardBackgroundColor(Color.parseColor("#FC4521"));
        }

    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_password);

        final Intent intent = getIntent();

        if (intent.hasExtra("mode")) {
            mode = intent.getIntExtra("mode", 0);
        }

        // Modes 0 and 2 share the login-password title and mode 1 gets the payment-password title;
        // any other mode calls no setupToolbar.
        switch (mode) {
            case 0:
            case 2:
                setupToolbar("登录密码");
                break;

            default:

                break;
            case 1:
                setupToolbar("支付密码");
                break;
        }

        if (intent.hasExtra("mobile")) {
            mobile = intent.getStringExtra("mobile");
        }


        if (intent.hasExtra("code")) {
            code = intent.getStringExtra("code");
        }

        // Without mobile or code the method returns after the toast. The confirm card is never
        // registered and no watchers are added, so submission cannot start.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            showToast("手机号、验证码输入有误，请重试！");
            return;
        }

        RxViewClick.throttleClicksDefault(this, confirmSure);

        passwordInputEt.addTextChangedListener(this);

        passwordConfirmInputEt.addTextChangedListener(this);

        // Clearing the fields after the watchers are attached runs afterTextChanged, which puts
        // the confirm card into its disabled state from the start.
        passwordInputEt.setText("");
        passwordConfirmInputEt.setText("");
    }
}
