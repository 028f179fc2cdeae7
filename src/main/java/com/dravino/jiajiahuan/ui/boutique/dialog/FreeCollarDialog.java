/*
 * A dialog with a title, a scrollable HTML body and a confirm card that cancels it. onCreate
 * inflates its own layout into a transparent, centered window and sizes it: a zero widthDp gives a
 * match-parent width, and a zero height gives a wrap-content height. initView then looks up the
 * child views and applies the stored title. setTitleText must be called before the dialog is first
 * created, because the title is only read in initView. setContentHtml writes to contentView
 * directly, so it needs onCreate to have run first; before that the field is null.
 */
package com.dravino.jiajiahuan.ui.boutique.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

public class FreeCollarDialog extends AlertDialog implements View.OnClickListener {
    private TextView titleView;
    private TextView contentView;
    private CardView sureView;
    private String title;

    private int height;
    private int widthDp = 0;
    private int horizontalPaddingDp = 28;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_free_collar, null);

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        // Left and right decor padding of 28dp keeps side margins even when the window width is
        // MATCH_PARENT.
        dialogWindow.getDecorView().setPadding(DensityUtil.dp2px(context, horizontalPaddingDp), 0, DensityUtil.dp2px(context, horizontalPaddingDp), 0);
        dialogWindow.setContentView(view);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // A nonzero widthDp subtracts that margin from both sides of the screen width; for
        // example, a 1080px screen with widthDp 20 at 3x density gives 1080 - 60*2 = 960px. This
        // branch casts context to Activity.
        layoutParams.width =  widthDp == 0 ? WindowManager.LayoutParams.MATCH_PARENT :DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, widthDp) * 2;
        // A nonzero height is taken in dp and converted to pixels; zero lets the content decide
        // the height.
        layoutParams.height =  height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, height);
        dialogWindow.setAttributes(layoutParams);
        initView(view);
    }

    private void initView(View view) {
        titleView = (TextView) findViewById(R.id.dialogTitle);
        contentView = (TextView) findViewById(R.id.dialogTv);
        sureView = (CardView) findViewById(R.id.dialogSure);
        // Lets a body longer than the view's height scroll inside the TextView itself.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        sureView.setOnClickListener(this);
        titleView.setText(title);
    }

    public void setContentHtml(String contentHtml) {
        contentView.setText(Html.fromHtml(contentHtml));
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialogSure) {
            // Uses cancel, so an OnCancelListener given to the three-argument constructor is
            // notified.
            this.cancel();
        }
    }

    public FreeCollarDialog(@NonNull Context context) {
        super(context);
        // The context is kept because onCreate needs it for inflation and dp conversion.
        this.context = context;
    }

    public FreeCollarDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public FreeCollarDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
}
