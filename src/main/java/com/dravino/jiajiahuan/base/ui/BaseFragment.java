package com.dravino.jiajiahuan.base.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.elvirel.easypay.callback.IPayCallback;

import org.json.JSONObject;

/**
 * Base of the fragments: inflates getLayoutId() and binds the views, then calls initData once
 * the view exists and lazyLoad once per view when the fragment is first visible. Throttled
 * clicks (RxViewClick with this as consumer) arrive in onCallback.
 */
public abstract class BaseFragment extends Fragment implements RxViewClick.ViewConsumer<View> {

    protected Activity activity;

    /**
     * The same login and user data as BaseActivity.storage.
     */
    protected PreferenceStore defaultCache;

    private View rootView;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    private boolean viewReady;
    private boolean loaded;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    protected abstract void lazyLoad();

    public void onCallback(Object view) {
    }

    @Override
    public void accept(View view) {
        onCallback(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; it is kept here for the helpers below.
        activity = (Activity) context;
        // This is the same default preferences file BaseActivity.storage uses.
        defaultCache = new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before viewReady is set, so lazyLoad never comes before it. If initData
        // calls loadOnce itself, the visibility path then skips.
        initData(savedInstanceState);
        viewReady = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May come before the view exists; viewReady holds the load back until then.
        loadIfVisible();
    }

    private void loadIfVisible() {
        // The visible hint defaults to true, so fragments outside a pager load right after
        // onViewCreated.
        if (viewReady && getUserVisibleHint()) {
            loadOnce();
        }
    }

    /**
     * The view's first load. Fragments that start it themselves (in initData, or after a check
     * of their own) call this rather than lazyLoad(), so the first page is asked for once whether
     * they or the visibility above come first.
     */
    protected void loadOnce() {
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        // A recreated view gets a fresh initData and load.
        viewReady = false;
        loaded = false;
        // Non-null here because onCreateView always binds.
        unbinder.unbind();
        super.onDestroyView();
    }

    public View getRootView() {
        return rootView;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(defaultCache.get("username", "").toString())
                && !TextUtils.isEmpty(defaultCache.get("password", "").toString());
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void initToolbar(TextView titleView, String title) {
        titleView.setText(title);
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public int dp2px(int dp) {
        return DensityUtil.dp2px(activity, dp);
    }

    public int dpToPx(int dp) {
        return dp2px(dp);
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void showProgressDialog() {
        // The message is set once, when the dialog is first created.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The host screen pays; every host is a BaseActivity. */
    public void payWithAliPay(String orderInfo, IPayCallback callback) {
        ((BaseActivity) activity).payWithAlipay(orderInfo, callback);
    }

    /**
     * The host must be a BaseActivity, or this cast throws.
     */
    public void payWithWeChat(JSONObject params, IPayCallback callback) {
        ((BaseActivity) activity).payWithWechat(params, callback);
    }
}
