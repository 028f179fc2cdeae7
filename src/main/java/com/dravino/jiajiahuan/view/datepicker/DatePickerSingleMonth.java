/*
 * The constructor parses the range and wires each wheel to onPicked. show brings the start time
 * into range and fills the wheels. Each pick updates selected, clamps it again and refills every
 * wheel, because which values a smaller field may take depends on the larger ones. selected is the
 * only store of the chosen time, and lows maps wheel rows back to field values. The callback runs
 * only on confirm.
 */
package com.dravino.jiajiahuan.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravino.jiajiahuan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date picker dialog (layout_dialog_date_picker_single_month) with year, month, day, hour and
 * minute wheels limited to a range; the wallet screens show only year and month. Confirm hands
 * the picked time in ms to the callback, cancel just closes.
 */
public class DatePickerSingleMonth {
    /**
     * Ordered from largest to smallest field. refill relies on this order, and the same index
     * serves pickers, lows and the constructor's id array.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Callback callback;
    private final Calendar begin;
    private final Calendar end;
    /**
     * Fields without a wheel, such as seconds and milliseconds, keep the values of the time passed
     * to show unless clamping replaces them.
     */
    private final Calendar selected = Calendar.getInstance();
    private final Dialog dialog;
    private final View root;
    private final PickerView[] pickers = new PickerView[FIELDS.length];
    // The value of each wheel's first row.
    private final int[] lows = new int[FIELDS.length];
    /**
     * These flags are read only in show, so they have to be set before it.
     */
    private boolean canShowPreciseTime = true;
    private boolean canShowDay = true;
    private boolean canShowMonth = true;
    private boolean canShowAnim;

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /** beginTime and endTime as "yyyy-MM-dd HH:mm". */
    public DatePickerSingleMonth(Context context, Callback callback, String beginTime, String endTime) {
        // Both bounds are parsed at once, so an unparsable range fails here rather than when the
        // dialog opens.
        this.callback = callback;
        begin = parse(beginTime);
        end = parse(endTime);
        root = LayoutInflater.from(context).inflate(R.layout.layout_dialog_date_picker_single_month, null);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        int[] ids = {R.id.dpv_year_from, R.id.dpv_month_from, R.id.dpv_day_from, R.id.dpv_hour_from,
                R.id.dpv_minute_from};
        for (int i = 0; i < FIELDS.length; i++) {
            final int column = i;
            pickers[i] = root.findViewById(ids[i]);
            // column is copied into a final local because the lambda captures it; index is the row
            // the wheel reports.
            pickers[i].setOnSelectListener((view, index) -> onPicked(column, index));
        }
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            // Hands over the selected value as it is, with no further check; every path that
            // changes it ends in clamp.
            callback.onTimeSelected(selected.getTimeInMillis());
        });
    }

    private static Calendar parse(String time) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(time));
            return c;
        } catch (ParseException e) {
            // The message is the text that failed to parse.
            throw new IllegalArgumentException(time, e);
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    public void setCanShowDay(boolean canShowDay) {
        this.canShowDay = canShowDay;
    }

    public void setCanShowMonth(boolean canShowMonth) {
        this.canShowMonth = canShowMonth;
    }

    /**
     * Unlike the other setters, this one applies to the wheels immediately.
     */
    public void setScrollLoop(boolean scrollLoop) {
        for (PickerView picker : pickers) {
            picker.setCanScrollLoop(scrollLoop);
        }
    }

    /** Opens on time (ms), brought into the range. */
    public void show(long time) {
        selected.setTimeInMillis(time);
        // Clamping has to come before refill, which assumes selected lies in range so that every
        // wheel index is non-negative.
        clamp();
        refill();
        // A hidden wheel still holds its field in selected. With the day wheel hidden, the day
        // stays as it came in or as clamping left it.
        setShown(canShowMonth, R.id.dpv_month_from, R.id.tv_month_unit_from);
        setShown(canShowDay, R.id.dpv_day_from, R.id.tv_day_unit_from);
        setShown(canShowPreciseTime, R.id.dpv_hour_from, R.id.tv_hour_unit_from, R.id.dpv_minute_from,
                R.id.tv_minute_unit_from);
        for (PickerView picker : pickers) {
            picker.setCanShowAnim(canShowAnim);
        }
        dialog.show();
        Window window = dialog.getWindow();
        // The dialog sits at the bottom of the screen at full width.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setShown(boolean shown, int... ids) {
        for (int id : ids) {
            root.findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private void onPicked(int column, int index) {
        int field = FIELDS[column];
        // A row maps back through the wheel's first value. If the month wheel starts at April
        // (Calendar value 3), row 2 is value 5, which is June.
        int value = lows[column] + index;
        if (field == Calendar.DAY_OF_MONTH) {
            selected.set(field, value);
        } else {
            // Keep the day, cut to the new month's length (31 Jan -> February: 28 or 29).
            int day = selected.get(Calendar.DAY_OF_MONTH);
            // Setting the day to 1 first stops a lenient Calendar from rolling 31 February over
            // into March when the month changes.
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // A pick can leave the range, for example moving to the last year while the month lies
        // past the end's month; clamping pulls it back to the end.
        clamp();
        refill();
    }

    private void clamp() {
        if (selected.before(begin)) {
            selected.setTimeInMillis(begin.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /**
     * Gives each wheel the values the range allows: a field is cut at the range's end only while
     * all larger fields equal that end's (months of the first year start at its month).
     */
    private void refill() {
        // Each flag stays true only while every larger field equals begin's or end's,
        // respectively.
        boolean atBegin = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // If begin is in March of some year and selected is in that year, the month wheel
            // starts at March. In any later year it starts at January.
            int low = atBegin ? begin.get(field) : selected.getActualMinimum(field);
            int high = atEnd ? end.get(field) : selected.getActualMaximum(field);
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                // Calendar counts months from 0.
                items.add(field == Calendar.YEAR ? String.valueOf(v)
                        : String.format(Locale.getDefault(), "%02d", field == Calendar.MONTH ? v + 1 : v));
            }
            lows[i] = low;
            pickers[i].setDataList(items);
            // The index is never negative, because selected was clamped into the range before
            // refill runs.
            pickers[i].setSelectedIndex(selected.get(field) - low);
            // Updated after the wheel is filled, so the flags apply from the next, smaller field
            // on.
            atBegin &= selected.get(field) == begin.get(field);
            atEnd &= selected.get(field) == end.get(field);
        }
    }
}
