/*
 * Shows a centered agreement prompt with two buttons, built from its own layout. The constructors
 * only keep the context. onCreate inflates the layout, styles and sizes the window, then wires
 * both buttons in initView. A click on either button calls the AgreementListener set through
 * setOnActionListener, if there is one, and then cancels the dialog. Views exist only after
 * onCreate has run on the first show or create(), so getMessageText returns null before that.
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

public class AgreementDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    /**
     * Converted with dip2px and applied as left and right padding on the window's decor view, so
     * the full-width window keeps a 30 dp side margin on each side.
     */
    private int horizontalPaddingDp = 30;
    /**
     * 0 selects MATCH_PARENT in onCreate; a nonzero value is a dp margin taken off both sides of
     * the screen width.
     */
    private int widthDp = 0;
    private int height;

    private AgreementListener listener;

    private TextView titleText;
    private TextView messageText;
    private TextView negativeButton;
    private TextView positiveButton;

    public AgreementDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public AgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public AgreementDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private void initView(View view) {
        titleText = findViewById(R.id.dialogTitle);
        messageText = findViewById(R.id.dialogMsg);
        negativeButton = findViewById(R.id.dialog_negative_btn);
        positiveButton = findViewById(R.id.dialog_positive_btn);

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }

    public TextView getMessageText() {
        return messageText;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_negative_btn:
                if (listener != null) {
                    listener.onNegative();
                }
                // Cancel runs after the callback, so the listener runs while the dialog is still
                // showing. cancel also fires any OnCancelListener given to the three-argument
                // constructor.
                cancel();
                break;
            case R.id.dialog_positive_btn:
                if (listener != null) {
                    listener.onPositive();
                }
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_main_agreement, null);

        Window window = getWindow();
        // A transparent window background lets the inflated layout's own background set the
        // visible shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(DensityUtil.dip2px(context, horizontalPaddingDp), 0,
                DensityUtil.dip2px(context, horizontalPaddingDp), 0);
        window.setContentView(dialogView);

        WindowManager.LayoutParams lp = window.getAttributes();
        // widthDp is 0 here, so the window takes MATCH_PARENT and the decor padding alone sets the
        // side margins.
        lp.width = widthDp == 0 ? WindowManager.LayoutParams.MATCH_PARENT :
                DensityUtil.getScreenWidth((Activity) context) -
                        DensityUtil.dip2px(context, widthDp) * 2;
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT :
                DensityUtil.dip2px(context, height);
        window.setAttributes(lp);

        // Must come after setContentView: initView looks views up through the dialog's window,
        // which finds them only once the content is set.
        initView(dialogView);
    }

    public void setOnActionListener(AgreementListener listener) {
        this.listener = listener;
    }

    public interface AgreementListener {

        void onPositive();

        void onNegative();

    }

}
