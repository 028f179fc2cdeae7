/*
 * Binds the two panel fields of AuthorizationActivity to views found in a given view tree, and
 * clears them again on unbind.
 */
package com.dravino.jiajiahuan.ui.my.authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AuthorizationActivity_ViewBinding implements Unbinder {
  private AuthorizationActivity target;

  @UiThread
  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationActivity_ViewBinding(AuthorizationActivity target, View source) {
    this.target = target;

    target.authorizationApply = Utils.findRequiredViewAsType(source, R.id.authorizationApply, "field 'authorizationApply'", ConstraintLayout.class);
    target.authorizationMine = Utils.findRequiredViewAsType(source, R.id.authorizationMine, "field 'authorizationMine'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationActivity target = this.target;
    // A second unbind throws, since the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorizationApply = null;
    target.authorizationMine = null;
  }
}
