/*
 * Connects the offline-store row holder to its inflated row layout. The constructor looks up nine
 * views in the row by resource id and writes each into the matching holder field, and unbind
 * reverses that by nulling them. The binder keeps the holder in one field from construction until
 * unbind, so unbind must come after construction and may run only once.
 */
package com.dravino.jiajiahuan.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class OfflineStoreAdapter$OfflineStoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set to null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private OfflineStoreAdapter.OfflineStoreViewHolder target;

  @UiThread
  public OfflineStoreAdapter$OfflineStoreViewHolder_ViewBinding(OfflineStoreAdapter.OfflineStoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist in source and to be of the stated class, and the
    // quoted text names the field in the error raised otherwise, so a layout missing any of these
    // ids fails when the holder is created rather than when data is bound.
    target.offlineStoreIv = Utils.findRequiredViewAsType(source, R.id.offlineStoreIv, "field 'offlineStoreIv'", ImageView.class);
    target.offlineStoreIv1 = Utils.findRequiredViewAsType(source, R.id.offlineStoreIv1, "field 'offlineStoreIv1'", ImageView.class);
    target.offlineStoreTv = Utils.findRequiredViewAsType(source, R.id.offlineStoreTv, "field 'offlineStoreTv'", BoldTextView.class);
    target.offlineStorePrice = Utils.findRequiredViewAsType(source, R.id.offlineStorePrice, "field 'offlineStorePrice'", TextView.class);
    target.offlineStoreSales = Utils.findRequiredViewAsType(source, R.id.offlineStoreSales, "field 'offlineStoreSales'", TextView.class);
    target.offlineStoreRange = Utils.findRequiredViewAsType(source, R.id.offlineStoreRange, "field 'offlineStoreRange'", TextView.class);
    target.offlineStoreDesc = Utils.findRequiredViewAsType(source, R.id.offlineStoreDesc, "field 'offlineStoreDesc'", TextView.class);
    target.offlineStoreWelcome = Utils.findRequiredViewAsType(source, R.id.offlineStoreWelcome, "field 'offlineStoreWelcome'", TextView.class);
    target.offlineStorePromote = Utils.findRequiredViewAsType(source, R.id.offlineStorePromote, "field 'offlineStorePromote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineStoreAdapter.OfflineStoreViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because the holder reference was
    // already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps them reachable.
    target.offlineStoreIv = null;
    target.offlineStoreIv1 = null;
    target.offlineStoreTv = null;
    target.offlineStorePrice = null;
    target.offlineStoreSales = null;
    target.offlineStoreRange = null;
    target.offlineStoreDesc = null;
    target.offlineStoreWelcome = null;
    target.offlineStorePromote = null;
  }
}
