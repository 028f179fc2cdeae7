/*
 * Runs the login screen. Both text fields drive the enabled state of the login button, and a
 * debounced click validates the form and logs in through a GET to /user/login. A successful login
 * stores the user, posts ToggleOptions(true) on the default EventBus and leaves the screen. The
 * WeChat entry chains through the share library: deleteAuth clears any stored authorization, and
 * every outcome of that call triggers getPlatformInfo. The platform data is then posted to
 * /user/register/wechat, whose reply supplies a username and password for the same account login,
 * and onActivityResult forwards results so the library can deliver those callbacks.
 */
package com.dravino.jiajiahuan.ui.login;

import app.options.ToggleOptions;

import app.auth.TokenUtils;

import app.crypto.HashUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.google.gson.Gson;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.ServiceHelpTXTWebViewActivity;
import com.dravino.jiajiahuan.ui.my.setting.SettingPasswordAuthenticationActivity;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.loginPhoneInput)
    ClearableEditText loginPhoneInput;
    @BindView(R.id.loginPwdInput)
    ClearableEditText loginPwdInput;
    @BindView(R.id.confirmSure)
    CardView confirmSure;
    @BindView(R.id.loginForgetPwd)
    TextView loginForgetPwd;
    @BindView(R.id.loginRegister)
    TextView loginRegister;
    @BindView(R.id.loginWechat)
    TextView loginWechat;
    @BindView(R.id.loginAgreementTv)
    TextView loginAgreementTv;
    @BindView(R.id.loginintimityTv)
    TextView loginintimityTv;
    @BindView(R.id.loginCBX)
    CheckBox loginCBX;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    /**
     * Formats keyword into the first %s of content and colors that range, with span offsets taken
     * from the template, so %s must be present and must be the first format specifier; example:
     * content "同意%s" and keyword "协议" give start 2 and end 4, which covers "协议" inside "同意协议".
     */
    private SpannableString buildClickableText(String content, String keyword, View.OnClickListener onClickListener) {
        int start = content.indexOf("%s");
        int end = start + keyword.length();
        return SpanUtils.applySpanInRange(String.format(content, keyword), start, end, 1.0f, Color.parseColor("#FE2520"), onClickListener);
    }

    /**
     * The button is enabled only when both fields are non-empty, and the 0.6 alpha dims the card
     * while it is disabled; this runs from onCreate for the initial state and after every edit in
     * either field.
     */
    private void updateLoginButton() {
        if (TextUtils.isEmpty(loginPhoneInput.getText().toString())
                || TextUtils.isEmpty(loginPwdInput.getText().toString())) {
            confirmSure.setEnabled(false);
            confirmSure.setAlpha(0.6f);
        } else {
            confirmSure.setEnabled(true);
            confirmSure.setAlpha(1f);
        }
    }

    @Override
    public void onClickDebounced(Object object) {
        // The object is cast to View, and the cases cover the six views registered for throttled
        // clicks in onCreate.
        View view = (View) object;
        switch (view.getId()) {
            case R.id.confirmSure:
                // Checks run in the order phone, password, agreement box, and the first failure
                // shows its toast and returns, so a request is sent only when all three pass.
                if (TextUtils.isEmpty(loginPhoneInput.getText().toString())) {
                    showToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(loginPwdInput.getText().toString())) {
                    showToast("请输入您的密码");
                    return;
                }
                if (!loginCBX.isChecked()) {
                    showToast("请勾选用户协议和隐私政策");
                    return;
                }
                // Dims the card as feedback only and leaves its enabled state unchanged.
                confirmSure.setAlpha(0.6f);
                loginWithAccount(loginPhoneInput.getText().toString(), loginPwdInput.getText().toString());
                break;
            case R.id.loginForgetPwd:
                SettingPasswordAuthenticationActivity.start(activity, 2);
                break;
            case R.id.loginRegister:
                RegisterActivity.start(activity);
                break;
            case R.id.loginAgreementTv:
                // Both agreement pages are local asset HTML files, shown in the same web view
                // screen with different titles.
                ServiceHelpTXTWebViewActivity.start3(activity, "服务协议", "file:///android_asset/xieyi.html");
                break;
            case R.id.loginintimityTv:
                ServiceHelpTXTWebViewActivity.start3(activity, "隐私协议", "file:///android_asset/yinsi.html");
                break;
            case R.id.loginWechat:
                loginWeChat();
                break;
        }
    }

    /**
     * The password is stored as the hex HMAC-MD5 of its bytes keyed by those same bytes, not as
     * typed, and user holds the raw resource JSON string from the login reply.
     */
    private void saveUser(String username, String password, String user) {
        storage.put("username", username);
        storage.put("password", HashUtils.hmacMd5Hex(password.getBytes(), password.getBytes()));
        storage.put("user", user);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only this TextWatcher callback does work, so any edit in either field re-evaluates the
        // button.
        updateLoginButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Toolbar toolbar = setupToolbar("");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_black_fork);
        // Routes clicks on these six views through onClickDebounced; the checkbox and the two text
        // fields are not included.
        RxViewClick.throttleClicksDefault(this, confirmSure, loginForgetPwd, loginRegister, loginWechat, loginAgreementTv, loginintimityTv);

        //绑定事件
        loginPhoneInput.addTextChangedListener(this);
        // The activity is a single TextWatcher shared by both fields, so afterTextChanged does not
        // need to know which field changed.
        loginPwdInput.addTextChangedListener(this);

        // Sets the button state for the fields' contents at creation, before any edit has
        // triggered afterTextChanged.
        updateLoginButton();
    }

    /**
     * Receives the result of deleteOauth, and complete, error and cancel all continue to
     * getUserInfo with authorization required, so the login attempt goes on whether or not
     * clearing the old authorization worked.
     */
    protected UMAuthListener shareListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.i("TAG", platform + " deleteOauth Authorize onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int arg1, Map<String, String> data) {
            Logger.i("TAG", platform + " deleteOauth Authorize succeed ,arg1 = " + arg1);
            getUserInfo(platform, true);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int arg1, Throwable data) {
            Logger.i("TAG", platform + " deleteOauth Authorize fail : " + data.getMessage());
            getUserInfo(platform, true);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int arg1) {
            Logger.i("TAG", platform + " deleteOauth Authorize cancel ,arg1 = " + arg1);
            getUserInfo(platform, true);
        }
    };

    protected UMAuthListener loginListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.i("TAG", platform + " Authorize onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int arg1, Map<String, String> data) {
            // Wraps the platform data in a status map, of which registerWeChat sends on only the
            // resource entry.
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", true);
            map.put("statusCode", "101");
            map.put("message", "登录授权成功");
            map.put("resource", data);
            // the platform data carries access tokens, so only the status is logged
            Logger.i("TAG", platform + " 登录完成：" + map.get("message"));
            registerWeChat(map);
        }

        // On failure the map is logged with an empty resource map, and the user sees a toast with
        // the exception message.
        @Override
        public void onError(SHARE_MEDIA platform, int arg1, Throwable errMsg) {
            Gson gson = new Gson();
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", false);
            map.put("statusCode", "102");
            map.put("message", errMsg.getMessage());
            map.put("resource", new HashMap<>());
            Logger.i("TAG", platform + " 登录失败：" + gson.toJson(map));
            showToast(String.format("登录失败：%s", errMsg.getMessage()));

        }

        // A cancel is only logged, so the user gets no toast and the screen stays as it is.
        @Override
        public void onCancel(SHARE_MEDIA platform, int arg1) {
            Gson gson = new Gson();
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", false);
            map.put("statusCode", "100");
            map.put("message", "登录授权取消");
            map.put("resource", new HashMap<>());
            Logger.i("TAG", platform + " 登录取消：" + gson.toJson(map));
        }
    };

    /**
     * First step of the third-party login chain, and its result goes to shareListener.
     */
    private void deleteAuth(SHARE_MEDIA share_media) {
        UMShareAPI.get(this).deleteOauth(this, share_media, shareListener);
    }

    /**
     * 获取UserInfo 执行授权成功的回调
     */
    private void getUserInfo(SHARE_MEDIA platform, boolean isChange) {
        // isNeedAuthOnGetUserInfo(isChange) sets whether fetching user info goes through
        // authorization, and every caller here passes true.
        UMShareAPI.get(this).setShareConfig(new UMShareConfig().isNeedAuthOnGetUserInfo(isChange));
        //执行授权的 Handler
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, platform, loginListener);
    }

    /**
     * Same chain as loginWeChat, but for SHARE_MEDIA.QQ.
     */
    private void loginQQ() {
        Logger.i("TAG", "loginQQ is start ......");
        deleteAuth(SHARE_MEDIA.QQ);
    }

    private void loginWeChat() {
        Logger.i("TAG", "loginWeChat is start ......");
        deleteAuth(SHARE_MEDIA.WEIXIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the share library does not receive the authorization result, and
        // the listeners are not called back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the platform data as userInfo. A reply with statusCode 107 carries a username and
     * password in resource, which are then logged in through loginWithAccount. Any other code
     * shows the reply's message, or a default text when it has none, and a reply that is not JSON
     * is only printed.
     */
    private void registerWeChat(Map<String, Object> map) {
        JApiImpl.with(this)
                .post("/user/register/wechat",
                        SimpleParams.create()
                                .putP("userInfo", map.get("resource"))
                                .toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String rst) {
                        try {
                            JSONObject jsonObject = new JSONObject(rst);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                JSONObject obj = jsonObject.optJSONObject("resource");
                                String username = obj.optString("username", "");
                                String password = obj.optString("password", "");
                                loginWithAccount(username, password);
                            } else {
                                showToast(jsonObject.optString("message", "微信登陆失败"));
                            }
                        } catch (JSONException e) {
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

    /**
     * Shows loading, builds a token from the path and both credentials, and sends a GET with no
     * parameters. On statusCode 107 it saves the user with the password as typed (saveUser hashes
     * it), broadcasts ToggleOptions(true) and closes the screen through onBackPressed, while any
     * other code only shows the reply's message.
     */
    private void loginWithAccount(String username, String password) {
        showLoading();

        String curUrl = "/user/login";
        String curToken = TokenUtils.getTrimmedToken(curUrl, username, password);

        JApiImpl.with(this)
                .get(curToken, curUrl,
                        SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String rst) {
                        try {
                            JSONObject jsonObject = new JSONObject(rst);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(jsonObject.optString("message", "用户登陆成功"));
                                String resourceJSONObject = jsonObject.optString("resource", "");
                                saveUser(username, password, resourceJSONObject);
                                JSONObject jsonObject1 = new JSONObject(resourceJSONObject);
                                String userId = jsonObject1.optString("_id", "");

                                // Posted after saveUser, so subscribers on the default EventBus
                                // find the stored user in place when they react.
                                EventBus.getDefault().post(new ToggleOptions(true));

                                onBackPressed();
                            } else {
                                showToast(jsonObject.optString("message", "用户登陆失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Cleanup for the showLoading at the start of this method happens here, in
                        // the observer's finish callback.
                        dismissProgressDialog();
                    }
                });
    }
}
