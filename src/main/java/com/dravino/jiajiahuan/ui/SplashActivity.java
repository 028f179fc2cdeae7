/*
 * Shows the splash image, gates first use behind a service and privacy agreement dialog, and then
 * opens MainNewActivity. onCreate drops duplicate launcher starts, loads imageUrl into ivSplash
 * through GlideImageLoader with the bundled drawable, and reads the persisted showAgreement flag.
 * The analytics and share SDKs start only once the agreement is accepted, either at once from
 * storage or from the dialog's accept button. A Handler bound to handleMessage runs a countdown
 * chain that onResume starts; the message whose what is 0 ends it and, when needAgreement is
 * false, moves to the main screen. The paused flag, shared by onPause, onResume and the permission
 * callback, decides whether resuming finishes the splash at once.
 */
package com.dravino.jiajiahuan.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.main.dialog.AgreementDialog;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.token.utils.statusbar.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪屏
 */
public class SplashActivity extends BaseActivity implements Handler.Callback{
    private static final String TAG = "TAG_SplashActivity";

    /**
     * Passed to requestPermissions; onRequestPermissionsResult reacts only to results that carry
     * this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1024;

    @BindView(R.id.ivSplash)
    ImageView ivSplash;


    /**
     * Created in onCreate and nulled in onDestroy; the uses outside handleMessage check for null,
     * so a late resume, pause or accept does nothing after destruction.
     */
    private Handler handler;
    /**
     * Set in onPause and cleared in onResume or the permission result; onResume reads it to tell a
     * return to the screen from the first showing.
     */
    private boolean paused;
    private String imageUrl = "";
    /**
     * Remaining countdown steps; handleMessage decrements it before each re-post, and because it
     * is never reset, a later onResume re-posts from whatever value it reached.
     */
    private int countdown = 3;

    /**
     * Overwritten in onCreate from storage and persisted by the dialog buttons; it stays true
     * until the user accepts.
     */
    boolean needAgreement = true;

