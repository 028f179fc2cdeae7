/*
 * Shows a centered cancel/confirm dialog from layout_dialog_confirm, sized the same way as
 * ApplyExchangeDialog but with 48 dp side padding. onCreate sets up the window and its content,
 * then initView finds the title and both buttons. Each button notifies the listener and then
 * closes the dialog.
 */
package com.dravino.jiajiahuan.ui.my.dialog;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

public class ConfirmDialog extends AlertDialog implements View.OnClickListener {
    private Context context;
    private int paddingDp = 48;
    private int widthDp = 0;
    private int heightDp;

    private ConfirmDialogListener listener;
    private TextView titleView, cancelView, confirmView;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void initView(View view) {
        // These lookups go through the dialog, not the passed view, so they only work after
        // window.setContentView in onCreate.
        titleView = findViewById(R.id.dialogTitle);
        cancelView = findViewById(R.id.dialogCancel);
        confirmView = findViewById(R.id.dialogConfirm);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // Confirm starts in the selected state and cancel does not. This matters only to styling
        // that is keyed on the selected state.
        cancelView.setSelected(false);
        confirmView.setSelected(true);
    }

    /**
     * Returns null until onCreate has run, which happens when the dialog is first shown or
     * created.
     */
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogCancel:
                // The listener is optional, but cancel() runs either way, so both buttons always
                // close the dialog after notifying it.
                if (listener != null) {
                    listener.onCancel();
                }
                cancel();
                break;
            case R.id.dialogConfirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                cancel();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_confirm, null);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置透明背景
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(DensityUtil.dp2px(context, paddingDp), 0, DensityUtil.dp2px(context, paddingDp), 0);// 设置左右边距

        window.setContentView(view);//设置View

        WindowManager.LayoutParams wlp = window.getAttributes();//获取属性
        // widthDp is 0, so the width is MATCH_PARENT. For example, on a 360 dp wide screen the
        // content spans 360 − 2 × 48 = 264 dp.
        wlp.width = widthDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - 2 * DensityUtil.dp2px(context, widthDp);// 设置宽度
        wlp.height = heightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, heightDp);// 设置高度
        window.setAttributes(wlp);

        initView(view);
    }

    public void setOnActionListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
}
