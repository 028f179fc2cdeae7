package com.dravino.jiajiahuan.base.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.config.ApiEndpoints;
import app.options.ToggleOptions;

import com.alipay.sdk.app.PayTask;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.ui.my.dialog.AddressDialog;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.wxapi.WXEntryActivity;
import com.dravino.token.utils.statusbar.StatusBarUtil;
import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Base of every screen: binds the subclass's views when its layout is set, routes throttled
 * clicks (RxViewClick with this as consumer) to onClickDebounced and ToggleOptions events to
 * onReceiveEventBus, and offers the toolbar, toast, loading and login helpers.
 */
public class BaseActivity extends AppCompatActivity implements RxViewClick.ViewConsumer<View> {

    /**
     * All three fields refer to this activity.
     */
    protected Activity activity = this;
    protected Activity mActivity = this;
    protected Context context = this;

    /**
     * Login and user data, in the default preferences from which AuthHeaders builds the token.
     */
    protected PreferenceStore storage;

    /**
     * App settings, in a file of their own so that storage.clear() on logout keeps them.
     */
    protected PreferenceStore storageWithConfig;

    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so anything reached from it already finds both stores
        // set.
        storage = new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(this));
        storageWithConfig = new PreferenceStore(getSharedPreferences("config", MODE_PRIVATE));
        super.onCreate(savedInstanceState);
        // EventBus rejects a subscriber without @Subscribe methods. onReceiveEventBus lets every
        // subclass register, and onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding follows inflation so the views exist. Only this overload binds;
        // setContentView(View) does not.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the activity window still exists.
        dismissProgressDialog();
        EventBus.getDefault().unregister(this);
        // Null when the subclass never called setContentView(int).
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void accept(View view) {
        // RxViewClick has already throttled the click when it arrives here.
        onClickDebounced(view);
    }

    /**
     * Receives the views registered with RxViewClick, at most one click per throttle window.
     */
    public void onClickDebounced(Object view) {
    }

    /**
     * Delivered on the main thread, so overrides may touch views. The default does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBus(ToggleOptions event) {
    }

    public boolean isLoggedIn() {
        // Logged in means both the stored username and the stored password are non-empty; missing
        // keys count as logged out.
        return !TextUtils.isEmpty(storage.get("username", "").toString())
                && !TextUtils.isEmpty(storage.get("password", "").toString());
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Makes the layout's toolbar the action bar, with its title in toolbar_title and the
     * navigation button going back. A navigation icon the screen already set is kept.
     */
    public Toolbar setupToolbar(String title) {
        // The layout must contain toolbar and toolbar_title, or these calls throw.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(R.mipmap.back_navi_icon_black);
        }
        setSupportActionBar(toolbar);
        // The built-in title is hidden because toolbar_title shows the title. getSupportActionBar
        // is only non-null after setSupportActionBar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText(title);
        return toolbar;
    }

    public Toolbar setupToolbarWithMenuText(String title, String menuText, View.OnClickListener listener) {
        Toolbar toolbar = setupToolbar(title);
        // The layout must also contain toolbar_menu; it is made visible only here.
        TextView menuView = findViewById(R.id.toolbar_menu);
        menuView.setText(menuText);
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener(listener);
        return toolbar;
    }

    public void setToolbarBackgroundColor(Toolbar toolbar, int color) {
        toolbar.setBackgroundColor(color);
    }

    public void setToolbarTitleColor(Toolbar toolbar, int color) {
        ((TextView) toolbar.getRootView().findViewById(R.id.toolbar_title)).setTextColor(color);
    }

    public void setToolbarMenuTextColor(Toolbar toolbar, int color) {
        ((TextView) toolbar.getRootView().findViewById(R.id.toolbar_menu)).setTextColor(color);
    }

    public void setStatusBarColor(int color, int alpha, boolean darkText) {
        StatusBarUtil.setStatusBar(this, color, alpha, darkText);
    }

    public int getStatusBarHeight() {
        // Returns 0 when the platform defines no such dimension.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public int dpToPx(int dp) {
        return DensityUtil.dp2px(this, dp);
    }

    public void showLoading() {
        showLoadingWithMessage("加载中...");
    }

    public void showLoadingWithMessage(String message) {
        // One dialog is reused for the activity's lifetime; each call replaces its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The first text goes on the button that calls onConfirm, the second on the one that calls
     * onCancel; callers handle the labels they pass accordingly. The caller builds and shows it.
     */
    public AddressDialog createPromptDialog(String confirmText, String cancelText, String notice, String content) {
        return new AddressDialog(this)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setNoticeText(notice)
                .setContentText(content);
    }

    public void hideSoftInput() {
        // With no focused view there is no window token and nothing is hidden.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Lets a multi-line input inside a scrolling page scroll its own text while it can.
     */
    public void setupEditTextTouch(EditText editText) {
        editText.setOnTouchListener((v, event) -> {
            // Only while the text can scroll: the parent is kept from intercepting until the
            // finger lifts. Returning false leaves the usual EditText touch handling in place.
            if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
            }
            return false;
        });
    }

    /**
     * Pays a signed Alipay order string. PayTask blocks until the cashier closes, so it runs off the
     * main thread; the callback runs on the main thread: "9000" paid, "6001" cancelled by the
     * user, any other status failed.
     */
    public void payWithAlipay(String orderInfo, IPayCallback callback) {
        // Each call starts a thread of its own.
        new Thread(() -> {
            Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            runOnUiThread(() -> {
                if ("9000".equals(status)) {
                    callback.success();
                } else if ("6001".equals(status)) {
                    callback.cancel();
                } else {
                    // A missing status is reported as -1.
                    callback.failed(status == null ? -1 : Integer.parseInt(status), result.get("memo"));
                }
            });
        }).start();
    }

    /**
     * Hands the server's WeChat pay parameters to the WeChat app. Its answer comes back through
     * WXEntryActivity to the callback; when WeChat can't be reached (not installed) it fails at
     * once.
     */
    public void payWithWechat(JSONObject params, IPayCallback callback) {
        PayReq req = new PayReq();
        // optString gives "" for a missing key, so a missing field is sent empty rather than
        // failing here.
        req.appId = params.optString("appid");
        req.partnerId = params.optString("partnerid");
        req.prepayId = params.optString("prepayid");
        req.packageValue = params.optString("package");
        req.nonceStr = params.optString("noncestr");
        req.timeStamp = params.optString("timestamp");
        req.sign = params.optString("sign");
        IWXAPI api = WXAPIFactory.createWXAPI(this, req.appId);
        api.registerApp(req.appId);
        // The callback is stored before the request so WXEntryActivity finds it when WeChat
        // answers. It is cleared on a failed send so no later answer reaches it.
        WXEntryActivity.setPayCallback(callback);
        if (!api.sendReq(req)) {
            WXEntryActivity.setPayCallback(null);
            callback.failed(-1, "未安装微信或版本过低");
        }
    }

    /**
     * Asks the backend to text a verification code to mobile (type says what it is for), then
     * counts the code button down for a minute, disabled, before it shows defaultText again.
     */
    public void sendSmsCode(CardView codeCv, TextView codeTv, String defaultText, String mobile, int type) {
        // Disabled at once so further taps send no request while this one runs.
        codeCv.setEnabled(false);
        JApiImpl.with(this).post(ApiEndpoints.smsRegisterPath,
                SimpleParams.create().putP("mobile", mobile).putP("type", type).toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Only statusCode 107 sends a code; a refusal shows its message and leaves the button enabled.
                        try {
                            JSONObject object = new JSONObject(data);
                            // A reply without statusCode counts as 0, which is a refusal.
                            if (object.optInt("statusCode", 0) != 107) {
                                codeCv.setEnabled(true);
                                showToast(object.optString("message", "获取验证码失败"));
                                return;
                            }
                        } catch (JSONException e) {
                            // An unparseable reply re-enables the button without a toast.
                            codeCv.setEnabled(true);
                            return;
                        }
                        // 60 s, ticking every second. Milliseconds are truncated, so 59 999 shows
                        // "59s".
                        new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                codeTv.setText((millisUntilFinished / 1000) + "s");
                            }

                            @Override
                            public void onFinish() {
                                codeTv.setText(defaultText);
                                // The button becomes usable again only when the countdown ends.
                                codeCv.setEnabled(true);
                            }
                        }.start();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On a failed request the button is re-enabled and the message shown.
                        codeCv.setEnabled(true);
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
