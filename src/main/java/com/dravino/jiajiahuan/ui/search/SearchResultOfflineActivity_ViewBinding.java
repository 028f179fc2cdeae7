/*
 * Finds eight views of a SearchResultOfflineActivity by resource id, casts each to its declared
 * type and stores it in the activity's fields, then nulls those fields again in unbind. The
 * one-argument constructor binds against the activity window's decor view, so the layout must
 * already be set when binding runs; unbind may be called once per binding.
 */
package com.dravino.jiajiahuan.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultOfflineActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; null means the bindings have been cleared.
   */
  private SearchResultOfflineActivity target;

  @UiThread
  public SearchResultOfflineActivity_ViewBinding(SearchResultOfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultOfflineActivity_ViewBinding(SearchResultOfflineActivity target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field name in its message, when the id is
    // missing from the source view or the view has another type.
    target.mSearchActionBack = Utils.findRequiredViewAsType(source, R.id.search_action_back, "field 'mSearchActionBack'", CardView.class);
    target.mSearchInputEt = Utils.findRequiredViewAsType(source, R.id.search_input_et, "field 'mSearchInputEt'", ClearableEditText.class);
    target.mSearchAction = Utils.findRequiredViewAsType(source, R.id.search_action_cv, "field 'mSearchAction'", CardView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recyclerViewStore, "field 'recyclerViewStore'", EmptyRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultOfflineActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity holds no reference to these views once unbound.
    target.mSearchActionBack = null;
    target.mSearchInputEt = null;
    target.mSearchAction = null;
    target.mTabLayout = null;
    target.mSmartRefreshLayout = null;
    target.recyclerViewStore = null;
    target.emptyView = null;
    target.topActionIv = null;
  }
}
