/*
 * Collects a courier company name and a tracking number, checks that both are filled, hides the
 * keyboard and then hands both values to an OnOrderSubmitListener. onCreate sets up the window and
 * keyboard, then initViews binds the views and click handling, and onClick routes the close and
 * confirm buttons. showSubmitted puts the same views into a read-only state. The Context passed in
 * must be an Activity, because the toasts and the width calculation cast it.
 */
package com.dravino.jiajiahuan.ui.my.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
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
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.ToastUtils2;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;


public class FillInOrderNumberDialog extends AlertDialog implements View.OnClickListener {
    private ClearableEditText nameInput;
    private ClearableEditText numberInput;
    private CardView sureButton;
    private TextView sureText;
    private ImageView closeButton;
    private Context context;
    /**
     * 0 makes the window match the parent width. A non-zero value is taken as dp removed from each
     * side of the screen width.
     */
    private int dialogWidth = 0;
    /**
     * 0 means wrap content; otherwise this is a height in dp.
     */
    private int dialogHeight;
    /**
     * dp of decor padding on the left and right, so the full-width window still leaves a 38 dp
     * margin on each side.
     */
    private int horizontalPadding = 38;

    public interface OnOrderSubmitListener {
        void onSubmit(String name, String number);
        void onCancel();
    }

    private OnOrderSubmitListener listener;
    /**
     * Held as a single instance so that removeCallbacks can find and drop an earlier pending
     * submit.
     */
    private final Runnable submitTask = this::submitOrder;

    public FillInOrderNumberDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public FillInOrderNumberDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public FillInOrderNumberDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Runs from onCreate after the content view is set, because findViewById searches the window's
     * content.
     */
    private void initViews() {
        nameInput = findViewById(R.id.dialogNameInput);
        numberInput = findViewById(R.id.dialogNumberInput);
        sureButton = findViewById(R.id.dialogSure);
        sureText = findViewById(R.id.dialogSureTv);
        closeButton = findViewById(R.id.dialogClose);
        sureButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        nameInput.requestFocus();
    }

    public void setOnActionListener(OnOrderSubmitListener listener){
        this.listener = listener;
    }

    /**
     * Only valid after onCreate has bound the views. It disables both inputs and the button, then
     * shows the given values under a grey confirm label.
     */
    public void showSubmitted(String name, String number){
        nameInput.setEnabled(false);
        numberInput.setEnabled(false);
        sureButton.setEnabled(false);
        sureText.setText("运单已提交");
        sureText.setBackgroundColor(Color.parseColor("#BAB8B7"));
        nameInput.setText(name);
        numberInput.setText(number);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialogClose:
                hideSoftInput(nameInput);
                if (listener != null) {
                    listener.onCancel();
                }
                // The 300 ms delay gives the keyboard time to go down before the dialog is
                // cancelled.
                nameInput.postDelayed(() -> cancel(), 300);
                break;
            case R.id.dialogSure:
                // The company name is checked before the number, so when both are empty only the
                // first toast appears.
                if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    ToastUtils2.showTextXToastGravity((Activity) context, "请填写物流公司", 0, Gravity.CENTER);
                    return;
                } else if (TextUtils.isEmpty(numberInput.getText().toString())) {
                    ToastUtils2.showTextXToastGravity((Activity) context, "请填写快递单号", 0, Gravity.CENTER);
                    return;
                } else {
                    hideSoftInput(nameInput);
                }
                if (listener != null) {
                    // Removing the pending task first means several taps within 300 ms produce a
                    // single onSubmit. The dialog stays open after submitting.
                    nameInput.removeCallbacks(submitTask);
                    nameInput.postDelayed(submitTask, 300);
                }
                break;

        }
    }

    private void submitOrder() {
        listener.onSubmit(nameInput.getText().toString(), numberInput.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_fillin_order_number, null);
        Window window = getWindow();
        // Clearing the focus-blocking flags and requesting a visible soft input state makes the
        // keyboard come up together with the dialog.
        showSoftInput(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(DensityUtil.dpToPx(context, horizontalPadding), 0,
                DensityUtil.dpToPx(context, horizontalPadding), 0);
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With dialogWidth at 0 this is MATCH_PARENT. For example, a value of 20 on a 1080 px
        // screen at density 3 would give 1080 − 2 × 60 = 960 px.
        layoutParams.width = dialogWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - 2 * DensityUtil.dpToPx(context, dialogWidth);
        layoutParams.height = dialogHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dpToPx(context, dialogHeight);
        window.setAttributes(layoutParams);
        initViews();
    }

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
