/*
 * Connects SearchEngineActivity's view fields to the views carrying the matching ids, and clears
 * those fields again on unbind.
 */
package com.dravino.jiajiahuan.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.flowtag.FlowTagLayout;

public class SearchEngineActivity_ViewBinding implements Unbinder {
    private SearchEngineActivity activity;

    @UiThread
    public SearchEngineActivity_ViewBinding(SearchEngineActivity activity) {
        // Looks the views up in the window's decor view, which holds the whole content set by
        // setContentView, so binding must happen after the layout is inflated.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchEngineActivity_ViewBinding(SearchEngineActivity activity, View source) {
        this.activity = activity;
        // Each lookup requires the view to exist with the given type; the quoted field name is
        // used in the error raised when it does not.
        activity.mSearchActionBack = Utils.findRequiredViewAsType(source, R.id.search_action_back, "field 'mSearchActionBack'", CardView.class);
        activity.mSearchInputEt = Utils.findRequiredViewAsType(source, R.id.search_input_et, "field 'mSearchInputEt'", EditText.class);
        activity.mSearchAction = Utils.findRequiredViewAsType(source, R.id.search_action_cv, "field 'mSearchAction'", CardView.class);
        activity.mSearcHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'mSearcHistory'", ConstraintLayout.class);
        activity.mSearcDelete = Utils.findRequiredViewAsType(source, R.id.search_delete_cv, "field 'mSearcDelete'", CardView.class);
        activity.mFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'mFlowTagLayout'", FlowTagLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Drops the stored activity first, so a second unbind throws instead of clearing fields
        // twice.
        SearchEngineActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mSearchActionBack = null;
        activity.mSearchInputEt = null;
        activity.mSearchAction = null;
        activity.mSearcHistory = null;
        activity.mSearcDelete = null;
        activity.mFlowTagLayout = null;
    }
}
