/*
 * Binds FragmentMyShopWares' tab bar and pager to views found by id under the given root, and
 * nulls both on unbind, which may run only once.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class FragmentMyShopWares_ViewBinding implements Unbinder {
  private FragmentMyShopWares target;

  @UiThread
  public FragmentMyShopWares_ViewBinding(FragmentMyShopWares target, View source) {
    this.target = target;

    // Throws when either id is missing from the root or its view has the wrong class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopWares target = this.target;
    // A second unbind throws here, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
