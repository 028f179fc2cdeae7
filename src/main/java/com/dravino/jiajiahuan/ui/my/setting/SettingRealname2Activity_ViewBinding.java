/*
 * Binds the five views of SettingRealname2Activity into its fields by id and nulls them on unbind.
 * The one-argument constructor uses the window's decor view as the root, so it must run after
 * setContentView. Because target is cleared on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class SettingRealname2Activity_ViewBinding implements Unbinder {
  private SettingRealname2Activity target;

  @UiThread
  public SettingRealname2Activity_ViewBinding(SettingRealname2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingRealname2Activity_ViewBinding(SettingRealname2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.realnamePicLeft = Utils.findRequiredViewAsType(source, R.id.realnamePicLeft, "field 'realnamePicLeft'", CardView.class);
    target.realnameIvLeft = Utils.findRequiredViewAsType(source, R.id.realnameIvLeft, "field 'realnameIvLeft'", ImageView.class);
    target.realnamePicRight = Utils.findRequiredViewAsType(source, R.id.realnamePicRight, "field 'realnamePicRight'", CardView.class);
    target.realnameIvRight = Utils.findRequiredViewAsType(source, R.id.realnameIvRight, "field 'realnameIvRight'", ImageView.class);
    target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingRealname2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail.
    this.target = null;

    target.realnamePicLeft = null;
    target.realnameIvLeft = null;
    target.realnamePicRight = null;
    target.realnameIvRight = null;
    target.confirmSure = null;
  }
}
