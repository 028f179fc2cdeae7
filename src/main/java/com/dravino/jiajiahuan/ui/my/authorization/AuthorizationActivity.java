/*
 * Shows a screen with two tappable panels: one sends a GET request to apply for an authorization
 * certificate and reports the server's message in a toast, and the other opens the screen that
 * lists the user's own certificates. onCreate inflates the layout, whose two panels are bound into
 * the fields, then registers both panels for throttled clicks. onClickDebounced routes each click
 * by view id. A successful application also broadcasts the login state over EventBus.
 */
package com.dravino.jiajiahuan.ui.my.authorization;

import app.options.ToggleOptions;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;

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

public class AuthorizationActivity extends BaseActivity {
    @BindView(R.id.authorizationApply)
    ConstraintLayout authorizationApply;
    @BindView(R.id.authorizationMine)
    ConstraintLayout authorizationMine;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthorizationActivity.class));
    }

    private void applyForCertificate() {
        final String url = "/user/apple/certificate";
        String token = TokenUtils.getToken(url);
        JApiImpl.with(this).get(token, url, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jo = new JSONObject(s);
                            // A missing statusCode reads as 0 and so falls to the failure branch,
                            // because only 107 counts as success. Either way the server's message
                            // is shown, with a built-in default when the message is absent.
                            int code = jo.optInt("statusCode", 0);
                            if (code == 107) {
                                showToast(jo.optString("message", "申请成功"));
                                // After a successful application, posts a ToggleOptions event
                                // carrying isLoggedIn() to any EventBus subscribers.
                                EventBus.getDefault().post(new ToggleOptions(isLoggedIn()));
                            } else {
                                showToast(jo.optString("message", "级别未达到，申请失败"));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only printed, so the user sees no
                            // toast.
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

    @Override
    public void onClickDebounced(Object anyObj) {
        // The cast assumes anyObj is a View. The two ids are the panels registered in onCreate,
        // and any other id is ignored.
        switch (((View) anyObj).getId()) {
            case R.id.authorizationApply:
                applyForCertificate();
                break;
            case R.id.authorizationMine:
                AuthorizationMineActivity.start(activity);
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization);
        setupToolbar("授权书");

        RxViewClick.throttleClicksDefault(this, new View[]{
                authorizationApply,
                authorizationMine,
        });
    }
}
