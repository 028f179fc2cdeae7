package com.dravino.jiajiahuan.view.inputfilter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

/**
 * Caps an EditText at max characters (text past it is cut off) and shows "count/max" in a
 * counter TextView when one is given; an optional listener then gets the text.
 */
public class MaxEditTextWatcher implements TextWatcher {
    private final int max;
    private final EditText editText;
    private final TextView countView;
    private final OnTextChangedListener listener;

    public interface OnTextChangedListener {
        void afterTextChanged(Editable editable);
    }

    /** type: callers pass 0 (count characters) and nothing reads it otherwise. */
    public MaxEditTextWatcher(Context context, int type, int max, EditText editText, TextView countView) {
        this(context, type, max, editText, countView, null);
    }

    public MaxEditTextWatcher(Context context, int type, int max, EditText editText, TextView countView,
                              OnTextChangedListener listener) {
        this.max = max;
        this.editText = editText;
        this.countView = countView;
        this.listener = listener;
        if (countView != null) {
            // Shows the current length, which may exceed max until the next edit.
            countView.setText(String.format(Locale.getDefault(), "%d/%d", editText.length(), max));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts UTF-16 chars. With max 10, a pasted 15 loses the last 5.
        if (s.length() > max) {
            // Deleting re-enters this watcher once with the text at max.
            s.delete(max, s.length());
            // Moves the cursor to the end after the cut.
            editText.setSelection(s.length());
            return;
        }
        if (countView != null) {
            countView.setText(String.format(Locale.getDefault(), "%d/%d", s.length(), max));
        }
        if (listener != null) {
            listener.afterTextChanged(s);
        }
    }
}
