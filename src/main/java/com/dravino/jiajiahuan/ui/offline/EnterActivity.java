/*
 * Shows the store-entry agreement text fetched from the server and keeps the agree button inactive
 * until a ten-second countdown ends. onCreate sets the layout, then calls initView, which finds
 * the views and starts the request, and then startCountDown. Both the request callback and the
 * timer write to views that initView found, so initView must run first. The click listener is
 * attached only when the countdown finishes, so taps before then do nothing.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.my.merchant.MerchantEntryOfflineActivity;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入驻协议页面
 */

public class EnterActivity extends BaseActivity {

    /**
     * Only one countdown runs at a time; startCountDown cancels any earlier one before replacing
     * it.
     */
    private CountDownTimer countDownTimer;

    private TextView contentText;
    private TextView agreeButton;

    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 10000 ms and ticks every 1000 ms; integer division truncates, so a tick with
        // 9400 ms left shows (9).
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The unselected state marks the button as not yet usable while time remains.
                agreeButton.setSelected(false);
                agreeButton.setText(String.format(Locale.getDefault(), "(%d)" + "已阅读并同意协议内容", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                agreeButton.setSelected(true);
                // A logged-in user is sent to merchant entry with this page's "_id" extra, and
                // this page closes. Anyone else is sent to login and stays on the agreement.
                agreeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isLoggedIn()) {
                            MerchantEntryOfflineActivity.start(activity, getIntent().getStringExtra("_id"));
                            onBackPressed();
                        } else {
                            LoginActivity.start(activity);
                        }
                    }
                });
            }
        };
        countDownTimer.start();
    }

    private void initView() {
        contentText = findViewById(R.id.tv_content);
        agreeButton = findViewById(R.id.agree);

        JApiImpl.with(this)
                .get("/news/ruzhu", SimpleParams.create())
                .compose(JCompose.simple()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                Logger.d("已阅读并同意协议内容", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("result");
                    // The first element of result.body is parsed again from its string form. An
                    // empty array or a missing key throws a JSONException, which is only printed,
                    // so no toast appears.
                    Object o = data.getJSONArray("body").get(0);
                    JSONObject content = new JSONObject(String.valueOf(o));
                    // Only status code 107 shows the agreement as HTML; any other code shows the
                    // server's message, or the default text when it has none.
                    if (jsonObject.optInt("statusCode", 0) == 107) {
                        String data1 = content.optString("content", "");
                        contentText.setText(Html.fromHtml(data1));
                    } else {
                        showToast(jsonObject.optString("message", "获取入驻协议错误"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String statusCode, String exception) {
                showToast(exception);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter);
        setToolbarBackgroundColor(setupToolbar("迦迦欢门店入驻协议"), 0);
        initView();
        startCountDown();
    }

}
