/*
 * Shows a centered password-entry dialog with a close button, a help area, a confirm button and a
 * PasswordInputView, and reports the outcome through an OnActionClickListener. onCreate inflates
 * the layout, makes the window focusable with the soft keyboard visible, sizes the window from the
 * margin and height given to the constructor, then wires the views in initView. Closing and
 * confirming both hide the keyboard first and dismiss the dialog 300 ms later, posted on the input
 * view. The mFinishPending flag keeps one confirmation from being reported twice while that delay
 * runs.
 */
package com.dravino.jiajiahuan.view.password;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;


/**
 * 密码输入框界面
 */
public class PasswordInputDialog extends AlertDialog implements PasswordInputView.OnFinishListener {
    private OnActionClickListener mOnActionClickListener;
    /**
     * Horizontal decor padding on each side, in dp, passed through DensityUtil.dp2px in onCreate.
     */
    private int mDecorViewPadding = 47;
    private Context mContext;

    private TextView mDialogTitle;
    private TextView mDialogConfirm;
    private PasswordInputView mPasswordInput;
    private View mPasswordInputHelp;
    private ImageView mDialogClose;
    //两侧边距
    private int mSideMargin;
    /**
     * Requested window height in dp; 0, which it stays when a constructor doesn't take it, means
     * WRAP_CONTENT.
     */
    private int height;
    /**
     * Set when a confirmation is accepted and cleared only after the delayed callback runs, so
     * taps in between are ignored.
     */
    private boolean mFinishPending;

    public PasswordInputDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public PasswordInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public PasswordInputDialog(@NonNull Context context, int themeResId, int margin, int height) {
        super(context, themeResId);
        this.mContext = context;
        this.mSideMargin = margin;
        this.height = height;
    }

    public PasswordInputDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public PasswordInputDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, int margin, int height) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.mSideMargin = margin;
        this.height = height;
    }

    public PasswordInputDialog(@NonNull Context context, int margin, int height) {
        super(context);
        this.mContext = context;
        this.mSideMargin = margin;
        this.height = height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //解析视图
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_password_view, null);

        //设置窗口
        Window window = getWindow();

        //设定需要弹出软键盘
        showSoftInput(window);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);

        //设置decorView的padding
        window.getDecorView().setPadding(DensityUtil.dp2px(mContext, mDecorViewPadding), 0, DensityUtil.dp2px(mContext, mDecorViewPadding), 0);

        window.setContentView(view);

        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With mSideMargin 0 the window spans the full width; otherwise the converted margin is
        // removed from both sides, e.g. a 1080 px screen and a margin converting to 60 px gives
        // 1080 - 120 = 960 px.
        layoutParams.width = mSideMargin == 0 ? WindowManager.LayoutParams.MATCH_PARENT :
                (DensityUtil.getScreenWidth((Activity) mContext) - DensityUtil.dp2px(mContext, mSideMargin) * 2); //（activity）mContext 强制转换为Activity时必须注意该 Context是一个Activity，否则可能造成程序崩溃。
        // A height of 0 wraps the content; any other value is taken as dp and converted.
        layoutParams.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(mContext, height);
        window.setAttributes(layoutParams);

        // Runs after setContentView so that findViewById can reach the inflated views.
        initView(view);
    }

    /**
     * 弹出软键盘
     */
    private void showSoftInput(@NonNull Window window) {
        // Clearing these flags lets the window take focus and use the input method, so the visible
        // soft-input state set next can take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void initView(View view) {
        // The casts assume the layout declares these ids with these view types; a mismatch throws
        // here.
        mDialogClose = (ImageView) findViewById(R.id.dialog_close);
        mDialogTitle = (TextView) findViewById(R.id.dialog_title);
        mPasswordInput = (PasswordInputView) findViewById(R.id.password_input);
        mPasswordInputHelp = findViewById(R.id.password_input_help);
        mDialogConfirm = (TextView) findViewById(R.id.dialog_confirm);

        mDialogClose.setOnClickListener(v1 -> {
            if (mOnActionClickListener != null) {
                mOnActionClickListener.onClose();
            }
            hideSoftInput(mPasswordInput); //关闭弹窗时隐藏键盘
            // Dismissal waits 300 ms after the hide request; the listener's onClose has already
            // run by then.
            mPasswordInput.postDelayed(this::cancel, 300);
        });

        mPasswordInputHelp.setOnClickListener(v -> {
            mPasswordInput.requestFocus(); //弹出框点击获取焦点
            // Tapping the help area refocuses the input and asks for the keyboard again, for
            // instance after the user hid it.
            showSoftInput(mPasswordInput);
        });

        // Confirm goes through the same guarded path as the input view's finish callback.
        mDialogConfirm.setOnClickListener(v -> setOnPasswordFinished());

        mPasswordInput.requestFocus(); //弹出框默认获取焦点
    }

    public void setOnFinishListener(OnActionClickListener listener) {
        this.mOnActionClickListener = listener;
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput(@NonNull EditText view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was forced open.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 弹出键盘
     */
    private void showSoftInput(@NonNull EditText view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, which the system may decline.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Registered through setOnFinishListener; with no listener set, closing still works but
     * confirming does nothing.
     */
    public interface OnActionClickListener {
        /**
         * 确定按钮的回调
         *
         * @param password：输入的账户密码
         */
        void onInputFinish(String password);

        /**
         * 右上角“x”号的回调
         */
        void onClose();

    }

    @Override
    public void setOnPasswordFinished() {
        // Proceeds only when nothing is pending, a listener is set and the input length equals
        // getMaxPasswordLength(), e.g. with a maximum of 6 a 5-character entry is ignored.
        if (!mFinishPending && mOnActionClickListener != null && mPasswordInput.getOriginText().length() == mPasswordInput.getMaxPasswordLength()) {
            mFinishPending = true;
            hideSoftInput(mPasswordInput); //关闭弹窗时隐藏键盘
            mPasswordInput.postDelayed(() -> {
                // The text is read when the delay ends, not when confirm was tapped.
                mOnActionClickListener.onInputFinish(mPasswordInput.getOriginText());
                cancel();
                // Reset after cancel so that the same dialog, shown again, can confirm once more.
                mFinishPending = false;
            }, 300);
        }
    }
}
