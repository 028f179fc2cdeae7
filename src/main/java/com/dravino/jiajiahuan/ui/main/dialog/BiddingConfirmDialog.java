/*
 * Shows a centered dialog that asks the user to confirm a bid, with the warning reason in the
 * title drawn in red. onCreate inflates the layout, sizes the window and then binds the title and
 * the two buttons, so showPriceWarning works only after the dialog has been shown once. Either
 * button first reports to the optional BiddingConfirmListener and then cancels the dialog.
 */
package com.dravino.jiajiahuan.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.SpanUtils;

/**
 * 出价确认对话框
 */
public class BiddingConfirmDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Used to inflate the layout and convert dp sizes in onCreate; it must be an Activity if
     * widthMargin is ever non-zero, because that branch casts it.
     */
    private Context context;
    private TextView titleView, cancelButton, confirmButton;

    // 屏幕内边距
    private int horizontalPadding = 20;
    /**
     * Side margin in dp; 0 makes the window full width, otherwise the width is the screen width
     * minus twice this margin.
     */
    private int widthMargin = 0;
    /**
     * Height in dp; left at 0, the window wraps its content instead.
     */
    private int dialogHeight;

    public BiddingConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BiddingConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BiddingConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The views are looked up through the dialog's own window, which only holds them after
     * setContentView in onCreate. Confirm starts selected and cancel unselected, so the layout can
     * style the two buttons differently.
     */
    private void initView(View rootView) {
        titleView = findViewById(R.id.dialogTitle);
        cancelButton = findViewById(R.id.dialogCancel);
        confirmButton = findViewById(R.id.dialogConfirm);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        cancelButton.setSelected(false);
        confirmButton.setSelected(true);
    }

    /**
     * 显示出价提示，并将提示原因标红
     */
    public void showPriceWarning(String reason) {
        // The fixed prefix 您的出价已 is five characters long, so the span covers exactly the reason
        // text; a reason of length 3 colors characters 5 up to 8.
        int start = 5;
        int end = start + reason.length();
        SpannableString spannableString = SpanUtils.applySpanInRange(String.format("您的出价已%s，确定出价？", reason), start, end,
                1.0f, Color.parseColor("#FF0000"), null);
        titleView.setText(spannableString);
    }

    public void setOnActionListener(BiddingConfirmListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogConfirm:
                if (actionListener != null) actionListener.onConfirm();
                // cancel() is used rather than dismiss(), so a cancel listener passed to the
                // three-argument constructor also runs after a confirm.
                cancel();
                break;
            case R.id.dialogCancel:
                if (actionListener != null) actionListener.onCancel();
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_bidding_confirm, null);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        // The 20 dp horizontal padding on the decor view keeps the dialog off the screen edges
        // even though the width is MATCH_PARENT.
        window.getDecorView().setPadding(DensityUtil.dp2px(context, horizontalPadding), 0, DensityUtil.dp2px(context, horizontalPadding), 0);
        window.setContentView(rootView);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = widthMargin == 0 ? WindowManager.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity)context) - DensityUtil.dp2px(context, widthMargin) * 2;
        windowParams.height = dialogHeight == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, dialogHeight);
        window.setAttributes(windowParams);

        // This must run after setContentView, because the views it finds do not exist before that.
        initView(rootView);
    }

    // 事件接口
    private BiddingConfirmListener actionListener;

    public interface BiddingConfirmListener {

        void onConfirm();

        void onCancel();
    }
}
