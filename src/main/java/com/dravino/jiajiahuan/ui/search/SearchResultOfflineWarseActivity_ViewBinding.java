/*
 * Connects an activity's view fields to the views in its layout and later releases them. The
 * constructor looks up each field's view by resource id under a root view and assigns it to the
 * activity, and unbind() clears those same fields. Construction must come first, and unbind() may
 * be called only once per instance.
 */
package com.dravino.jiajiahuan.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultOfflineWarseActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind(), which uses null here to mark the bindings as
	 * already cleared.
	 */
	private SearchResultOfflineWarseActivity target;

	@UiThread
	public SearchResultOfflineWarseActivity_ViewBinding(SearchResultOfflineWarseActivity target) {
		// Uses the window's decor view as the root, so lookups search the whole activity layout.
		// The activity's content view must already be set, or the required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SearchResultOfflineWarseActivity_ViewBinding(SearchResultOfflineWarseActivity target, View source) {
		this.target = target;

		// Each required lookup fails with an exception if the id is absent, and the quoted field
		// name is what that error message reports. The typed variant also checks that the view is
		// of the given class.
		target.mSearchActionBack = Utils.findRequiredViewAsType(source, R.id.search_action_back, "field 'mSearchActionBack'", CardView.class);
		target.mSearchInputEt = Utils.findRequiredViewAsType(source, R.id.search_input_et, "field 'mSearchInputEt'", ClearableEditText.class);
		target.mSearchAction = Utils.findRequiredViewAsType(source, R.id.search_action_cv, "field 'mSearchAction'", CardView.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
		target.storeWaresSelected = Utils.findRequiredViewAsType(source, R.id.storeWaresSelected, "field 'storeWaresSelected'", ConstraintLayout.class);
		target.storeWaresCart = Utils.findRequiredViewAsType(source, R.id.storeWaresCart, "field 'storeWaresCart'", ImageView.class);
		target.storeWaresTitle = Utils.findRequiredViewAsType(source, R.id.storeWaresTitle, "field 'storeWaresTitle'", TextView.class);
		target.storeWaresTotal = Utils.findRequiredViewAsType(source, R.id.storeWaresTotal, "field 'storeWaresTotal'", BoldTextView.class);
		// This and the next lookup return a plain View with no cast, so these two fields take any
		// view type.
		target.storeWaresCartAction = Utils.findRequiredView(source, R.id.storeWaresCartAction, "field 'storeWaresCartAction'");
		target.storeWaresPay = Utils.findRequiredView(source, R.id.storeWaresPay, "field 'storeWaresPay'");
		target.storeStateIv = Utils.findRequiredViewAsType(source, R.id.storeStateIv, "field 'storeStateIv'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchResultOfflineWarseActivity target = this.target;
		// A second call throws instead of returning quietly, which exposes double-unbind bugs.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping every view reference lets the old view tree be freed even if the activity
		// object stays reachable.
		target.mSearchActionBack = null;
		target.mSearchInputEt = null;
		target.mSearchAction = null;
		target.mSmartRefreshLayout = null;
		target.emptyView = null;
		target.recyclerView = null;
		target.storeWaresSelected = null;
		target.storeWaresCart = null;
		target.storeWaresTitle = null;
		target.storeWaresTotal = null;
		target.storeWaresCartAction = null;
		target.storeWaresPay = null;
		target.storeStateIv = null;
	}
}
