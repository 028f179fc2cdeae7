/*
 * Connects each view field of MyShopActivity to the view with the matching id under a root view,
 * and clears those fields again on unbind. Each lookup is required, so a layout lacking any of
 * these ids throws during binding with a message that names the field. The single-argument
 * constructor uses the activity window's decor view as the root, so it must run after
 * setContentView.
 */
package com.dravino.jiajiahuan.ui.my.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class MyShopActivity_ViewBinding implements Unbinder {
  private MyShopActivity target;

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target, View source) {
    this.target = target;

    target.myShopBg = Utils.findRequiredViewAsType(source, R.id.myShopBg, "field 'myShopBg'", ImageView.class);
    // myShopBgMask is held as a plain View, so no type check is made for it.
    target.myShopBgMask = Utils.findRequiredView(source, R.id.myShopBgMask, "field 'myShopBgMask'");
    target.actionSearchEt = Utils.findRequiredViewAsType(source, R.id.actionSearchEt, "field 'actionSearchEt'", EditText.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shopIv, "field 'shopIv'", ImageView.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shopTv, "field 'shopTv'", TextView.class);
    target.shopDescTv = Utils.findRequiredViewAsType(source, R.id.shopDescTv, "field 'shopDescTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myShopBg = null;
    target.myShopBgMask = null;
    target.actionSearchEt = null;
    target.shopIv = null;
    target.shopTv = null;
    target.shopDescTv = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
