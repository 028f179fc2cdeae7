// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.internal.InternalClassics:
// what the classic header and footer share, a line of text on a coloured strip, and the setters
// that return the concrete type so they chain.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {
    protected final TextView title;

    public InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        title = new TextView(context);
        title.setTextSize(15);
        addView(title);
    }

    /** Translate is the only style there is, so nothing needs keeping. */
    public T setSpinnerStyle(SpinnerStyle style) {
        return self();
    }

    public T setPrimaryColor(int color) {
        setBackgroundColor(color);
        return self();
    }

    public T setAccentColor(int color) {
        title.setTextColor(color);
        return self();
    }

    public View getView() {
        return this;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }
}
