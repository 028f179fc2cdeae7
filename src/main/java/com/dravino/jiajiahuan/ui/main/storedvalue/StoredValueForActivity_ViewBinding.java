/*
 * Wires the stored-value activity's five view fields and both of its clicks to the activity's
 * layout. Two views are bound as both fields and click sources, and their clicks are forwarded to
 * the activity's `onClick`. `unbind` nulls the fields and detaches both listeners, and it may run
 * only once.
 */
package com.dravino.jiajiahuan.ui.main.storedvalue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class StoredValueForActivity_ViewBinding implements Unbinder {
    private StoredValueForActivity target;

    /**
     * Kept so `unbind` can remove the click listener from this view after the activity's field has
     * been nulled.
     */
    private View toolbarMenuView;
    private View conversionButtonView;

    @UiThread
    public StoredValueForActivity_ViewBinding(StoredValueForActivity target) {
        // With no root given, the activity window's decor view is used, so every id is searched in
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoredValueForActivity_ViewBinding(final StoredValueForActivity target, View source) {
        this.target = target;

        View view;
        // The menu view is looked up once and used both as the `mToolbarMenu` field and as a click
        // source, hence the combined text in the error message.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu' and method 'onClick'");
        target.mToolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'", BoldTextView.class);
        toolbarMenuView = view;
        // Ignores further clicks from bound views until the main thread's next frame, so a rapid
        // double tap does not run `onClick` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice, "field 'mDiscountPrice'", AppCompatTextView.class);
        target.mRatio = Utils.findRequiredViewAsType(source, R.id.ratio, "field 'mRatio'", AppCompatTextView.class);
        target.mButAgainstThePrce = Utils.findRequiredViewAsType(source, R.id.butAgainstThePrce, "field 'mButAgainstThePrce'", AppCompatTextView.class);
        // Bound the same way as the toolbar menu. Both listeners call the same `onClick`, which
        // tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.conversionButtoon, "field 'mConversionButtoon' and method 'onClick'");
        target.mConversionButtoon = Utils.castView(view, R.id.conversionButtoon, "field 'mConversionButtoon'", AppCompatButton.class);
        conversionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoredValueForActivity target = this.target;
        // A second `unbind` throws here, which also avoids dereferencing view references already
        // cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarMenu = null;
        target.mDiscountPrice = null;
        target.mRatio = null;
        target.mButAgainstThePrce = null;
        target.mConversionButtoon = null;

        // Listeners are removed before the stored references are dropped, so the views no longer
        // hold a path back to the activity.
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;

        conversionButtonView.setOnClickListener(null);
        conversionButtonView = null;
    }
}
