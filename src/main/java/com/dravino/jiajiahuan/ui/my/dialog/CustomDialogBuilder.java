/*
 * Builds and shows a two-button confirmation dialog with a message. The setters store the texts,
 * build() inflates the layout, applies the texts and wires the buttons, and show() and dismiss()
 * act on the Dialog that build() created. Button taps only forward to the callback, so closing the
 * dialog after a tap is up to the caller through dismiss().
 */
package com.dravino.jiajiahuan.ui.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dravino.jiajiahuan.R;

public class CustomDialogBuilder {

    private Context context;

    private Dialog dialog;
    private AppCompatTextView contentView;
    private AppCompatTextView cancelView;
    private AppCompatTextView okView;

    private String content;
    private String cancelText;
    private String okText;


    public CustomDialogBuilder(Context context) {

        this.context = context;

    }

    /**
     * Must run before show(). Texts set after this call are not applied unless build() runs again,
     * which creates a fresh Dialog. Null or empty texts leave the layout's own text in place.
     */
    public CustomDialogBuilder build() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_diylayout, null);
        contentView = (AppCompatTextView) dialogView.findViewById(R.id.tv_dialog_content);
        cancelView = (AppCompatTextView) dialogView.findViewById(R.id.tv_cancle);
        okView = (AppCompatTextView) dialogView.findViewById(R.id.tv_ok);
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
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
                // callback is read at click time, so setListener works whether it is called before
                // or after build().
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onOk();
                }
            }
        });

        dialog = new Dialog(context, R.style.DialogStyle);
        // A tap outside the window closes it without either callback firing.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        return this;
    }

    /**
     * Does nothing until build() has created the dialog.
     */
    public void dismiss() {
        if (dialog !=null) dialog.cancel();
    }

    public CustomDialogBuilder setCancelText(String cancelStr) {
        this.cancelText = cancelStr;
        return this;

    }

    public CustomDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public CustomDialogBuilder setOkText(String okStr) {
        this.okText = okStr;
        return this;

    }

    public void setListener(OnDialogButtonListener listener) {
        this.callback = listener;
    }

    /**
     * Does nothing until build() has run, so call build() first.
     */
    public void show() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public OnDialogButtonListener callback;

    public interface OnDialogButtonListener {
        void onOk();
        void onCancel();
    }
}
