/*
 * Binds seven views of SettingRealnameActivity into its fields by id and nulls them on unbind:
 * four ClearableEditText inputs, the code card with its label, and the confirm card. The
 * one-argument constructor looks them up under the window's decor view, so the layout must already
 * be set. Because target is cleared on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class SettingRealnameActivity_ViewBinding implements Unbinder {
  private SettingRealnameActivity target;

  @UiThread
  public SettingRealnameActivity_ViewBinding(SettingRealnameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingRealnameActivity_ViewBinding(SettingRealnameActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type, so the layout must declare all seven ids with these types.
    target.realnameInputEt = Utils.findRequiredViewAsType(source, R.id.realnameInputEt, "field 'realnameInputEt'", ClearableEditText.class);
    target.idNumberInputEt = Utils.findRequiredViewAsType(source, R.id.idNumberInputEt, "field 'idNumberInputEt'", ClearableEditText.class);
    target.telInputEt = Utils.findRequiredViewAsType(source, R.id.telInputEt, "field 'telInputEt'", ClearableEditText.class);
    target.codeCv = Utils.findRequiredViewAsType(source, R.id.codeCv, "field 'codeCv'", CardView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.codeTv, "field 'codeTv'", TextView.class);
    target.codeInputEt = Utils.findRequiredViewAsType(source, R.id.codeInputEt, "field 'codeInputEt'", ClearableEditText.class);
    target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingRealnameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes unbind single-use.
    this.target = null;

    target.realnameInputEt = null;
    target.idNumberInputEt = null;
    target.telInputEt = null;
    target.codeCv = null;
    target.codeTv = null;
    target.codeInputEt = null;
    target.confirmSure = null;
  }
}
