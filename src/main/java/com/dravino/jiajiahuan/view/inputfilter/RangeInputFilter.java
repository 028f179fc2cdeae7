package com.dravino.jiajiahuan.view.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an edit through only while the field's whole text stays a whole number in [min, max];
 * an emptied field is let through. The spec dialogs keep the typed quantity within the stock.
 */
public class RangeInputFilter implements InputFilter {
    private final long min;
    private final long max;

    public RangeInputFilter(long min, long max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text as it would be after the edit: "12" with "3" typed at the end gives
        // "123".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // An empty field passes even when min is above 0, so readers must handle an empty field.
        if (result.isEmpty()) {
            return null;
        }
        try {
            // parseLong takes a leading sign and leading zeros, so "007" counts as 7.
            long value = Long.parseLong(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // not a number: refused like an out-of-range one
        }
        // Refuse the edit: an insertion adds nothing, a deletion keeps what it would remove.
        return dest.subSequence(dstart, dend);
    }
}
