/*
 * Connects SearchResultAgentActivity's view fields to the views with matching ids, including the
 * ClearableEditText input, the SmartRefreshLayout, the RecyclerView, the empty placeholder and the
 * back-to-top image, and clears them on unbind.
 */
package com.dravino.jiajiahuan.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultAgentActivity_ViewBinding implements Unbinder {
    private SearchResultAgentActivity activity;

    @UiThread
    public SearchResultAgentActivity_ViewBinding(SearchResultAgentActivity activity) {
        // Uses the window's decor view as the root for the lookups, so the layout must already be
        // set on the activity.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultAgentActivity_ViewBinding(SearchResultAgentActivity activity, View source) {
        this.activity = activity;
        // Each view must exist and have the requested type, otherwise binding fails and the error
        // names the field given in quotes.
        activity.mSearchActionBack = Utils.findRequiredViewAsType(source, R.id.search_action_back, "field 'mSearchActionBack'", CardView.class);
        activity.mSearchInputEt = Utils.findRequiredViewAsType(source, R.id.search_input_et, "field 'mSearchInputEt'", ClearableEditText.class);
        activity.mSearchAction = Utils.findRequiredViewAsType(source, R.id.search_action_cv, "field 'mSearchAction'", CardView.class);
        activity.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        activity.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        activity.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the stored activity before nulling the fields makes a repeated unbind throw
        // instead of silently running again.
        SearchResultAgentActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mSearchActionBack = null;
        activity.mSearchInputEt = null;
        activity.mSearchAction = null;
        activity.mSmartRefreshLayout = null;
        activity.emptyView = null;
        activity.mRecyclerView = null;
        activity.topActionIv = null;
    }
}
