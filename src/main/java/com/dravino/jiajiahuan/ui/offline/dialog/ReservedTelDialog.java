/*
 * Centred dialog that collects a phone number and passes it to a listener. onCreate clears the
 * focus flags so the ClearableEditText can take keyboard input, then sizes the window and focuses
 * the field. The sure button rejects empty text with a toast; otherwise it hides the keyboard and
 * submits 300 ms later. setTel prefills the field and, like the other view-based calls, needs
 * onCreate to have run.
 */
package com.dravino.jiajiahuan.ui.offline.dialog;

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
import android.widget.Toast;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class ReservedTelDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    /**
     * widthDp of 38 insets the window from both screen edges, and heightDp of 0 gives
     * WRAP_CONTENT.
     */
    private int widthDp = 38;
    private int heightDp = 0;

    public ReservedTelDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ReservedTelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ReservedTelDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private ClearableEditText telEdit;
    private ImageView closeButton;
    private ImageView sureButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_offline_reserved_tel, null);
        Window window = getWindow();
        // Without clearing these flags the soft keyboard would not serve telEdit inside the
        // AlertDialog window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(view);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = widthDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, widthDp) * 2;
        lp.height = heightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, heightDp);
        window.setAttributes(lp);
        initView(view);
    }

    private void initView(View view) {
        telEdit = findViewById(R.id.reservedTelEt);
        sureButton = findViewById(R.id.dialogSure);
        closeButton = findViewById(R.id.dialogClose);
        sureButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        telEdit.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing reports nothing to the listener. The keyboard is hidden first, and cancel is
            // posted 300 ms later on the field's handler.
            case R.id.dialogClose:
                hideSoftInput(telEdit);
                telEdit.postDelayed(this::cancel, 300);
                break;
            case R.id.dialogSure:
                // Empty text shows a centred short toast and returns, leaving the dialog open and
                // the keyboard as it is.
                if (TextUtils.isEmpty(telEdit.getText().toString())) {
                    Toast toast = Toast.makeText(context, "请输入预留手机号", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                hideSoftInput(telEdit);
                // submit reads the field when it runs, 300 ms after the tap, not at click time.
                telEdit.postDelayed(this::submit,300);
                break;
            // Any other view routed to this listener just cancels the dialog.
            default:
                cancel();
                break;
        }
    }

    /**
     * Passes the field's text to the listener, then cancels. With no listener it only cancels.
     */
    private void submit() {
        if (null != listener) listener.onReservedTel(telEdit.getText().toString());
        cancel();
    }

    /**
     * Empty or null input clears the field instead of passing null to setText. telEdit is set in
     * initView, so calling this before onCreate throws NullPointerException.
     */
    public void setTel(CharSequence tel) {
        if (TextUtils.isEmpty(tel)) {
            telEdit.setText("");
        } else {
            telEdit.setText(tel);
        }
    }

    private OnReservedTelListener listener;

    public void setOnReservedTelListener(OnReservedTelListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the keyboard using telEdit's window token. HIDE_NOT_ALWAYS keeps a keyboard that was
     * shown with SHOW_FORCED.
     */
    private void hideSoftInput(@NonNull final EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Clears the focus flags again and sets SOFT_INPUT_STATE_VISIBLE on the window.
     */
    private void showSoftInput(final @NonNull Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void showSoftInput(final @NonNull EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnReservedTelListener {

        void onReservedTel(String tel);
    }
}
