/*
 * Connects an IntegralViewHolder to the five views of its item layout. The constructor finds each
 * view by id under the source view and stores it in the holder. unbind clears the same five
 * fields, and it may run once after construction.
 */
package com.dravino.jiajiahuan.ui.boutique.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class IntegralAdapter$IntegralViewHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.IntegralViewHolder target;

  @UiThread
  public IntegralAdapter$IntegralViewHolder_ViewBinding(IntegralAdapter.IntegralViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name goes into that error message.
    target.integralIv = Utils.findRequiredViewAsType(source, R.id.integralIv, "field 'integralIv'", ImageView.class);
    target.integralName = Utils.findRequiredViewAsType(source, R.id.integralName, "field 'integralName'", TextView.class);
    target.integralPrice = Utils.findRequiredViewAsType(source, R.id.integralPrice, "field 'integralPrice'", TextView.class);
    target.integralExchange = Utils.findRequiredViewAsType(source, R.id.integralExchange, "field 'integralExchange'", TextView.class);
    target.integralShiChangJiaExchange = Utils.findRequiredViewAsType(source, R.id.integralShiChangJiaExchange, "field 'integralShiChangJiaExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.IntegralViewHolder target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralIv = null;
    target.integralName = null;
    target.integralPrice = null;
    target.integralExchange = null;
    target.integralShiChangJiaExchange = null;
  }
}