    /**
     * Returns true when the platform predates runtime permissions or all three permissions are
     * held; otherwise it requests only the missing ones and returns false, and the outcome arrives
     * in onRequestPermissionsResult.
     */
    private boolean checkPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> permissionDenied = new ArrayList<>();

        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionDenied.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionDenied.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionDenied.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionDenied.isEmpty()) {
            return true;
        }
        String[] deniedArray = new String[permissionDenied.size()];
        permissionDenied.toArray(deniedArray);

        requestPermissions(deniedArray, PERMISSION_REQUEST_CODE);

        return false;
    }

    private void loadSplashImage() {
        Drawable defaultImage = ContextCompat.getDrawable(this, R.mipmap.ic_splash);
        GlideImageLoader.loadFallbacks(this, defaultImage, defaultImage, defaultImage, ivSplash, imageUrl);
    }

    private void configureShare() {
        PlatformConfig.setWeixin(getString(R.string.weixin_appid), getString(R.string.weixin_appsecret));
        // The authority is the package name plus a suffix, so a package a.b gives
        // a.b.fileprovider; it has to match the authority of a FileProvider declared in the
        // manifest.
        PlatformConfig.setFileProvider(String.format("%s.fileprovider", getApplicationInfo().packageName));
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    private void initUmeng() {
        UMConfigure.init(this, getString(R.string.umeng_appid), getString(R.string.umeng_channel),
                UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.umeng_pushsecret));
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * True only for a MAIN action with the LAUNCHER category, meaning a start from the home
     * screen; a null intent gives false.
     */
    private boolean isLauncherIntent() {
        Intent intent = getIntent();
        return intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(intent.getAction());
    }


    private void onServiceAgreementClick(View view) {
        ServiceHelpTXTWebViewActivity.start3(activity, "服务协议", "file:///android_asset/xieyi.html");
    }

    private void startMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainNewActivity.class));
    }

    private void onPrivacyClick(View view){
        ServiceHelpTXTWebViewActivity.start3(activity, "隐私协议", "file:///android_asset/yinsi.html");
    }

    /**
     * Opens MainNewActivity only for launcher starts; otherwise it just finishes, so the screen
     * below is shown again, with no transition animation.
     */
    private void finishToMain() {
        if (isLauncherIntent()) {
            startActivity(new Intent(SplashActivity.this, MainNewActivity.class));
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean handleMessage(Message message) {
        // With countdown 3, onResume posts what=3; each positive message decrements and re-posts
        // one second later as 2, 1 and then 0, so what=0 arrives about 2.2 s after resume.
        // Accepting the agreement posts 0 directly after 200 ms.
        if (message.what > 0) {
            handler.sendEmptyMessageDelayed(--countdown, 1000);
        } else {
            // While the agreement is still pending, the chain stops here and waits for the dialog.
            if (!needAgreement){
                startMainActivity();
                // Called after startMainActivity, so the main screen is already launched when the
                // splash goes.
                onBackPressed();
            }

        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag means an existing task was brought forward, so the splash finishes without
        // showing anything.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Logger.i("TAG_LAUNCHER","0");
            finish();
            return;
        }
        // When the splash is not the task's root and came from the launcher, the app is already
        // running beneath it, so it finishes and the existing screens show.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String action = intent.getAction();
            Logger.i("TAG_LAUNCHER","10");
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                Logger.i("TAG_LAUNCHER","11");
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_splash);
        StatusBarUtil.setStatusBar(this, 0, 0, false);
        // Built on onCreate's thread with this activity as its Callback, so handleMessage runs on
        // the UI thread.
        handler = new Handler(this);
        loadSplashImage();


        // The default true makes a first run show the dialog; going through toString and valueOf
        // accepts a stored Boolean or its string form.
        needAgreement = Boolean.valueOf(storageWithConfig.get("showAgreement", true).toString());

        if (needAgreement){
            SpannableString spannableString = new SpannableString("\t\t\t\t请务必审慎阅读、充分理解“服务协议”和“隐私协议”各条款，包括但不限于：为了向你提供及支付、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                    "\t\t\t\t你可阅读《服务协议》和《隐私协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");

            int color = Color.parseColor("#FF5656");

            AgreementDialog dialog = new AgreementDialog(this);
            // Not cancelable, so the user has to pick one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();

            
            // Each index pair is a character offset into the message above and marks a clickable
            // span with its own handler, so any edit to the text means recomputing them. The text
            // view receives the return value of the second call.
            SpanUtils.applySpan(spannableString,119,125,1.0f,color,this::onServiceAgreementClick);

            dialog.getMessageText().setText(SpanUtils.applySpan(spannableString,126,132,1.0f,color,this::onPrivacyClick));
            // LinkMovementMethod lets the click spans receive taps, and the transparent highlight
            // hides the pressed-state background.
            dialog.getMessageText().setMovementMethod(LinkMovementMethod.getInstance());
            dialog.getMessageText().setHighlightColor(Color.TRANSPARENT);

            dialog.setOnActionListener(new AgreementDialog.AgreementListener() {
                @Override
                public void onPositive() {
                    // Persisting false skips the dialog on later launches; the SDKs start only
                    // after consent, and then what=0 goes straight to the main screen.
                    needAgreement = false;
                    storageWithConfig.put("showAgreement",needAgreement);
                    if (handler != null) {
                        initUmeng();
                        configureShare();
                        handler.sendEmptyMessageDelayed(0, 200);
                    }
                }

                @Override
                public void onNegative() {
                    needAgreement = true;
                    storageWithConfig.put("showAgreement",needAgreement);
                    // Declining keeps the flag true, so the dialog appears again on the next
                    // launch.
                    onBackPressed();
                }
            });
        } else {
            // Consent is already stored, so the SDKs start now and the countdown posted in
            // onResume leads to the main screen.
            initUmeng();
            configureShare();
        }

    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Dropping every pending message stops a queued step from starting the main screen
            // after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Glide requests pause with the screen and resume in onResume.
        com.bumptech.glide.Glide.with(this).pauseRequests();
        if (handler != null) {
            // Removes pending what=0 messages so the final step does not run while paused.
            handler.removeMessages(0);
        }
        super.onPause();
        paused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Cleared so that returning from the permission dialog is not taken as a return after
            // leaving the screen.
            paused = false;
            loadSplashImage();
        }

    }

    @Override
    protected void onResume() {
        com.bumptech.glide.Glide.with(this).resumeRequests();
        if (handler != null) {
            // Restarts the countdown from its current value 200 ms after the screen becomes
            // visible.
            handler.sendEmptyMessageDelayed(countdown, 200);
        }
        super.onResume();
        // Coming back after a pause (other than for permissions) with the agreement accepted
        // leaves the splash for good.
        if (paused && !needAgreement) {
            finishToMain();
        }
        paused = false;
    }

    /**
     * 截取所有按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming every key, back included, keeps key presses from leaving the splash while it
        // runs.
        return true;

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return true;
    }

}
