/*
 * Looks up the activity's search card, tab layout and pager by id in a root view, stores them in
 * the activity's fields, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the root. Each lookup is required and type-checked, so a layout that
 * lacks one of these ids fails at bind time rather than later.
 */
package com.dravino.jiajiahuan.ui.drill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class DrillMallActivity_ViewBinding implements Unbinder {
  private DrillMallActivity target;

  @UiThread
  public DrillMallActivity_ViewBinding(DrillMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrillMallActivity_ViewBinding(DrillMallActivity target, View source) {
    this.target = target;

    target.actionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'actionSearch'", CardView.class);
    target.verticalTabLayout = Utils.findRequiredViewAsType(source, R.id.verticalTabLayout, "field 'verticalTabLayout'", VerticalTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrillMallActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionSearch = null;
    target.verticalTabLayout = null;
    target.mViewPager = null;
  }
}
