/*
 * Shows a bottom sheet for choosing a payment method and confirming it. After onCreate binds the
 * views, showPrice fills in the amount and setPaymentVisibility hides options according to a
 * numeric code. Tapping an option makes it the only selected one and records its type code in
 * selectedPayment. Confirm either shows a toast when nothing is chosen, or passes the code to
 * PaymentSelectionListener and cancels.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

/**
 * 支付方式选择
 */
public class PaymentDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    private TextView priceView, wechatOption, alipayOption, yijianOption, confirmButton,balanceOption;
    private ImageView closeButton;

    /**
     * Holds the chosen method code; it stays -1 until an option is tapped, and the confirm branch
     * checks for that value.
     */
    private int selectedPayment = -1;
    private int noPaymentType = -1;
    /**
     * These are the codes handed to the listener: wechatType 0, alipayType 1, yijianType 2,
     * balanceType 3.
     */
    private int wechatType = 0;
    private int alipayType = 1;
    private int balanceType = 3;
    private int yijianType = 2;
    // 屏幕内边距
    private int horizontalPadding = 0;
    private int widthMargin = 0;
    private int dialogHeight;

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

    private void initView(View rootView) {
        priceView = findViewById(R.id.dialogPrice);
        closeButton = findViewById(R.id.dialogClose);

        wechatOption = findViewById(R.id.dialogPaymentWechat);
        alipayOption = findViewById(R.id.dialogPaymentAlipay);
        yijianOption = findViewById(R.id.dialogPayYijian);
        balanceOption = findViewById(R.id.dialogPayYuE);

        confirmButton = findViewById(R.id.dialogPaymentConfirm);

        closeButton.setOnClickListener(this);
        wechatOption.setOnClickListener(this);
        alipayOption.setOnClickListener(this);
        yijianOption.setOnClickListener(this);
        balanceOption.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * 显示价格
     */
    public void showPrice(CharSequence price) {
        priceView.setText(price);
    }

    /**
     * payType must be a decimal integer string, otherwise Integer.valueOf throws
     * NumberFormatException. 0 hides the yijian option, 1 and 2 show it, 3 also hides Alipay and 4
     * also hides WeChat, and other values change nothing. Nothing here shows Alipay or WeChat
     * again and the balance option is never touched, so calling with "3" and then "1" leaves
     * Alipay hidden.
     */
    public void setPaymentVisibility(String payType) {
        int type = Integer.valueOf(payType);
        switch (type) {
            case 0: yijianOption.setVisibility(View.GONE); break;
            case 1: yijianOption.setVisibility(View.VISIBLE); break;
            case 2: yijianOption.setVisibility(View.VISIBLE); break;
            case 3:
                alipayOption.setVisibility(View.GONE);
                yijianOption.setVisibility(View.VISIBLE); break;
            case 4:
                wechatOption.setVisibility(View.GONE);
                yijianOption.setVisibility(View.VISIBLE); break;
        }
    }

    public void setOnPaymentActionListener(PaymentSelectionListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogClose: cancel(); break;
            case R.id.dialogPaymentWechat:
                // The tapped option is selected and the other three cleared, so exactly one shows
                // as chosen; isSelected() is true right after setSelected(true), so the ternary
                // yields this option's code.
                wechatOption.setSelected(true);
                alipayOption.setSelected(false);
                yijianOption.setSelected(false);
                balanceOption.setSelected(false);
                selectedPayment = wechatOption.isSelected() ? wechatType : noPaymentType;
                break;
            case R.id.dialogPaymentAlipay:
                alipayOption.setSelected(true);
                wechatOption.setSelected(false);
                yijianOption.setSelected(false);
                balanceOption.setSelected(false);
                selectedPayment = alipayOption.isSelected() ? alipayType : noPaymentType;
                break;
            case R.id.dialogPayYijian:
                yijianOption.setSelected(true);
                wechatOption.setSelected(false);
                alipayOption.setSelected(false);
                balanceOption.setSelected(false);
                selectedPayment = yijianOption.isSelected() ? yijianType : noPaymentType;
                break;
            case R.id.dialogPayYuE:
                balanceOption.setSelected(true);
                wechatOption.setSelected(false);
                alipayOption.setSelected(false);
                yijianOption.setSelected(false);
                selectedPayment = balanceOption.isSelected() ? balanceType : noPaymentType;
                break;
            case R.id.dialogPaymentConfirm:
                // When nothing is chosen the dialog stays open after the toast, because the return
                // skips cancel().
                if (selectedPayment == -1) {
                    Toast.makeText(context, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every recorded code is between 0 and 3, above noPaymentType, so the listener is
                // called whenever one is set; the dialog closes either way.
                if (selectedPayment > noPaymentType && paymentListener != null) {
                    paymentListener.onPaymentSelected(selectedPayment);
                }
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_confirm_order_payment, null);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Bottom gravity with zero padding and MATCH_PARENT width makes this a full-width bottom
        // sheet.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(DensityUtil.dp2px(context, horizontalPadding), 0, DensityUtil.dp2px(context, horizontalPadding), 0);
        window.setContentView(rootView);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = widthMargin == 0 ? WindowManager.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity)context) - DensityUtil.dp2px(context, widthMargin) * 2;
        windowParams.height = dialogHeight == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, dialogHeight);
        window.setAttributes(windowParams);

        initView(rootView);
    }

    // 事件接口
    private PaymentSelectionListener paymentListener;

    /**
     * Receives the code of the chosen method, 0 through 3.
     */
    public interface PaymentSelectionListener {
        void onPaymentSelected(int type);
    }
}
