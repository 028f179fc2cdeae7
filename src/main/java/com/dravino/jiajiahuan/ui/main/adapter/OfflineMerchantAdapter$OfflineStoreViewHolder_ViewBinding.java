/*
 * Binds the ten views of an offline merchant row into the holder's fields by resource id, and
 * releases them on unbind. The name view is looked up as BoldTextView and the navigation card as
 * CardView, so the layout must use those types at those ids. unbind may run once; a second call
 * throws because target is already null.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class OfflineMerchantAdapter$OfflineStoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder, cleared by unbind; null means the bindings are gone.
   */
  private OfflineMerchantAdapter.OfflineStoreViewHolder target;

  @UiThread
  public OfflineMerchantAdapter$OfflineStoreViewHolder_ViewBinding(
      OfflineMerchantAdapter.OfflineStoreViewHolder target, View source) {
    this.target = target;

    // Any id missing from source makes the constructor throw, so all ten views must exist in the
    // row layout.
    target.offlineStoreIv = Utils.findRequiredViewAsType(source, R.id.offlineStoreIv, "field 'offlineStoreIv'", ImageView.class);
    target.offlineStoreIv1 = Utils.findRequiredViewAsType(source, R.id.offlineStoreIv1, "field 'offlineStoreIv1'", ImageView.class);
    target.offlineStoreTv = Utils.findRequiredViewAsType(source, R.id.offlineStoreTv, "field 'offlineStoreTv'", BoldTextView.class);
    target.offlineStorePrice = Utils.findRequiredViewAsType(source, R.id.offlineStorePrice, "field 'offlineStorePrice'", TextView.class);
    target.offlineStoreSales = Utils.findRequiredViewAsType(source, R.id.offlineStoreSales, "field 'offlineStoreSales'", TextView.class);
    target.offlineStoreRange = Utils.findRequiredViewAsType(source, R.id.offlineStoreRange, "field 'offlineStoreRange'", TextView.class);
    target.offlineStoreDesc = Utils.findRequiredViewAsType(source, R.id.offlineStoreDesc, "field 'offlineStoreDesc'", TextView.class);
    target.offlineStoreWelcome = Utils.findRequiredViewAsType(source, R.id.offlineStoreWelcome, "field 'offlineStoreWelcome'", TextView.class);
    target.offlineStorePromote = Utils.findRequiredViewAsType(source, R.id.offlineStorePromote, "field 'offlineStorePromote'", TextView.class);
    target.to_merchants = Utils.findRequiredViewAsType(source, R.id.to_merchants, "field 'to_merchants'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineMerchantAdapter.OfflineStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views, so they cannot be reached
    // through the holder after unbinding.
    target.offlineStoreIv = null;
    target.offlineStoreIv1 = null;
    target.offlineStoreTv = null;
    target.offlineStorePrice = null;
    target.offlineStoreSales = null;
    target.offlineStoreRange = null;
    target.offlineStoreDesc = null;
    target.offlineStoreWelcome = null;
    target.offlineStorePromote = null;
    target.to_merchants = null;
  }
}
