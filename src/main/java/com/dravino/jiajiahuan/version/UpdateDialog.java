/*
 * Shows a centred update-prompt dialog whose content comes from layout_version_update_dialog. The
 * window is sized in onCreate: screen width minus a dp margin on each side, and either
 * wrap-content or a fixed dp height. A tap on the confirm button is passed to OnBtnClickListener,
 * and dismissing the dialog is left to the listener. Its views exist only once onCreate has run
 * during show(), so getMessageView must be called after show().
 */
package com.dravino.jiajiahuan.version;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

public class UpdateDialog extends AppCompatDialog implements View.OnClickListener {

    private Context context;
    private View contentView;
    private TextView messageView;
    private Button confirmButton;

    /**
     * Both values are in dp and are converted to pixels in onCreate. A heightDp of 0 means wrap
     * content.
     */
    private int marginDp;
    private int heightDp;

    private boolean cancelable = true;
    private OnBtnClickListener listener;

    /**
     * The context must be an Activity, because onCreate casts it to get the screen width.
     */
    public UpdateDialog(Context context,
                        int marginDp,
                        int heightDp,
                        boolean cancelable) {
        super(context);
        this.context = context;
        this.marginDp = marginDp;
        this.heightDp = heightDp;
        // The flag is inverted: passing true makes the dialog non-cancelable by the back key, and
        // false leaves it cancelable.
        this.cancelable = !cancelable;
        setCancelable(this.cancelable);
    }

    /**
     * Only dialog_positive_btntv gets the click listener here.
     */
    private void initView(View root) {
        messageView = root.findViewById(R.id.dialog_msg);
        confirmButton = root.findViewById(R.id.dialog_positive_btntv);
        confirmButton.setOnClickListener(this);
    }

    /**
     * This returns null until onCreate has inflated the layout, which happens on the first show().
     */
    public TextView getMessageView() {
        return messageView;
    }

    public OnBtnClickListener getListener() {
        return listener;
    }

    @Override
    public void onClick(View view) {
        // Both button ids are accepted, though only the text-view id is registered in initView.
        switch (view.getId()) {
            case R.id.dialog_positive_btn:
            case R.id.dialog_positive_btntv:{
                // With no listener set, a tap does nothing and the dialog stays open.
                if (listener != null)
                    listener.onConfirm();
            }break;
        }
    }

    public interface OnBtnClickListener {
        void onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before content is set, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated with no parent, so its root layout params are ignored. The window
        // attributes set below decide the size instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_version_update_dialog, null);
        Window window = getWindow();
        // A transparent background and zero decor padding let the layout draw its own shape and
        // keep the width calculation exact.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(contentView);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a 1080 px screen with a 20 dp margin at density 3 gives 60 px per side, so the
        // width is 1080 − 120 = 960 px.
        lp.width = DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, marginDp) * 2;
        lp.height = heightDp == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, heightDp);
        window.setAttributes(lp);
        // Views are bound only after the content view is attached to the window.
        initView(contentView);
    }

    /**
     * The listener is read when the click happens, so it can be set after show().
     */
    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
