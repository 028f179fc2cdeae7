/*
 * Connects the five view fields of a MyFansCommunityViewHolder to the views with matching ids
 * inside the row, and clears them again on unbind. The constructor does all the lookups, and
 * unbind can succeed only once.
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

public class MyFansCommunityAdapter$MyFansCommunityViewHolder_ViewBinding implements Unbinder {
  private MyFansCommunityAdapter.MyFansCommunityViewHolder target;

  @UiThread
  public MyFansCommunityAdapter$MyFansCommunityViewHolder_ViewBinding(
      MyFansCommunityAdapter.MyFansCommunityViewHolder target, View source) {
    // Kept so that unbind can later null the fields of the same holder.
    this.target = target;

    // findRequiredViewAsType fails right away if the id is missing or the view is not of the given
    // class. Its error message names the field.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemUsername = Utils.findRequiredViewAsType(source, R.id.itemUsername, "field 'itemUsername'", TextView.class);
    target.itemUserID = Utils.findRequiredViewAsType(source, R.id.itemUserID, "field 'itemUserID'", TextView.class);
    target.itemNum0 = Utils.findRequiredViewAsType(source, R.id.itemNum0, "field 'itemNum0'", TextView.class);
    target.itemNum1 = Utils.findRequiredViewAsType(source, R.id.itemNum1, "field 'itemNum1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansCommunityAdapter.MyFansCommunityViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemUsername = null;
    target.itemUserID = null;
    target.itemNum0 = null;
    target.itemNum1 = null;
  }
}
