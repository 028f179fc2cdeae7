/*
 * Centred confirmation dialog with one button. onCreate inflates and sizes the window, and
 * initView finds the text views and wires the sure button. Tapping that button calls the
 * listener's onSure and then cancels. setCode writes into one of the looked-up text views, so it
 * works only after onCreate has run.
 */
package com.dravino.jiajiahuan.ui.offline.dialog;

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

public class PaymentSuccessDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    /**
     * widthDp of 50 insets the window from each side of the screen width. heightDp, left at 0,
     * gives WRAP_CONTENT.
     */
    private int widthDp = 50;
    private int heightDp;

    public PaymentSuccessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PaymentSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public PaymentSuccessDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private TextView titleText;
    private TextView msgText;
    private TextView codeText;
    private TextView sureButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_offline_payment_success, null);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(view);
        WindowManager.LayoutParams lp = window.getAttributes();
        // While widthDp is non-zero, the Activity cast throws ClassCastException when the dialog
        // was built from another kind of context.
        lp.width = widthDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, widthDp) * 2;
        lp.height = heightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, heightDp);
        window.setAttributes(lp);
        initView(view);
    }

    private void initView(View view) {
        titleText = findViewById(R.id.dialogTitle);
        msgText = findViewById(R.id.dialogMsg);
        codeText = findViewById(R.id.dialogCode);
        sureButton = findViewById(R.id.dialogSure);
        sureButton.setOnClickListener(this);
    }

    private OnConfirmListener listener;

    /**
     * Stores the OnConfirmListener that onClick calls. With none set, the sure button just
     * cancels.
     */
    public void setOnPaymentActionListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogSure:
                // onSure runs before cancel(), which also fires any OnCancelListener given to the
                // constructor.
                if (null!=listener)listener.onSure();
                cancel();
                break;
        }
    }

    /**
     * codeText is null until initView runs, so calling this earlier throws NullPointerException.
     */
    public void setCode(CharSequence text) {
        codeText.setText(text);
    }

    public interface OnConfirmListener {

        void onSure();
    }
}
