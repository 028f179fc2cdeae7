/*
 * Builds a two-button notice dialog step by step. The text setters store strings, build() inflates
 * the layout, applies any non-empty texts and creates the Dialog, and show() or dismiss() then act
 * on it. Button taps are only forwarded to the listener and close nothing by themselves, so the
 * caller decides when to call dismiss().
 */
package com.dravino.jiajiahuan.ui.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dravino.jiajiahuan.R;

public class AddressDialog {
    private Context context;
    private Dialog dialog;
    private AppCompatTextView cancelView, confirmView, noticeView, contentView;

    private String noticeText;
    private String contentText;
    private String cancelText;
    private String confirmText;

    /**
     * Texts are read only here, so the setters must be called before build(). Null or empty texts
     * keep whatever the layout defines.
     */
    public AddressDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_addresslayout, null);
        noticeView = view.findViewById(R.id.tv_dialog_notice);
        contentView = view.findViewById(R.id.tv_dialog_content);
        cancelView = view.findViewById(R.id.tv_cancle);
        confirmView = view.findViewById(R.id.tv_ok);

        if (!TextUtils.isEmpty(noticeText)) {
            noticeView.setText(noticeText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so setOnActionListener works whether it
                // is called before or after build().
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        dialog = new Dialog(context, R.style.DialogStyle);
        // Touches outside the dialog do not close it. It closes through dismiss() or the dialog's
        // own back-key handling.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        return this;
    }

    public AddressDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public AddressDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public AddressDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public AddressDialog setNoticeText(String noticeText) {
        this.noticeText = noticeText;
        return this;
    }

    public AddressDialog(Context context) {
        this.context = context;
    }

    public void setOnActionListener(AddressDialogListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        // Both dismiss() and show() do nothing until build() has created the dialog.
        if (dialog != null) {
            // cancel() dismisses the dialog and also fires any cancel listener set on it.
            dialog.cancel();
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public AddressDialogListener listener;

    public interface AddressDialogListener {
        void onCancel();

        void onConfirm();
    }
}
