/*
 * Asks for an amount, checks that it is not empty and passes the text to an OnSetMoneyListener
 * before closing. onCreate sizes the window and binds the views, onClick handles the close and
 * confirm buttons, and submit delivers the amount and cancels the dialog. Closing through the
 * close button does not notify the listener.
 */
package com.dravino.jiajiahuan.ui.my.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.ToastUtils2;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;


public class SetMoneyDialog extends AlertDialog implements View.OnClickListener {
    private ClearableEditText moneyInput;
    private ImageView sureButton, closeButton;
    private Context context;

    public interface OnSetMoneyListener {
        void onSetMoney(String money);
    }

    private OnSetMoneyListener listener;
    /**
     * dp trimmed from each side of the screen width; 0 would mean full width.
     */
    private int dialogWidth = 38;
    /**
     * 0 means wrap content.
     */
    private int dialogHeight = 0;

    public SetMoneyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SetMoneyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public SetMoneyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The views are looked up on the dialog, which already holds the content view set in onCreate.
     */
    private void initView(View contentView) {
        moneyInput = findViewById(R.id.codeMoneyEt);
        sureButton = findViewById(R.id.dialogSure);
        closeButton = findViewById(R.id.dialogClose);
        sureButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        moneyInput.requestFocus();
    }

    public void setOnSetMoneyListener(OnSetMoneyListener listener){
        this.listener = listener;
    }

    /**
     * Depends on initView having run, so call it only after the dialog has been shown. Null or
     * empty input clears the field.
     */
    public void setMoneyText(CharSequence money) {
        moneyInput.setText(TextUtils.isEmpty(money) ? "" : money);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialogClose:
                hideSoftInput(moneyInput);
                // The delay lets the keyboard hide before the dialog is cancelled.
                moneyInput.postDelayed(() -> cancel(), 300);
                break;
            case R.id.dialogSure:
                // Only emptiness is checked; the text is passed on as typed, not checked as a
                // number.
                if (TextUtils.isEmpty(moneyInput.getText().toString())){
                    ToastUtils2.showTextXToastGravity((Activity) context, "请输入收款金额", 0, Gravity.CENTER);
                    return;
                }else {
                    hideSoftInput(moneyInput);
                }
                moneyInput.postDelayed(this::submit, 300);
                break;
            default:
                // A click from any other view routed here simply cancels the dialog.
                cancel();
                break;
        }
    }

    /**
     * Cancels even when no listener is set, so confirming always closes the dialog.
     */
    private void submit(){
        if (listener != null) listener.onSetMoney(moneyInput.getText().toString());
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_merchant_code_set_money, null);
        Window window = getWindow();
        // Clearing these flags lets the input method reach the money field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        // With zero decor padding, dialogWidth alone sets the side margins.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(view);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With dialogWidth at 38, a 1080 px screen at density 3 gives 38 dp = 114 px per side, so
        // the width is 1080 − 228 = 852 px.
        attributes.width = dialogWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - 2 * DensityUtil.dpToPx(context, dialogWidth);
        attributes.height = dialogHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dpToPx(context, dialogHeight);
        window.setAttributes(attributes);
        initView(view);
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown forcibly.
     */
    private void hideSoftInput(@NonNull EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void showSoftInput(@NonNull EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void showSoftInput(@NonNull Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
