/*
 * ButterKnife-style binder for SearchResultOrderActivity that looks up seven views by id in a root
 * view, assigns them into the activity's fields, and clears them again on unbind. Construct it
 * once after the activity's layout is in place and call unbind once; a second unbind throws.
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

public class SearchResultOrderActivity_ViewBinding implements Unbinder {
    private SearchResultOrderActivity target;

    @UiThread
    public SearchResultOrderActivity_ViewBinding(SearchResultOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultOrderActivity_ViewBinding(SearchResultOrderActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view is not of the stated class;
        // the quoted field name only labels that error.
        target.mSearchActionBack = Utils.findRequiredViewAsType(source, R.id.search_action_back, "field 'mSearchActionBack'", CardView.class);
        target.mSearchInputEt = Utils.findRequiredViewAsType(source, R.id.search_input_et, "field 'mSearchInputEt'", ClearableEditText.class);
        target.mSearchAction = Utils.findRequiredViewAsType(source, R.id.search_action_cv, "field 'mSearchAction'", CardView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultOrderActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The link to the activity is dropped before its fields are nulled; the local copy keeps
        // the activity reachable for the steps that follow.
        this.target = null;

        // Nulling each bound field stops the activity from holding views after its layout is gone;
        // every field assigned in the constructor is cleared here.
        target.mSearchActionBack = null;
        target.mSearchInputEt = null;
        target.mSearchAction = null;
        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.mRecyclerView = null;
        target.topActionIv = null;
    }
}
