/*
 * Checks two input limits on edit texts: a filter that refuses edits leaving a numeric range, and
 * a watcher that cuts text to a maximum length and shows a count.
 */
package com.dravino.jiajiahuan.view.inputfilter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// A plain Application: these views need none of App's start-up.
@Config(application = Application.class)
public class InputLimitsTest {

    @Test
    public void rangeFilterRefusesEditsLeavingTheRange() {
        EditText quantity = new EditText(RuntimeEnvironment.getApplication());
        // Allowed values run from 0 to 10.
        quantity.setFilters(new InputFilter[]{new RangeInputFilter(0L, 10)});
        quantity.setText("1");
        // "1" plus "0" gives 10, still in range.
        quantity.append("0");
        assertEquals("10", quantity.getText().toString());
        // "100" would exceed 10, so the edit is refused and the text stays "10".
        quantity.append("0");
        assertEquals("10", quantity.getText().toString());
        // "10x" is not a number, so it is refused too.
        quantity.append("x");
        assertEquals("10", quantity.getText().toString());
    }

    @Test
    public void maxWatcherCutsTextAndCounts() {
        EditText nick = new EditText(RuntimeEnvironment.getApplication());
        TextView counter = new TextView(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        // The maximum of 5 shows up in the counter as "/5".
        nick.addTextChangedListener(new MaxEditTextWatcher(RuntimeEnvironment.getApplication(), 0, 5,
                nick, counter, e -> seen.add(e.toString())));
        // The counter is filled in when the watcher is created, before any typing.
        assertEquals("0/5", counter.getText().toString());
        // Eight characters are cut to the first five.
        nick.setText("abcdefgh");
        assertEquals("abcde", nick.getText().toString());
        assertEquals("5/5", counter.getText().toString());
        // The callback's last call sees the text after cutting.
        assertEquals("abcde", seen.get(seen.size() - 1));
    }
}
