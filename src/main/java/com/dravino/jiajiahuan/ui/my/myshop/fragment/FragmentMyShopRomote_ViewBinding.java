/*
 * Connects a FragmentMyShopRomote to its layout by finding the tab layout and the view pager under
 * the given root, and clears both fields on unbind.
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

public class FragmentMyShopRomote_ViewBinding implements Unbinder {
  private FragmentMyShopRomote target;

  @UiThread
  public FragmentMyShopRomote_ViewBinding(FragmentMyShopRomote target, View source) {
    this.target = target;

    // Both views must exist with these classes, or the constructor throws an exception naming the
    // field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopRomote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
