/*
 * Fills a certificate row holder's title, image, user-name and mask fields from the row view, and
 * nulls them on unbind.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AuthorizationMineAdapter$AuthorizationMineViewHolder_ViewBinding implements Unbinder {
  private AuthorizationMineAdapter.AuthorizationMineViewHolder target;

  @UiThread
  public AuthorizationMineAdapter$AuthorizationMineViewHolder_ViewBinding(
      AuthorizationMineAdapter.AuthorizationMineViewHolder target, View source) {
    this.target = target;

    target.itemTypeName = Utils.findRequiredViewAsType(source, R.id.itemTypeName, "field 'itemTypeName'", TextView.class);
    // itemIvUser and itemIvMask are required to be TextViews; any other view class at those ids
    // makes construction throw.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemIvUser = Utils.findRequiredViewAsType(source, R.id.itemIvUser, "field 'itemIvUser'", TextView.class);
    target.itemIvMask = Utils.findRequiredViewAsType(source, R.id.itemIvMask, "field 'itemIvMask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationMineAdapter.AuthorizationMineViewHolder target = this.target;
    // A second unbind throws, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTypeName = null;
    target.itemIv = null;
    target.itemIvUser = null;
    target.itemIvMask = null;
  }
}
