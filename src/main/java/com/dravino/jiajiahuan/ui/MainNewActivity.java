/*
 * Runs the app's home screen. On each resume it shows a non-cancelable agreement dialog until the
 * user accepts; only after acceptance does it set up Umeng analytics, WeChat sharing and the
 * version check, and once accepted it does those directly. When logged in it loads system settings
 * and the user's profile into the header, and when the profile request finishes it checks the
 * sign-in record, which may open a sign-in dialog. The buttons route to other screens, most of
 * them behind login, and the location entry also needs system location and a runtime permission.
 * The flags signCheckPending and exitPending carry state across these callbacks.
 */
package com.dravino.jiajiahuan.ui;

import app.auth.TokenUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseSignRecord;
import com.dravino.jiajiahuan.bean.SignRecordBean;
import com.dravino.jiajiahuan.bean.SystemSetListBean;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.OftenPatActivity;
import com.dravino.jiajiahuan.ui.boutique.FreeCollarActivity;
import com.dravino.jiajiahuan.ui.boutique.IntegralActivity;
import com.dravino.jiajiahuan.ui.boutique.VIPAreaActivity;
import com.dravino.jiajiahuan.ui.custom.Turntable;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.dialog.AgreementDialog;
import com.dravino.jiajiahuan.ui.main.dialog.SignInDialog;
import com.dravino.jiajiahuan.ui.my.dialog.AddressDialog;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.version.VersionUpdater;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on activity, storage, storageWithConfig, showToast, isLoggedIn and createPromptDialog,
 * which are not declared here and so come from the BaseActivity hierarchy.
 */
public class MainNewActivity extends BaseActivity {

    //更新 相关参数
    int versionCode;
    /**
     * Filled by checkAppVersion from the running package and used only to build the update check
     * call.
     */
    String versionName, appLabel;
    PackageInfo packageInfo;
    //更新 相关参数
    @BindView(R.id.main_head_img)
    AppCompatImageView mMainHeadImg;
    /**
     * mMainNewTitleBj and mMainHeadImg are disabled in onCreate and enabled again only after a
     * successful profile load or in the logged-out branch of onResume.
     */
    @BindView(R.id.main_new_title_bj)
    AppCompatImageView mMainNewTitleBj;
    @BindView(R.id.main_new_kefu)
    AppCompatImageView mMainNewKefu;
    @BindView(R.id.main_new_sign)
    AppCompatImageView mMainNewSign;
    @BindView(R.id.main_new_title)
    AppCompatTextView mMainNewTitle;
    /**
     * Shown only while logged in; onResume hides it otherwise.
     */
    @BindView(R.id.main_new_layout)
    LinearLayoutCompat mMainNewLayout;
    @BindView(R.id.bottom_navigation_0)
    RadioButton mBottomNavigation0;
    @BindView(R.id.bottom_navigation_1)
    RadioButton mBottomNavigation1;
    /**
     * Disabled after it launches OftenPatActivity and re-enabled in onResume, so repeated taps
     * cannot start that screen twice before returning.
     */
    @BindView(R.id.bottom_navigation2)
    RadioButton mBottomNavigation2;
    @BindView(R.id.bottom_navigation_3)
    RadioButton mBottomNavigation3;
    @BindView(R.id.bottom_navigation_4)
    RadioButton mBottomNavigation4;
    @BindView(R.id.bottom_navigation_5)
    RadioButton mBottomNavigation5;
    @BindView(R.id.bottom_navigation_6)
    RadioButton mBottomNavigation6;
    @BindView(R.id.bottom_navigation_7)
    RadioButton mBottomNavigation7;
    @BindView(R.id.bottom_navigation_8)
    RadioButton mBottomNavigation8;
    @BindView(R.id.bottom_navigation_9)
    RadioButton mBottomNavigation9;
    /**
     * onResume overwrites this with the stored agreement flag and reads it right away to decide
     * whether to show the agreement dialog; the location dialog buttons also assign it.
     */
    boolean showLocation = true;
    /**
     * 用户是否首次签到
     */
    boolean signCheckPending = true;

    /**
     * 是否退出
     */
    private boolean exitPending;

    private int maxRetries = 3;
    /**
     * Package that bottom_navigation_6 launches and that isAppInstalled probes.
     */
    private String targetPackage = "com.zjjljiajiale.abjia";

