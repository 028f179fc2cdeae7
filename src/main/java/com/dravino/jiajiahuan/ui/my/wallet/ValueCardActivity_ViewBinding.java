/*
 * Connects ValueCardActivity's annotated fields to their views and its click handler to three of
 * them. The constructor looks up each id in the source view, casting to the field's type and
 * throwing if the view is missing or of another type. The diamondRedDate, topActionIv and
 * valueCardExplain views get a debouncing listener that forwards to target.onClick, and those
 * three views are kept in fields so unbind can remove their listeners. unbind clears every bound
 * view field on the activity and may run only once.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ValueCardActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ValueCardActivity target;

    /**
     * Holds the diamondRedDate view so unbind can clear its click listener.
     */
    private View view2131296814;
    /**
     * Holds the topActionIv view so unbind can clear its click listener.
     */
    private View view2131297916;
    /**
     * Holds the valueCardExplain view so unbind can clear its click listener.
     */
    private View view2131298003;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, as onCreate does before binding.
     */
    @UiThread
    public ValueCardActivity_ViewBinding(ValueCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ValueCardActivity_ViewBinding(final ValueCardActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the exception thrown when the id is
        // absent or the cast fails.
        view = Utils.findRequiredView(source, R.id.valueCardExplain, "field 'mValueCardExplain' and method 'onClick'");
        target.mValueCardExplain = Utils.castView(view, R.id.valueCardExplain, "field 'mValueCardExplain'", TextView.class);
        view2131298003 = view;
        // The debouncing listener ignores clicks that follow too closely on one another, then
        // calls doClick, which hands the view to the activity's switch on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without a click handler are only looked up and cast.
        target.mValueCardMoney = Utils.findRequiredViewAsType(source, R.id.valueCardMoney, "field 'mValueCardMoney'", BoldTextView.class);
        target.mGuideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'mGuideline'", Guideline.class);
        target.mValueCardTotalCash = Utils.findRequiredViewAsType(source, R.id.valueCardTotalCash, "field 'mValueCardTotalCash'", TextView.class);
        target.mValueCardTotalDeduction = Utils.findRequiredViewAsType(source, R.id.valueCardTotalDeduction, "field 'mValueCardTotalDeduction'", TextView.class);
        target.mDiamondRedInfo = Utils.findRequiredViewAsType(source, R.id.diamondRedInfo, "field 'mDiamondRedInfo'", CardView.class);
        target.mDiamondRedDateTv = Utils.findRequiredViewAsType(source, R.id.diamondRedDateTv, "field 'mDiamondRedDateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.diamondRedDate, "field 'mDiamondRedDate' and method 'onClick'");
        target.mDiamondRedDate = Utils.castView(view, R.id.diamondRedDate, "field 'mDiamondRedDate'", CardView.class);
        view2131296814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.topActionIv, "field 'mTopActionIv' and method 'onClick'");
        target.mTopActionIv = Utils.castView(view, R.id.topActionIv, "field 'mTopActionIv'", ImageView.class);
        view2131297916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Call once, on the UI thread, when the views go away; a second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ValueCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        // Once these are null, the activity's null checks in its network callbacks skip the UI
        // updates.
        target.mValueCardExplain = null;
        target.mValueCardMoney = null;
        target.mGuideline = null;
        target.mValueCardTotalCash = null;
        target.mValueCardTotalDeduction = null;
        target.mDiamondRedInfo = null;
        target.mDiamondRedDateTv = null;
        target.mDiamondRedDate = null;
        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mNestedScrollView = null;
        target.mSmartRefreshLayout = null;
        target.mTopActionIv = null;

        // Detaching the listeners stops clicks from reaching the released activity.
        view2131298003.setOnClickListener(null);
        view2131298003 = null;
        view2131296814.setOnClickListener(null);
        view2131296814 = null;
        view2131297916.setOnClickListener(null);
        view2131297916 = null;
    }
}
