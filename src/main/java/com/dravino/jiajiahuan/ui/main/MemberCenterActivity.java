/*
 * Shows the signed-in member's level, referral and fan counts, contribution totals and two
 * progress bars toward the next level. onCreate binds the views, styles the toolbar and its rule
 * link, sets the prize-pool icon from the user JSON cached in storage, and then requests fresh
 * details. When that request answers with statusCode 107, the same response fills every panel. It
 * is then written back into storage under "user", so the next visit's prize-pool check reads the
 * newer level. Tapping the prize-pool icon opens the VIP dividend screen.
 */
package com.dravino.jiajiahuan.ui.main;

import app.auth.TokenUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.boutique.Dividend_VIP_Activity;
import com.dravino.jiajiahuan.ui.my.RuleActivity;
import com.dravino.jiajiahuan.util.AmountFormatter;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the storage, activity and setupToolbar members it inherits from BaseActivity.
 */
public class MemberCenterActivity extends BaseActivity {

    @BindView(R.id.toolbar_menu)
    BoldTextView mToolbarMenu;
    @BindView(R.id.toolbar_title)
    BoldTextView mToolbarTitle;
    @BindView(R.id.member_img)
    AppCompatImageView mMemberImg;
    @BindView(R.id.member_name)
    AppCompatTextView mMemberName;
    @BindView(R.id.member_grade)
    AppCompatTextView mMemberGrade;
    @BindView(R.id.popularize_vip)
    AppCompatTextView mPopularizeVip;
    @BindView(R.id.popularize_fans)
    AppCompatTextView mPopularizeFans;
    @BindView(R.id.sum_fans)
    AppCompatTextView mSumFans;
    @BindView(R.id.dynamic_fans)
    AppCompatTextView mDynamicFans;
    @BindView(R.id.sum_contribute)
    AppCompatTextView mSumContribute;
    @BindView(R.id.dynamic_fans_contribute)
    AppCompatTextView mDynamicFansContribute;
    @BindView(R.id.dynamic_fans_gerenjixiao)
    AppCompatTextView mDynamicFansGerenjixiao;
    @BindView(R.id.active_fans_num)
    ProgressBar mActiveFansNum;
    @BindView(R.id.fans_active_num)
    AppCompatTextView mFansActiveNum;
    @BindView(R.id.accomplish_fans_active)
    AppCompatTextView mAccomplishFansActive;
    @BindView(R.id.active_fans_up_num)
    ProgressBar mActiveFansUpNum;
    @BindView(R.id.fans_active_up_num)
    AppCompatTextView mFansActiveUpNum;
    @BindView(R.id.accomplish_fans_active_up)
    AppCompatTextView mAccomplishFansActiveUp;
    @BindView(R.id.prize_pool_vip)
    AppCompatImageView mPrizePoolVip;

