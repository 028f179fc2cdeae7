/*
 * Loads one team member's profile by id and shows it, with the account and phone numbers masked.
 * onCreate reads the "id" extra set by start, leaves the screen if that id is empty, and otherwise
 * calls loadMemberInfo. That request parses the JSON response and, on status code 107, passes the
 * "resouce" object to bindMemberInfo. bindMemberInfo fills the avatar, name, basic info and team
 * totals, and calls updateIdentityIcon to choose the drawable shown to the right of the name.
 */
package com.dravino.jiajiahuan.ui.my.agent;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentInformationDetailsActivity extends BaseActivity {

    @BindView(R.id.userhead)
    ImageView userhead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.basicInfoAccountTv)
    TextView basicInfoAccountTv;
    @BindView(R.id.basicInfoRealnameTv)
    TextView basicInfoRealnameTv;
    @BindView(R.id.basicInfoPhoneTv)
    TextView basicInfoPhoneTv;
    @BindView(R.id.basicInfoJoinTimeTv)
    TextView basicInfoJoinTimeTv;
    @BindView(R.id.teamTotalSizeTv)
    TextView teamTotalSizeTv;
    @BindView(R.id.teamTotalProductTv)
    TextView teamTotalProductTv;
    @BindView(R.id.teamTotalBiddingTv)
    TextView teamTotalBiddingTv;

    /**
     * This stays empty until onCreate copies the "id" extra, and loadMemberInfo is reached only
     * when it is non-empty.
     */
    String memberId = "";

    private void loadMemberInfo() {
        final String uri = String.format("/user/info/%s", memberId);
        final String token = TokenUtils.getToken(uri);
        JApiImpl.with(this)
                .get(token, String.format("/user/info/%s", memberId), SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // Only status code 107 is treated as success. Any other code shows the
                            // server's message, or a default text when the message is absent.
                            if (json.optInt("statusCode", 0) == 107) {
                                bindMemberInfo(json.optJSONObject("resouce"));
                            } else {
                                showToast(json.optString("message", "获取队员数据失败！"));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed, so the views keep their layout
                            // defaults.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void updateIdentityIcon(int userLevel, int type) {
        // Type 2 takes precedence over the level and shows the same icon whatever userLevel is.
        if (type == 2) {
            username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_merchants_agent, 0);
            return;
        }
        // 用户身份等级：2 会员 3 店主 4 经销商 5 服务商 6、7 合伙人
        switch (userLevel) {
            // For example, level 4 with type 1 shows the distributor icon. Levels 6 and 7 share
            // the partner icon.
            case 2:
                username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_vip, 0);
                break;
            case 3:
                username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_shopowner, 0);
                break;
            case 4:
                username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_distributor, 0);
                break;
            case 5:
                username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_service_provider, 0);
                break;
            case 6:
                username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_partner, 0);
                break;
            case 7:
                username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_identity_partner, 0);
                break;
            // Any level outside 2 to 7, including the default 1 that bindMemberInfo uses when
            // user_level is absent, removes the icon.
            default:
                username.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
    }

    private void bindMemberInfo(JSONObject t) {
        String touxiang = t.optString("touxiang", "");
        String niCheng = t.optString("niCheng", "");
        String mobile = t.optString("mobile", "");
        int userLevel = t.optInt("user_level", 1);
        int userType = t.optInt("type", 1);
        String account = t.optString("username", "");
        // This local shadows the username TextView field, so the view is reached as this.username
        // below.
        String username = t.optString("realName", "");
        // A non-positive createTime, including the missing-value default of 0, shows "- -" instead
        // of a formatted date.
        long createTime = t.optLong("createTime", 0);
        int teamMemCount = t.optInt("teamNumber", 0);
        // Team totals are read as strings, default to "0.00", and pass through
        // NumberUtils.roundToScale with scale 2 before display.
        String teamTotalProduct = t.optString("teamChanPinYeJi", "0.00");
        String teamTotalBidding = t.optString("teamIntegralSum", "0.00");

        // 头像
        final String imageUrl = System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + touxiang;
        // The avatar URL joins a base URL from the jiajiahuan.baseUrl system property with the
        // relative touxiang path. The image is center-cropped and then given 35dp rounded corners,
        // and the same default head drawable fills all three fallback slots.
        GlideImageLoader.loadTransformedFallbacks(activity, ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default), ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default), ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                userhead, imageUrl, new CenterCrop(), new RoundedCornersTransform(activity, dpToPx(35)));
        // 账号、手机号打码
        String accountMask = "1********";
        // An empty value or one of three characters or fewer keeps the fallback mask.
        if (!TextUtils.isEmpty(account) && account.length() > 3) {
            StringBuilder sb = new StringBuilder(account);
            // This replaces indices 4 to 8 with five asterisks and keeps the first four
            // characters, so "12345678901" becomes "1234*****01". StringBuilder.replace clamps the
            // end to the length, so "abcdef" becomes "abcd*****". The length check above keeps the
            // start index in range.
            sb = sb.replace(3 + 1, 8 + 1, "*****");
            accountMask = sb.toString();
        }
        String phoneMask = "1********";
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 3) {
            StringBuilder sb = new StringBuilder(mobile);
            sb = sb.replace(3 + 1, 8 + 1, "*****");
            phoneMask = sb.toString();
        }
        // The nickname is shown unless it is empty or the literal text "null", in which case the
        // masked phone is shown instead.
        this.username.setText(TextUtils.isEmpty(niCheng) || TextUtils.equals(niCheng, "null") ? phoneMask : niCheng);
        // 用户身份等级
        updateIdentityIcon(userLevel, userType);
        // 账号
        basicInfoAccountTv.setText(accountMask);
        // 真实姓名
        basicInfoRealnameTv.setText(!TextUtils.isEmpty(username) ? username : "");
        // 绑定手机
        basicInfoPhoneTv.setText(phoneMask);
        // 加入时间
        basicInfoJoinTimeTv.setText(createTime <= 0 ? "- -" : DateFormatUtils.long2Str(createTime, "yyyy.MM.dd HH:mm"));
        // 团队总人数
        teamTotalSizeTv.setText(String.format("%s人", teamMemCount));
        // 团队业绩金额
        teamTotalProductTv.setText(String.format("%s", NumberUtils.roundToScale(teamTotalProduct, 2)));
        // 团队竞价金额
        teamTotalBiddingTv.setText(String.format("%s", NumberUtils.roundToScale(teamTotalBidding, 2)));
    }

    /**
     * This puts the member id under the "id" key that onCreate reads.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, AgentInformationDetailsActivity.class)
                .putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_information_details);
        setupToolbar("队员详情");

        Intent intent = getIntent();
        // The extra is copied only when it is present. A null from getStringExtra is treated as
        // empty by the check below.
        if (intent.hasExtra("id")) {
            memberId = intent.getStringExtra("id");
        }

        if (TextUtils.isEmpty(memberId)) {
            showToast("队员数据错误，查看队员详情失败！");
            // Returning right after onBackPressed keeps loadMemberInfo from requesting
            // "/user/info/" with no id.
            onBackPressed();
            return;
        }

        loadMemberInfo();
    }
}
