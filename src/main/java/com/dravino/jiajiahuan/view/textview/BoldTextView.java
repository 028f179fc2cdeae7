package com.dravino.jiajiahuan.view.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView drawn in bold with the regular font: titles and prices use it where a bold typeface
 * may be missing (Chinese glyphs have no bold face on many devices).
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set on the paint, so strokes of the regular face are thickened and no bold font is
        // needed.
        getPaint().setFakeBoldText(true);
    }
}
