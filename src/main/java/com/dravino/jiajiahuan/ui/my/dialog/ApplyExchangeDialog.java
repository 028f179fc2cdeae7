/*
 * Shows a centered dialog with a transparent background, built from layout_dialog_apply_exchange,
 * whose phone number opens the system dialer when tapped. All sizing and view setup happen in
 * onCreate, which runs when the dialog is first shown. The context kept by each constructor is
 * used for inflation and for dp conversion.
 */
package com.dravino.jiajiahuan.ui.my.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

public class ApplyExchangeDialog extends AlertDialog implements View.OnClickListener {
    private Context context;
    /**
     * Horizontal inset in dp, applied to both sides of the window's decor view. widthDp and
     * heightDp stay 0 in this class, which selects MATCH_PARENT width and WRAP_CONTENT height.
     */
    private int paddingDp = 38;
    private int widthDp = 0;
    private int heightDp;

    private ApplyExchangeListener listener;
    private TextView phoneView;

    public ApplyExchangeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void initView(View view) {
        phoneView = view.findViewById(R.id.dialogPhoneTv);
        // 点击号码打开拨号界面
        phoneView.setOnClickListener(v -> {
            // The number is read from the TextView at tap time, so whatever it shows then is
            // dialed. ACTION_DIAL only fills in the dialer and places no call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", phoneView.getText().toString())));
            getContext().startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_apply_exchange, null);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置透明背景
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(DensityUtil.dp2px(context, paddingDp), 0, DensityUtil.dp2px(context, paddingDp), 0);// 设置左右边距

        window.setContentView(view);//设置View

        WindowManager.LayoutParams wlp = window.getAttributes();//获取属性
        // With widthDp at 0 the window fills the screen width, and the 38 dp padding on each side
        // leaves the content 76 dp narrower. A non-zero widthDp would instead cast context to
        // Activity to read the screen width.
        wlp.width = widthDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - 2 * DensityUtil.dp2px(context, widthDp);// 设置宽度
        wlp.height = heightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, heightDp);// 设置高度
        window.setAttributes(wlp);

        initView(view);
    }

    @Override
    public void onClick(View v) {

    }

    public void setOnActionListener(ApplyExchangeListener listener) {
        this.listener = listener;
    }

    public interface ApplyExchangeListener {
        void onConfirm();

        void onCancel();
    }

    public ApplyExchangeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ApplyExchangeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
}
