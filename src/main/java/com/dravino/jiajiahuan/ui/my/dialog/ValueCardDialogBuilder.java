/*
 * Builds and shows a two-button dialog with a notice line and a message. The setters store four
 * texts, build() inflates the layout, applies them and wires the buttons, and show() and dismiss()
 * act on the Dialog that build() created. Buttons only forward to the listener, so closing after a
 * tap is the caller's job through dismiss().
 */
package com.dravino.jiajiahuan.ui.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dravino.jiajiahuan.R;

public class ValueCardDialogBuilder {

    private Context context;

    private Dialog dialog;
    private AppCompatTextView noticeView;
    private AppCompatTextView contentView;
    private AppCompatTextView cancelView;
    private AppCompatTextView okView;

    private String noticeText;
    private String contentText;
    private String cancelText;
    private String okText;


    public ValueCardDialogBuilder(Context context) {

        this.context = context;

    }

    /**
     * Call this before show(). Text set later is applied only by calling build() again, which
     * creates a new Dialog. Null or empty values keep the layout's default text.
     */
    public ValueCardDialogBuilder build() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_value_card, null);
        noticeView = (AppCompatTextView) dialogView.findViewById(R.id.tv_dialog_notice);
        contentView = (AppCompatTextView) dialogView.findViewById(R.id.tv_dialog_content);
        cancelView = (AppCompatTextView) dialogView.findViewById(R.id.tv_cancle);
        okView = (AppCompatTextView) dialogView.findViewById(R.id.tv_ok);
        if (!TextUtils.isEmpty(noticeText)) {
            noticeView.setText(noticeText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            okView.setText(okText);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read when the button is tapped, so setListener works whether it is
                // called before or after build().
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        dialog = new Dialog(context, R.style.DialogStyle);
        // Tapping outside closes the dialog without calling either listener method.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        return this;
    }

    /**
     * Has no effect until build() has run.
     */
    public void dismiss() {
        if (dialog !=null) dialog.cancel();
    }

    public ValueCardDialogBuilder setCancelText(String cancelStr) {
        this.cancelText = cancelStr;
        return this;

    }

    public ValueCardDialogBuilder setContentText(String content) {
        this.contentText = content;
        return this;
    }

    public ValueCardDialogBuilder setNoticeText(String noticeStr) {
        this.noticeText = noticeStr;
        return this;
    }

    public ValueCardDialogBuilder setOkText(String okStr) {
        this.okText = okStr;
        return this;
    }

    public void setListener(OnValueCardButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until build() has created the dialog.
     */
    public void show() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public OnValueCardButtonListener listener;

    public interface OnValueCardButtonListener {
        void onOk();
        void onCancel();
    }
}
