/*
 * Binds SearchResultCollectionActivity's annotated view fields in the usual ButterKnife manner.
 * The constructor looks up each id in a source view and assigns the matching field, and unbind
 * clears those fields again. It may be called only once per binding.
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

public class SearchResultCollectionActivity_ViewBinding implements Unbinder {
    private SearchResultCollectionActivity target;
    @UiThread
    public SearchResultCollectionActivity_ViewBinding(SearchResultCollectionActivity target) {
        // Uses the window's decor view as the source, so it must run after setContentView or the
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public SearchResultCollectionActivity_ViewBinding(SearchResultCollectionActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or of another type; the quoted
        // field name goes into that error.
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
        SearchResultCollectionActivity target = this.target;
        // A second unbind throws. The target reference is cleared before the fields, so this
        // binding cannot be used again.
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
