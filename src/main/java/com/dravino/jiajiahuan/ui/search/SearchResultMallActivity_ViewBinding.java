/*
 * Connects the views of a SearchResultMallActivity layout to that activity's fields and clears
 * them again. The constructor finds twelve required views by id, including the radio group, its
 * buttons and the sort icon, and assigns each one to its field. unbind drops the activity
 * reference first, then nulls the same twelve fields.
 */
package com.dravino.jiajiahuan.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultMallActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it stays non-null only between construction and the first unbind.
     */
    private SearchResultMallActivity target;

    @UiThread
    public SearchResultMallActivity_ViewBinding(SearchResultMallActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // this binding is made.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultMallActivity_ViewBinding(SearchResultMallActivity target, View source) {
        this.target = target;

        // Each lookup casts the found view to the given class and names the quoted field in the
        // error if the id is missing. The layout must therefore hold every id here, or binding
        // fails before onCreate goes on.
        target.mSearchActionBack = Utils.findRequiredViewAsType(source, R.id.search_action_back, "field 'mSearchActionBack'", CardView.class);
        target.mSearchInputEt = Utils.findRequiredViewAsType(source, R.id.search_input_et, "field 'mSearchInputEt'", ClearableEditText.class);
        target.mSearchAction = Utils.findRequiredViewAsType(source, R.id.search_action_cv, "field 'mSearchAction'", CardView.class);
        // The radio group and its three buttons must all be present, since the activity uses the
        // group's check events and the third button's clicks separately.
        target.mCenterPanel = Utils.findRequiredViewAsType(source, R.id.centerPanel, "field 'mCenterPanel'", RadioGroup.class);
        target.mCenterPanel0 = Utils.findRequiredViewAsType(source, R.id.centerPanel0, "field 'mCenterPanel0'", RadioButton.class);
        target.mCenterPanel1 = Utils.findRequiredViewAsType(source, R.id.centerPanel1, "field 'mCenterPanel1'", RadioButton.class);
        target.mCenterPanel2 = Utils.findRequiredViewAsType(source, R.id.centerPanel2, "field 'mCenterPanel2'", RadioButton.class);
        target.mCenterPanel2Icon = Utils.findRequiredViewAsType(source, R.id.centerPanel2Icon, "field 'mCenterPanel2Icon'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchResultMallActivity target = this.target;
        // The null check makes a repeated unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so even a later error leaves this binding
        // marked as cleared.
        this.target = null;

        target.mSearchActionBack = null;
        target.mSearchInputEt = null;
        target.mSearchAction = null;
        target.mCenterPanel = null;
        target.mCenterPanel0 = null;
        target.mCenterPanel1 = null;
        target.mCenterPanel2 = null;
        target.mCenterPanel2Icon = null;
        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.mRecyclerView = null;
        target.topActionIv = null;
    }
}
