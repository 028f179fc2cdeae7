/*
 * Shows a bottom sheet where the user picks a bid type and confirms it, with the price and
 * leading-price lines formatted in the 乐钻 unit. onCreate inflates the layout, slides it in with
 * the translucent animation, and binds the four type boxes plus the close and confirm buttons.
 * showBidType, showPriceValue and showLeadingPrice rely on those views, so they belong after the
 * first show. The chosen type lives in selectedType, which onClick updates as boxes are tapped and
 * hands to BiddingSelectionListener when confirm is pressed.
 */
package com.dravino.jiajiahuan.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.SpanUtils;

/**
 * 出价方式选择对话框
 */
public class BiddingSelectionDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    private TextView titleView, leadingPriceView, priceView, confirmButton;
    private LinearLayout priceBidLayout;
    private ImageView closeButton;

    // 出价类型
    private int selectedType;
    private int defaultSelection;
    /**
     * These are four mutually exclusive option boxes with codes red 1, blue 2, turn 3 and mix 4;
     * tapping one leaves only that one selected.
     */
    private ImageView redBox, blueBox,mixBox, turnBox;


    // 屏幕内边距
    private int horizontalPadding = 0;
    private int widthMargin = 0;
    private int dialogHeight;

    public BiddingSelectionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BiddingSelectionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BiddingSelectionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private void initView(View rootView) {
        closeButton = findViewById(R.id.dialogClose);
        titleView = findViewById(R.id.dialogTitle);

        leadingPriceView = findViewById(R.id.dialogPriceLeading);
        priceBidLayout = findViewById(R.id.dialogPriceBid);

        priceView = findViewById(R.id.dialogPrice);
        confirmButton = findViewById(R.id.dialogSure);

        redBox = findViewById(R.id.red_box);
        blueBox = findViewById(R.id.blue_box);
        mixBox = findViewById(R.id.mix_box);
        turnBox = findViewById(R.id.turn_box);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);


        redBox.setOnClickListener(this);
        turnBox.setOnClickListener(this);
        blueBox.setOnClickListener(this);
        mixBox.setOnClickListener(this);
    }

    /**
     * The suffix 乐钻 is two characters long, matching the count of 2 passed to applySpanFromEnd
     * together with the 0.8 scale and the red color.
     */
    public void showPriceValue(CharSequence price) {
        SpannableString spannableString = SpanUtils.applySpanFromEnd(
                String.format("%s乐钻", price), 2, 0.8f,
                Color.parseColor("#FE1D3F"), null);
        priceView.setText(spannableString);
    }

    /**
     * The range 0 to 4 covers the four-character label 领先价：, so the #333333 style applies to the
     * label and not to the amount.
     */
    public void showLeadingPrice(CharSequence price) {
        SpannableString spannableString = SpanUtils.applySpanInRange(
                String.format("领先价：%s乐钻", price), 0, 4,
                1f, Color.parseColor("#333333"), null);
        leadingPriceView.setText(spannableString);
    }

    /**
     * Does nothing unless isExchange is true. defaultSelection sets both the visible rows and the
     * preselected type. With 1, only the red option stays, and the title and price lines are
     * hidden. With 2, turn (type 3) is preselected and everything stays visible. With 3, red and
     * turn are hidden and blue (type 2) is preselected. Any other value hides turn and preselects
     * red (type 1).
     */
    public void showBidType(boolean isExchange, int defaultSelection) {
        if (isExchange){
            View ll_red=findViewById(R.id.ll_red);
            View ll_blue=findViewById(R.id.ll_blue);
            View ll_turn=findViewById(R.id.ll_turn);
            // This is the title view; hiding it in case 1 removes the dialog title.
            View tv_red=findViewById(R.id.dialogTitle);
            View lll_bidding=findViewById(R.id.dialogPriceLeading);
            View dialogPriceBid=findViewById(R.id.dialogPriceBid);
            if (defaultSelection==1){
                ll_turn.setVisibility(View.GONE);
                tv_red.setVisibility(View.GONE);
                lll_bidding.setVisibility(View.GONE);
                dialogPriceBid.setVisibility(View.GONE);
                findViewById(R.id.red_box).setSelected(true);
                this.selectedType=1;
            }else if (defaultSelection==2){
                findViewById(R.id.turn_box).setSelected(true);
                this.selectedType=3;
            }else if (defaultSelection==3){
                ll_red.setVisibility(View.GONE);
                ll_turn.setVisibility(View.GONE);
                findViewById(R.id.blue_box).setSelected(true);
                this.selectedType=2;
            }else {
                ll_turn.setVisibility(View.GONE);
                findViewById(R.id.red_box).setSelected(true);
                this.selectedType=1;
            }
        }
    }

    public void setOnBiddingActionListener(BiddingSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onClick(View v) {
        // Every click, including close and confirm, first clears all four highlights. Close and
        // confirm leave selectedType alone, so confirm reports the last tapped or preset type.
        redBox.setSelected(false);
        blueBox.setSelected(false);
        mixBox.setSelected(false);
        turnBox.setSelected(false);
        switch (v.getId()) {
            case R.id.red_box:
                selectedType = 1;
                redBox.setSelected(true);
                break;
            case R.id.blue_box:
                selectedType = 2;
                blueBox.setSelected(true);
                break;
            case R.id.mix_box:
                selectedType = 4;
                mixBox.setSelected(true);
                break;
            case R.id.turn_box:
                selectedType = 3;
                turnBox.setSelected(true);
                break;
            case R.id.dialogClose:
                cancel();
                break;
            case R.id.dialogSure:
                // If no box was tapped and showBidType never preset a type, selectedType is still
                // its default 0, and that is what the listener receives.
                if (selectionListener != null) selectionListener.onSelected(selectedType);
                cancel();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_bidding_selection, null);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Bottom gravity with zero side padding and MATCH_PARENT width makes the sheet span the
        // full screen width.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(DensityUtil.dp2px(context, horizontalPadding), 0, DensityUtil.dp2px(context, horizontalPadding), 0);
        window.setContentView(rootView);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = widthMargin == 0 ? WindowManager.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity)context) - DensityUtil.dp2px(context, widthMargin) * 2;
        windowParams.height = dialogHeight == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, dialogHeight);
        // The slide animation style has to be placed in the params before setAttributes applies
        // them, or it would not take effect.
        windowParams.windowAnimations = R.style.AnimationTranslucent;
        window.setAttributes(windowParams);

        initView(rootView);
    }

    // 事件接口
    private BiddingSelectionListener selectionListener;

    /**
     * Receives the type code: 1 red, 2 blue, 3 turn, 4 mix, or 0 when nothing was chosen or
     * preset.
     */
    public interface BiddingSelectionListener {
        void onSelected(int selectionType);
    }
}
