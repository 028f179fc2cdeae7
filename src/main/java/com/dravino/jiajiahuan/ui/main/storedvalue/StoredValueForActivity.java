/*
 * Shows a coupon's face value, fetches a conversion ratio from the server, and lets the user store
 * the coupon's value on a stored-value card. `start` passes the coupon id and amount through the
 * Intent. `onCreate` reads them and calls `loadRate`, which fills in the ratio and the converted
 * price. A confirm dialog opened from the convert button calls `storeGold`. A response with status
 * 107 then shows a full-screen popup, and dismissing it leaves the activity.
 */
package com.dravino.jiajiahuan.ui.main.storedvalue;

import app.auth.TokenUtils;

import app.util.TimeFormatter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.dialog.ValueCardDialogBuilder;
import com.dravino.jiajiahuan.ui.my.wallet.ValueCardActivity;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class StoredValueForActivity extends BaseActivity {


    @BindView(R.id.toolbar_menu)
    BoldTextView mToolbarMenu;
    @BindView(R.id.discountPrice)
    AppCompatTextView mDiscountPrice;
    @BindView(R.id.ratio)
    AppCompatTextView mRatio;
    @BindView(R.id.butAgainstThePrce)
    AppCompatTextView mButAgainstThePrce;
    @BindView(R.id.conversionButtoon)
    AppCompatButton mConversionButtoon;
    /**
     * Coupon id from the "id" extra, sent as the `couponId` parameter when storing.
     */
    private String couponId;
    private PopupWindow popupWindow;
    private ValueCardDialogBuilder dialog;
    /**
     * Coupon amount as the text from the "Amount" extra. It is shown as is and also parsed as a
     * double in `loadRate`.
     */
    private String Amount;

    /**
     * Posts the coupon id to the store endpoint. The success callback opens the popup only when
     * the response JSON has statusCode 107. Any other code, or unparsable JSON, changes nothing on
     * screen.
     */
    private void storeGold() {
        // The token is obtained for the same path that is posted to, and is passed as the
        // request's first argument.
        String easyWebApiToken = TokenUtils.getToken("/user/exchange/storeGold");

        JApiImpl.with(this)
                .post(easyWebApiToken, String.format("/user/exchange/storeGold"),
                        SimpleParams
                                .create()
                                .putP("couponId", couponId)
                                .toString())
                .compose(JCompose.simple())

                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // `optInt` falls back to 0 when the key is missing, so such a response
                            // does not show the popup.
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showConversionPopup();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String statusCode, String msg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Inflates a fresh content view on every call. On the first call it builds a focusable,
     * full-screen `PopupWindow`. On later calls it swaps the new view into the existing window.
     * Either way, the window is anchored at the decor view's top-left corner.
     */
    private void showConversionPopup() {
        //转换成功
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.popup_conversion, null);
        if (popupWindow == null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            popupWindow = new PopupWindow(inflate1, width, height, true);
            // With clipping off, the popup window may extend past the screen's bounds instead of
            // being held inside them.
            popupWindow.setClippingEnabled(false);
            View view1 = getWindow().getDecorView();
            popupWindow.showAtLocation(view1, Gravity.NO_GRAVITY, 0, 0);
        } else {
            View view1 = getWindow().getDecorView();
            popupWindow.setContentView(inflate1);
            popupWindow.showAtLocation(view1, Gravity.NO_GRAVITY, 0, 0);
        }
        // Stamps the popup with the device's current time in the shown pattern, not a time taken
        // from the server response.
        long currentTimeMillis = System.currentTimeMillis();
        ((TextView) inflate1.findViewById(R.id.conversionTime)).
                setText(TimeFormatter.formatDate(currentTimeMillis, "yyyy-MM-dd HH:mm:ss"));
        // The listener is attached to the freshly inflated view, so each showing gets its own
        // handler.
        inflate1.findViewById(R.id.conversionFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Nulling the window makes the next call to `showConversionPopup` build a new one.
                popupWindow = null;
                // Leaving through `onBackPressed` closes this screen once the conversion is
                // finished.
                onBackPressed();
            }
        });
    }

    /**
     * Fetches the ratio, a string of the form "a:b", and on status 107 displays it raw. It then
     * shows the converted price b / a × Amount.
     */
    private void loadRate() {
        JApiImpl.with(this)
                .get(String.format("/systemSet/conpou/rate"),
                        SimpleParams
                                .create())
                .compose(JCompose.simple())

                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                //当前比例
                                String resource = jsonObject.optString("resource");
                                mRatio.setText(resource);
                                double v = Double.parseDouble(Amount);
                                // The part after the colon is divided by the part before it and
                                // multiplied by the amount. Example: resource "2:1" and Amount
                                // "100" give 1 / 2 × 100 = 50.0, shown as "￥50.0".
                                double value = (Double.parseDouble((resource.split(":")[1])) / Double.parseDouble
                                        (resource.substring(0, resource.indexOf(":"))) * v);
                                mButAgainstThePrce.setText(String.format("￥%s", value));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String statusCode, String msg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Entry point for opening this screen. The extra keys "id" and "Amount" must match the ones
     * `onCreate` reads.
     */
    public static void start(Context context, String id, String Amount) {
        Intent intent = new Intent(context, StoredValueForActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("Amount", Amount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stored_value_for);
        ButterKnife.bind(this);
        setupToolbar("储值兑换");
        mToolbarMenu.setVisibility(View.VISIBLE);
        mToolbarMenu.setText("储值卡");
        // Puts the stored-value icon at the start (left) side of the toolbar menu text, sized to
        // its intrinsic bounds.
        Drawable drawable = mToolbarMenu.getResources().getDrawable(R.mipmap.stored_value_img);
        mToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        Intent intent = getIntent();
        couponId = intent.getStringExtra("id");
        Amount = intent.getStringExtra("Amount");
        mDiscountPrice.setText(String.format("￥%s", Amount));
        // Called after `Amount` is set, because `loadRate`'s success path parses it.
        loadRate();
    }

    /**
     * Reached through the binding's click listeners. It dispatches on the clicked view's id.
     */
    @OnClick({R.id.toolbar_menu, R.id.conversionButtoon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                // The toolbar menu opens the value-card screen and leaves this activity on the
                // back stack.
                startActivity(new Intent(activity, ValueCardActivity.class));
                break;
            case R.id.conversionButtoon:
                // Creates a new dialog on every click, replacing the reference held in `dialog`.
                dialog = new ValueCardDialogBuilder(activity);
                dialog.setOkText("考虑一下").setCancelText("确定")
                        .setContentText("提示")
                        .setNoticeText("是否要将优惠券的面值存储\n到储值卡上？")
                        .build()
                        .show();
                // Only the `onCancel` callback goes on to `storeGold`. `onOk` just closes the
                // dialog.
                dialog.setListener(new ValueCardDialogBuilder.OnValueCardButtonListener() {
                    @Override
                    public void onOk() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        storeGold();
                    }
                });
                break;
            default:
                break;
        }
    }

}
