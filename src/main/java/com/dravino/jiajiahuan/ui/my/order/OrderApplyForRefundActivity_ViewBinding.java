/*
 * Links OrderApplyForRefundActivity's four view fields to views found by id, searched either under
 * the window's decor view or under a given root, and nulls them on unbind. A missing view or a
 * wrong type throws while binding, and unbinding twice throws.
 */
package com.dravino.jiajiahuan.ui.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class OrderApplyForRefundActivity_ViewBinding implements Unbinder {
  private OrderApplyForRefundActivity target;

  @UiThread
  public OrderApplyForRefundActivity_ViewBinding(OrderApplyForRefundActivity target) {
    // The single-argument form searches the whole window, so it only finds the views after
    // setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderApplyForRefundActivity_ViewBinding(OrderApplyForRefundActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, naming the
    // field in the error.
    target.refundAmountTv = Utils.findRequiredViewAsType(source, R.id.refundAmountTv, "field 'refundAmountTv'", TextView.class);
    target.refundDescTv = Utils.findRequiredViewAsType(source, R.id.refundDescTv, "field 'refundDescTv'", TextView.class);
    target.refundDescInput = Utils.findRequiredViewAsType(source, R.id.refundDescInput, "field 'refundDescInput'", EditText.class);
    target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderApplyForRefundActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundAmountTv = null;
    target.refundDescTv = null;
    target.refundDescInput = null;
    target.confirmSure = null;
  }
}
