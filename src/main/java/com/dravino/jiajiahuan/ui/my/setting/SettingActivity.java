/*
 * Drives the settings screen: it shows the stored user's profile, routes each row's tap to its
 * screen or to login, and runs the WeChat-binding and sign-out flows. onCreate registers the rows
 * for throttled clicks and fills the version label. It then calls initUserView, which fills every
 * row from the stored user JSON through fillUserInfo or resets them through showLoggedOutState;
 * any ToggleOptions event repeats that refresh. Binding WeChat first clears the SDK's earlier
 * authorization, then fetches the platform profile and posts it to the server, and on success
 * broadcasts ToggleOptions and closes the screen.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import app.auth.TokenUtils;

import app.options.ToggleOptions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.google.gson.Gson;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.my.AboutActivity;
import com.dravino.jiajiahuan.ui.my.address.AddressManagementActivity;
import com.dravino.jiajiahuan.ui.my.dialog.ConfirmDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.settingAccount)
    ConstraintLayout settingAccount;

    /**
     * Filled by fillUserInfo from the stored head-image path, and reset to the default drawable by
     * showLoggedOutState.
     */
    @BindView(R.id.userhead)
    ImageView userhead;
    /**
     * Shows the nickname, or the mobile number when the nickname is blank or is the literal text
     * null.
     */
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userID)
    TextView userID;

    @BindView(R.id.settingAddress)
    ConstraintLayout settingAddress;
    @BindView(R.id.settingAccountsSecurity)
    ConstraintLayout settingAccountsSecurity;

    /**
     * The real-name and ID-number rows open the same screen. fillUserInfo enables them only when
     * the user is not verified and serverApplyState is 0.
     */
    @BindView(R.id.settingRealname)
    ConstraintLayout settingRealname;
    @BindView(R.id.realnameRight)
    TextView realnameRight;
    @BindView(R.id.settingIDnumber)
    ConstraintLayout settingIDnumber;
    @BindView(R.id.idNumberRight)
    TextView idNumberRight;
    /**
     * fillUserInfo enables this row only when no WeChat openid and no unionid is stored, so an
     * account that is already bound cannot start binding again.
     */
    @BindView(R.id.settingWechat)
    ConstraintLayout settingWechat;
    @BindView(R.id.wechatRight)
    TextView wechatRight;
    @BindView(R.id.settingMotto)
    ConstraintLayout settingMotto;
    /**
     * Its current text is passed to SettingMottoActivity as the existing motto, so it holds the
     * placeholder prompt when no motto is stored.
     */
    @BindView(R.id.mottoRight)
    TextView mottoRight;

    @BindView(R.id.settingAbout)
    ConstraintLayout settingAbout;
    /**
     * Not the same row as settingLogout below despite the near-identical id. This one opens
     * SettingLogoutActivity with userId, while settingLogout signs out through a confirm dialog.
     */
    @BindView(R.id.settinglogout)
    ConstraintLayout settinglogout;
    /**
     * Shows the version code and name written by loadVersionInfo.
     */
    @BindView(R.id.aboutRight)
    TextView aboutRight;
    /**
     * fillUserInfo shows this row and showLoggedOutState hides it, so it is visible only after the
     * stored user has been parsed.
     */
    @BindView(R.id.settingLogout)
    ConstraintLayout settingLogout;

    /**
     * Server id (_id) of the stored user, set by fillUserInfo. It stays null until a user has been
     * parsed, and the account-cancellation row passes it on.
     */
    private String userId;
    /**
     * Written once by loadVersionInfo during onCreate; they keep their default values if the
     * package lookup fails.
     */
    PackageInfo packageInfo;
    String appLabel;
    int versionCode;
    String versionName;


    /**
     * Needs no extras, because everything this screen shows is read from storage and the package
     * manager.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    /**
     * Receives the throttled clicks for the rows registered in onCreate. Rows that touch account
     * data check isLoggedIn first and send a signed-out user to LoginActivity instead. About,
     * account cancellation and sign-out skip that check.
     */
    @Override
    public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.settingAccount://账号
                if (isLoggedIn()) {
                    SettingAccountActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.settingAddress://收货地址管理
                if (isLoggedIn()) {
                    AddressManagementActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.settingAccountsSecurity://账户与安全
                if (isLoggedIn()) {
                    SettingAccountSecurityActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.settingRealname://实名认证
            // Both ids fall through to the same real-name screen.
            case R.id.settingIDnumber://身份证号
                if (isLoggedIn()) {
                    SettingRealnameActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.settingWechat://绑定微信
                if (isLoggedIn()) {
                    // Only starts the flow; the outcome arrives later through the SDK listeners,
                    // not here.
                    loginWeChat();
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.settingMotto://个人座右铭
                if (isLoggedIn()) {
                    SettingMottoActivity.start(activity, mottoRight.getText().toString());
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.settingAbout://关于我们
                AboutActivity.start(activity);
                break;

            case R.id.settinglogout://注销账号
                SettingLogoutActivity.start(activity, userId);
                break;

            case R.id.settingLogout://注销登录
                showLogoutDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the social SDK, which finishes the WeChat authorization
        // started by getPlatformInfo from it.
        UMShareAPI.get(SettingActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setupToolbar("设置");

        // Every row that onClickDebounced handles is listed here; a row left out never gets its
        // clicks delivered.
        RxViewClick.throttleClicksDefault(this,
                settingAccount,
                settingAddress,
                settingAccountsSecurity,
                settingRealname,
                settingIDnumber,
                settingWechat,
                settingMotto,
                settingAbout,
                settinglogout,
                settingLogout);

        // Both calls write to bound views, so they must run after setContentView.
        loadVersionInfo();
        initUserView();
    }

    /**
     * Rebuilds the user rows from the JSON kept under the user key in storage. Stored text that is
     * not a JSON object makes the JSONObject constructor throw, and the screen then falls back to
     * the same signed-out look as when isLoggedIn is false.
     */
    private void initUserView() {
        Logger.i("TAG_SettingActivity", "initUserView");
        if (isLoggedIn()) {
            try {
                String user = storage.get("user", "").toString();
                JSONObject jsonObject = new JSONObject(user);
                fillUserInfo(jsonObject);
            } catch (JSONException e) {
                showLoggedOutState();
            }
        } else {
            showLoggedOutState();
        }
    }

    /**
     * Reads the installed package's version and label. For versionCode 12 and versionName 1.3.0
     * the about row shows v12_1.3.0. A NameNotFoundException is swallowed, leaving the row text
     * and the fields unchanged.
     */
    private void loadVersionInfo() {
        try {
            PackageManager pm = this.getPackageManager();
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            appLabel = packageInfo.applicationInfo.loadLabel(pm).toString();
            aboutRight.setText(String.format("v%s_%s", versionCode, versionName));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Maps the stored user JSON onto the rows and reveals the sign-out row. Every value is read
     * with an opt* default, so a missing key yields empty text, false or 0 rather than an
     * exception.
     */
    private void fillUserInfo(JSONObject jsonObject) {
        settingLogout.setVisibility(View.VISIBLE);

        String headImg = jsonObject.optString("touxiang", "");
        String nickname = jsonObject.optString("niCheng", "");
        String phone = jsonObject.optString("mobile", "");
        String userid = jsonObject.optString("username", "");

        boolean isAuth = jsonObject.optBoolean("authState", false);
        int mUserState = jsonObject.optInt("serverApplyState", 0);
        String realName = jsonObject.optString("realName", "");
        String idCard = jsonObject.optString("card", "");

        String wxOpenid = jsonObject.optString("openid", "");
        String wxUnionid = jsonObject.optString("unionid", "");
        String wxName = jsonObject.optString("upniCheng", "");

        String motto = jsonObject.optString("qianming", "");

        // Stored in a field so the account-cancellation row can pass it on later.
        userId = jsonObject.optString("_id", "");
        GlideImageLoader.loadTransformedFallbacks(this,
                getResources().getDrawable(R.mipmap.ic_my_head_default),
                getResources().getDrawable(R.mipmap.ic_my_head_default),
                getResources().getDrawable(R.mipmap.ic_my_head_default),
                userhead,
                headImg.startsWith("local://") ? headImg.replace("local://", "") : System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + headImg,
                new CenterCrop(),
                new RoundedCornersTransform(activity, 25));
        // Example: a nickname of null (the literal text) with mobile m1 shows m1, while a nickname
        // of abc is shown unchanged.
        username.setText(TextUtils.isEmpty(nickname) || TextUtils.equals(nickname, "null") ? phone : nickname);
        userID.setText(String.format("ID:%s", userid));
        // There are three real-name states. A verified user sees the stored name and card number,
        // or a fixed label when either is blank, with no icons. serverApplyState 1 shows an
        // in-progress label with the red marker. Any other state shows blank text with the red
        // marker, plus an arrow on the real-name row.
        if (isAuth) {
            realnameRight.setText(TextUtils.isEmpty(realName) ? "已实名" : realName);
            realnameRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            idNumberRight.setText(!TextUtils.isEmpty(idCard) ? idCard : "已实名");
            idNumberRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            if (mUserState == 1) {
                realnameRight.setText("申请中");
                realnameRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unbound_red), null, getResources().getDrawable(R.mipmap.ic_arrow_right_gray), null);
                idNumberRight.setText("申请中");
                idNumberRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unbound_red), null, null, null);
            } else {
                realnameRight.setText("");
                realnameRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unbound_red), null, getResources().getDrawable(R.mipmap.ic_arrow_right_gray), null);
                idNumberRight.setText("");
                idNumberRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unbound_red), null, null, null);
            }
        }
        // Example: authState false with serverApplyState 1 disables both rows, so only an
        // unverified user with state 0 can tap through to the real-name screen.
        settingRealname.setEnabled(!isAuth && mUserState == 0);
        settingIDnumber.setEnabled(!isAuth && mUserState == 0);

        // WeChat counts as bound when either openid or unionid is present. In that case the bound
        // nickname is shown and the row is disabled.
        if (TextUtils.isEmpty(wxOpenid) && TextUtils.isEmpty(wxUnionid)) {
            wechatRight.setText("");
            wechatRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unbound_red), null, getResources().getDrawable(R.mipmap.ic_arrow_right_gray), null);
            settingWechat.setEnabled(true);
        } else {
            wechatRight.setText(wxName);
            wechatRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            settingWechat.setEnabled(false);
        }

        if (TextUtils.isEmpty(motto)) {
            mottoRight.setText("点击添加座右铭");
        } else {
            mottoRight.setText(motto);
        }
    }

    /**
     * Runs for each ToggleOptions event this screen receives, such as the one bindWeChat posts
     * after a successful bind. It re-reads the user from storage so the rows match the latest
     * saved profile.
     */
    @Override
    public void onReceiveEventBus(ToggleOptions event) {
        Logger.i("TAG_SettingActivity", "头像|昵称|实名认证|座右铭， OK ！");
        initUserView();
    }

    /**
     * Leaves the screen whenever it returns to the foreground without a login, e.g. after coming
     * back from LoginActivity without signing in.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!isLoggedIn()) {
            onBackPressed();
        }
    }

    /**
     * Asks before signing out. setCancelable(false) stops back presses and outside taps from
     * dismissing the dialog, so only its own buttons close it. Confirm clears all of storage,
     * including the user JSON, posts ToggleOptions(false) to EventBus subscribers and leaves the
     * screen; cancel changes nothing.
     */
    private void showLogoutDialog() {
        ConfirmDialog dialog = new ConfirmDialog(SettingActivity.this);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setOnActionListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                storage.clear();
                EventBus.getDefault().post(new ToggleOptions(false));
                onBackPressed();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Resets the user-dependent rows to their signed-out look: default avatar, login prompt, red
     * unbound markers and the motto prompt. The sign-out row is hidden.
     */
    private void showLoggedOutState() {
        settingLogout.setVisibility(View.GONE);
        GlideImageLoader.loadCached(this,
                getResources().getDrawable(R.mipmap.ic_my_head_default),
                userhead,
                R.mipmap.ic_my_head_default);
        username.setText("未登录");
        userID.setText("点击登录");
        realnameRight.setText("");
        realnameRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unbound_red), null, getResources().getDrawable(R.mipmap.ic_arrow_right_gray), null);
        idNumberRight.setText("");
        idNumberRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unbound_red), null, null, null);
        wechatRight.setText("");
        wechatRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unbound_red), null, getResources().getDrawable(R.mipmap.ic_arrow_right_gray), null);
        mottoRight.setText("点击添加座右铭");
    }

    /**
     * 微信登录
     */
    private void loginWeChat() {
        // Binding starts by deleting any earlier WeChat authorization held by the SDK.
        // deleteAuthListener then requests the profile whatever that deletion's outcome is.
        Logger.i("TAG", "loginWeChat is start ......");
        cancelOauth(SHARE_MEDIA.WEIXIN);
    }

    /**
     * Sets isNeedAuthOnGetUserInfo on the SDK's shared config from isOnetimeAuth before requesting
     * the profile. The result is delivered to loginAuthListener.
     */
    private void fetchPlatformInfo(SHARE_MEDIA platform, boolean isOnetimeAuth) {
        UMShareAPI.get(this).setShareConfig(new UMShareConfig().isNeedAuthOnGetUserInfo(isOnetimeAuth));
        UMShareAPI.get(this).getPlatformInfo(this, platform, loginAuthListener);
    }

    private void cancelOauth(SHARE_MEDIA platform) {
        UMShareAPI.get(this).deleteOauth(this, platform, deleteAuthListener);
    }

    /**
     * Every callback (success, error or cancel) continues to fetchPlatformInfo, so a failed or
     * absent earlier authorization does not stop binding.
     */
    protected UMAuthListener deleteAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.i("TAG", platform + " deleteOauth Authorize onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Logger.i("TAG", platform + " deleteOauth Authorize succeed ,arg1 = " + action);
            fetchPlatformInfo(platform, true);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Logger.i("TAG", platform + " deleteOauth Authorize fail : " + t.getMessage());
            fetchPlatformInfo(platform, true);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Logger.i("TAG", platform + " deleteOauth Authorize cancel ,arg1 = " + action);
            fetchPlatformInfo(platform, true);
        }
    };

    /**
     * Only onComplete continues to bindWeChat. Error and cancel just log a JSON summary and show
     * nothing on screen. The status codes 100, 101 and 102 are labels used only inside these maps.
     */
    protected UMAuthListener loginAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.i("TAG", platform + " Authorize onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Built in the same shape as the other callbacks' maps; bindWeChat reads only its
            // resource entry, which holds the SDK's profile data.
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("status", true);
            resultMap.put("statusCode", "101");
            resultMap.put("message", "登录授权成功");
            resultMap.put("resource", data);
            // the platform data carries access tokens, so only the status is logged
            Logger.i("TAG", platform + " 登录完成：" + resultMap.get("statusCode"));

            bindWeChat(platform, resultMap);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Gson gson = new Gson();
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("status", false);
            resultMap.put("statusCode", "102");
            resultMap.put("message", t.getMessage());
            resultMap.put("resource", new HashMap<>());
            String json = gson.toJson(resultMap);
            Logger.i("TAG", platform + " 登录失败：" + json);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Gson gson = new Gson();
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("status", false);
            resultMap.put("statusCode", "100");
            resultMap.put("message", "登录授权取消");
            resultMap.put("resource", new HashMap<>());
            String json = gson.toJson(resultMap);
            Logger.i("TAG", platform + " 登录取消：" + json);
        }
    };

    /**
     * Acts only for the WEIXIN platform; other platforms are ignored. The request is authorized
     * with a token derived from this action path, and the body carries the SDK profile data under
     * userInfo.
     */
    private void bindWeChat(SHARE_MEDIA platform, Map<String, Object> resultMap) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            String ACTION = "/user/bangding/wechat";
            String token = TokenUtils.getToken(ACTION);
            String json = SimpleParams.create()
                    .putP("userInfo", resultMap.get("resource"))
                    .toString();
            JApiImpl.with(this).post(
                    token,
                    ACTION,
                    json
            ).compose(JCompose.simple())
                    .subscribe(new SimpleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                JSONObject json = new JSONObject(s);
                                // A statusCode of 107 in the reply is the only success case. It
                                // toasts the server message or a default, broadcasts ToggleOptions
                                // with the current login state and closes the screen. Any other
                                // code toasts the server message or a failure default, and a reply
                                // that is not JSON produces no message.
                                if (json.optInt("statusCode", 0) == 107) {
                                    showToast(json.optString("message", "绑定微信成功"));
                                    EventBus.getDefault().post(new ToggleOptions(isLoggedIn()));
                                    onBackPressed();
                                } else {
                                    showToast(json.optString("message", "绑定微信失败"));
                                }
                            } catch (JSONException ignored) {
                            }
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            // Shows the failure message handed over by SimpleObserver as a toast.
                            showToast(msg);
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        }
    }
}
