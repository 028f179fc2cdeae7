/*
 * Connects a FragmentMyShopHome to its layout. The constructor finds the pager, the radio group
 * and its three buttons by id under the given root and writes them into the fragment, and unbind
 * sets all five back to null.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class FragmentMyShopHome_ViewBinding implements Unbinder {
  private FragmentMyShopHome target;

  @UiThread
  public FragmentMyShopHome_ViewBinding(FragmentMyShopHome target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing or the view is of another class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.myShopHomeRg = Utils.findRequiredViewAsType(source, R.id.myShopHomeRg, "field 'myShopHomeRg'", RadioGroup.class);
    target.myShopHomeRb0 = Utils.findRequiredViewAsType(source, R.id.myShopHomeRb0, "field 'myShopHomeRb0'", RadioButton.class);
    target.myShopHomeRb1 = Utils.findRequiredViewAsType(source, R.id.myShopHomeRb1, "field 'myShopHomeRb1'", RadioButton.class);
    target.myShopHomeRb2 = Utils.findRequiredViewAsType(source, R.id.myShopHomeRb2, "field 'myShopHomeRb2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyShopHome target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once; nulling
    // target first also drops the binder's hold on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.myShopHomeRg = null;
    target.myShopHomeRb0 = null;
    target.myShopHomeRb1 = null;
    target.myShopHomeRb2 = null;
  }
}
