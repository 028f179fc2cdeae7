/*
 * Shows a centered seven-day sign-in board that cannot be cancelled. It holds a streak count,
 * seven day cells, the points offered today and an action button. onCreate sizes the window and
 * finds the views. setRecords then stores the caller's list and bindRecords sorts it and fills the
 * board, so setRecords must come after the dialog is created. bindRecords decides whether today is
 * already signed, disables the action button if so and tells the SignInDateListener.
 * refreshDayStates then marks the done and current day cells and picks the points. Throttled
 * clicks arrive in accept, which either closes the board or reports the action to the
 * ItemClickListener before cancelling.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.SignRecordBean;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

import java.util.Collections;
import java.util.List;

public class SignInDialog extends AlertDialog implements RxViewClick.ViewConsumer {

    private Context context;
    private int horizontalPaddingDp = 0;
    private int widthDp = 25;
    private int height;

    private List<SignRecordBean> records;
    private ItemClickListener itemClickListener;
    private SignInDateListener dateListener;

    private TextView daysText;
    private TextView day1Text;
    private TextView day2Text;
    private TextView day3Text;
    private TextView day4Text;
    private TextView day5Text;
    private TextView day6Text;
    private TextView day7Text;
    private TextView obtainText;

    private TextView suspendText;
    private ImageView actionButton;

    private ImageView closeIcon;

    public SignInDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SignInDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SignInDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Compares the decimal string forms of the create times with o2 first, so under string order
     * the larger value sorts to the front. For 250 and 120, 250 comes first.
     */
    private static int compareByCreateTime(SignRecordBean o1, SignRecordBean o2) {
        return String.valueOf(o2.getCreateTime()).compareTo(String.valueOf(o1.getCreateTime()));
    }

    private void initView(View view) {
        daysText = view.findViewById(R.id.signBoardDays);
        day1Text = view.findViewById(R.id.signBoard1);
        day2Text = view.findViewById(R.id.signBoard2);
        day3Text = view.findViewById(R.id.signBoard3);
        day4Text = view.findViewById(R.id.signBoard4);
        day5Text = view.findViewById(R.id.signBoard5);
        day6Text = view.findViewById(R.id.signBoard6);
        day7Text = view.findViewById(R.id.signBoard7);
        obtainText = view.findViewById(R.id.signBoardObtain);

        suspendText = view.findViewById(R.id.signBoardSuspendTv);
        actionButton = view.findViewById(R.id.signBoardAction);
        closeIcon = view.findViewById(R.id.signBoardClose);

        // Clicks are throttled, so fast repeated taps on the action or close button arrive in
        // accept only once.
        RxViewClick.throttleClicksDefault(this,
                actionButton, closeIcon);

        // The span starts at the %s position in the unformatted placeholder, index 6, and ends at
        // 9. "第一日" is three characters, so after formatting, indices 6 to 9 bracket exactly the
        // substituted text.
        String suspendPlaceholder = "断签奖励将从%s算起";
        String suspendFmt = String.format(suspendPlaceholder, "第一日");
        SpannableString suspendSs = SpanUtils.applySpanInRange(suspendFmt,
                suspendPlaceholder.indexOf("%s"), 9,
                1f, Color.parseColor("#F02606"), null);
        suspendText.setText(suspendSs);
    }

    private void bindRecords() {
        if (records != null && !records.isEmpty()) {
            // Sorting changes the caller's list in place. Afterwards index 0 holds the record the
            // comparator puts first, and that record is the one checked against today.
            Collections.sort(records, SignInDialog::compareByCreateTime);
        }

        // A null list counts as zero records, and size > 0 guards the get(0) below.
        final int size = records == null ? 0 : records.size();

        // Both sides are formatted as yyyy-MM-dd, so a record at any time on the same calendar day
        // as now counts as signed.
        boolean isCurrentSigned = size > 0
                && TextUtils.equals(DateFormatUtils.long2Str(records.get(0).getCreateTime(), "yyyy-MM-dd"),
                DateFormatUtils.long2Str(System.currentTimeMillis(), "yyyy-MM-dd"));
        // A disabled view gets no clicks, so once today is signed the action button cannot reach
        // accept.
        actionButton.setEnabled(!isCurrentSigned);

        // The listener hears the result on every bind, signed or not, but only if it was set
        // before setRecords.
        if (dateListener != null) {
            dateListener.onDateSigned(isCurrentSigned);
        }

        String contFmt = "已经连续签到%s天";
        String contStr = String.valueOf(size);
        // Highlights the count inside the sentence. %s sits at index 6 of contFmt, so with 12
        // records contStr is "12" and the span covers indices 6 to 8, using the 1.3f factor and
        // color given.
        SpannableString boardSs = SpanUtils.applySpanInRange(String.format(contFmt, contStr),
                contFmt.indexOf("%s"), contFmt.indexOf("%s") + contStr.length(),
                1.3f, Color.parseColor("#FA6C2D"), null);
        daysText.setText(boardSs);

        // refreshDayStates updates the day cells and returns the points as text. That text is
        // highlighted the same way, starting at index 9 of obtainFmt; for "100" the span runs from
        // 9 to 12.
        String obtainIntegral = refreshDayStates();
        String obtainFmt = "连续签到今日可获得%s积分";
        SpannableString obtainSs = SpanUtils.applySpanInRange(String.format(obtainFmt, obtainIntegral),
                obtainFmt.indexOf("%s"), obtainFmt.indexOf("%s") + obtainIntegral.length(),
                1.3f, Color.parseColor("#F02606"), null);
        obtainText.setText(obtainSs);
    }

    /**
     * With n records, for n from 0 to 6, days 1 to n are disabled and day n+1 is selected. The
     * points are 10 times (n+1) up to 60, then 100 on day 7. Seven or more records disable all
     * seven cells, select none and still give 100. States are only set here, never cleared, so a
     * later call keeps what an earlier call set.
     */
    private String refreshDayStates() {
        String obtainIntegral;
        switch (records == null ? 0 : records.size()) {
            case 0:
                day1Text.setSelected(true);
                obtainIntegral = "10";
                break;
            case 1:
                day1Text.setEnabled(false);
                day2Text.setSelected(true);
                obtainIntegral = "20";
                break;
            case 2:
                day1Text.setEnabled(false);
                day2Text.setEnabled(false);
                day3Text.setSelected(true);
                obtainIntegral = "30";
                break;
            case 3:
                day1Text.setEnabled(false);
                day2Text.setEnabled(false);
                day3Text.setEnabled(false);
                day4Text.setSelected(true);
                obtainIntegral = "40";
                break;
            case 4:
                day1Text.setEnabled(false);
                day2Text.setEnabled(false);
                day3Text.setEnabled(false);
                day4Text.setEnabled(false);
                day5Text.setSelected(true);
                obtainIntegral = "50";
                break;
            case 5:
                day1Text.setEnabled(false);
                day2Text.setEnabled(false);
                day3Text.setEnabled(false);
                day4Text.setEnabled(false);
                day5Text.setEnabled(false);
                day6Text.setSelected(true);
                obtainIntegral = "60";
                break;
            case 6:
                day1Text.setEnabled(false);
                day2Text.setEnabled(false);
                day3Text.setEnabled(false);
                day4Text.setEnabled(false);
                day5Text.setEnabled(false);
                day6Text.setEnabled(false);
                day7Text.setSelected(true);
                obtainIntegral = "100";
                break;
            default:
                day1Text.setEnabled(false);
                day2Text.setEnabled(false);
                day3Text.setEnabled(false);
                day4Text.setEnabled(false);
                day5Text.setEnabled(false);
                day6Text.setEnabled(false);
                day7Text.setEnabled(false);
                obtainIntegral = "100";
                break;
        }
        return obtainIntegral;
    }

    public void setOnSignDateListener(SignInDateListener dateListener) {
        this.dateListener = dateListener;
    }

    /**
     * Keeps a reference to the caller's list, which bindRecords then sorts in place. It needs the
     * views from onCreate, because bindRecords uses them right away.
     */
    public void setRecords(List<SignRecordBean> records) {
        this.records = records;
        bindRecords();
    }

    @Override
    public void accept(Object o) {
        // RxViewClick passes the clicked view as an Object, hence the cast; only the two views
        // registered in initView arrive here.
        final View v = (View) o;
        switch (v.getId()) {
            case R.id.signBoardClose:
                cancel();
                break;
            case R.id.signBoardAction:
                if (itemClickListener != null) {
                    // Position 0 and false are fixed, so the listener can tell this click apart
                    // only by the view passed.
                    itemClickListener.onItemClick(v, 0, false);
                }
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_signin, null);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(DensityUtil.dip2px(context, horizontalPaddingDp), 0,
                DensityUtil.dip2px(context, horizontalPaddingDp), 0);
        window.setContentView(dialogView);

        WindowManager.LayoutParams lp = window.getAttributes();
        // widthDp 25 takes the margin branch: screen width minus twice dip2px(25). The cast in
        // this branch needs an Activity context.
        lp.width = widthDp == 0 ? WindowManager.LayoutParams.MATCH_PARENT :
                DensityUtil.getScreenWidth((Activity) context) -
                        DensityUtil.dip2px(context, widthDp) * 2;
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT :
                DensityUtil.dip2px(context, height);
        window.setAttributes(lp);
        // With cancelable off, the back key and touches outside do not close the board; only the
        // close icon or the action button cancel it.
        setCancelable(false);

        initView(dialogView);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface SignInDateListener {

        void onDateSigned(boolean isCurrentSigned);

    }
}
