/*
 * Wires LoginActivity's annotated view fields to views found by id, either under an explicit root
 * or under the activity window's decor view through the one-argument constructor. The constructor
 * fills all nine fields and unbind clears the same nine and forgets the activity, so the fields
 * hold views only between those two calls.
 */
package com.dravino.jiajiahuan.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Using the decor view as root means the activity's content view must already be set, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so layout ids and
    // field types must match.
    target.loginPhoneInput = Utils.findRequiredViewAsType(source, R.id.loginPhoneInput, "field 'loginPhoneInput'", ClearableEditText.class);
    target.loginPwdInput = Utils.findRequiredViewAsType(source, R.id.loginPwdInput, "field 'loginPwdInput'", ClearableEditText.class);
    target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
    target.loginForgetPwd = Utils.findRequiredViewAsType(source, R.id.loginForgetPwd, "field 'loginForgetPwd'", TextView.class);
    target.loginRegister = Utils.findRequiredViewAsType(source, R.id.loginRegister, "field 'loginRegister'", TextView.class);
    target.loginWechat = Utils.findRequiredViewAsType(source, R.id.loginWechat, "field 'loginWechat'", TextView.class);
    target.loginAgreementTv = Utils.findRequiredViewAsType(source, R.id.loginAgreementTv, "field 'loginAgreementTv'", TextView.class);
    target.loginintimityTv = Utils.findRequiredViewAsType(source, R.id.loginintimityTv, "field 'loginintimityTv'", TextView.class);
    target.loginCBX = Utils.findRequiredViewAsType(source, R.id.loginCBX, "field 'loginCBX'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhoneInput = null;
    target.loginPwdInput = null;
    target.confirmSure = null;
    target.loginForgetPwd = null;
    target.loginRegister = null;
    target.loginWechat = null;
    target.loginAgreementTv = null;
    target.loginintimityTv = null;
    target.loginCBX = null;
  }
}
