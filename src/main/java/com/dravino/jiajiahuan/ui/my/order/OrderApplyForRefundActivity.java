/*
 * Lets the user request a refund for one order. start passes the order serialized in an Intent
 * bundle, and onCreate reads it back, shows its price and closes the screen if the order is
 * missing. onClickDebounced requires a typed description before submitRefund posts a fixed reason
 * plus that text to the order's revoke path. A status code of 107 in the reply opens the
 * submission result screen and leaves this one; other replies only toast the server message.
 */
package com.dravino.jiajiahuan.ui.my.order;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.util.SpanUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderApplyForRefundActivity extends BaseActivity {

    @BindView(R.id.refundAmountTv)
    TextView        refundAmountTv; //退款金额
    @BindView(R.id.refundDescTv)
    TextView        refundDescTv;   //退款说明
    @BindView(R.id.refundDescInput)
    EditText        refundDescInput;//退款说明（输入）
    @BindView(R.id.confirmSure)
    CardView        confirmSure;    //确认退款

    /**
     * Set only in onCreate from the Intent. submitRefund dereferences it, which is reached only
     * after onCreate has confirmed it is non-null.
     */
    OrderBean order;

    /**
     * 提交订单的退款申请
     */
    private void submitRefund(String reason,String desc){
        // For example order id "abc" gives "/product/revoke/abc", which is signed and then sent
        // unchanged.
        String key = String.format("/product/revoke/%s",order.get_id());

        final String token = TokenUtils.getToken(key);

        // The parameters are converted with toString before posting, so the body is whatever that
        // string form produces.
        JApiImpl.with(this)
                .post(token,key,
                        SimpleParams.create()
                        .putP("refundReason", reason)               //退款理由
                        .putP("message", desc).toString()           //退款说明
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing statusCode reads as 0 and is therefore treated as a
                            // failure.
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107){
                                // optString falls back to the success text only when the reply
                                // carries no message.
                                showToast(jsonObject.optString("message","订单申请退款成功"));
                                // The result screen is opened before onBackPressed closes this
                                // one; the value 3 is passed through as given.
                                ApplicationSubmissionActivity.start(activity, 3);
                                onBackPressed();
                            } else {
                                showToast(jsonObject.optString("message","订单申请退款失败"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not a JSON object is only logged, so the user sees
                            // no toast.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() { }
                });

    }

    /**
     * The order goes into a nested Bundle stored under "bundle", with the order itself under
     * "data". onCreate reads the same two keys, so they must change together.
     */
    public static void start(Context context, OrderBean orderBean) {
        Intent starter = new Intent(context, OrderApplyForRefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",orderBean);
        starter.putExtra("bundle",bundle);
        context.startActivity(starter);
    }

    @Override
    public void onClickDebounced(Object o) {

        // Clicks arrive through the throttled listener set in onCreate, and only the confirm
        // button is handled.
        if (((View) o).getId() == R.id.confirmSure) {

            // Only an empty string is rejected; text made only of spaces still passes.
            if (TextUtils.isEmpty(refundDescInput.getText().toString())){
                showToast("请您填写详细的问题描述，便于我们更好地帮助您解决问题");
                return;
            }

            //提交数据
            submitRefund("多拍/拍错/不想要", refundDescInput.getText().toString());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_apply_for_refund);

        setupToolbar("申请退款");

        Intent intent = getIntent();
        if (intent.hasExtra("bundle")){
            Bundle bundle = intent.getBundleExtra("bundle");
            order = (OrderBean) bundle.getSerializable("data");
        }

        // Covers both a missing "bundle" extra and a bundle without "data". The return stops the
        // rest of setup, which would otherwise dereference order.
        if (null == order){
            showToast("订单参数错误，无法申请！");
            onBackPressed();
            return;
        }

        // The price is inserted as returned via %s; for example 12.5 shows "¥ 12.5(含运费)".
        refundAmountTv.setText(String.format("¥ %s(含运费)",order.getBuyPrice()));

        // The styled range starts at index 4, the opening bracket of the label, and is drawn in
        // #666666 at size factor 1.0.
        SpannableString ss = SpanUtils.applySpanInRange("退款说明(必填)", 4, 7, 1.0f, Color.parseColor("#666666"), null);
        refundDescTv.setText(ss);

        setupEditTextTouch(refundDescInput);

        // Routes confirm clicks through a throttle into onClickDebounced, limiting repeated refund
        // requests from quick taps.
        RxViewClick.throttleClicksDefault(this,confirmSure);

    }


}
