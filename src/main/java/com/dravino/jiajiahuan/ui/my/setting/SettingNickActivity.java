/*
 * Lets the user change their nickname. start passes in the current nick, and onCreate uses it to
 * prefill the input. A tap on the submission card is refused when the trimmed input is empty or
 * equals that nick; otherwise submitNick posts it to the user's own path. On a success reply, the
 * stored user JSON gets the new niCheng, a ToggleOptions event goes out on the default EventBus,
 * and the screen closes through onBackPressed.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import app.options.ToggleOptions;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.elvirel.retrofit.location.intercept.Logger;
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

public class SettingNickActivity extends BaseActivity {
    @BindView(R.id.nickInputSubmission)
    CardView nickInputSubmission;
    /// init data
    String oldNick = "";
    @BindView(R.id.nickInput)
    ClearableEditText nickInput;

    /**
     * Passed to MaxEditTextWatcher as its change callback; it only logs the current text under
     * TAG_TextChanged.
     */
    private static void logTextChanged(Editable editable) {
        Logger.i("TAG_TextChanged", editable.toString());
    }

    /**
     * Opens this screen for a result with request code 10003, so the caller's onActivityResult
     * sees that code when it returns; oldNick prefills the input.
     */
    public static void start(Activity activity,String oldNick) {
        Intent intent = new Intent(activity, SettingNickActivity.class);
        intent.putExtra("oldNick",oldNick);
        activity.startActivityForResult(intent, 10003);
    }

    private void submitNick(final String nick) {
        // Stays empty when the stored user string is not valid JSON or has no _id, and then the
        // request path is /user_user/ with nothing after it.
        String id = "";
        try {
            final String userString = storage.get("user", "").toString();
            final JSONObject userObject = new JSONObject(userString);
            id = userObject.optString("_id", "");
        } catch (final JSONException ignored) {

        }
        // The token is derived from the same path string that is posted to, so both must be built
        // from the same id.
        final String signature = TokenUtils.getToken(String.format("/user_user/%s", id));
        JApiImpl.with(this)
                .post(signature, String.format("/user_user/%s", id),
                        SimpleParams.create()
                                .putP("niCheng", nick)
                                .toString()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(final String s) {
                        // A reply that is not valid JSON is swallowed by the catch below, so no
                        // toast is shown and the screen stays open.
                        try {
                            final JSONObject object = new JSONObject(s);
                            final int code = object.optInt("statusCode", 0);

                            // Only statusCode 107 counts as success. Any other code, or a missing
                            // one (defaulting to 0), shows the server message or the fallback
                            // failure text.
                            if (code == 107) {
                                showToast(object.optString("message", "更新用户成功"));
                                // Re-reads the stored user JSON instead of reusing the earlier
                                // parse, then writes it back with the new niCheng so readers of
                                // storage see the new nick.
                                final JSONObject userB = new JSONObject(storage.get("user", "").toString());
                                userB.put("niCheng",nick);
                                storage.put("user", userB.toString());
                                // The event carries the current login state, and listeners receive
                                // it only after storage is already updated.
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
        // Clicks reach here through the throttled registration in onCreate; only the submission
        // card is handled.
        switch (((View) v).getId()) {
            default:
                break;

            case R.id.nickInputSubmission:
                // The input is trimmed before both checks and before submitting. Whitespace-only
                // text counts as empty, and "Tom " equals an old nick of "Tom".
                if (TextUtils.isEmpty(nickInput.getText().toString().trim())){
                    showToast("请输入昵称");
                    return;
                }

                if(TextUtils.equals(nickInput.getText().toString().trim(),oldNick)){
                    showToast("昵称没有修改");
                    return;
                }

                submitNick(nickInput.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_nick);
        setupToolbar("昵称修改");


        // Registers the card so that its clicks arrive, debounced, at onClickDebounced.
        RxViewClick.throttleClicksDefault(this, nickInputSubmission);

        final Intent intent = getIntent();

        if(intent.hasExtra("oldNick")){
            oldNick = intent.getStringExtra("oldNick");
        }
        // Attaches MaxEditTextWatcher with arguments 0 and 20 and logTextChanged as callback. It
        // is added before setText, so the prefilled nick also passes through it.
        nickInput.addTextChangedListener(new MaxEditTextWatcher(this, 0, 20, nickInput,
                null, SettingNickActivity::logTextChanged));

        nickInput.setText(oldNick);
        // Places the cursor after the prefilled text.
        nickInput.setSelection(oldNick.length());
    }
}
