/*
 * Changes the account's bound mobile number. The current number arrives as an intent extra and is
 * only displayed. The new number must be entered before a code can be requested or the change
 * submitted. submitMobile posts the code and number to the user's record, with the id read from
 * the stored user JSON. On statusCode 107 it writes the number into that stored JSON, posts a
 * ToggleOptions event and closes the screen.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import app.auth.TokenUtils;
import app.options.ToggleOptions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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

/**
 * Changes the bound mobile: shows the current number, takes the new one and its SMS code, and
 * writes the new number into the user's record and the stored user.
 */
public class SettingBindMobileActivity extends BaseActivity {
    /**
     * Holds the current number for display only; its text is never read back.
     */
    TextView originalInputEt;
    ClearableEditText newInputEt;
    ClearableEditText codeInputEt;
    CardView codeCv;
    TextView codeTv;
    CardView bindingSure;

    /**
     * Opened for a result like SettingNickActivity; the account screen reloads on the ToggleOptions
     * event this screen posts.
     */
    public static void start(Activity activity, String mobile) {
        Intent intent = new Intent(activity, SettingBindMobileActivity.class);
        // This is the caller's current number; a null extra leaves the field empty.
        intent.putExtra("mobile", mobile);
        activity.startActivityForResult(intent, 10004);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_bind_mobile);
        originalInputEt = findViewById(R.id.originalInputEt);
        newInputEt = findViewById(R.id.newInputEt);
        codeInputEt = findViewById(R.id.codeInputEt);
        codeCv = findViewById(R.id.codeCv);
        codeTv = findViewById(R.id.codeTv);
        bindingSure = findViewById(R.id.bindingSure);
        setupToolbar("换绑手机");
        // Both cards share onClickDebounced, and the throttle keeps quick repeated taps from
        // sending several SMS requests or submissions.
        RxViewClick.throttleClicksDefault(this, codeCv, bindingSure);
        originalInputEt.setText(getIntent().getStringExtra("mobile"));
    }

    @Override
    public void onClickDebounced(Object v) {
        // Read once for both branches. It is trimmed, so a number made only of spaces counts as
        // empty.
        String mobile = newInputEt.getText().toString().trim();
        switch (((View) v).getId()) {
            case R.id.codeCv:
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入新手机号码");
                    return;
                }
                // Only emptiness of the new number is checked before the code is requested.
                sendSmsCode(codeCv, codeTv, "获取验证码", mobile, 3);
                break;
            case R.id.bindingSure:
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入新手机号码");
                    return;
                }
                if (TextUtils.isEmpty(codeInputEt.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }
                // Emptiness is the only local check on either field.
                submitMobile(mobile, codeInputEt.getText().toString().trim());
                break;
        }
    }

    private void submitMobile(String mobile, String code) {
        String id = "";
        try {
            // If the stored user is missing or is not JSON, the id stays empty and the path
            // becomes /user_user/ with no id.
            id = new JSONObject(storage.get("user", "").toString()).optString("_id", "");
        } catch (JSONException ignored) {
        }
        // For example, id 5f1 gives /user_user/5f1, and the token is derived from that same path.
        String path = String.format("/user_user/%s", id);
        JApiImpl.with(this)
                .post(TokenUtils.getToken(path), path,
                        SimpleParams.create()
                                .putP("smsVerification", code)
                                .putP("mobile", mobile)
                                .toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A reply that is not JSON is swallowed by the catch, so the screen stays
                        // open with no message.
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optInt("statusCode", 0) == 107) {
                                showToast(object.optString("message", "更新用户成功"));
                                // The stored user is parsed again here and only mobile is changed,
                                // so every other stored field is kept.
                                JSONObject user = new JSONObject(storage.get("user", "").toString());
                                user.put("mobile", mobile);
                                storage.put("user", user.toString());
                                // Storage is written before this post, so listeners that reload
                                // from storage see the new number.
                                EventBus.getDefault().post(new ToggleOptions(isLoggedIn()));
                                onBackPressed();
                            } else {
                                showToast(object.optString("message", "更新用户失败"));
                            }
                        } catch (JSONException ignored) {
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
