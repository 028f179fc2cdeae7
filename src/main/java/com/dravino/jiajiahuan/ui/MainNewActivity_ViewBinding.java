/*
 * Connects MainNewActivity's views to its fields and routes their clicks to its single onClick
 * method. The constructor finds each required view under the source root and casts it to the
 * field's type. It also keeps the clicked views in private fields and attaches a debouncing
 * listener to each. unbind reverses this by nulling the activity's fields and detaching every
 * listener it kept. The constructor must run before the activity uses these fields, and unbind may
 * run only once.
 */
package com.dravino.jiajiahuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class MainNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null state is what makes a second unbind fail.
   */
  private MainNewActivity target;

  /**
   * References to each view that was given a listener, kept only so unbind can detach those
   * listeners. Views bound without a listener get no such field.
   */
  private View bottomNavigation0View;

  private View bottomNavigation1View;

  private View bottomNavigation2View;

  private View bottomNavigation3View;

  private View bottomNavigation4View;

  private View bottomNavigation5View;

  private View bottomNavigation6View;

  private View bottomNavigation7View;

  private View bottomNavigation9View;

  private View bottomNavigation8View;

  private View mainNewTitleBjView;

  private View mainHeadImgView;

  private View mainNewKefuView;

  private View mainNewSignView;

  /**
   * The one-argument form searches the whole window through the decor view, so it has to be called
   * after the activity's content view is set.
   */
  @UiThread
  public MainNewActivity_ViewBinding(MainNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNewActivity_ViewBinding(final MainNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method that needed it in the error. castView then checks that the view is a
    // RadioButton.
    view = Utils.findRequiredView(source, R.id.bottom_navigation_0, "field 'mBottomNavigation0' and method 'onClick'");
    target.mBottomNavigation0 = Utils.castView(view, R.id.bottom_navigation_0, "field 'mBottomNavigation0'", RadioButton.class);
    bottomNavigation0View = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // dispatch has been reset, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onClick, so the activity has to tell the views apart by
        // the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_navigation_1, "field 'mBottomNavigation1' and method 'onClick'");
    target.mBottomNavigation1 = Utils.castView(view, R.id.bottom_navigation_1, "field 'mBottomNavigation1'", RadioButton.class);
    bottomNavigation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_navigation2, "field 'mBottomNavigation2' and method 'onClick'");
    target.mBottomNavigation2 = Utils.castView(view, R.id.bottom_navigation2, "field 'mBottomNavigation2'", RadioButton.class);
    bottomNavigation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_navigation_3, "field 'mBottomNavigation3' and method 'onClick'");
    target.mBottomNavigation3 = Utils.castView(view, R.id.bottom_navigation_3, "field 'mBottomNavigation3'", RadioButton.class);
    bottomNavigation3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_navigation_4, "field 'mBottomNavigation4' and method 'onClick'");
    target.mBottomNavigation4 = Utils.castView(view, R.id.bottom_navigation_4, "field 'mBottomNavigation4'", RadioButton.class);
    bottomNavigation4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_navigation_5, "field 'mBottomNavigation5' and method 'onClick'");
    target.mBottomNavigation5 = Utils.castView(view, R.id.bottom_navigation_5, "field 'mBottomNavigation5'", RadioButton.class);
    bottomNavigation5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_navigation_6, "field 'mBottomNavigation6' and method 'onClick'");
    target.mBottomNavigation6 = Utils.castView(view, R.id.bottom_navigation_6, "field 'mBottomNavigation6'", RadioButton.class);
    bottomNavigation6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_navigation_7, "field 'mBottomNavigation7' and method 'onClick'");
    target.mBottomNavigation7 = Utils.castView(view, R.id.bottom_navigation_7, "field 'mBottomNavigation7'", RadioButton.class);
    bottomNavigation7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ninth button is bound before the eighth; the order changes nothing, since each binding
    // stands on its own.
    view = Utils.findRequiredView(source, R.id.bottom_navigation_9, "field 'mBottomNavigation9' and method 'onClick'");
    target.mBottomNavigation9 = Utils.castView(view, R.id.bottom_navigation_9, "field 'mBottomNavigation9'", RadioButton.class);
    bottomNavigation9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_navigation_8, "field 'mBottomNavigation8' and method 'onClick'");
    target.mBottomNavigation8 = Utils.castView(view, R.id.bottom_navigation_8, "field 'mBottomNavigation8'", RadioButton.class);
    bottomNavigation8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mMainNewTitleBj, mMainHeadImg, mMainNewKefu and mMainNewSign follow the same pattern as the
    // buttons: each is required, cast to AppCompatImageView and routed to onClick.
    view = Utils.findRequiredView(source, R.id.main_new_title_bj, "field 'mMainNewTitleBj' and method 'onClick'");
    target.mMainNewTitleBj = Utils.castView(view, R.id.main_new_title_bj, "field 'mMainNewTitleBj'", AppCompatImageView.class);
    mainNewTitleBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_head_img, "field 'mMainHeadImg' and method 'onClick'");
    target.mMainHeadImg = Utils.castView(view, R.id.main_head_img, "field 'mMainHeadImg'", AppCompatImageView.class);
    mainHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mMainNewTitle is bound by type only, with no click listener, so no view reference is kept
    // for it.
    target.mMainNewTitle = Utils.findRequiredViewAsType(source, R.id.main_new_title, "field 'mMainNewTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.main_new_kefu, "field 'mMainNewKefu' and method 'onClick'");
    target.mMainNewKefu = Utils.castView(view, R.id.main_new_kefu, "field 'mMainNewKefu'", AppCompatImageView.class);
    mainNewKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_new_sign, "field 'mMainNewSign' and method 'onClick'");
    target.mMainNewSign = Utils.castView(view, R.id.main_new_sign, "field 'mMainNewSign'", AppCompatImageView.class);
    mainNewSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like mMainNewTitle, the layout is bound as a field only, with no listener to detach later.
    target.mMainNewLayout = Utils.findRequiredViewAsType(source, R.id.main_new_layout, "field 'mMainNewLayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewActivity target = this.target;
    // Copying target into a local and nulling the field first makes a repeated unbind throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including the two bound without
    // listeners.
    target.mBottomNavigation0 = null;
    target.mBottomNavigation1 = null;
    target.mBottomNavigation2 = null;
    target.mBottomNavigation3 = null;
    target.mBottomNavigation4 = null;
    target.mBottomNavigation5 = null;
    target.mBottomNavigation6 = null;
    target.mBottomNavigation7 = null;
    target.mBottomNavigation9 = null;
    target.mBottomNavigation8 = null;
    target.mMainNewTitleBj = null;
    target.mMainHeadImg = null;
    target.mMainNewTitle = null;
    target.mMainNewKefu = null;
    target.mMainNewSign = null;
    target.mMainNewLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reach the
    // activity through target; each stored view field is then nulled.
    bottomNavigation0View.setOnClickListener(null);
    bottomNavigation0View = null;
    bottomNavigation1View.setOnClickListener(null);
    bottomNavigation1View = null;
    bottomNavigation2View.setOnClickListener(null);
    bottomNavigation2View = null;
    bottomNavigation3View.setOnClickListener(null);
    bottomNavigation3View = null;
    bottomNavigation4View.setOnClickListener(null);
    bottomNavigation4View = null;
    bottomNavigation5View.setOnClickListener(null);
    bottomNavigation5View = null;
    bottomNavigation6View.setOnClickListener(null);
    bottomNavigation6View = null;
    bottomNavigation7View.setOnClickListener(null);
    bottomNavigation7View = null;
    bottomNavigation9View.setOnClickListener(null);
    bottomNavigation9View = null;
    bottomNavigation8View.setOnClickListener(null);
    bottomNavigation8View = null;
    mainNewTitleBjView.setOnClickListener(null);
    mainNewTitleBjView = null;
    mainHeadImgView.setOnClickListener(null);
    mainHeadImgView = null;
    mainNewKefuView.setOnClickListener(null);
    mainNewKefuView = null;
    // This is the last listener to detach; mMainNewTitle and mMainNewLayout never had one.
    mainNewSignView.setOnClickListener(null);
    mainNewSignView = null;
  }
}