    /**
     * 检查是否签到
     */
    private void checkSignRecord() {
        // The request URL comes from TokenUtils.getToken applied to the path, and the raw path is
        // passed again as the second argument, the same pattern every request here uses.
        String url = TokenUtils.getToken("/user/signin/record/codeNum");
        JApiImpl.with(this)
                .get(url, "/user/signin/record/codeNum", SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseSignRecord.class))
                .subscribe(new SimpleObserver<BaseParseSignRecord>() {
                    @Override
                    public void onSuccess(BaseParseSignRecord bean) {
                        // 107 is the success status everywhere in this class; on success the
                        // resource list of sign records goes to the dialog, and on any other
                        // status the server message is shown.
                        if (bean.getStatusCode() == 107) {
                            showSignDialog(bean.getResource());
                        } else {
                            showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        showToast(errorMessage);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 加载数据
     */
    private void loadUserInfo() {
        // Starts two requests one after the other without waiting, so either may finish first;
        // only the second one drives the sign check.
        JApiImpl.with(this)
                .get(TokenUtils.getToken("/systemSet/list"), "/systemSet/list", SimpleParams.create())
                .compose(JCompose.simpleObj(SystemSetListBean.class))
                .subscribe(new SimpleObserver<SystemSetListBean>() {
                    @Override
                    public void onSuccess(SystemSetListBean bean) {
                        // Only the first element of resource is used; its shandeAliPay value is
                        // stored as a string under the key "shandeAliPay".
                        if (bean.getResource() != null && !bean.getResource().isEmpty()) {
                            storage.put("shandeAliPay", bean.getResource().get(0).getAllSet().getShandeAliPay().toString());
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        showToast(String.format("code: %s ,msg: %s", errorCode, errorMessage));
                    }

                    @Override
                    public void onFinish() {

                    }
                });

        String url = TokenUtils.getToken("/user/mydetailed");
        JApiImpl.with(this)
                .get(url, "/user/mydetailed", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            // optInt defaults to 0, so a reply with no statusCode counts as a
                            // failure and leaves the header untouched.
                            if (object.optInt("statusCode", 0) == 107) {
                                // resource is parsed again as its own JSON object; if it is not an
                                // object, the JSONException is caught below and the header stays
                                // as it was.
                                JSONObject objectData = new JSONObject(object.optString("resource", ""));
                                String userName = objectData.optString("niCheng", "");
                                String mobile = objectData.optString("mobile", "");
                                // Uses the nickname unless it is empty or the literal text "null",
                                // and falls back to the mobile number otherwise. For example,
                                // niCheng "" or "null" shows mobile, and niCheng "abc" shows
                                // "abc".
                                mMainNewTitle.setText(!TextUtils.isEmpty(userName) ? !TextUtils.equals(userName, "null") ? userName : mobile : mobile);
                                String touxiang = objectData.optString("touxiang", "0");
                                GlideImageLoader.loadTransformedFallbacks(activity, ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                                        ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                                        ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                                        mMainHeadImg,
                                        touxiang.startsWith("local://") ?
                                                touxiang.replace("local://", "") : System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + touxiang,
                                        new CenterCrop(),
                                        new RoundedCornersTransform(activity, 34));
                                // Keeps the raw resource JSON text under the key "user".
                                storage.put("user", object.optString("resource", ""));
                                // Header taps go to MainActivity only after this point; before it
                                // the views are disabled from onCreate.
                                mMainNewTitleBj.setEnabled(true);
                                mMainHeadImg.setEnabled(true);
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                    }

                    @Override
                    public void onFinish() {
                        // Chaining the sign check here makes it run only after the profile request
                        // ends. Because onResume reloads the profile each time, the sign dialog
                        // can reappear on every resume until today's sign is reported.
                        if (signCheckPending && isLoggedIn()) {
                            checkSignRecord();
                        }
                    }
                });
    }

    /**
     * App id, channel and push secret come from string resources. Logging is turned off,
     * encryption is turned on, and page collection is automatic. This runs on every resume once
     * the agreement has been accepted.
     */
    private void initUmeng() {
        UMConfigure.init(this, getString(R.string.umeng_appid), getString(R.string.umeng_channel), UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.umeng_pushsecret));

        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * WeChat credentials come from string resources, and user info retrieval is configured to
     * require authorization.
     */
    private void initShareConfig() {
        //设置微信
        PlatformConfig.setWeixin(getString(R.string.weixin_appid), getString(R.string.weixin_appsecret));
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(umShareConfig);
    }

    /**
     * Reads this app's own version code, version name and label, then starts a network update
     * check against the base URL plus "/app/version/info".
     */
    private void checkAppVersion() {
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            appLabel = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();

            // Passes the current versionCode and the app label; the result callback onUpdateResult
            // ignores its value.
            VersionUpdater.checkUpdateWithNetwork(this, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + "/app/version/info",
                    versionCode,
                    "",
                    appLabel,
                    true, MainNewActivity::onUpdateResult);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    private static void onUpdateResult(boolean b) {
        //do noting
    }

    /**
     * Runs when any item in the sign-in dialog is tapped; the reply is shown as a toast either
     * way.
     */
    private void signInForPoints() {
        String url = TokenUtils.getToken("/user/signin/for/jifen");
        JApiImpl.with(this)
                .get(url, "/user/signin/for/jifen", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            // Shows the server message, with a default success or failure text
                            // when message is absent.
                            if (object.optInt("statusCode", 0) == 107) {
                                showToast(object.optString("message", "签到成功"));
                            } else {
                                showToast(object.optString("message", "签到失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        showToast(String.format("code: %s ,msg: %s", errorCode, errorMessage));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Shows the dialog first, then wires the listeners, and only then hands it the records.
     */
    private void showSignDialog(final List<SignRecordBean> beanList) {
        SignInDialog signInDialog = new SignInDialog(activity);
        signInDialog.show();
        // The dialog reports whether today is already signed, and handleSignStatus uses that to
        // close it.
        signInDialog.setOnSignDateListener(aBoolean -> handleSignStatus(signInDialog, aBoolean));
        signInDialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isForm) {
                // Any item tap sends the sign-in request, whatever the position, and the dialog
                // stays open.
                signInForPoints();
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        signInDialog.setRecords(beanList);
    }

    /**
     * Acts only on the first report of a signed day: it cancels the dialog and clears
     * signCheckPending so later profile loads skip checkSignRecord. The sign button in onClick
     * still calls checkSignRecord directly.
     */
    private void handleSignStatus(SignInDialog signInDialog, boolean isSign) {
        Logger.i("TAG_MainSign", "isToday Sign : " + isSign);
        if (signCheckPending && isSign) {
            signInDialog.cancel();
            signCheckPending = false;
        }
    }



    /**
     * Opens the service agreement page bundled in assets; wired as a clickable span in the
     * agreement dialog.
     */
    private void onServiceAgreementClick(View view) {
        ServiceHelpTXTWebViewActivity.start3(activity, "服务协议", "file:///android_asset/xieyi.html");
    }

    private void onPrivacyPolicyClick(View view) {
        ServiceHelpTXTWebViewActivity.start3(activity, "隐私协议", "file:///android_asset/yinsi.html");
    }

    /**
     * Binds the views with ButterKnife, then disables the header until onResume or the profile
     * load decides where taps should go.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        ButterKnife.bind(this);
        mMainNewTitleBj.setEnabled(false);
        mMainHeadImg.setEnabled(false);
    }

    /**
     * One handler for every bound button; most cases open LoginActivity when the user is not
     * logged in.
     */
    @OnClick({R.id.bottom_navigation_0, R.id.bottom_navigation_1, R.id.bottom_navigation2, R.id.bottom_navigation_3, R.id.bottom_navigation_4, R.id.bottom_navigation_5, R.id.bottom_navigation_6, R.id.bottom_navigation_7, R.id.main_head_img, R.id.main_new_kefu, R.id.main_new_title_bj, R.id.main_new_sign,R.id.bottom_navigation_8,R.id.bottom_navigation_9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_head_img:
            case R.id.main_new_title_bj:
                if (isLoggedIn()) {
                    // Every route into MainActivity passes a "navigation" extra: 4 here, 1 to 3
                    // for buttons 3 to 5, and 5 after the location permission is granted.
                    startActivity(new Intent(this, MainActivity.class).putExtra("navigation", 4));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.main_new_kefu:
                // Opens a fixed external chat page in WebViewActivity with a fixed title, without
                // needing login.
                WebViewActivity.start(activity, "https://chat.weiliaokefu.com/?cid=YOUR_CID&alone=1", "联系客服");
                break;
            case R.id.main_new_sign:
                if (isLoggedIn()) {
                    checkSignRecord();
                } else {
                    LoginActivity.start(activity);
                }
                break;

            case R.id.bottom_navigation_0:
                if (isLoggedIn()) {
                    IntegralActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.bottom_navigation_1://会员专区
            	VIPAreaActivity.start(activity);
                break;
            case R.id.bottom_navigation2:
                // Disabled right after launch and restored in onResume, which blocks a second tap
                // while the screen opens.
                if (isLoggedIn()) {
                    startActivity(new Intent(activity, OftenPatActivity.class));
                    mBottomNavigation2.setEnabled(false);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.bottom_navigation_3:
                startActivity(new Intent(this, MainActivity.class).putExtra("navigation", 1));
                break;
            case R.id.bottom_navigation_4:
                startActivity(new Intent(this, MainActivity.class).putExtra("navigation", 2));
                break;
            case R.id.bottom_navigation_5:
                startActivity(new Intent(this, MainActivity.class).putExtra("navigation", 3));
                break;
            case R.id.bottom_navigation_6:
                if (isLoggedIn()) {
                    // Starts the other app through its launch intent in a new task; if that
                    // package is missing, a toast tells the user how to get it.
                    if (isAppInstalled()) {
                        Intent intent = getPackageManager().getLaunchIntentForPackage(targetPackage);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        showToast("请到迦迦欢公众号下载app");
                    }
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.bottom_navigation_7:
                FreeCollarActivity.start9(activity);
                break;
            case R.id.bottom_navigation_8: //幸运大转盘
                if (isLoggedIn()) {
                    startActivity(new Intent(this, Turntable.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.bottom_navigation_9:
                // Reads the stored flag with a default of TRUE and goes through toString, so a
                // stored Boolean TRUE yields true and FALSE yields false.
                Boolean isLocation = Boolean.valueOf(storageWithConfig.get("showLocation", Boolean.TRUE).toString());
                    // System location must be on first; otherwise only a toast is shown and no
                    // permission is requested.
                    boolean isEnabled = isLocationEnabled();
                    if (isEnabled) {
                        // While the stored flag is true, a prompt explains the request first; once
                        // it is false, the runtime permission is requested directly.
                        if (isLocation) {
                            AddressDialog addressDialog = createPromptDialog("取消", "确定", "申请获取位置权限",
                                    "迦迦欢需要申请获取位置权限以便于向您展示基于您位置附近的商家。\n拒绝或取消将不展示附近商家，\n但不影响其它功能使用。");
                            // Both buttons save the choice under "showLocation" and dismiss the
                            // dialog; only the cancel button then runs the runtime location
                            // request, whose grant opens MainActivity with navigation 5.
                            addressDialog.setOnActionListener(new AddressDialog.AddressDialogListener() {
                                @Override
                                public void onConfirm() {
                                    showLocation = true;
                                    storageWithConfig.put("showLocation", Boolean.TRUE);
                                    addressDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    showLocation = false;
                                    storageWithConfig.put("showLocation", Boolean.FALSE);
                                    addressDialog.dismiss();
                                        AndPermission.with(activity)
                                                .runtime()
                                                .permission(Permission.Group.LOCATION)
                                                .onGranted(list-> onPermissionGranted(list))
                                                .onDenied(list->onPermissionDenied(list))
                                                .start();

                                }

                                private void onPermissionGranted(List<String> permissions) {
                                    startActivity(new Intent(MainNewActivity.this, MainActivity.class).putExtra("navigation", 5));
                                }

                                private void onPermissionDenied(List<String> permissions) {
                                    showToast("您拒绝了APP使用位置权限！");
                                }
                            });
                            // The dialog is built only after its listener is set, and then shown.
                            addressDialog.build().show();
                        } else {
                            // Direct request path: granting opens MainActivity with navigation 5,
                            // and denying shows a toast.
                            AndPermission.with(this)
                                    .runtime()
                                    .permission(Permission.Group.LOCATION)
                                    .onGranted(list->onLocationGranted(list))
                                    .onDenied(list->onLocationDenied(list))
                                    .start();
                        }
                    } else {
                        showToast("请开启手机定位~");
                    }
                break;
        }
    }

    private void onLocationGranted(List<String> permissions) {
        startActivity(new Intent(this, MainActivity.class).putExtra("navigation", 5));
    }

    private void onLocationDenied(List<String> permissions) {
        showToast("您拒绝了APP使用位置权限！");
    }

    /**
     * On KitKat and later, a location_mode other than 0 counts as enabled, and a missing setting
     * counts as disabled. Before KitKat, any non-empty location_providers_allowed counts as
     * enabled.
     */
    public boolean isLocationEnabled(){
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(this.getContentResolver(), "location_mode") != 0;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return !TextUtils.isEmpty(Settings.Secure.getString(this.getContentResolver(),
                    "location_providers_allowed"));
        }
   }

    /**
     * Consumes every back press. Presses at 0 s and 1.5 s leave the screen; presses at 0 s and 2.5
     * s show the toast twice, because the reset ran in between. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                onBackPressed();
            } else {
                showToast(String.format("再按一次退出%s", getString(R.string.app_name)));
                exitPending = true;
                // The reset is posted on the decor view, so it runs on the UI thread after 2000
                // ms.
                getWindow().getDecorView().postDelayed(this::resetExitPending, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void resetExitPending() {
        exitPending = false;
    }


    @Override
    protected void onPause() {
        // Pauses this activity's Glide requests before the superclass pause runs.
        com.bumptech.glide.Glide.with(this).pauseRequests();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the button disabled when OftenPatActivity was launched.
        mBottomNavigation2.setEnabled(true);
        // Reads "showAgreement" with a default of TRUE, so the agreement dialog appears until the
        // user has accepted it once.
        showLocation = Boolean.valueOf(storageWithConfig.get("showAgreement", Boolean.TRUE).toString());
        if (showLocation) {
            int color = Color.parseColor("#FF5656");
            // The span ranges 119 to 125 and 126 to 132 below are character offsets into this
            // exact text, so any edit to it means recounting them.
            String agContent = "\t\t\t\t请务必审慎阅读、充分理解“服务协议”和“隐私协议”各条款，包括但不限于：为了向你提供及支付、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                    "\t\t\t\t你可阅读《服务协议》和《隐私协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
            SpannableString spannableString = new SpannableString(agContent);
            AgreementDialog agreementDialog = new AgreementDialog(this);
            // Made non-cancelable so the user must choose one of the two buttons.
            agreementDialog.setCancelable(false);
            agreementDialog.show();
            // Both spans are applied to the same SpannableString, and the value returned by the
            // second call is what the message view shows; the link movement method makes the spans
            // clickable.
            SpanUtils.applySpan(spannableString, 119, 125, 1.0f, color, view -> onServiceAgreementClick(view));
            agreementDialog.getMessageText().setText(SpanUtils.applySpan(spannableString, 126, 132, 1.0f, color, view -> onPrivacyPolicyClick(view)));
            agreementDialog.getMessageText().setMovementMethod(LinkMovementMethod.getInstance());
            //设置点击后的颜色为透明即可
            agreementDialog.getMessageText().setHighlightColor(0);
            agreementDialog.setOnActionListener(new AgreementDialog.AgreementListener() {
                @Override
                public void onPositive() {
                    // Accepting stores FALSE, so later resumes skip the dialog, and then runs the
                    // same setup as the else branch.
                    showLocation = false;
                    storageWithConfig.put("showAgreement", Boolean.FALSE);
                    initUmeng();
                    initShareConfig();
                    checkAppVersion();
                }

                @Override
                public void onNegative() {
                    // Declining keeps the flag TRUE and leaves through onBackPressed, so the
                    // dialog returns on the next resume and none of the setup runs.
                    showLocation = true;
                    storageWithConfig.put("showAgreement", Boolean.TRUE);
                    onBackPressed();
                }
            });
        } else {
            initUmeng();
            initShareConfig();
            checkAppVersion();
        }
        // Runs whatever the agreement dialog outcome, so a logged-in user's profile and sign check
        // reload on every resume.
        if (isLoggedIn()) {
            loadUserInfo();
            mMainNewLayout.setVisibility(View.VISIBLE);
        } else {
            // Logged out: resets the header, hides the layout and enables the header views so that
            // taps go to LoginActivity.
            mMainNewTitle.setText("未登录");
            mMainHeadImg.setImageResource(R.mipmap.ic_my_head_default);
            mMainNewLayout.setVisibility(View.GONE);
            mMainNewTitleBj.setEnabled(true);
            mMainHeadImg.setEnabled(true);
        }
    }
    //判断指定包名是否存在
    public boolean isAppInstalled() {
        PackageManager pm = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is the
            // only signal used here; the returned info is discarded.
            pm.getPackageInfo(this.targetPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            System.out.println("没有安装 app: " + targetPackage);
            return false;
        }
    }
}
