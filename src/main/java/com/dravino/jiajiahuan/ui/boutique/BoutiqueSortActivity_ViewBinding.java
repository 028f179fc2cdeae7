/*
 * Fills the activity's annotated view fields by looking up each id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup uses findRequiredViewAsType, which throws if a view is missing or has the wrong
 * type, so binding fails before any field is left null. unbind may run only once.
 */
package com.dravino.jiajiahuan.ui.boutique;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BoutiqueSortActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null here marks the bindings as cleared.
     */
    private BoutiqueSortActivity target;

    @UiThread
    public BoutiqueSortActivity_ViewBinding(BoutiqueSortActivity target) {
        // The decor view is the window's top-level view, so ids anywhere in the activity's content
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoutiqueSortActivity_ViewBinding(BoutiqueSortActivity target, View source) {
        this.target = target;

        target.mCenterPanel = Utils.findRequiredViewAsType(source, R.id.centerPanel, "field 'mCenterPanel'", RadioGroup.class);
        target.mCenterPanel2 = Utils.findRequiredViewAsType(source, R.id.centerPanel2, "field 'mCenterPanel2'", RadioButton.class);
        target.mCenterPanel2Icon = Utils.findRequiredViewAsType(source, R.id.centerPanel2Icon, "field 'mCenterPanel2Icon'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.questionnaire = Utils.findRequiredViewAsType(source, R.id.questionnaire, "field 'questionnaire'", AppCompatImageView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoutiqueSortActivity target = this.target;
        // A second unbind throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.mCenterPanel = null;
        target.mCenterPanel2 = null;
        target.mCenterPanel2Icon = null;
        target.mSmartRefreshLayout = null;
        target.questionnaire = null;
        target.emptyView = null;
        target.mRecyclerView = null;
        target.topActionIv = null;
    }
}
