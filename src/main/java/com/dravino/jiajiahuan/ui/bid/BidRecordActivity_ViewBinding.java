/*
 * Assigns BidRecordActivity's TabLayout and ViewPager fields from views found by id under a root
 * view, and nulls them on unbind. A missing view, or one of the wrong type, makes construction
 * throw an exception that names the field.
 */
package com.dravino.jiajiahuan.ui.bid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class BidRecordActivity_ViewBinding implements Unbinder {
  private BidRecordActivity target;

  @UiThread
  public BidRecordActivity_ViewBinding(BidRecordActivity target) {
    // The default root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidRecordActivity_ViewBinding(BidRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidRecordActivity target = this.target;
    // Unbinding twice throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
