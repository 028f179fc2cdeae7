/*
 * Looks up nine views for MerchantPaymentActivity and stores them in the activity's fields, then
 * clears them again on unbind. The views are text labels, an EditText for the amount, an image and
 * a ConstraintLayout container. Construction runs on the UI thread against either the window's
 * decor view or a given root view. Every id must be present with a matching class, or the lookup
 * throws. Once unbound, the binding cannot be used again.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import android.support.constraint.ConstraintLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds the views of MerchantPaymentActivity into its fields and clears them on unbind.
 */
public class MerchantPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its only guard against running
   * twice.
   */
  private MerchantPaymentActivity target;

  @UiThread
  public MerchantPaymentActivity_ViewBinding(MerchantPaymentActivity target) {
    // Needs setContentView to have run first, because the ids are searched for under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantPaymentActivity_ViewBinding(MerchantPaymentActivity target, View source) {
    this.target = target;

    target.paymentConfirm = Utils.findRequiredViewAsType(source, R.id.paymentConfirm, "field 'paymentConfirm'", TextView.class);
    target.paymentMerchantUserHead = Utils.findRequiredViewAsType(source, R.id.paymentMerchantUserHead, "field 'paymentMerchantUserHead'", ImageView.class);
    target.paymentMerchantUserName = Utils.findRequiredViewAsType(source, R.id.paymentMerchantUserName, "field 'paymentMerchantUserName'", TextView.class);
    target.paymentMerchantStoreName = Utils.findRequiredViewAsType(source, R.id.paymentMerchantStoreName, "field 'paymentMerchantStoreName'", TextView.class);
    // paymentMoney is the only editable view here; the others are bound as TextView or ImageView,
    // and displayCondition as a ConstraintLayout.
    target.paymentMoney = Utils.findRequiredViewAsType(source, R.id.paymentMoney, "field 'paymentMoney'", EditText.class);
    target.paymentDrill = Utils.findRequiredViewAsType(source, R.id.paymentDrill, "field 'paymentDrill'", TextView.class);
    target.displayCondition = Utils.findRequiredViewAsType(source, R.id.displayCondition, "field 'displayCondition'", ConstraintLayout.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.subtract = Utils.findRequiredViewAsType(source, R.id.subtract, "field 'subtract'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantPaymentActivity target = this.target;
    // A second call throws because the first call already nulled target; subclasses that override
    // unbind must still call this method, as @CallSuper requires.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor field for field; a field added in one place must also be
    // added in the other, or it keeps its view after unbind.
    target.paymentConfirm = null;
    target.paymentMerchantUserHead = null;
    target.paymentMerchantUserName = null;
    target.paymentMerchantStoreName = null;
    target.paymentMoney = null;
    target.paymentDrill = null;
    target.displayCondition = null;
    target.condition = null;
    target.subtract = null;
  }
}
