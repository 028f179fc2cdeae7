/*
 * Looks up each view of the diamond exchange layout by id under a root view, checks its class and
 * stores it in the activity's fields; unbind later sets those fields back to null. The
 * one-argument constructor searches the activity's window, the two-argument one any root the
 * caller passes. A binding can be unbound only once.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

/**
 * Binds the views of WalletDiamondRedExchangeActivity into its fields and clears them on unbind.
 */
public class WalletDiamondRedExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings were already cleared.
   */
  private WalletDiamondRedExchangeActivity target;

  @UiThread
  public WalletDiamondRedExchangeActivity_ViewBinding(WalletDiamondRedExchangeActivity target) {
    // The decor view is the root of the whole window, so every id of the content view lies under
    // it. It therefore has to run after the activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDiamondRedExchangeActivity_ViewBinding(WalletDiamondRedExchangeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class; the
    // quoted text names the field in that error.
    target.diamondRedApply = Utils.findRequiredViewAsType(source, R.id.diamondRedApply, "field 'diamondRedApply'", FrameLayout.class);
    target.mDiamondbtn = Utils.findRequiredViewAsType(source, R.id.diamondbtn, "field 'mDiamondbtn'", TextView.class);
    target.mDiamondRedTotalTitle = Utils.findRequiredViewAsType(source, R.id.diamondRedTotalTitle, "field 'mDiamondRedTotalTitle'", TextView.class);
    target.diamondRedReminder = Utils.findRequiredViewAsType(source, R.id.diamondRedReminder, "field 'diamondRedReminder'", TextView.class);
    target.diamondRedReminderDetails = Utils.findRequiredViewAsType(source, R.id.diamondRedReminderDetails, "field 'diamondRedReminderDetails'", TextView.class);
    target.diamondRedTotal = Utils.findRequiredViewAsType(source, R.id.diamondRedTotal, "field 'diamondRedTotal'", TextView.class);
    target.diamondRedUsername = Utils.findRequiredViewAsType(source, R.id.diamondRedUsername, "field 'diamondRedUsername'", TextView.class);
    target.diamondRedUsernameInput = Utils.findRequiredViewAsType(source, R.id.diamondRedUsernameInput, "field 'diamondRedUsernameInput'", ClearableEditText.class);
    target.diamondRedAlipay = Utils.findRequiredViewAsType(source, R.id.diamondRedAlipay, "field 'diamondRedAlipay'", TextView.class);
    target.diamondRedAlipayInput = Utils.findRequiredViewAsType(source, R.id.diamondRedAlipayInput, "field 'diamondRedAlipayInput'", ClearableEditText.class);
    target.diamondRedAlipayTip = Utils.findRequiredViewAsType(source, R.id.diamondRedAlipayTip, "field 'diamondRedAlipayTip'", TextView.class);
    target.diamondRedInputTip = Utils.findRequiredViewAsType(source, R.id.diamondRedInputTip, "field 'diamondRedInputTip'", TextView.class);
    target.diamondRedKHH = Utils.findRequiredViewAsType(source, R.id.diamondRedKHH, "field 'diamondRedKHH'", TextView.class);
    target.diamondRedKhhName = Utils.findRequiredViewAsType(source, R.id.diamondRedKhhName, "field 'diamondRedKhhName'", ClearableEditText.class);
    // This input is a plain EditText, unlike the three ClearableEditText inputs above.
    target.diamondRedInput = Utils.findRequiredViewAsType(source, R.id.diamondRedInput, "field 'diamondRedInput'", EditText.class);
    target.diamondRedExchangeRules = Utils.findRequiredViewAsType(source, R.id.diamondRedExchangeRules, "field 'diamondRedExchangeRules'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDiamondRedExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any further call fails at the check above instead of clearing
    // twice.
    this.target = null;

    // Drops the activity's references to the views, so they are not kept alive through it after
    // unbinding.
    target.diamondRedApply = null;
    target.mDiamondbtn = null;
    target.mDiamondRedTotalTitle = null;
    target.diamondRedReminder = null;
    target.diamondRedReminderDetails = null;
    target.diamondRedTotal = null;
    target.diamondRedUsername = null;
    target.diamondRedUsernameInput = null;
    target.diamondRedAlipay = null;
    target.diamondRedAlipayInput = null;
    target.diamondRedAlipayTip = null;
    target.diamondRedInputTip = null;
    target.diamondRedKHH = null;
    target.diamondRedKhhName = null;
    target.diamondRedInput = null;
    target.diamondRedExchangeRules = null;
  }
}
