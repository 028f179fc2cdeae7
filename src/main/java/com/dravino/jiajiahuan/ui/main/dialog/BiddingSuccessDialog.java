/*
 * Shows a centered notice after a successful bid, with a title, a message and a single confirm
 * button. onCreate inflates the layout, sizes the window and binds the views, so showTitle and
 * showMessage can only be used after the dialog has been shown. Pressing confirm notifies
 * BiddingSuccessListener and then cancels the dialog.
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
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

/**
 * 出价成功对话框
 */
public class BiddingSuccessDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    private TextView titleView, messageView, confirmButton;

    // 屏幕内边距
    private int horizontalPadding = 0;
    /**
     * Zero means full width; a non-zero value subtracts twice its dp size from the screen width
     * and casts context to Activity.
     */
    private int widthMargin = 0;
    private int dialogHeight;

    public BiddingSuccessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BiddingSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BiddingSuccessDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Only the confirm button gets a click listener; a cancel by other means, such as the back
     * key, does not reach successListener.
     */
    private void initView(View rootView) {
        titleView = findViewById(R.id.dialogTitle);
        messageView = findViewById(R.id.dialogMsg);
        confirmButton = findViewById(R.id.dialogSure);

        confirmButton.setOnClickListener(this);
    }

    public void showMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void showTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnBiddingActionListener(BiddingSuccessListener successListener) {
        this.successListener = successListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogSure) {
            // The listener runs before cancel(), so it is called while the dialog is still
            // showing.
            if (successListener != null) successListener.onConfirm();
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_bidding_success, null);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        // With padding 0 the dialog can reach both screen edges, unlike the 20 dp used by the
        // confirm dialog.
        window.getDecorView().setPadding(DensityUtil.dp2px(context, horizontalPadding), 0, DensityUtil.dp2px(context, horizontalPadding), 0);
        window.setContentView(rootView);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = widthMargin == 0 ? WindowManager.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity)context) - DensityUtil.dp2px(context, widthMargin) * 2;
        windowParams.height = dialogHeight == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, dialogHeight);
        window.setAttributes(windowParams);

        initView(rootView);
    }

    // 事件接口
    private BiddingSuccessListener successListener;

    public interface BiddingSuccessListener {
        void onConfirm();
    }
}
