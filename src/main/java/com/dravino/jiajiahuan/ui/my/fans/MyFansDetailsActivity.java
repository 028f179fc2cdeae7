/*
 * Shows one fan's profile and team figures for a user id passed in the launching intent. start
 * stores the id under the extra key "id". onCreate reads it into userId and closes the screen with
 * a toast when it is null or empty; otherwise it calls loadUserInfo. loadUserInfo fetches the user
 * record and, on the accepted status code, passes the nested JSON object to bindUserInfo.
 * bindUserInfo fills the bound views and picks the name badge through setIdentityIcon.
 * MyFansDetailsActivity_ViewBinding assigns the view fields.
 */
package com.dravino.jiajiahuan.ui.my.fans;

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

public class MyFansDetailsActivity extends BaseActivity {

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
    @BindView(R.id.basicDataCommunityFansTv)
    TextView basicDataCommunityFansTv;
    @BindView(R.id.basicDataCommunityTotalTv)
    TextView basicDataCommunityTotalTv;
    @BindView(R.id.basicDataCommunityBiddingTv)
    TextView basicDataCommunityBiddingTv;
    @BindView(R.id.basicDataPromotionFansTv)
    TextView basicDataPromotionFansTv;
    @BindView(R.id.basicDataPromotionBiddingTv)
    TextView basicDataPromotionBiddingTv;
    @BindView(R.id.basicDataPromotionTotalTv)
    TextView basicDataPromotionTotalTv;

    /**
     * Starts empty, so a launch without the "id" extra fails the emptiness check in onCreate
     * instead of sending a request.
     */
    String userId = "";

    /**
     * The path comes from userId, e.g. "42" gives "/user/info/42". That path goes through
     * TokenUtils.getToken, and both are sent as a GET with empty params.
     */
    private void loadUserInfo() {
        String uri = String.format("/user/info/%s", userId);
        String urlToken = TokenUtils.getToken(uri);
        JApiImpl.with(this).get(urlToken, uri, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String resp) {
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            // A missing statusCode reads as 0 and, like any value other than 107,
                            // shows the server message or the fallback text. Only 107 binds data,
                            // taken from the key spelled "resouce".
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) bindUserInfo(jsonObject.optJSONObject("resouce"));
                            else showToast(jsonObject.optString("message", "获取用户数据失败！"));
                        } catch (JSONException e) {
                            // Malformed JSON is only logged: no toast appears and the views keep
                            // what they showed before.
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
     * Sets the drawable at the right end of the name view. Type 2 always gets the merchant-agent
     * badge whatever the level. For other types, levels 2 to 7 each get a badge, with 6 and 7
     * sharing one. Any other level, including bindUserInfo's default of 1, clears the drawables.
     */
    private void setIdentityIcon(int level, int type) {
        if (type != 2) {
            switch (level) {
                default:
                    username.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case 2:
                    username.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_identity_vip, 0);
                    break;
                case 3:
                    username.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_identity_shopowner, 0);
                    break;
                case 4:
                    username.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_identity_distributor, 0);
                    break;
                case 5:
                    username.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_identity_service_provider, 0);
                    break;
                case 6:
                    username.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_identity_partner, 0);
                    break;
                case 7:
                    username.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_identity_partner, 0);
                    break;
            }
        } else {
            username.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.ic_identity_merchants_agent, 0);
        }
    }

    /**
     * Every key is read with an opt getter and a default, so missing keys do not throw. Strings
     * fall back to "" or "0.00", counts to 0, level and type to 1, and createTime to 0.
     */
    private void bindUserInfo(JSONObject resJson) {
        String pic = resJson.optString("touxiang", "");
        String nickName = resJson.optString("niCheng", "");
        String mobile = resJson.optString("mobile", "");
        int userLevel = resJson.optInt("user_level", 1);
        int type = resJson.optInt("type", 1);
        String userName = resJson.optString("username", "");
        String realName = resJson.optString("realName", "");
        long createTime = resJson.optLong("createTime", 0L);
        int teamNumber = resJson.optInt("teamNumber", 0);
        String teamSales = resJson.optString("teamChanPinYeJi", "0.00");
        String teamPV = resJson.optString("teamIntegralSum", "0.00");
        int promotionNumber = resJson.optInt("remdNumber", 0);
        String prmSales = resJson.optString("recomChanPinYeJi", "0.00");
        String prmPV = resJson.optString("recomIntegralSum", "0.00");

        // The avatar URL is the jiajiahuan.baseUrl system property, or its built-in default,
        // followed by pic. The image is center-cropped and then rounded using dpToPx(35). The
        // default head drawable fills all three fallback slots.
        GlideImageLoader.loadTransformedFallbacks(activity,
                ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                userhead, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + pic, new CenterCrop(),
                new RoundedCornersTransform(activity, dpToPx(35)));

        // An empty nickname or the literal text "null" is replaced by the mobile number.
        username.setText(TextUtils.isEmpty(nickName) || TextUtils.equals(nickName, "null") ? mobile : nickName);
        setIdentityIcon(userLevel, type);
        basicInfoAccountTv.setText(userName);
        basicInfoRealnameTv.setText(!TextUtils.isEmpty(realName) ? realName : "");
        basicInfoPhoneTv.setText(mobile);
        // A createTime of 0 or less, which includes a missing field, shows "- -". A positive value
        // is formatted as yyyy.MM.dd HH:mm.
        basicInfoJoinTimeTv.setText(createTime > 0 ? DateFormatUtils.long2Str(createTime, "yyyy.MM.dd HH:mm") : "- -");

        // Counts get the unit character appended, e.g. teamNumber 12 shows "12人". The four amount
        // strings go through NumberUtils.roundToScale with scale 2.
        basicDataCommunityFansTv.setText(String.format("%s人", teamNumber));
        basicDataCommunityTotalTv.setText(String.format("%s", NumberUtils.roundToScale(teamSales, 2)));
        basicDataCommunityBiddingTv.setText(String.format("%s", NumberUtils.roundToScale(teamPV, 2)));
        basicDataPromotionFansTv.setText(String.format("%s人", promotionNumber));
        basicDataPromotionBiddingTv.setText(String.format("%s", NumberUtils.roundToScale(prmPV, 2)));
        basicDataPromotionTotalTv.setText(String.format("%s", NumberUtils.roundToScale(prmSales, 2)));
    }

    /**
     * The extra key "id" must match the one onCreate reads, or the screen closes at once.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MyFansDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans_details);
        setupToolbar("粉丝详情");

        Intent intent = getIntent();
        // A present extra can still hold null, and TextUtils.isEmpty below treats null like an
        // empty string.
        if (intent.hasExtra("id")) userId = intent.getStringExtra("id");

        if (TextUtils.isEmpty(userId)) {
            showToast("粉丝数据错误，查看粉丝详情失败！");
            // Returning right after onBackPressed keeps loadUserInfo from running with an empty
            // id.
            onBackPressed();
            return;
        }
        loadUserInfo();
    }

}
