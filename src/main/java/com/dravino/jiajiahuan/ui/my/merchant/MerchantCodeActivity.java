/*
 * Shows an offline merchant's payment QR code built from the stored user profile, lets the
 * merchant fix an amount into the code, and saves the card as an image. onCreate reads merchantId
 * and merchantName from the cached "user" JSON, fills in the header and draws the code. Those two
 * fields are reused each time the amount is set or cleared. Saving first asks for the storage
 * permission group; once it is granted, the card view is rendered to a PNG on the UI thread.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.dialog.SetMoneyDialog;
import com.dravino.jiajiahuan.util.ImageUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.List;

import app.qrcode.QrCodeEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantCodeActivity extends BaseActivity {
    @BindView(R.id.codeSaveCv)
    CardView codeSaveCv;
    @BindView(R.id.userhead)
    ImageView userhead;
    @BindView(R.id.username)
    BoldTextView username;
    @BindView(R.id.storename)
    TextView storename;
    @BindView(R.id.userCodeMoney)
    TextView userCodeMoney;
    @BindView(R.id.userCode)
    ImageView userCode;
    @BindView(R.id.userCodeMoneySet)
    ImageView userCodeMoneySet;
    @BindView(R.id.userCodeSave)
    ImageView userCodeSave;

    /**
     * Both stay null unless onCreate finds an offlineMerchant object in the stored profile, so
     * they remain null when that object is missing or the JSON fails to parse.
     */
    String merchantId;
    String merchantName;

    // Builds the payment link and shows it as a QR code
    private void generateQrCode(String merchantId, String merchantName, String money) {
        StringBuilder sb = new StringBuilder("jjh://payment.sweepcode");
        sb.append("?");
        if (!TextUtils.isEmpty(merchantId)) {
            sb.append("&offlineMerchantId=");
            sb.append(merchantId);
        }
        if (!TextUtils.isEmpty(merchantName)) {
            sb.append("&offlineMerchantName=");
            sb.append(merchantName);
        }
        if (!TextUtils.isEmpty(money)) {
            sb.append("&money=");
            sb.append(money);
        }
        // The code is encoded as a square bitmap 200 dp on each side, converted to pixels for the
        // screen density.
        int size = dpToPx(200);
        Bitmap bitmap = QrCodeEncoder.createQrCode(sb.toString(), size, size, null);
        userCode.setImageBitmap(bitmap);
    }

    /**
     * Swaps the set icon for the clear icon, so the next tap on it takes the clear branch in
     * onClickDebounced.
     */
    private void setPaymentMoney(String money) {
        generateQrCode(merchantId, merchantName, money);
        userCodeMoney.setText(String.format("¥ %s", money));
        userCodeMoney.setVisibility(View.VISIBLE);
        userCodeMoneySet.setImageResource(R.mipmap.ic_bg_merchant_code_money_clear);
    }

    /**
     * Files go under DCIM/JiaJiaHuan and are named with the current millisecond time, so saves
     * made in different milliseconds do not overwrite each other.
     */
    private void saveImage(View view) {
        ImageUtils.saveBitmap(activity,
                ImageUtils.drawViewToBitmap(view),
                new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "JiaJiaHuan"),
                String.format("JJH_IMG_%s.png", System.currentTimeMillis()));
    }

    private void onStorageDenied(List<String> permissions) {
        showToast("你拒绝了访问存储权限，图片保存失败！");
    }

    private void onStorageGranted(View view, List<String> permissions) {
        // Drawing a view to a bitmap has to happen on the UI thread, so the permission callback
        // posts the save there.
        runOnUiThread(() -> saveImage(view));
    }

    private void requestStoragePermission(View view) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> onStorageGranted(view, permissions))
                .onDenied(this::onStorageDenied)
                .start();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MerchantCodeActivity.class));
    }

    @Override
    public void onClickDebounced(Object v) {
        int id = ((View) v).getId();
        switch (id) {
            case R.id.userCodeMoneySet:
                // The label's text holds the toggle state: empty means no amount is set, so the
                // dialog opens; anything else clears the amount. Because setPaymentMoney writes "¥
                // " before the amount, even an empty amount leaves the label non-empty, and the
                // next tap clears it.
                if (TextUtils.isEmpty(userCodeMoney.getText().toString())) {
                    SetMoneyDialog dialog = new SetMoneyDialog(activity);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnSetMoneyListener(money -> setPaymentMoney(money));
                } else {
                    generateQrCode(merchantId, merchantName, "");
                    userCodeMoney.setText("");
                    userCodeMoney.setVisibility(View.GONE);
                    userCodeMoneySet.setImageResource(R.mipmap.ic_bg_merchant_code_money_set);
                }
                break;
            case R.id.userCodeSave:
                requestStoragePermission(codeSaveCv);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_code);
        setStatusBarColor(Color.TRANSPARENT, Color.TRANSPARENT, false);
        Toolbar toolbar = setupToolbar("商家收款码");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
        setToolbarTitleColor(toolbar, Color.WHITE);

        // Registers both buttons with the throttled click helper; onClickDebounced then dispatches
        // on their ids.
        RxViewClick.throttleClicksDefault(this, userCodeMoneySet, userCodeSave);
        try {
            String paramsJson = storage.get("user", "").toString();
            JSONObject json = new JSONObject(paramsJson);
            String head = json.optString("touxiang", "");
            String niCheng = json.optString("niCheng", "");
            String username = json.optString("username", "");
            JSONObject jsonObj = json.optJSONObject("offlineMerchant");
            if (jsonObj != null) {
                merchantId = jsonObj.optString("_id", "");
                merchantName = jsonObj.optString("merchant_name", "");
            }
            // The avatar path from the profile is appended to the base URL taken from the
            // jiajiahuan.baseUrl system property or its default. The default head image covers
            // both loading and errors.
            GlideImageLoader.loadTransformedFallbacks(
                    activity,
                    getResources().getDrawable(R.mipmap.ic_my_head_default),
                    new ColorDrawable(Color.LTGRAY),
                    getResources().getDrawable(R.mipmap.ic_my_head_default),
                    userhead,
                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + head,
                    new CenterCrop(), new RoundedCornersTransform(activity, 25));
            // The nickname is preferred; the username is shown only when the nickname is empty.
            this.username.setText(TextUtils.isEmpty(niCheng) ? username : niCheng);
            storename.setText(merchantName);
            generateQrCode(merchantId, merchantName, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This check sits after the try, so a parse failure and a profile without a merchant both
        // end in the warning toast. Without a merchant, the code was still drawn from empty
        // values; after a parse failure, no code is drawn.
        if (TextUtils.isEmpty(merchantId)) {
            showToast("查看收款码失败，请检查你的店铺状态！");
        }
    }
}
