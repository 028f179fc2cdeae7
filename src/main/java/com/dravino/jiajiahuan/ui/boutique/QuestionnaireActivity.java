/*
 * Collects a questionnaire from five text fields and posts it to questionnaireFillPath, with the
 * token TokenUtils gives for that path. The submit button calls submit, which requires name, phone
 * and age in that order and adds area and detailed without checks. The reply's statusCode decides
 * the outcome: 107 closes the screen with the server's message, while any other value keeps it
 * open and shows that message.
 */
package com.dravino.jiajiahuan.ui.boutique;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import app.auth.TokenUtils;
import app.config.ApiEndpoints;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The questionnaire form opened from BoutiqueSortActivity; 提交 posts the typed answers to the
 * questionnaire endpoint and shows the server's answer.
 */
public class QuestionnaireActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        // The fields are looked up by id on each click rather than bound once, so every submit
        // reads the current text.
        findViewById(R.id.confirmSure).setOnClickListener(v -> submit());
    }

    /**
     * Checks the typed fields in form order, showing only the first empty one, then posts them.
     */
    private void submit() {
        // Text is taken as typed, without trimming, so a field holding only spaces passes the
        // empty checks below.
        String name = ((EditText) findViewById(R.id.questionnaireName)).getText().toString();
        String phone = ((EditText) findViewById(R.id.questionnairePhone)).getText().toString();
        String age = ((EditText) findViewById(R.id.questionnaireEage)).getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (TextUtils.isEmpty(age)) {
            showToast("请输入年龄");
        } else {
            // area and detailed are sent even when empty; only the first three fields are
            // required.
            String params = SimpleParams.create()
                    .putP("name", name)
                    .putP("mobile", phone)
                    .putP("age", age)
                    .putP("area", ((EditText) findViewById(R.id.agencyareaEt)).getText().toString())
                    .putP("detailed", ((EditText) findViewById(R.id.detailed)).getText().toString())
                    .toString();
            JApiImpl.with(this)
                    .post(TokenUtils.getToken(ApiEndpoints.questionnaireFillPath), ApiEndpoints.questionnaireFillPath, params)
                    .compose(JCompose.simple())
                    .subscribe(new SimpleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // A missing statusCode reads as 0 and so counts as failure; the
                                // default texts show only when the reply has no message.
                                if (object.optInt("statusCode", 0) == 107) {
                                    showToast(object.optString("message", "提交成功"));
                                    finish();
                                } else {
                                    showToast(object.optString("message", "提交失败"));
                                }
                            } catch (JSONException e) {
                                // A reply that is not JSON is only logged, so the user sees no
                                // toast and the screen stays open.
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
}
