/*
 * Bottom-anchored payment dialog that lets the user pick one of five payment methods, enter
 * amounts for two of them and confirm. onCreate sizes the window and calls initView, which looks
 * up the views and starts with the drill method selected. Each method button goes through onClick,
 * which keeps one button selected, stores a numeric code in selectedType and shows only the input
 * group that method needs. Confirm parses the fields and hands the amounts and code to the
 * listener. The public setters fill labels and hints through views that initView looks up, so they
 * only work once onCreate has run.
 */
package com.dravino.jiajiahuan.ui.offline.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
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
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

public class PaymentDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    /**
     * paddingDp becomes left and right decor padding, and widthDp of 0 gives MATCH_PARENT width.
     * height of 0 gives WRAP_CONTENT, and a non-zero height is passed through dp2px.
     */
    private int paddingDp = 0;
    private int widthDp = 0;
    private int height;

    public PaymentDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PaymentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public PaymentDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * typeLimit is read only by the confirm handler. At -1, every code selectedType can take (0,
     * 1, 2, 3 or 5) is greater than it.
     */
    private int typeLimit = -1;
    /**
     * selectedType codes are 0 for the drill button, 1 for the balance button, 2 for the wechat
     * button, 3 for the alipay button and 5 for the yijian button. The code is sent to the
     * listener as the type argument.
     */
    private int selectedType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_offline_confirm_order_payment, null);
        Window window = getWindow();
        // An AlertDialog window can carry FLAG_ALT_FOCUSABLE_IM or FLAG_NOT_FOCUSABLE, which keep
        // the soft keyboard from serving its EditTexts; clearing both lets the amount fields take
        // input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(DensityUtil.dp2px(context, paddingDp), 0, DensityUtil.dp2px(context, paddingDp), 0);
        window.setContentView(view);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = widthDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, widthDp) * 2;
        lp.height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, height);
        window.setAttributes(lp);
        // initView runs after setContentView because it finds views through the dialog, which
        // searches the window content just set.
        initView(view);
    }

    private ImageView closeButton;
    private TextView drillButton;
    private TextView balanceButton;
    private TextView yijianButton;
    private TextView wechatButton;
    private TextView alipayButton;
    private TextView priceText;
    private TextView confirmButton;
    private EditText whiteDrillEdit;
    private EditText redDrillEdit;
    private EditText balanceDrillEdit;
    private Group paymentDrillGroup;
    private Group balanceDrillGroup;

    /**
     * Each lookup goes through the dialog's findViewById. A layout lacking any of these ids leaves
     * that field null, and the setOnClickListener calls that follow throw NullPointerException.
     */
    private void initView(View view) {
        closeButton = findViewById(R.id.dialogClose);
        paymentDrillGroup = findViewById(R.id.paymentDrillGroup);
        balanceDrillGroup = findViewById(R.id.balanceDrillGroup);
        drillButton = findViewById(R.id.dialogPaymentDrill);
        balanceButton = findViewById(R.id.balancePaymentDrill);
        whiteDrillEdit = findViewById(R.id.whiteDrillEt);
        redDrillEdit = findViewById(R.id.redDrillEt);
        balanceDrillEdit = findViewById(R.id.balanceDrillEt);
        priceText = findViewById(R.id.dialogPrice);
        wechatButton = findViewById(R.id.dialogPaymentWechat);
        alipayButton = findViewById(R.id.dialogPaymentAlipay);
        confirmButton = findViewById(R.id.dialogPaymentConfirm);
        yijianButton = findViewById(R.id.dialogPayYijian);
        closeButton.setOnClickListener(this);
        drillButton.setOnClickListener(this);
        balanceButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        yijianButton.setOnClickListener(this);
        // Starts with the drill method selected, which matches the initial selectedType of 0. Only
        // the drill input group starts visible.
        drillButton.setSelected(true);
        paymentDrillGroup.setVisibility(View.VISIBLE);
        balanceDrillGroup.setVisibility(View.GONE);
        whiteDrillEdit.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener hears onClose first. The keyboard is then hidden while the window is
            // still showing, and cancel is posted 300 ms later on the white drill field's handler.
            case R.id.dialogClose:
                if (null != listener) listener.onClose();
                hideSoftInput(whiteDrillEdit);
                whiteDrillEdit.postDelayed(this::cancel, 300);
                break;
            // Selecting a method deselects every other one. Since balanceButton was just selected,
            // this group always becomes VISIBLE, and the drill group is hidden.
            case R.id.balancePaymentDrill:
                drillButton.setSelected(false);
                balanceButton.setSelected(true);
                wechatButton.setSelected(false);
                alipayButton.setSelected(false);
                yijianButton.setSelected(false);
                selectedType = 1;
                balanceDrillGroup.setVisibility(balanceButton.isSelected() ? View.VISIBLE : View.GONE);
                paymentDrillGroup.setVisibility(View.GONE);
                break;
            // Same pattern as the balance case. Choosing drill hides the balance group, and
            // choosing balance hides the drill group.
            case R.id.dialogPaymentDrill:
                drillButton.setSelected(true);
                balanceButton.setSelected(false);
                wechatButton.setSelected(false);
                alipayButton.setSelected(false);
                yijianButton.setSelected(false);
                selectedType = 0;
                paymentDrillGroup.setVisibility(drillButton.isSelected() ? View.VISIBLE : View.GONE);
                balanceDrillGroup.setVisibility(View.GONE);
                break;
            // For the alipay, wechat and yijian methods both input groups are hidden. Since
            // neither the drill nor the balance button is then selected, confirm reports all three
            // amounts as 0.
            case R.id.dialogPaymentAlipay:
                drillButton.setSelected(false);
                balanceButton.setSelected(false);
                wechatButton.setSelected(false);
                alipayButton.setSelected(true);
                yijianButton.setSelected(false);
                selectedType = 3;
                paymentDrillGroup.setVisibility(View.GONE);
                balanceDrillGroup.setVisibility(View.GONE);
                break;
            case R.id.dialogPaymentWechat:
                drillButton.setSelected(false);
                balanceButton.setSelected(false);
                wechatButton.setSelected(true);
                alipayButton.setSelected(false);
                yijianButton.setSelected(false);
                selectedType = 2;
                paymentDrillGroup.setVisibility(View.GONE);
                balanceDrillGroup.setVisibility(View.GONE);
                break;
            case R.id.dialogPayYijian:
                drillButton.setSelected(false);
                balanceButton.setSelected(false);
                wechatButton.setSelected(false);
                alipayButton.setSelected(false);
                yijianButton.setSelected(true);
                selectedType = 5;
                paymentDrillGroup.setVisibility(View.GONE);
                balanceDrillGroup.setVisibility(View.GONE);
                break;
            // All three branches pass the same arguments. Each amount is 0 unless its button is
            // selected and its field is non-empty. Text that is not a number makes parseDouble
            // throw NumberFormatException, which is caught and leaves the dialog unconfirmed.
            case R.id.dialogPaymentConfirm:
                double drillWhite, drillRed, balance;
                try {
                    drillWhite = drillButton.isSelected() && !TextUtils.isEmpty(whiteDrillEdit.getText().toString()) ? Double.parseDouble(whiteDrillEdit.getText().toString()) : 0;
                    drillRed = drillButton.isSelected() && !TextUtils.isEmpty(redDrillEdit.getText().toString()) ? Double.parseDouble(redDrillEdit.getText().toString()) : 0;
                    balance = balanceButton.isSelected() && !TextUtils.isEmpty(balanceDrillEdit.getText().toString()) ? Double.parseDouble(balanceDrillEdit.getText().toString()) : 0;
                } catch (NumberFormatException e) {
                    return;
                }
                // Example: drill selected with white "12.5" and red empty gives (12.5, 0, 0, 0);
                // balance selected with "30" gives (0, 0, 30, 1). Whatever the branch, the dialog
                // stays open after confirming, with only the keyboard hidden.
                if (selectedType == 1) {
                    if (null != listener)
                        listener.onPaymentConfirmed(drillWhite, drillRed, balance, selectedType);
                } else if (selectedType > typeLimit) {
                    if (null != listener)
                        listener.onPaymentConfirmed(drillWhite, drillRed, balance, selectedType);
                } else {
                    if (null != listener)
                        listener.onPaymentConfirmed(drillWhite, drillRed, balance, selectedType);
                }
                hideSoftInput(whiteDrillEdit);
                break;
        }
    }

    /**
     * Works only after onCreate, since yijianButton is set in initView.
     */
    public void hideYijian(){
        yijianButton.setVisibility(View.GONE);
    }

    private OnPaymentActionListener listener;

    public void setOnPaymentActionListener(OnPaymentActionListener listener) {
        this.listener = listener;
    }

    /**
     * An empty position counts as 0; any other must parse as an integer, or valueOf throws
     * NumberFormatException. Values outside 0–4 change nothing. Views hidden here are never shown
     * again by this method.
     */
    public void updateYijianVisibility(String position) {
        // Example: "3" hides the alipay button and shows yijian, and "4" does the same for the
        // wechat button. Hiding a button here does not clear its selection, so a method already
        // selected keeps its selectedType.
        switch (TextUtils.isEmpty(position) ? 0 : Integer.valueOf(position)) {
            case 0:
                yijianButton.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                yijianButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                alipayButton.setVisibility(View.GONE);
                yijianButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                wechatButton.setVisibility(View.GONE);
                yijianButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The count is inserted with %s into a fixed label, and null is shown as the text null.
     */
    public void setDrillButtonText(String drillNumber) {
        this.drillButton.setText(String.format("乐钻支付（余:%s）", drillNumber));
    }

    /**
     * Each hint setter formats its value with %s after a fixed prefix. Like the other setters,
     * they need the views from initView.
     */
    public void setBalanceHint(String balance) {
        this.balanceDrillEdit.setHint(String.format("余:%s", balance));
    }

    public void setRedDrillHint(String drillRed) {
        this.redDrillEdit.setHint(String.format("余:%s", drillRed));
    }

    public void setWhiteDrillHint(String drillWhite) {
        this.whiteDrillEdit.setHint(String.format("余:%s", drillWhite));
    }

    /**
     * %s on a double uses Double.toString: 12.5 shows ￥12.5, 10 shows ￥10.0, and 10000000 shows
     * ￥1.0E7.
     */
    public void setPrice(double price) {
        priceText.setVisibility(View.VISIBLE);
        priceText.setText(String.format("￥%s", price));
    }

    public interface OnPaymentActionListener {

        /**
         * An amount is 0 when its field is empty or belongs to an unselected method. type is the
         * selectedType code.
         */
        void onPaymentConfirmed(double drillWhite, double drillRed, double balance, int type);

        void onClose();
    }

    /**
     * Uses the field's window token, so it has effect only while that field is attached.
     * HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
     */
    private void hideSoftInput(@NonNull final EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Clears the same flags as onCreate and sets SOFT_INPUT_STATE_VISIBLE so the window requests
     * the keyboard.
     */
    private void showSoftInput(final @NonNull Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * SHOW_IMPLICIT is a request the input method may ignore, and the field needs focus for it to
     * take effect.
     */
    private void showSoftInput(final @NonNull EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
