/*
 * Limits an EditText to six numeric password characters and replaces its drawing. onMeasure makes
 * the view one box tall. onDraw paints six outlined boxes and a dot for each character typed,
 * taking the count from getOriginText. The superclass onDraw is never called, so no text, hint or
 * cursor is painted.
 */
package com.dravino.jiajiahuan.view.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Payment password entry: a row of boxes, one per digit, with a dot in each box filled; the
 * digits themselves are never drawn.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int MAX_PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Implemented by the entry's host (PasswordInputDialog) to check and hand on the password. */
    public interface OnFinishListener {
        void setOnPasswordFinished();
    }

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Replaces any filters set from XML. The length cap keeps filled at six or fewer in
        // onDraw.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_PASSWORD_LENGTH)});
        setCursorVisible(false);
        // With no background, only the boxes drawn in onDraw show.
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.LTGRAY);
        dotPaint.setColor(Color.BLACK);
    }

    public String getOriginText() {
        // Never returns null, so onDraw and callers can take its length directly.
        return getText() == null ? "" : getText().toString();
    }

    public int getMaxPasswordLength() {
        return MAX_PASSWORD_LENGTH;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square boxes: the height follows the width of one box.
        int width = getMeasuredWidth();
        // A 600px measured width gives a 100px height.
        setMeasuredDimension(width, width / MAX_PASSWORD_LENGTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = (float) getWidth() / MAX_PASSWORD_LENGTH;
        float h = getHeight();
        int filled = getOriginText().length();
        for (int i = 0; i < MAX_PASSWORD_LENGTH; i++) {
            // Each box is inset 1px, so the 2px stroke centred on the edge stays inside the view
            // and neighbouring boxes touch without overlapping.
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, h - 1, borderPaint);
            if (i < filled) {
                // The dot is centred in box i with a radius of one eighth of the shorter side: for
                // 100px boxes, radius 12.5 at x = 50 + 100·i.
                canvas.drawCircle(i * box + box / 2, h / 2, Math.min(box, h) / 8, dotPaint);
            }
        }
    }
}
