/*
 * Shows a centred dialog holding a close button and an image that showQrCode loads. onCreate
 * inflates its own layout into the window, makes the window background transparent, pads the decor
 * view by paddingDp on both sides and sizes the window from marginDp and heightDp, then wires the
 * views through initView. Because qrCodeView is only assigned in onCreate, showQrCode must be
 * called after the dialog has been shown; clicking the close view cancels the dialog.
 */
package com.dravino.jiajiahuan.ui.login.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

/**
 * +---------------------------------------------------<p>
 * + 微信关注公众号Dialog<p>
 * +---------------------------------------------------<p>
 */

public class WechatSubscriptionDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Horizontal inset of the decor view, in dp, applied on both the left and right sides in
     * onCreate.
     */
    private int paddingDp = 65;
    /**
     * Zero makes the window match the parent width; any other value subtracts twice this many dp
     * from the screen width.
     */
    private int marginDp = 0;
    /**
     * Defaults to 0, which selects a wrap-content height in onCreate.
     */
    private int heightDp;
    /**
     * Kept to inflate the layout and convert dp; it is cast to Activity only when marginDp is
     * nonzero.
     */
    private Context context;

    private ImageView closeView;
    private ImageView qrCodeView;

    public WechatSubscriptionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public WechatSubscriptionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public WechatSubscriptionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private void initView(View layout) {
        closeView = layout.findViewById(R.id.dialogClose);
        qrCodeView = layout.findViewById(R.id.dialogQRCode);
        closeView.setOnClickListener(this);
    }

    public void showQrCode(Object url) {
        Drawable holding = new ColorDrawable(Color.LTGRAY);
        Drawable fallback = new ColorDrawable(Color.TRANSPARENT);
        Drawable error = new ColorDrawable(Color.TRANSPARENT);
        // Light grey shows while loading; the fallback and error cases use a transparent drawable,
        // so a failed load leaves the image area blank.
        GlideImageLoader.loadFallbacks(getContext(), holding, fallback, error, qrCodeView, url);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogClose) {
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent because the view goes straight into the window through
        // setContentView below.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_dialog_wechat_subscription, null);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        /*此处可以设置dialog显示的位置*/
        window.getDecorView().setPadding(DensityUtil.dpToPx(context, paddingDp), 0, DensityUtil.dpToPx(context, paddingDp), 0);
        /*设置宽高*/
        window.setContentView(layout);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, marginDp 20 gives the screen width minus the pixel value of 40dp; with the
        // default 0 the width is MATCH_PARENT and only the decor padding narrows the content.
        params.width = marginDp == 0 ? WindowManager.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dpToPx(context, marginDp) * 2;
        params.height = heightDp == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dpToPx(context, heightDp);
        window.setAttributes(params);
        // After this runs, qrCodeView is non-null and showQrCode can load into it.
        initView(layout);
    }
}
