/*
 * Shows a share sheet anchored to the bottom, with four share targets and a close icon. onCreate
 * inflates the layout, pins the window to the bottom at full width and wires every button in
 * initView. After that, setCopyLinkVisible and setSavePicVisible can hide targets. A target click
 * sends a fixed integer code to the MediaShareListener, when one is set, and then cancels; the
 * close icon only cancels. The visibility setters use views found in onCreate, so they need the
 * dialog to be created first.
 */
package com.dravino.jiajiahuan.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

public class MediaShareDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    /**
     * 0 dp padding plus MATCH_PARENT width lets the sheet span the whole screen width.
     */
    private int horizontalPaddingDp = 0;
    private int widthDp = 0;
    private int height;

    private MediaShareListener listener;

    private TextView titleText;
    private ImageView closeIcon;

    private TextView wechatButton;
    private TextView wechatCircleButton;
    private TextView savePicButton;
    private TextView copyLinkButton;

    public MediaShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MediaShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MediaShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private void initView(View view) {
        titleText = findViewById(R.id.dialogTitle);
        closeIcon = findViewById(R.id.dialogClose);

        wechatButton = findViewById(R.id.shareWechat);
        wechatCircleButton = findViewById(R.id.shareWechatCircle);
        savePicButton = findViewById(R.id.shareSavePic);
        copyLinkButton = findViewById(R.id.shareCopyLink);

        closeIcon.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        wechatCircleButton.setOnClickListener(this);
        savePicButton.setOnClickListener(this);
        copyLinkButton.setOnClickListener(this);
    }

    /**
     * GONE rather than INVISIBLE, so the remaining targets close up the freed space.
     * copyLinkButton is found in onCreate, so calling this before the dialog is created throws
     * NullPointerException.
     */
    public void setCopyLinkVisible(boolean visible) {
        copyLinkButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rule as setCopyLinkVisible: it needs savePicButton from onCreate, and GONE removes the
     * target from layout.
     */
    public void setSavePicVisible(boolean visible) {
        savePicButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close cancels without calling the listener, so no share code is reported for this
            // dismissal.
            case R.id.dialogClose:
                cancel();
                break;
            // Each target id maps to one fixed code from 0 to 3, as listed on MediaShareListener.
            // The listener call always comes before cancel.
            case R.id.shareWechat:
                if (listener != null) {
                    listener.onShareTo(0);
                }
                cancel();
                break;
            case R.id.shareWechatCircle:
                if (listener != null) {
                    listener.onShareTo(1);
                }
                cancel();
                break;
            case R.id.shareSavePic:
                if (listener != null) {
                    listener.onShareTo(2);
                }
                cancel();
                break;
            case R.id.shareCopyLink:
                if (listener != null) {
                    listener.onShareTo(3);
                }
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_product_share_media, null);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Bottom gravity combined with the wrap-content height makes the window sit on the bottom
        // edge like a sheet.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(DensityUtil.dip2px(context, horizontalPaddingDp), 0,
                DensityUtil.dip2px(context, horizontalPaddingDp), 0);
        window.setContentView(dialogView);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = widthDp == 0 ? WindowManager.LayoutParams.MATCH_PARENT :
                DensityUtil.getScreenWidth((Activity) context) -
                        DensityUtil.dip2px(context, widthDp) * 2;
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT :
                DensityUtil.dip2px(context, height);
        window.setAttributes(lp);

        initView(dialogView);
    }

    public void setOnShareActionListener(MediaShareListener listener) {
        this.listener = listener;
    }

    /**
     * A single-method callback; from onClick, shareTo is always one of 0, 1, 2 or 3.
     */
    public interface MediaShareListener {

        /**
         * @param shareTo
         * 0-分享到微信
         * 1-分享到朋友圈
         * 2-保存到相册
         * 3-复制链接
         */
        void onShareTo(int shareTo);

    }
}
