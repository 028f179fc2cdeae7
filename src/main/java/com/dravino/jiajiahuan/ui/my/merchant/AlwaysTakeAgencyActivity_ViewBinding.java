/*
 * Fills eleven view fields of the agency form activity from its layout, covering the text fields,
 * the two identity picture cards with their image views, and the confirm card. On unbind it
 * releases all of them. Each lookup is required, so binding fails if the layout lacks any id or
 * holds a view of another class.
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

public class AlwaysTakeAgencyActivity_ViewBinding implements Unbinder {
  private AlwaysTakeAgencyActivity target;

  @UiThread
  public AlwaysTakeAgencyActivity_ViewBinding(AlwaysTakeAgencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlwaysTakeAgencyActivity_ViewBinding(AlwaysTakeAgencyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
    // Here the charge field is declared as an AppCompatTextView, while the phone and store area
    // fields are ClearableEditText.
    target.infoPersonalChargeEt = Utils.findRequiredViewAsType(source, R.id.infoPersonalChargeEt, "field 'infoPersonalChargeEt'", AppCompatTextView.class);
    target.infoPersonalPhoneEt = Utils.findRequiredViewAsType(source, R.id.infoPersonalPhoneEt, "field 'infoPersonalPhoneEt'", ClearableEditText.class);
    target.infoStoreAreaEt = Utils.findRequiredViewAsType(source, R.id.infoStoreAreaEt, "field 'infoStoreAreaEt'", ClearableEditText.class);
    target.agencytypeEt = Utils.findRequiredViewAsType(source, R.id.agencytypeEt, "field 'agencytypeEt'", TextView.class);
    target.prefectureEt = Utils.findRequiredViewAsType(source, R.id.prefectureEt, "field 'prefectureEt'", TextView.class);
    target.agencyareaEt = Utils.findRequiredViewAsType(source, R.id.agencyareaEt, "field 'agencyareaEt'", TextView.class);
    // The left and right identity pictures are each bound twice: once as a CardView container and
    // once as the ImageView inside it.
    target.infoIdentityPicLeft = Utils.findRequiredViewAsType(source, R.id.infoIdentityPicLeft, "field 'infoIdentityPicLeft'", CardView.class);
    target.infoIdentityIvLeft = Utils.findRequiredViewAsType(source, R.id.infoIdentityIvLeft, "field 'infoIdentityIvLeft'", ImageView.class);
    target.infoIdentityPicRight = Utils.findRequiredViewAsType(source, R.id.infoIdentityPicRight, "field 'infoIdentityPicRight'", CardView.class);
    target.infoIdentityIvRight = Utils.findRequiredViewAsType(source, R.id.infoIdentityIvRight, "field 'infoIdentityIvRight'", ImageView.class);
    target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlwaysTakeAgencyActivity target = this.target;
    // A second unbind throws, because the target reference is cleared just below this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references after unbinding. Any
    // field added to the binding must be cleared here as well.
    target.infoPersonalChargeEt = null;
    target.infoPersonalPhoneEt = null;
    target.infoStoreAreaEt = null;
    target.agencytypeEt = null;
    target.prefectureEt = null;
    target.agencyareaEt = null;
    target.infoIdentityPicLeft = null;
    target.infoIdentityIvLeft = null;
    target.infoIdentityPicRight = null;
    target.infoIdentityIvRight = null;
    target.confirmSure = null;
  }
}
