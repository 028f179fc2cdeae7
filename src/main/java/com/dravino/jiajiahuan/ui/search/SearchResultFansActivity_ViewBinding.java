/*
 * Connects the views of a SearchResultFansActivity layout to that activity's fields, and later
 * clears them. The constructor finds each required view by id and assigns it to its field, and
 * unbind sets the same fields back to null.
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

public class SearchResultFansActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared.
     */
    private SearchResultFansActivity target;

    @UiThread
    public SearchResultFansActivity_ViewBinding(SearchResultFansActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultFansActivity_ViewBinding(SearchResultFansActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id in source and casts it to the given class; if the view
        // is absent, the quoted field name is used in the error, so the layout must contain all
        // seven ids.
        target.mSearchActionBack = Utils.findRequiredViewAsType(source, R.id.search_action_back, "field 'mSearchActionBack'", CardView.class);
        target.mSearchInputEt = Utils.findRequiredViewAsType(source, R.id.search_input_et, "field 'mSearchInputEt'", ClearableEditText.class);
        target.mSearchAction = Utils.findRequiredViewAsType(source, R.id.search_action_cv, "field 'mSearchAction'", CardView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchResultFansActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchActionBack = null;
        target.mSearchInputEt = null;
        target.mSearchAction = null;
        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.mRecyclerView = null;
        target.topActionIv = null;
    }
}
