/*
 * Binds AuthorizationMineActivity's empty-state image and list fields to views in a given view
 * tree, and clears them on unbind.
 */
package com.dravino.jiajiahuan.ui.my.authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AuthorizationMineActivity_ViewBinding implements Unbinder {
  private AuthorizationMineActivity target;

  @UiThread
  public AuthorizationMineActivity_ViewBinding(AuthorizationMineActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationMineActivity_ViewBinding(AuthorizationMineActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks either id, or holds a different view type,
    // fails here instead of leaving a null field.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
  }
}
