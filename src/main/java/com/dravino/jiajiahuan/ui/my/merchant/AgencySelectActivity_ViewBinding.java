/*
 * Looks up the activity's RecyclerView by id and stores it in the activity's field, then nulls
 * that field again on unbind.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AgencySelectActivity_ViewBinding implements Unbinder {
  private AgencySelectActivity target;

  @UiThread
  public AgencySelectActivity_ViewBinding(AgencySelectActivity target) {
    // With no source view given, the window's decor view is used as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencySelectActivity_ViewBinding(AgencySelectActivity target, View source) {
    this.target = target;

    target.mAgencyRecyc = Utils.findRequiredViewAsType(source, R.id.agency_recyc, "field 'mAgencyRecyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencySelectActivity target = this.target;
    // Unbinding works only once: the target is cleared right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgencyRecyc = null;
  }
}
