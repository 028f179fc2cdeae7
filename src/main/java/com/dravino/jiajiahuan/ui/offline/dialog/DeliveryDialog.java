/*
 * Shows a centred dialog with two choices and reports the one tapped to a single registered
 * listener before cancelling itself. onCreate inflates the layout into the window, sizes the
 * window from widthDp and heightDp and wires both buttons to onClick. The listener can be set at
 * any time before a tap, since onClick reads it only when a button is pressed.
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

public class DeliveryDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    /**
     * widthDp is a side margin: a non-zero value makes the window the screen width minus that
     * margin on both sides. heightDp of 0 selects WRAP_CONTENT.
     */
    private int widthDp = 50;
    private int heightDp = 0;

    public DeliveryDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public DeliveryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DeliveryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private TextView askForButton;
    private TextView deliveryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_offline_delivery, null);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(view);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Casts context to Activity, so this branch throws ClassCastException for any other
        // context. Example: if getScreenWidth returns 1080 and dp2px returns 150 for 50, the width
        // is 1080 - 2 * 150 = 780.
        lp.width = widthDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, widthDp) * 2;
        lp.height = heightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, heightDp);
        window.setAttributes(lp);
        askForButton = findViewById(R.id.askfor);
        deliveryButton = findViewById(R.id.delivery);
        askForButton.setOnClickListener(this);
        deliveryButton.setOnClickListener(this);
    }

    private OnDeliveryActionListener listener;

    public void seOnDeliveryActionListener(OnDeliveryActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before cancel(), and cancel() also fires any OnCancelListener passed
        // to the constructor, so that listener sees the dialog close after the choice is reported.
        // With a null listener the tap still closes the dialog.
        switch (v.getId()) {
            case R.id.askfor:
                if (null != listener) listener.onAskFor();
                cancel();
                break;
            case R.id.delivery:
                if (null != listener) listener.onDelivery();
                cancel();
                break;
        }
    }

    public interface OnDeliveryActionListener {

        void onDelivery();

        void onAskFor();
    }
}
