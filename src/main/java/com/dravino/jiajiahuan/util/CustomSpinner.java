/*
 * Adds no behaviour to AppCompatSpinner. Its only constructor is the (Context, AttributeSet) one
 * that layout inflation calls.
 */
package com.dravino.jiajiahuan.util;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * The questionnaire layout's spinner.
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
