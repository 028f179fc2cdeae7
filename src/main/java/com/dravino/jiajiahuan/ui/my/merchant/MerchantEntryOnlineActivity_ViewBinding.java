/*
 * Copies twelve views from MerchantEntryOnlineActivity's layout into the activity's fields, and
 * nulls the same twelve fields on unbind. A binding is built on the UI thread. It searches either
 * the activity's window or a root view the caller supplies. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, so the layout must contain every id, each with a compatible view
 * class. After unbind the object is spent and cannot be reused.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

/**
 * Binds the views of MerchantEntryOnlineActivity into its fields and clears them on unbind.
 */
public class MerchantEntryOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Set in the two-argument constructor and nulled by unbind; a null value is how unbind detects
   * that the bindings were already released.
   */
  private MerchantEntryOnlineActivity target;

  @UiThread
  public MerchantEntryOnlineActivity_ViewBinding(MerchantEntryOnlineActivity target) {
    // Searches under the window's decor view, so it can only find the ids after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantEntryOnlineActivity_ViewBinding(MerchantEntryOnlineActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view has the wrong
    // class; a failure partway leaves the fields before it already assigned.
    target.infoPersonalChargeEt = Utils.findRequiredViewAsType(source, R.id.infoPersonalChargeEt, "field 'infoPersonalChargeEt'", ClearableEditText.class);
    target.infoPersonalPhoneEt = Utils.findRequiredViewAsType(source, R.id.infoPersonalPhoneEt, "field 'infoPersonalPhoneEt'", ClearableEditText.class);
    target.infoStoreNameEt = Utils.findRequiredViewAsType(source, R.id.infoStoreNameEt, "field 'infoStoreNameEt'", ClearableEditText.class);
    // infoStoreAreaEt is looked up as a plain TextView rather than a ClearableEditText like its
    // neighbours, so the activity's field must be typed to accept a TextView.
    target.infoStoreAreaEt = Utils.findRequiredViewAsType(source, R.id.infoStoreAreaEt, "field 'infoStoreAreaEt'", TextView.class);
    target.infoStoreLocationEt = Utils.findRequiredViewAsType(source, R.id.infoStoreLocationEt, "field 'infoStoreLocationEt'", ClearableEditText.class);
    target.infoStoreMainlyEt = Utils.findRequiredViewAsType(source, R.id.infoStoreMainlyEt, "field 'infoStoreMainlyEt'", ClearableEditText.class);
    target.infoStoreBrandEt = Utils.findRequiredViewAsType(source, R.id.infoStoreBrandEt, "field 'infoStoreBrandEt'", ClearableEditText.class);
    target.infoAuthenPicLeft = Utils.findRequiredViewAsType(source, R.id.infoAuthenPicLeft, "field 'infoAuthenPicLeft'", CardView.class);
    target.infoAuthenIvLeft = Utils.findRequiredViewAsType(source, R.id.infoAuthenIvLeft, "field 'infoAuthenIvLeft'", ImageView.class);
    target.infoAuthenPicRight = Utils.findRequiredViewAsType(source, R.id.infoAuthenPicRight, "field 'infoAuthenPicRight'", CardView.class);
    target.infoAuthenIvRight = Utils.findRequiredViewAsType(source, R.id.infoAuthenIvRight, "field 'infoAuthenIvRight'", ImageView.class);
    target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantEntryOnlineActivity target = this.target;
    // The target is read into a local and this.target is nulled before the fields are cleared, so
    // a second unbind fails fast with IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoPersonalChargeEt = null;
    target.infoPersonalPhoneEt = null;
    target.infoStoreNameEt = null;
    target.infoStoreAreaEt = null;
    target.infoStoreLocationEt = null;
    target.infoStoreMainlyEt = null;
    target.infoStoreBrandEt = null;
    target.infoAuthenPicLeft = null;
    target.infoAuthenIvLeft = null;
    target.infoAuthenPicRight = null;
    target.infoAuthenIvRight = null;
    target.confirmSure = null;
  }
}
