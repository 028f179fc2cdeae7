/*
 * Fills an about-list row holder's icon and title fields from its item view, and clears both
 * fields again on unbind.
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

public class AboutAdapter$AboutViewHolder_ViewBinding implements Unbinder {
  private AboutAdapter.AboutViewHolder target;

  @UiThread
  public AboutAdapter$AboutViewHolder_ViewBinding(AboutAdapter.AboutViewHolder target,
      View source) {
    this.target = target;

    // Both views must exist under the row with exactly these classes, or construction throws with
    // the quoted field name.
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAdapter.AboutViewHolder target = this.target;
    // A second unbind throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIcon = null;
    target.itemTv = null;
  }
}
