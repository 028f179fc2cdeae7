/*
 * Connects FragmentMyShopStore's five view fields to views found by id under the given root, and
 * clears them again on unbind. The constructor fails if any required view is missing or has the
 * wrong type. unbind may run only once.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class FragmentMyShopStore_ViewBinding implements Unbinder {
  private FragmentMyShopStore target;

  @UiThread
  public FragmentMyShopStore_ViewBinding(FragmentMyShopStore target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the stated class,
    // and the quoted field name appears in that error.
    target.storenameTv = Utils.findRequiredViewAsType(source, R.id.storenameTv, "field 'storenameTv'", TextView.class);
    target.storeLocationTv = Utils.findRequiredViewAsType(source, R.id.storeLocationTv, "field 'storeLocationTv'", TextView.class);
    target.storeOpeningTimeTv = Utils.findRequiredViewAsType(source, R.id.storeOpeningTimeTv, "field 'storeOpeningTimeTv'", TextView.class);
    target.qualifyIvLeft = Utils.findRequiredViewAsType(source, R.id.qualifyIvLeft, "field 'qualifyIvLeft'", ImageView.class);
    target.qualifyIvRight = Utils.findRequiredViewAsType(source, R.id.qualifyIvRight, "field 'qualifyIvRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopStore target = this.target;
    // A second unbind throws here because the first one set target to null; the local copy is
    // still used to clear the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storenameTv = null;
    target.storeLocationTv = null;
    target.storeOpeningTimeTv = null;
    target.qualifyIvLeft = null;
    target.qualifyIvRight = null;
  }
}
