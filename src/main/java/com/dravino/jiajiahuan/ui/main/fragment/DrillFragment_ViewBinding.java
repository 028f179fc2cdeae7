/*
 * Connects DrillFragment's view fields to the views with matching ids inside a given root view and
 * clears them again on unbind. Each lookup in the constructor fails at once if the view is missing
 * or has the wrong type.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class DrillFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it first, so a second call finds null and throws.
   */
  private DrillFragment target;

  @UiThread
  public DrillFragment_ViewBinding(DrillFragment target, View source) {
    this.target = target;

    // All nine lookups run in the constructor, so every field is set once it returns.
    target.topPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'topPanel'", FrameLayout.class);
    target.mActionLeft = Utils.findRequiredViewAsType(source, R.id.actionLeft, "field 'mActionLeft'", ImageView.class);
    target.mActionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'mActionSearch'", CardView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", BoldTextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchDrillEt = Utils.findRequiredViewAsType(source, R.id.search_drill_et, "field 'mSearchDrillEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the views, so the fragment must not touch
    // them afterwards.
    target.topPanel = null;
    target.mActionLeft = null;
    target.mActionSearch = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mToolbarMenu = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mSearchDrillEt = null;
  }
}
