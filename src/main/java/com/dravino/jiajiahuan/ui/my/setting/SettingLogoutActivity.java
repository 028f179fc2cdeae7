/*
 * Cancels the user's account. The user id arrives as an intent extra. The button proceeds only
 * once the notice checkbox is ticked, then posts an empty body to /user/logOff/{userId}. On
 * statusCode 107 it wipes all stored data, announces the logged-out state with
 * ToggleOptions(false) and leaves the screen. Any other reply, or a failure, only shows a message.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import app.auth.TokenUtils;
import app.options.ToggleOptions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account cancellation: once the user ticks the notice, asks the server to cancel the account
 * and, when it agrees, ends the session like logging out does.
 */
public class SettingLogoutActivity extends BaseActivity {
    CheckBox loginCBX;
    Button logoutButton;

    /**
     * Defaults to empty so a missing extra still gives a string; the request path then ends in
     * /user/logOff/.
     */
    String userId = "";

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, SettingLogoutActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_logout);
        loginCBX = findViewById(R.id.loginCBX);
        logoutButton = findViewById(R.id.logout_button);
        setupToolbar("注销账号");
        // getStringExtra returns null when the extra is absent, and this check keeps the empty
        // default in that case.
        if (getIntent().getStringExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        RxViewClick.throttleClicksDefault(this, logoutButton);
    }

    @Override
    public void onClickDebounced(Object v) {
        if (((View) v).getId() == R.id.logout_button) {
            // The ticked checkbox is the only gate; no second confirmation is asked before the
            // request.
            if (!loginCBX.isChecked()) {
                showToast("请先阅读并同意注销须知");
                return;
            }
            logOff();
        }
    }

    private void logOff() {
        // For example, userId 42 gives /user/logOff/42, and the token is computed from that same
        // path.
        String path = String.format("/user/logOff/%s", userId);
        JApiImpl.with(this)
                .post(TokenUtils.getToken(path), path, SimpleParams.create().toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A reply that is not JSON is ignored without a message, and the screen
                        // stays open.
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optInt("statusCode", 0) == 107) {
                                showToast(object.optString("message", "注销账号成功"));
                                // Same order as the logout dialog: clear first, then tell listeners.
                                storage.clear();
                                // The state is passed as a fixed false, matching the storage that
                                // was just cleared.
                                EventBus.getDefault().post(new ToggleOptions(false));
                                onBackPressed();
                            } else {
                                showToast(object.optString("message", "注销账号失败"));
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
