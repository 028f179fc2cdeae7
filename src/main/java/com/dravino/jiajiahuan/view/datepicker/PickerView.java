/*
 * Draws dataList rows around the middle, shifted by offsetY, the part of a drag not yet turned
 * into whole row steps. A move passing half a row steps selected. Release eases the offset back to
 * zero and reports selected to the listener. setDataList and setSelectedIndex change the content
 * from outside without calling the listener.
 */
package com.dravino.jiajiahuan.view.datepicker;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: the selected one in the middle, two neighbours above and below; dragging
 * moves the selection row by row, optionally wrapping around the ends.
 */
public class PickerView extends View {
    /**
     * Odd, so there are two rows on each side of the middle.
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 16 sp is turned into pixels once, with the density at construction.
     */
    private final float textSize;
    private List<String> dataList = new ArrayList<>();
    /**
     * Index into dataList of the middle row. offsetY is positive while dragged downward.
     */
    private int selected;
    private float offsetY;
    private float lastY;
    private boolean canScrollLoop;
    private boolean canShowAnim;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(PickerView view, int index);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        // Keeps selected inside the new list. On an empty list min gives -1 and max turns it into
        // 0, and drawing and touch then skip the empty list.
        selected = Math.max(0, Math.min(selected, dataList.size() - 1));
        invalidate();
    }

    /**
     * The index is used as given, and the listener is not called.
     */
    public void setSelectedIndex(int index) {
        selected = index;
        offsetY = 0;
        invalidate();
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private float rowHeight() {
        // Before layout the height is 0. It then falls back to 2.4 times the text size, the same
        // row that onMeasure asks for.
        return getHeight() > 0 ? (float) getHeight() / VISIBLE_ROWS : textSize * 2.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of 2.4 times the text size. At density 3, 16 sp is 48 px, a row is
        // 115.2 px and the whole view is 576 px, within what the parent's spec allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (textSize * 2.4f * VISIBLE_ROWS), heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            // Not consuming the touch lets it go to the views behind.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // With rows of 100 px, an offset of 130 gives one step to the earlier item and
                // leaves 30; an offset of 260 gives two steps and leaves 60. Without looping, the
                // steps stop at row 0 and the offset keeps growing.
                while (offsetY > row / 2 && (canScrollLoop || selected > 0)) {
                    // Adding the size keeps the result non-negative, so stepping back from 0 wraps
                    // to the last index.
                    selected = (selected - 1 + dataList.size()) % dataList.size();
                    offsetY -= row;
                }
                while (offsetY < -row / 2 && (canScrollLoop || selected < dataList.size() - 1)) {
                    selected = (selected + 1) % dataList.size();
                    offsetY += row;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener runs on every release, even with no change. It runs while the
                // settle animation is only starting.
                settle();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(this, selected);
                }
                break;
        }
        return true;
    }

    /** Brings the dragged rows back in line with the selection, gliding when anims are on. */
    private void settle() {
        if (!canShowAnim) {
            offsetY = 0;
            invalidate();
            return;
        }
        // Eases from the current offset to 0 in 150 ms and redraws on every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(offsetY, 0);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            offsetY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ROWS / 2;
        // One extra row on each side, seven in all, so rows sliding in during a drag are drawn
        // before they reach the visible area.
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = selected + i;
            if (canScrollLoop) {
                // The double modulo wraps negative indices as well: -1 with 12 items gives 11.
                index = ((index % dataList.size()) + dataList.size()) % dataList.size();
            } else if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * row + offsetY;
            // Rows shrink and fade away from the middle.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (row * (half + 1)));
            paint.setTextSize(textSize * (0.7f + 0.3f * scale));
            paint.setAlpha((int) (255 * (0.3f + 0.7f * scale)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent + descent centres the glyphs vertically on
            // y.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
