/*
 * Binds SearchMerchantActivity's five view fields by id, searching the decor view unless another
 * root is given, and nulls them again in unbind. No listeners are set here, so unbind only clears
 * the fields and the target reference. A second call to unbind throws.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchMerchantActivity_ViewBinding implements Unbinder {
  private SearchMerchantActivity target;

  @UiThread
  public SearchMerchantActivity_ViewBinding(SearchMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMerchantActivity_ViewBinding(SearchMerchantActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing under the source view or the view is not of the given
    // class.
    target.mSearchmerchantLocation = Utils.findRequiredViewAsType(source, R.id.searchmerchantLocation, "field 'mSearchmerchantLocation'", AppCompatTextView.class);
    target.mSearchmerchantEt = Utils.findRequiredViewAsType(source, R.id.searchmerchant_et, "field 'mSearchmerchantEt'", AppCompatEditText.class);
    target.mSearchmerchantRecycler = Utils.findRequiredViewAsType(source, R.id.searchmerchantRecycler, "field 'mSearchmerchantRecycler'", RecyclerView.class);
    target.mSearchmerchantSmart = Utils.findRequiredViewAsType(source, R.id.searchmerchantSmart, "field 'mSearchmerchantSmart'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMerchantActivity target = this.target;
    // A second unbind reaches this line because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchmerchantLocation = null;
    target.mSearchmerchantEt = null;
    target.mSearchmerchantRecycler = null;
    target.mSearchmerchantSmart = null;
    target.mEmptyView = null;
  }
}