    /**
     * Starts the screen with no extras; everything shown is read from storage or fetched
     * afterwards.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MemberCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        // Binding must follow setContentView so the annotated fields resolve against this layout,
        // and every later line in onCreate uses them.
        ButterKnife.bind(this);
        Toolbar toolbar = setupToolbar("会员中心");
        setToolbarBackgroundColor(toolbar, 0);
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        mToolbarMenu.setVisibility(View.VISIBLE);
        mToolbarMenu = toolbar.findViewById(R.id.toolbar_menu);
        // The drawable needs explicit bounds because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, uses the drawable's current bounds as they are.
        Drawable headDrawable = getResources().getDrawable(R.mipmap.ingot_rule);
        headDrawable.setBounds(0, 0, headDrawable.getMinimumWidth(),
                headDrawable.getMinimumHeight());
        mToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        mToolbarMenu.setTextColor(getResources().getColor(R.color.white));
        mToolbarMenu.setCompoundDrawables(null, null, headDrawable, null);
        mToolbarMenu.setText("晋级制度");
        // The menu text opens RuleActivity and passes this screen's title under the extra "rule".
        mToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, RuleActivity.class).putExtra("rule", "会员中心"));
            }
        });

        // A value formatted through AmountFormatter shows until a 107 response, when
        // loadMemberInfo overwrites this label with recVipCount.
        mPopularizeVip.setText(AmountFormatter.formatFloatCount(1000000f, false));
        // Runs before the request, so the icon reflects the cached level straight away rather than
        // after the network answers.
        updatePrizePoolVisibility();
        loadMemberInfo();
    }

    /**
     * Shows the prize-pool icon only when the cached user_level is above 2, and a missing key
     * counts as 1. For example, level 3 shows it and level 2 hides it. If the stored text doesn't
     * parse as a JSON object, the exception is printed and the icon keeps the visibility the
     * layout gave it.
     */
    private void updatePrizePoolVisibility() {
        try {
            String userJson = storage.get("user", "").toString();
            JSONObject user = new JSONObject(userJson);
            int userLevel = user.optInt("user_level", 1);
            if (userLevel > 2) {
                mPrizePoolVip.setVisibility(View.VISIBLE);
            } else {
                mPrizePoolVip.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches /user/mydetailed with a token from TokenUtils and no parameters. Only a response
     * whose statusCode is 107 changes the screen. Other codes, failures and unparsable bodies
     * leave it as it was, because onFailure, onFinish and the catch do nothing.
     */
    private void loadMemberInfo() {
        final String url = "/user/mydetailed";
        JApiImpl.with(this)
                .get(TokenUtils.getToken(url),
                        url,
                        SimpleParams.create()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                // optString returns the resource value as text, whether it was
                                // sent as a string or as a nested object, and that text is parsed
                                // into its own JSONObject.
                                JSONObject resultObject = new JSONObject(jsonObject.optString("resource", ""));
                                showMemberGrade(resultObject);
                                String touxiang = resultObject.optString("touxiang", "0");
                                // Shown when the avatar can't be loaded; a loaded image is
                                // center-cropped, then its corners are rounded with 34 passed to
                                // RoundedCornersTransform.
                                Drawable errorDrawable = ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default);
                                // 本地头像去掉 local:// 前缀，否则拼接服务器地址
                                GlideImageLoader.loadTransformed(activity, errorDrawable, mMemberImg, touxiang.startsWith("local://") ? touxiang.replace("local://", "") : System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + touxiang, new CenterCrop(), new RoundedCornersTransform(activity, 34));
                                mMemberName.setText(resultObject.optString("mobile"));
                                int recVipCount = resultObject.optInt("recVipCount");
                                int remdNumber = resultObject.optInt("remdNumber");
                                int teamNumber = resultObject.optInt("teamNumber");
                                int activeFans = resultObject.optInt("activeFans");
                                int gxzSum = resultObject.optInt("gxzSum");
                                int activeGXZ = resultObject.optInt("activeGXZ");
                                double fenHongJiFen = resultObject.optDouble("fenHongJiFen");
                                // Unlike the opt calls, getJSONObject throws when upgradeConfig is
                                // absent. That skips every label update below and also the storage
                                // write.
                                JSONObject upgradeConfig = resultObject.getJSONObject("upgradeConfig");
                                int ztVip = upgradeConfig.optInt("ztVip");
                                int ztFs = upgradeConfig.optInt("ztFs");
                                int zFs = upgradeConfig.optInt("zFs");
                                int hyfs = upgradeConfig.optInt("hyfs");
                                int zgxz = upgradeConfig.optInt("zgxz");
                                int hyfsgxz = upgradeConfig.optInt("hyfsgxz");

                                // String.format("%s", n) just turns each int into its decimal
                                // text.
                                mPopularizeVip.setText(String.format("%s", recVipCount));
                                mPopularizeFans.setText(String.format("%s", remdNumber));

                                mSumFans.setText(String.format("%s", teamNumber));
                                mDynamicFans.setText(String.format("%s", activeFans));

                                mSumContribute.setText(String.format("%s", gxzSum));
                                mDynamicFansContribute.setText(String.format("%s", activeGXZ));
                                // Dividend points are shown with two fraction digits through
                                // NumberUtils; optDouble yields NaN when fenHongJiFen is missing.
                                mDynamicFansGerenjixiao.setText(String.format("%s", NumberUtils.formatWithFractionDigits(2, fenHongJiFen)));

                                // The bar's maximum is the hyfs target from upgradeConfig and its
                                // progress is the current active fan count. For example, 12 of 30
                                // shows "12/30", while 30 or more hides the ratio and shows the
                                // accomplished label instead. setMax runs before setProgress so
                                // the progress isn't clamped to the previous maximum.
                                mActiveFansNum.setMax(hyfs);
                                mActiveFansNum.setProgress(activeFans);
                                mFansActiveNum.setText(String.format("%s/%s", activeFans, hyfs));
                                mFansActiveNum.setVisibility(activeFans >= hyfs ? View.GONE : View.VISIBLE);
                                mAccomplishFansActive.setVisibility(activeFans >= hyfs ? View.VISIBLE : View.GONE);

                                // Same pattern for active-fan contribution against hyfsgxz: 450
                                // against 500 shows "450/500", and 500 or more swaps to the
                                // accomplished label.
                                mActiveFansUpNum.setMax(hyfsgxz);
                                mActiveFansUpNum.setProgress(activeGXZ);
                                mFansActiveUpNum.setText(String.format("%s/%s", activeGXZ, hyfsgxz));
                                mFansActiveUpNum.setVisibility(activeGXZ >= hyfsgxz ? View.GONE : View.VISIBLE);
                                mAccomplishFansActiveUp.setVisibility(activeGXZ >= hyfsgxz ? View.VISIBLE : View.GONE);

                                // Stores the raw resource text as the new cached user, which
                                // updatePrizePoolVisibility reads on the next onCreate. It runs
                                // last, so a parse error above keeps the old cache.
                                storage.put("user", jsonObject.optString("resource", ""));
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Writes a current/next level line for user_level 2 to 7. Levels 6 and 7 name the same top
     * title, and 7 shows no next level. Level 1, which is also the default when the key is
     * missing, and any other value leave the text as the layout set it.
     */
    private void showMemberGrade(JSONObject resultObject) {
        int user_level = resultObject.optInt("user_level", 1);
        switch (user_level) {
            case 2:
                mMemberGrade.setText(String.format("当前等级：%s | 下一级：%s", "VIP", "店长"));
                break;
            case 3:
                mMemberGrade.setText(String.format("当前等级：%s | 下一级：%s", "店长", "经销商"));
                break;
            case 4:
                mMemberGrade.setText(String.format("当前等级：%s | 下一级：%s", "经销商", "服务商"));
                break;
            case 5:
                mMemberGrade.setText(String.format("当前等级：%s | 下一级：%s", "服务商", "合伙人"));
                break;
            case 6:
                mMemberGrade.setText(String.format("当前等级：%s | 下一级：%s", "合伙人", "合伙人"));
                break;
            case 7:
                mMemberGrade.setText(String.format("当前等级：%s", "合伙人"));
                break;
            default:
                break;
        }
    }

    /**
     * Reached through the view binding's debounced listener on the prize-pool icon, the only id
     * this switch handles.
     */
    @OnClick({R.id.prize_pool_vip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prize_pool_vip: {
                startActivity(new Intent(activity, Dividend_VIP_Activity.class));
                break;
            }
        }
    }
}
