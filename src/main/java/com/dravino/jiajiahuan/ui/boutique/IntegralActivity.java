/*
 * Shows a user's points screen: the points total, a seven-day sign-in strip with a sign-in button,
 * and four tabbed FragmentIntegral lists switched by a RadioGroup. onCreate wires throttled clicks
 * and the tab listener and shows tab 1. Only for a logged-in user it starts two independent
 * requests: checkLoginState refreshes the cached "user" JSON in storage and redraws the total from
 * it, while loadSignRecords fetches sign-in records and redraws the strip and button. Tab
 * fragments are created lazily and then kept, with show/hide swapping between them, and their
 * fields are refilled from fragment tags after recreation.
 */
package com.dravino.jiajiahuan.ui.boutique;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseSignRecord;
import com.dravino.jiajiahuan.bean.SignRecordBean;
import com.dravino.jiajiahuan.ui.boutique.fragment.FragmentIntegral;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar_title)
    BoldTextView mToolbarTitle;
    @BindView(R.id.topPanel)
    FrameLayout topPanel;
    @BindView(R.id.integralSum)
    TextView integralSum;
    @BindView(R.id.integralSigninDays)
    TextView integralSigninDays;
    @BindView(R.id.integralSigninAction)
    ImageView integralSigninAction;
    @BindView(R.id.integralSignin1)
    TextView integralSignin1;
    @BindView(R.id.integralSignin2)
    TextView integralSignin2;
    @BindView(R.id.integralSignin3)
    TextView integralSignin3;
    @BindView(R.id.integralSignin4)
    TextView integralSignin4;
    @BindView(R.id.integralSignin5)
    TextView integralSignin5;
    @BindView(R.id.integralSignin6)
    TextView integralSignin6;
    @BindView(R.id.integralSignin7)
    TextView integralSignin7;
    @BindView(R.id.integralRange)
    RadioGroup integralRange;
    @BindView(R.id.integralRange1)
    RadioButton integralRange1;
    @BindView(R.id.integralRange2)
    RadioButton integralRange2;
    @BindView(R.id.integralRange3)
    RadioButton integralRange3;
    @BindView(R.id.integralRange4)
    RadioButton integralRange4;

    @BindView(R.id.topActionIv)
    ImageView topActionIv;

    /**
     * Fragments for the four tabs; each stays null until its tab is first shown, or until
     * showFragment finds it again by its tag in the fragment manager.
     */
    FragmentIntegral rangeFragment1;
    FragmentIntegral rangeFragment2;
    FragmentIntegral rangeFragment3;
    FragmentIntegral rangeFragment4;

    /**
     * Queues a hide for every tab fragment that exists, so only the one shown afterwards in the
     * same transaction stays visible.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (rangeFragment1 != null) transaction.hide(rangeFragment1);
        if (rangeFragment2 != null) transaction.hide(rangeFragment2);
        if (rangeFragment3 != null) transaction.hide(rangeFragment3);
        if (rangeFragment4 != null) transaction.hide(rangeFragment4);
    }

    /**
     * Makes tab range the only visible one in a single transaction. A fragment is added under its
     * tag on first use and only shown on later calls, so each tab keeps its state between
     * switches. A range outside 1 to 4 still hides every tab and shows none.
     */
    private void showFragment(@IntRange(from = 1, to = 4) final int range) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the fragment manager already holds the earlier
        // fragments while these fields start null; looking them up by tag reuses them instead of
        // adding a second copy to layout_content.
        if (null == rangeFragment1) rangeFragment1 = (FragmentIntegral) fragmentManager.findFragmentByTag("mFragmentIntegral1");
        if (null == rangeFragment2) rangeFragment2 = (FragmentIntegral) fragmentManager.findFragmentByTag("mFragmentIntegral2");
        if (null == rangeFragment3) rangeFragment3 = (FragmentIntegral) fragmentManager.findFragmentByTag("mFragmentIntegral3");
        if (null == rangeFragment4) rangeFragment4 = (FragmentIntegral) fragmentManager.findFragmentByTag("mFragmentIntegral4");
        hideAllFragments(transaction);
        switch (range) {
            case 1:
                if (null == rangeFragment1) {
                    transaction.add(R.id.layout_content, rangeFragment1 = FragmentIntegral.newInstance(1), "mFragmentIntegral1");
                } else transaction.show(rangeFragment1);
                break;
            case 2:
                if (null == rangeFragment2) {
                    transaction.add(R.id.layout_content, rangeFragment2 = FragmentIntegral.newInstance(2), "mFragmentIntegral2");
                } else transaction.show(rangeFragment2);
                break;
            case 3:
                if (null == rangeFragment3) {
                    transaction.add(R.id.layout_content, rangeFragment3 = FragmentIntegral.newInstance(3), "mFragmentIntegral3");
                } else transaction.show(rangeFragment3);
                break;
            case 4:
                if (null == rangeFragment4) {
                    transaction.add(R.id.layout_content, rangeFragment4 = FragmentIntegral.newInstance(4), "mFragmentIntegral4");
                } else transaction.show(rangeFragment4);
                break;
        }
        // commit() runs later, but the field was assigned above, so a call straight after this one
        // (as in onCreate) takes the show branch instead of adding again.
        transaction.commit();
    }

    // Newest record first
    private static int compareByCreateTime(SignRecordBean record1, SignRecordBean record2) {
        // Both times become decimal strings compared in reverse, so the larger string sorts first;
        // this agrees with numeric order whenever both have the same number of digits, e.g. "205"
        // sorts before "198".
        String createTime1 = String.valueOf(record1.getCreateTime());
        String createTime2 = String.valueOf(record2.getCreateTime());
        return createTime2.compareTo(createTime1);
    }

    /**
     * Asks the server for the current user. Status 107 stores the returned resource as the "user"
     * JSON and redraws the total; 401 or a body that is not JSON clears storage, opens the login
     * screen and warns that the session expired; any other status changes nothing.
     */
    private void checkLoginState() {
        final String url = "/user/login";
        final String token = TokenUtils.getToken(url);
        JApiImpl
                .with(this)
                .get(token, url, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            int statusCode = object.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                storage.put("user", object.optString("resource", ""));
                                updateIntegralSum();
                            } else if (statusCode == 401) {
                                storage.clear();
                                LoginActivity.start(activity);
                                showToast("登录过期，请重新登录！");
                                // Runs after storage.clear(); if "user" is then missing or not
                                // JSON, updateIntegralSum falls into its catch and shows 0.
                                updateIntegralSum();
                            }
                        } catch (JSONException e) {
                            storage.clear();
                            LoginActivity.start(activity);
                            showToast("登录过期，请重新登录！");
                            updateIntegralSum();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        // The stored "user" JSON is kept, so the total is redrawn from the cached
                        // value.
                        updateIntegralSum();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Reads the cached "user" JSON and shows its "jifen" field through NumberUtils.roundToScale
     * with scale 2, treating a missing field as "0". An empty or malformed cached string makes the
     * JSONObject constructor throw, and the catch shows "0" instead.
     */
    private void updateIntegralSum() {
        try {
            String user = storage.get("user", "").toString();
            JSONObject object = new JSONObject(user);
            String jifen = object.optString("jifen", "0");
            integralSum.setText(NumberUtils.roundToScale(jifen, 2));
        } catch (JSONException e) {
            e.printStackTrace();
            integralSum.setText("0");
        }
    }

    /**
     * Sorts the records newest first, in place on the caller's list, then derives two things:
     * whether the newest record's yyyy-MM-dd date equals today's, which disables the sign-in
     * button, and the record count, which drives the streak text and the seven day markers. A null
     * or empty list counts as zero records.
     */
    private void showSignRecords(List<SignRecordBean> signRecords) {
        if (signRecords != null && !signRecords.isEmpty())
            Collections.sort(signRecords, (record1, record2) -> compareByCreateTime(record1, record2));
        int size = signRecords == null ? 0 : signRecords.size();
        String day1 = "", day2 = DateFormatUtils.long2Str(System.currentTimeMillis(), "yyyy-MM-dd");
        if (size > 0) day1 = DateFormatUtils.long2Str(signRecords.get(0).getCreateTime(), "yyyy-MM-dd");
        // An empty list leaves day1 as "", so it never equals today's formatted date and the
        // button stays enabled.
        boolean isAlreadySigned = size > 0 && TextUtils.equals(day1, day2);
        integralSigninAction.setEnabled(!isAlreadySigned);
        String content = String.valueOf(size);
        // The second argument works out to 7 minus the digit count of content; for a count of 3 it
        // is 6, the index of the first digit after the six-character prefix. SpanUtils also
        // receives 7, 1.2f and the parsed #FA6C2D color.
        SpannableString text = SpanUtils.applySpanInRange(String.format(
                "已经连续签到%s天，断签奖励将从第一天开始算起", content),
                23 - content.length() - 16, 7,
                1.2f, Color.parseColor("#FA6C2D"), null);
        integralSigninDays.setText(text);
        // With n records, markers 1 to n are disabled and marker n+1 is selected; e.g. 2 records
        // disable markers 1 and 2 and select marker 3. 0 records select only the first marker, and
        // 7 or more disable all seven with none selected.
        switch (size) {
            case 0:
                integralSignin1.setSelected(true);
                break;
            case 1:
                integralSignin1.setEnabled(false);
                integralSignin2.setSelected(true);
                break;
            case 2:
                integralSignin1.setEnabled(false);
                integralSignin2.setEnabled(false);
                integralSignin3.setSelected(true);
                break;
            case 3:
                integralSignin1.setEnabled(false);
                integralSignin2.setEnabled(false);
                integralSignin3.setEnabled(false);
                integralSignin4.setSelected(true);
                break;
            case 4:
                integralSignin1.setEnabled(false);
                integralSignin2.setEnabled(false);
                integralSignin3.setEnabled(false);
                integralSignin4.setEnabled(false);
                integralSignin5.setSelected(true);
                break;
            case 5:
                integralSignin1.setEnabled(false);
                integralSignin2.setEnabled(false);
                integralSignin3.setEnabled(false);
                integralSignin4.setEnabled(false);
                integralSignin5.setEnabled(false);
                integralSignin6.setSelected(true);
                break;
            case 6:
                integralSignin1.setEnabled(false);
                integralSignin2.setEnabled(false);
                integralSignin3.setEnabled(false);
                integralSignin4.setEnabled(false);
                integralSignin5.setEnabled(false);
                integralSignin6.setEnabled(false);
                integralSignin7.setSelected(true);
                break;
            default:
                integralSignin1.setEnabled(false);
                integralSignin2.setEnabled(false);
                integralSignin3.setEnabled(false);
                integralSignin4.setEnabled(false);
                integralSignin5.setEnabled(false);
                integralSignin6.setEnabled(false);
                integralSignin7.setEnabled(false);
                break;
        }
    }

    /**
     * Starts this activity with an explicit Intent and no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, IntegralActivity.class);
        context.startActivity(starter);
    }

    /**
     * Sends the sign-in request. On status 107 the server's message, or a default success text, is
     * toasted and the sign-in button is disabled; the records, day markers and total are not
     * reloaded here. Other statuses toast the server message or a default failure text, and a body
     * that is not JSON is only logged.
     */
    private void requestSignIn() {
        showLoading();
        final String url = "/user/signin/for/jifen";
        final String token = TokenUtils.getToken(url);
        JApiImpl.with(this)
                .get(token, url, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            int statusCode = object.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(object.optString("message", "签到成功"));
                                if (integralSigninAction.isEnabled())
                                    integralSigninAction.setEnabled(false);
                            } else showToast(object.optString("message", "签到失败"));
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
                        // The loading state begun by showLoading() is ended here, not in onSuccess
                        // or onFailure.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Fetches the sign-in records parsed into BaseParseSignRecord; status 107 passes its resource
     * list, which may be null, to showSignRecords, and any other status toasts the server message.
     */
    private void loadSignRecords() {
        showLoading();
        final String url = "/user/signin/record/codeNum";
        final String token = TokenUtils.getToken(url);
        JApiImpl.with(this)
                .get(token, url, SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseSignRecord.class))
                .subscribe(new SimpleObserver<BaseParseSignRecord>() {
                    @Override
                    public void onSuccess(BaseParseSignRecord data) {
                        if (data.getStatusCode() == 107) {
                            List<SignRecordBean> signRecords = data.getResource();
                            showSignRecords(signRecords);
                        } else showToast(data.getMessage());
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Receives the throttled clicks registered in onCreate for the sign-in button and the
     * scroll-to-top icon. Signing in needs a logged-in user, otherwise the login screen opens.
     * Scrolling goes to the fragment of the checked tab; if that tab's fragment has not been
     * created yet, the click does nothing.
     */
    @Override
    public void onClickDebounced(Object o) {
        switch (((View) o).getId()) {
            case R.id.integralSigninAction:
                if (isLoggedIn()) requestSignIn();
                else LoginActivity.start(activity);
                break;
            case R.id.topActionIv:
                if (integralRange1.isChecked() && null != rangeFragment1) {
                    rangeFragment1.scrollToTop();
                    break;
                }
                if (integralRange2.isChecked() && null != rangeFragment2) {
                    rangeFragment2.scrollToTop();
                    break;
                }
                if (integralRange3.isChecked() && null != rangeFragment3) {
                    rangeFragment3.scrollToTop();
                    break;
                }
                if (integralRange4.isChecked() && null != rangeFragment4) {
                    rangeFragment4.scrollToTop();
                    break;
                }
                break;
        }
    }

    /**
     * Keeps each tab's selected flag matching the checked button, so at most one tab is selected,
     * and shows that tab's fragment. An id that is none of the four clears every selected flag and
     * leaves the fragments as they are.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        integralRange1.setSelected(false);
        integralRange2.setSelected(false);
        integralRange3.setSelected(false);
        integralRange4.setSelected(false);
        switch (checkedId) {
            case R.id.integralRange1:
                integralRange1.setSelected(true);
                showFragment(1);
                break;
            case R.id.integralRange2:
                integralRange2.setSelected(true);
                showFragment(2);
                break;
            case R.id.integralRange3:
                integralRange3.setSelected(true);
                showFragment(3);
                break;
            case R.id.integralRange4:
                integralRange4.setSelected(true);
                showFragment(4);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Top padding equal to the status bar height keeps the panel's content below the status
        // bar.
        topPanel.setPadding(0, getStatusBarHeight(), 0, 0);
        // The toolbar title text is left empty; the title view shows this image as its background
        // instead.
        Drawable promotionTitleImg = getResources().getDrawable(R.mipmap.integral_title_img);
        mToolbarTitle.setBackground(promotionTitleImg);
        Toolbar toolbar = setupToolbar("");
        setToolbarTitleColor(toolbar, Color.WHITE);
        setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);

        RxViewClick.throttleClicksDefault(this, integralSigninAction, topActionIv);
        integralRange.setOnCheckedChangeListener(this);
        // performClick checks the first tab and the listener set just above calls showFragment(1).
        // The explicit call after it covers a tab that was already checked, since the RadioGroup
        // listener fires only on a change; if the listener did fire, the second call only shows
        // the existing fragment.
        integralRange1.performClick();
        showFragment(1);

        // Without a login neither request runs: the total is set to 0 and the sign-in strip keeps
        // its layout defaults.
        if (isLoggedIn()) {
            checkLoginState();
            loadSignRecords();
        } else {
            integralSum.setText("0");
        }
    }
}
