/*
 * Populates twenty-seven fields of OrderDetailsOfflineActivity from its layout and clears them
 * again on unbind. Construction runs on the UI thread, searching the window's decor view or a root
 * view the caller passes in. Each id must exist with a compatible class, or the lookup throws with
 * the field name. The views cover meal time and store details, detail rows paired as a text and
 * its ConstraintLayout, a top panel, a pickup-code block and a RecyclerView. After unbind the
 * binding refuses further use.
 */
package com.dravino.jiajiahuan.ui.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds the views of OrderDetailsOfflineActivity into its fields and clears them on unbind.
 */
public class OrderDetailsOfflineActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards, which unbind treats as
   * already cleared.
   */
  private OrderDetailsOfflineActivity target;

  @UiThread
  public OrderDetailsOfflineActivity_ViewBinding(OrderDetailsOfflineActivity target) {
    // The decor view contains the ids only after setContentView, so this overload must run after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsOfflineActivity_ViewBinding(OrderDetailsOfflineActivity target, View source) {
    this.target = target;

    // Meal time, store name, reserved phone and pickup address are bound as TextViews, with
    // separate title TextViews for the meal time and the address.
    target.mealTakingTime = Utils.findRequiredViewAsType(source, R.id.mealTakingTime, "field 'mealTakingTime'", TextView.class);
    target.mealTakingTimeTitle = Utils.findRequiredViewAsType(source, R.id.mealTakingTimeTitle, "field 'mealTakingTimeTitle'", TextView.class);
    target.waresTotal = Utils.findRequiredViewAsType(source, R.id.waresTotal, "field 'waresTotal'", TextView.class);
    target.contactMerchant = Utils.findRequiredViewAsType(source, R.id.contactMerchant, "field 'contactMerchant'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.reservedTelephone = Utils.findRequiredViewAsType(source, R.id.reservedTelephone, "field 'reservedTelephone'", TextView.class);
    target.selfAddressed = Utils.findRequiredViewAsType(source, R.id.selfAddressed, "field 'selfAddressed'", TextView.class);
    target.selfAddressedTitle = Utils.findRequiredViewAsType(source, R.id.selfAddressedTitle, "field 'selfAddressedTitle'", TextView.class);
    // detailsNumberTv and detailsTimesOrderTv are bound without a container, unlike the Payment,
    // Delivery and Receiving rows below, which also bind their ConstraintLayout.
    target.detailsNumberTv = Utils.findRequiredViewAsType(source, R.id.detailsNumberTv, "field 'detailsNumberTv'", TextView.class);
    target.detailsTimesOrderTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesOrderTv, "field 'detailsTimesOrderTv'", TextView.class);
    target.detailsTimesPaymentTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesPaymentTv, "field 'detailsTimesPaymentTv'", TextView.class);
    target.detailsTimesPayment = Utils.findRequiredViewAsType(source, R.id.detailsTimesPayment, "field 'detailsTimesPayment'", ConstraintLayout.class);
    // The delivery row has an extra TextView, detailsTimesDeliveryValidation, besides its Tv text
    // and container.
    target.detailsTimesDeliveryValidation = Utils.findRequiredViewAsType(source, R.id.detailsTimesDeliveryValidation, "field 'detailsTimesDeliveryValidation'", TextView.class);
    target.detailsTimesDeliveryTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesDeliveryTv, "field 'detailsTimesDeliveryTv'", TextView.class);
    target.detailsTimesDelivery = Utils.findRequiredViewAsType(source, R.id.detailsTimesDelivery, "field 'detailsTimesDelivery'", ConstraintLayout.class);
    target.detailsTimesReceivingTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesReceivingTv, "field 'detailsTimesReceivingTv'", TextView.class);
    target.detailsTimesReceiving = Utils.findRequiredViewAsType(source, R.id.detailsTimesReceiving, "field 'detailsTimesReceiving'", ConstraintLayout.class);
    target.topPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'topPanel'", FrameLayout.class);
    // deliveryTimesPayment is a separate pair from detailsTimesPayment, with its own Tv text and
    // ConstraintLayout.
    target.deliveryTimesPaymentTv = Utils.findRequiredViewAsType(source, R.id.deliveryTimesPaymentTv, "field 'deliveryTimesPaymentTv'", TextView.class);
    target.deliveryTimesPayment = Utils.findRequiredViewAsType(source, R.id.deliveryTimesPayment, "field 'deliveryTimesPayment'", ConstraintLayout.class);
    // Pickup code block: an ImageView for the QR code, its text, and a ConstraintLayout Group,
    // which applies its visibility to every view it references, so the block can be shown or
    // hidden as one.
    target.pickUpEncodingQRCode = Utils.findRequiredViewAsType(source, R.id.pickUpEncodingQRCode, "field 'pickUpEncodingQRCode'", ImageView.class);
    target.pickUpEncodingTv = Utils.findRequiredViewAsType(source, R.id.pickUpEncodingTv, "field 'pickUpEncodingTv'", TextView.class);
    target.pickUpEncodingGroup = Utils.findRequiredViewAsType(source, R.id.pickUpEncodingGroup, "field 'pickUpEncodingGroup'", Group.class);
    target.detailsStatus = Utils.findRequiredViewAsType(source, R.id.detailsStatus, "field 'detailsStatus'", TextView.class);
    target.detailsStatusDesc = Utils.findRequiredViewAsType(source, R.id.detailsStatusDesc, "field 'detailsStatusDesc'", TextView.class);
    target.detailsStatusIcon = Utils.findRequiredViewAsType(source, R.id.detailsStatusIcon, "field 'detailsStatusIcon'", ImageView.class);
    // The field is named mRecyclerView while the id is recyclerView; the quoted text in a lookup
    // error names the field, not the id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsOfflineActivity target = this.target;
    // Nulling target before the fields makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor one for one; a field missing here keeps its view reference
    // after unbind.
    target.mealTakingTime = null;
    target.mealTakingTimeTitle = null;
    target.waresTotal = null;
    target.contactMerchant = null;
    target.storeName = null;
    target.reservedTelephone = null;
    target.selfAddressed = null;
    target.selfAddressedTitle = null;
    target.detailsNumberTv = null;
    target.detailsTimesOrderTv = null;
    target.detailsTimesPaymentTv = null;
    target.detailsTimesPayment = null;
    target.detailsTimesDeliveryValidation = null;
    target.detailsTimesDeliveryTv = null;
    target.detailsTimesDelivery = null;
    target.detailsTimesReceivingTv = null;
    target.detailsTimesReceiving = null;
    target.topPanel = null;
    target.deliveryTimesPaymentTv = null;
    target.deliveryTimesPayment = null;
    target.pickUpEncodingQRCode = null;
    target.pickUpEncodingTv = null;
    target.pickUpEncodingGroup = null;
    target.detailsStatus = null;
    target.detailsStatusDesc = null;
    target.detailsStatusIcon = null;
    target.mRecyclerView = null;
  }
}
