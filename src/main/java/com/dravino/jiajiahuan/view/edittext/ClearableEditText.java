/*
 * Keeps the end compound drawable in step with focus and text. A TextWatcher and onFocusChanged
 * both call updateIcons, which rebuilds the drawables from startIcon and clearIcon. onTouchEvent
 * treats a finger lifted over the end strip as a clear. Clearing goes through setText, so the
 * watcher runs again and hides the icon.
 */
package com.dravino.jiajiahuan.view.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties the field. setIconResource puts an icon at its start (the search fields' magnifier).
 */
public class ClearableEditText extends AppCompatEditText {
    /**
     * Always assigned in the constructor. Its bounds also set the width of the touch strip in
     * onTouchEvent.
     */
    private final Drawable clearIcon;
    /**
     * Null until setIconResource. Every updateIcons call passes it again, so the start slot
     * survives the clear icon being toggled.
     */
    private Drawable startIcon;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Sized from the text size: a 40px text size gives a 48px square. setCompoundDrawables
        // draws with the drawable's bounds, so without setBounds the icon would have no size.
        int size = (int) (getTextSize() * 1.2f);
        clearIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcons();
            }
        });
        // The new view has no focus yet, so this first call shows no clear icon, and startIcon is
        // still null here.
        updateIcons();
    }

    public void setIconResource(int resId) {
        startIcon = ContextCompat.getDrawable(getContext(), resId);
        if (startIcon != null) {
            // The start icon uses its intrinsic size, unlike the clear icon. A resource that
            // resolves to null leaves the start slot empty.
            startIcon.setBounds(0, 0, startIcon.getIntrinsicWidth(), startIcon.getIntrinsicHeight());
        }
        updateIcons();
    }

    private void updateIcons() {
        boolean showClear = hasFocus() && !TextUtils.isEmpty(getText());
        setCompoundDrawables(startIcon, null, showClear ? clearIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right slot, which is non-null only while the
        // clear icon shows. The hit strip is measured inward from the right padding: in a
        // 500px-wide field with 20px right padding and a 48px icon, a lift at x ≥ 432 clears.
        // Other events, including the DOWN of that tap, go to super.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Runs after super, so hasFocus in updateIcons already reports the new focus state.
        updateIcons();
    }
}
