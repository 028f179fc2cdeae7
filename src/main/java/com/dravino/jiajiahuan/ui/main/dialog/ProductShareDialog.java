/*
 * Shows a centered product share card. Its info area holds a product image, price, text and a QR
 * code, with buttons to share as a link or as a picture. After onCreate builds the views, callers
 * fill the card through the setters and may start loadQrCodeAsync. That call fetches a logo on a
 * background thread, then draws the QR code on the UI thread. A share click calls the
 * ProductShareActionListener and then cancels; a picture share also passes the info layout. Every
 * setter and the QR step use views assigned in onCreate, so the dialog must be created first.
 */
package com.dravino.jiajiahuan.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;
import app.qrcode.QrCodeEncoder;

import java.util.concurrent.ExecutionException;

public class ProductShareDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    private int horizontalPaddingDp = 0;
    /**
     * A 15 dp margin comes off each side of the screen width in onCreate. For example, if dip2px
     * turns 15 dp into 45 px, a 1080 px screen gives a 990 px window.
     */
    private int widthDp = 15;
    private int height;

    private ProductShareActionListener actionListener;

    private ConstraintLayout infoLayout;
    private ImageView infoImage;
    private ImageView qrCodeImage;

    private TextView priceText;
    private ImageView priceIcon;
    private TextView infoText;

    private TextView linkButton;
    private TextView picButton;

    public ProductShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ProductShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ProductShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Returns at once. The work runs on a new plain thread because generateQrCode blocks while the
     * image loads.
     */
    public void loadQrCodeAsync(final String content, final Object iconUrl) {
        new Thread(() -> generateQrCode(iconUrl, content)).start();
    }

    private void generateQrCode(final Object iconUrl, final String content) {
        Bitmap logo;
        try {
            // submit(300, 300).get() blocks the calling thread until Glide delivers a 300 by 300
            // bitmap, centre-cropped and rounded by RoundedCornersTransform with 5. That wait is
            // why this runs off the UI thread.
            logo = GlideHelper.with(getContext()).asBitmap().load(iconUrl)
                    .transforms(new CenterCrop(), new RoundedCornersTransform(getContext(), 5))
                    .submit(300, 300).get();
        } catch (ExecutionException | InterruptedException e) {
            // A failed or interrupted load leaves the logo null. The QR code is still requested,
            // just with a null logo.
            logo = null;
        }

        postQrCode(content, logo);
    }

    private void postQrCode(String content, Bitmap logo) {
        // View updates must happen on the UI thread, so the result goes through the owner
        // activity's runOnUiThread.
        getOwnerActivity().runOnUiThread(() -> showQrCode(content, logo));
    }

    private void showQrCode(String content, Bitmap logo) {
        // Encodes content into a 300 by 300 bitmap, passing the logo through, then replaces
        // whatever the QR image view showed. qrCodeImage comes from onCreate, so the dialog must
        // be created by the time this runs.
        Bitmap qrCodeBitmap = QrCodeEncoder.createQrCode(content, 300, 300, logo);
        qrCodeImage.setImageBitmap(qrCodeBitmap);
    }

    private void initView(View view) {
        infoLayout = findViewById(R.id.shareInfo);
        infoImage = findViewById(R.id.shareInfoIv);
        qrCodeImage = findViewById(R.id.shareInfoQRCode);
        priceText = findViewById(R.id.shareInfoPrice);
        priceIcon = findViewById(R.id.shareInfoPriceIcon);
        infoText = findViewById(R.id.shareInfoTv);
        linkButton = findViewById(R.id.shareActionLink);
        picButton = findViewById(R.id.shareActionPic);
        linkButton.setOnClickListener(this);
        picButton.setOnClickListener(this);
    }

    public void setPriceText(CharSequence priceText) {
        this.priceText.setText(priceText);
    }

    public void setInfoImage(Object infoImageUrl) {
        // Three light-gray ColorDrawables are passed as the loader's fallbacks, so any fallback it
        // shows is the same plain gray.
        GlideImageLoader.loadFallbacks(getContext(),
                new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY), new ColorDrawable(Color.LTGRAY),
                this.infoImage, infoImageUrl);
    }

    public void setPriceIcon(@DrawableRes int id) {
        this.priceIcon.setImageResource(id);
    }

    public void setInfoText(CharSequence infoText) {
        this.infoText.setText(infoText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareActionLink:
                if (actionListener != null) {
                    actionListener.onLinkShare();
                }
                cancel();
                break;
            case R.id.shareActionPic:
                if (actionListener != null) {
                    // The info layout root goes to the listener before cancel, so the card with
                    // its image, price and QR code is still attached while the listener runs.
                    actionListener.onPicShare(infoLayout);
                }
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_product_share, null);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(DensityUtil.dip2px(context, horizontalPaddingDp), 0,
                DensityUtil.dip2px(context, horizontalPaddingDp), 0);
        window.setContentView(dialogView);

        WindowManager.LayoutParams lp = window.getAttributes();
        // widthDp is 15, so the non-zero branch runs. It casts context to Activity, so this dialog
        // must be built with an Activity context or onCreate throws ClassCastException.
        lp.width = widthDp == 0 ? WindowManager.LayoutParams.MATCH_PARENT :
                DensityUtil.getScreenWidth((Activity) context) -
                        DensityUtil.dip2px(context, widthDp) * 2;
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT :
                DensityUtil.dip2px(context, height);
        window.setAttributes(lp);

        initView(dialogView);
    }

    public void setOnShareActionListener(ProductShareActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ProductShareActionListener {

        void onLinkShare();

        void onPicShare(View shareRoot);

    }
}
