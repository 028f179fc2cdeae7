/*
 * Edits the user's personal motto, stored as qianming. The previous motto comes in as an extra,
 * with the settings row's placeholder treated as none, and prefills the input. A
 * MaxEditTextWatcher is attached to that input. Submission needs a non-empty motto that differs
 * from the old one. submitMotto then posts it to the user record and, on statusCode 107, copies it
 * into the stored user JSON, posts ToggleOptions and closes.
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
import com.dravino.jiajiahuan.view.inputfilter.MaxEditTextWatcher;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the personal motto (the user's "qianming"), the same way SettingNickActivity edits the
 * nickname.
 */
public class SettingMottoActivity extends BaseActivity {
    ClearableEditText mottoInput;
    CardView mottoInputSubmission;
    TextView mottoInputTip;

    /**
     * The motto as it was on entry, or empty. It is compared with the trimmed input to reject a
     * submission that changes nothing.
     */
    String oldMotto = "";

    public static void start(Activity activity, String oldMotto) {
        Intent intent = new Intent(activity, SettingMottoActivity.class);
        intent.putExtra("oldMotto", oldMotto);
        activity.startActivityForResult(intent, 10006);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_motto);
        mottoInput = findViewById(R.id.mottoInput);
        mottoInputSubmission = findViewById(R.id.mottoInputSubmission);
        mottoInputTip = findViewById(R.id.mottoInputTip);
        setupToolbar("个人座右铭");
        RxViewClick.throttleClicksDefault(this, mottoInputSubmission);
        // The settings row passes its placeholder when no motto is set; that is no motto.
        String motto = getIntent().getStringExtra("oldMotto");
        if (motto != null && !TextUtils.equals(motto, "点击添加座右铭")) {
            oldMotto = motto;
        }
        // Registered before setText, so the prefilled motto also passes through the watcher.
        mottoInput.addTextChangedListener(new MaxEditTextWatcher(this, 0, 30, mottoInput, mottoInputTip));
        mottoInput.setText(oldMotto);
        // Puts the cursor after the prefilled text, so typing appends to it.
        mottoInput.setSelection(mottoInput.getText().length());
    }

    @Override
    public void onClickDebounced(Object v) {
        if (((View) v).getId() == R.id.mottoInputSubmission) {
            // Trimmed before both checks. For example, an input of "  good  " against an old motto
            // "good" trims to "good" and is rejected as unchanged.
            String motto = mottoInput.getText().toString().trim();
            if (TextUtils.isEmpty(motto)) {
                showToast("请输入座右铭");
                return;
            }
            if (TextUtils.equals(motto, oldMotto)) {
                showToast("座右铭没有修改");
                return;
            }
            submitMotto(motto);
        }
    }

    private void submitMotto(String motto) {
        String id = "";
        try {
            // A missing or unparsable stored user leaves the id empty, giving the path
            // /user_user/.
            id = new JSONObject(storage.get("user", "").toString()).optString("_id", "");
        } catch (JSONException ignored) {
        }
        String path = String.format("/user_user/%s", id);
        JApiImpl.with(this)
                .post(TokenUtils.getToken(path), path, SimpleParams.create().putP("qianming", motto).toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optInt("statusCode", 0) == 107) {
                                showToast(object.optString("message", "更新用户成功"));
                                // Only qianming is changed in a fresh parse of the stored user, so
                                // the rest is kept. Storage is written before the event is posted,
                                // so listeners read the new motto.
                                JSONObject user = new JSONObject(storage.get("user", "").toString());
                                user.put("qianming", motto);
                                storage.put("user", user.toString());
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
