/*
 * Wires the four view fields of a MyFansSaleViewHolder to the row's views by id, and releases them
 * in unbind. The lookups happen once, in the constructor.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class MyFansSaleAdapter$MyFansSaleViewHolder_ViewBinding implements Unbinder {
  private MyFansSaleAdapter.MyFansSaleViewHolder target;

  @UiThread
  public MyFansSaleAdapter$MyFansSaleViewHolder_ViewBinding(MyFansSaleAdapter.MyFansSaleViewHolder target,
      View source) {
    this.target = target;

    // The left strip is looked up as a CardView. A view of another type under this id fails the
    // lookup, with the field name in the message.
    target.itemTitleLeft = Utils.findRequiredViewAsType(source, R.id.itemTitleLeft, "field 'itemTitleLeft'", CardView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTotal = Utils.findRequiredViewAsType(source, R.id.itemTotal, "field 'itemTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansSaleAdapter.MyFansSaleViewHolder target = this.target;
    // Guards against a repeated unbind: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the holder drop its references to the row's views.
    target.itemTitleLeft = null;
    target.itemTitle = null;
    target.itemIv = null;
    target.itemTotal = null;
  }
}
