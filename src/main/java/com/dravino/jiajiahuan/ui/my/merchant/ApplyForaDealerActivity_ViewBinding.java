/*
 * Assigns each of ApplyForaDealerActivity's bound view fields by looking up its id in a source
 * view and casting the view to the field's declared type, then sets them all back to null on
 * unbind. The one-argument constructor uses the activity window's decor view as the source.
 * findRequiredViewAsType uses the quoted field description in its error when a view is missing or
 * has the wrong type.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class ApplyForaDealerActivity_ViewBinding implements Unbinder {
  private ApplyForaDealerActivity target;

  /**
   * Searches the whole window's decor view, so the content layout must already be set for the
   * lookups to succeed.
   */
  @UiThread
  public ApplyForaDealerActivity_ViewBinding(ApplyForaDealerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForaDealerActivity_ViewBinding(ApplyForaDealerActivity target, View source) {
    this.target = target;

    target.infoPersonalChargeEt = Utils.findRequiredViewAsType(source, R.id.infoPersonalChargeEt, "field 'infoPersonalChargeEt'", AppCompatTextView.class);
    target.infoPersonalPhoneEt = Utils.findRequiredViewAsType(source, R.id.infoPersonalPhoneEt, "field 'infoPersonalPhoneEt'", ClearableEditText.class);
    target.infoStoreAreaEt = Utils.findRequiredViewAsType(source, R.id.infoStoreAreaEt, "field 'infoStoreAreaEt'", ClearableEditText.class);
    target.agencytypeEt = Utils.findRequiredViewAsType(source, R.id.agencytypeEt, "field 'agencytypeEt'", TextView.class);
    target.infoIdentityPicLeft = Utils.findRequiredViewAsType(source, R.id.infoIdentityPicLeft, "field 'infoIdentityPicLeft'", CardView.class);
    target.infoIdentityIvLeft = Utils.findRequiredViewAsType(source, R.id.infoIdentityIvLeft, "field 'infoIdentityIvLeft'", ImageView.class);
    target.infoIdentityPicRight = Utils.findRequiredViewAsType(source, R.id.infoIdentityPicRight, "field 'infoIdentityPicRight'", CardView.class);
    target.infoIdentityIvRight = Utils.findRequiredViewAsType(source, R.id.infoIdentityIvRight, "field 'infoIdentityIvRight'", ImageView.class);
    target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
  }

  /**
   * Works once per binding: target is nulled first, so a second call throws, and clearing the
   * fields drops the activity's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyForaDealerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoPersonalChargeEt = null;
    target.infoPersonalPhoneEt = null;
    target.infoStoreAreaEt = null;
    target.agencytypeEt = null;
    target.infoIdentityPicLeft = null;
    target.infoIdentityIvLeft = null;
    target.infoIdentityPicRight = null;
    target.infoIdentityIvRight = null;
    target.confirmSure = null;
  }
}
