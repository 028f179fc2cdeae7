/*
 * Centred dialog reporting whether a scanned pickup code matched an order, with a top image, a
 * title, a message and one confirm button. onCreate inflates the layout, sizes the window and then
 * binds the views in initView. showResult fills those views for the success or failure case, so it
 * can run only after the dialog has been created, for example after show(). Pressing the button
 * notifies the optional OnPaymentActionListener and then cancels the dialog.
 */
package com.dravino.jiajiahuan.ui.my.merchant.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

/**
 * @attr 窗口水平外边界
 * @attr 窗口高度
 */
public class OfflinePickupDialog extends AlertDialog implements View.OnClickListener {

    /**
     * 窗口水平外边界。
     **/
    private int widthMarginDp = 70;

    /**
     * 窗口高度。
     **/
    private int height;

    /**
     * Must be an Activity, because onCreate casts it to read the screen width under the non-zero
     * default margin.
     */
    private Context context;

    private TextView titleTv, messageTv, sureTv;
    private CardView sureButton;

    private ImageView topImage;

    /**
     * May stay null; the confirm button then only closes the dialog.
     */
    private OnPaymentActionListener paymentActionListener;

    private void initView(View view) {
        topImage = findViewById(R.id.topIv);
        titleTv = findViewById(R.id.dialogTitle);
        messageTv = findViewById(R.id.dialogMsg);
        sureButton = findViewById(R.id.dialogSure);
        sureTv = findViewById(R.id.dialogSureTv);
        sureButton.setOnClickListener(this);
    }

    /**
     * The two cases differ in image, title, message and the background of the confirm text.
     * Success sets a drawable resource and failure sets a solid colour; either one replaces the
     * previous background, so calling again with the other flag switches the look cleanly.
     */
    public void showResult(boolean isScanSuccess) {
        if (isScanSuccess) {
            topImage.setImageResource(R.mipmap.ic_dialog_offline_pickup_success);
            titleTv.setText("订单效验成功");
            messageTv.setText("请检查好订单商品\n服务好客户");
            sureTv.setBackgroundResource(R.drawable.bg_gradient_button);
        } else {
            topImage.setImageResource(R.mipmap.ic_dialog_offline_pickup_fail);
            titleTv.setText("二维码信息无效");
            messageTv.setText("未找到您扫码的信息\n请核实好订单信息");
            sureTv.setBackgroundColor(Color.parseColor("#E43023"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogSure: {
                if (paymentActionListener != null) {
                    paymentActionListener.onConfirm();
                }
                // Cancelling after onConfirm means the listener runs while the dialog is still
                // open.
                cancel();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_dialog_offline_pickup,
                null
        );

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Centred, unlike the category dialog, which is anchored to the bottom.
        window.setGravity(Gravity.CENTER);

        // 内边界。
        window.getDecorView().setPadding(0, 0, 0, 0);

        window.setContentView(view);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With the default margin of 70 dp: if dp2px gives 210 px for 70 dp and the screen is 1080
        // px wide, the width is 1080 - 2 * 210 = 660 px. A margin of 0 would make the window fill
        // the width instead.
        layoutParams.width = widthMarginDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, widthMarginDp) * 2;
        // height stays 0 unless changed, so the window wraps its content.
        layoutParams.height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, height);
        window.setAttributes(layoutParams);

        initView(view);
    }

    public OfflinePickupDialog(@NonNull Context context) {
        super(
                context
        );
        this.context = context;
    }

    public OfflinePickupDialog(@NonNull Context context, int themeResId) {
        super(
                context,
                themeResId
        );
        this.context = context;
    }

    public OfflinePickupDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(
                context,
                cancelable,
                cancelListener
        );
        this.context = context;
    }

    public void setOnPaymentActionListener(OnPaymentActionListener paymentActionListener) {
        this.paymentActionListener = paymentActionListener;
    }

    /**
     * Single callback, fired when the confirm button is pressed, before the dialog cancels.
     */
    public interface OnPaymentActionListener {
        void onConfirm();
    }


}
