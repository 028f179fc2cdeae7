/*
 * Wires thirty-nine views of the order details layout into OrderDetailsActivity's fields, and
 * nulls the same thirty-nine on unbind. Binding runs on the UI thread against either the window's
 * decor view or a supplied root view. Each id must resolve to a view of the stated class, or
 * construction throws partway with the earlier fields already set. The fields form a status
 * header, an address card, an item row, a cost breakdown and a block of detail rows. Each detail
 * row is bound both as its container and as its text.
 */
package com.dravino.jiajiahuan.ui.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds the views of OrderDetailsActivity into its fields and clears them on unbind.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on its null state to reject a second
   * call.
   */
  private OrderDetailsActivity target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Finds nothing until setContentView has run, because the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Status header: an icon plus two TextViews for the status and its description.
    target.detailsStatusIcon = Utils.findRequiredViewAsType(source, R.id.detailsStatusIcon, "field 'detailsStatusIcon'", ImageView.class);
    target.detailsStatus = Utils.findRequiredViewAsType(source, R.id.detailsStatus, "field 'detailsStatus'", TextView.class);
    target.detailsStatusDesc = Utils.findRequiredViewAsType(source, R.id.detailsStatusDesc, "field 'detailsStatusDesc'", TextView.class);
    // The user name, phone and address texts are separate fields from detailsAddr, which is bound
    // as the CardView itself, so the card and its texts can be handled independently.
    target.detailsAddrUsername = Utils.findRequiredViewAsType(source, R.id.detailsAddrUsername, "field 'detailsAddrUsername'", TextView.class);
    target.detailsAddrUsertel = Utils.findRequiredViewAsType(source, R.id.detailsAddrUsertel, "field 'detailsAddrUsertel'", TextView.class);
    target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.detailsAddress, "field 'detailsAddress'", TextView.class);
    target.detailsAddr = Utils.findRequiredViewAsType(source, R.id.detailsAddr, "field 'detailsAddr'", CardView.class);
    // A single item row (store, image, title, specs, count), all TextView except the ImageView
    // itemIv.
    target.itemStore = Utils.findRequiredViewAsType(source, R.id.itemStore, "field 'itemStore'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    target.itemSpecs = Utils.findRequiredViewAsType(source, R.id.itemSpecs, "field 'itemSpecs'", TextView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.itemNum, "field 'itemNum'", TextView.class);
    // Cost labels share a prefix and take 0 or 1 suffixes: StoreGold and CostsPayable have both,
    // while Cash, Freight, ServiceCharge and Sum have only 1. confirmOrderCosts binds the
    // surrounding ConstraintLayout separately from those texts.
    target.confirmOrderStoreGold0 = Utils.findRequiredViewAsType(source, R.id.confirmOrderStoreGold0, "field 'confirmOrderStoreGold0'", TextView.class);
    target.confirmOrderStoreGold1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderStoreGold1, "field 'confirmOrderStoreGold1'", TextView.class);
    target.confirmOrderCash1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCash1, "field 'confirmOrderCash1'", TextView.class);
    target.confirmOrderCostsFreight1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsFreight1, "field 'confirmOrderCostsFreight1'", TextView.class);
    target.confirmOrderCostsServiceCharge1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsServiceCharge1, "field 'confirmOrderCostsServiceCharge1'", TextView.class);
    target.confirmOrderCostsSum1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsSum1, "field 'confirmOrderCostsSum1'", TextView.class);
    target.confirmOrderCostsPayable0 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsPayable0, "field 'confirmOrderCostsPayable0'", TextView.class);
    target.confirmOrderCostsPayable1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsPayable1, "field 'confirmOrderCostsPayable1'", TextView.class);
    target.confirmOrderCosts = Utils.findRequiredViewAsType(source, R.id.confirmOrderCosts, "field 'confirmOrderCosts'", ConstraintLayout.class);
    // Four more item TextViews come after the cost block: price, total count, total price and
    // cost.
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemTotalNum = Utils.findRequiredViewAsType(source, R.id.itemTotalNum, "field 'itemTotalNum'", TextView.class);
    target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.itemTotalPrice, "field 'itemTotalPrice'", TextView.class);
    target.itemCost = Utils.findRequiredViewAsType(source, R.id.itemCost, "field 'itemCost'", TextView.class);
    // From here the rows come in pairs: a TextView ending in Tv and a ConstraintLayout with the
    // same name minus Tv, such as detailsTimesPaymentTv and detailsTimesPayment. There are six
    // such pairs: Number, Order, Payment, Delivery, Receiving and Completion.
    target.detailsNumberTv = Utils.findRequiredViewAsType(source, R.id.detailsNumberTv, "field 'detailsNumberTv'", TextView.class);
    target.detailsNumber = Utils.findRequiredViewAsType(source, R.id.detailsNumber, "field 'detailsNumber'", ConstraintLayout.class);
    target.detailsTimesOrderTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesOrderTv, "field 'detailsTimesOrderTv'", TextView.class);
    target.detailsTimesOrder = Utils.findRequiredViewAsType(source, R.id.detailsTimesOrder, "field 'detailsTimesOrder'", ConstraintLayout.class);
    target.detailsTimesPaymentTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesPaymentTv, "field 'detailsTimesPaymentTv'", TextView.class);
    target.detailsTimesPayment = Utils.findRequiredViewAsType(source, R.id.detailsTimesPayment, "field 'detailsTimesPayment'", ConstraintLayout.class);
    target.detailsTimesDeliveryTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesDeliveryTv, "field 'detailsTimesDeliveryTv'", TextView.class);
    target.detailsTimesDelivery = Utils.findRequiredViewAsType(source, R.id.detailsTimesDelivery, "field 'detailsTimesDelivery'", ConstraintLayout.class);
    target.detailsTimesReceivingTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesReceivingTv, "field 'detailsTimesReceivingTv'", TextView.class);
    target.detailsTimesReceiving = Utils.findRequiredViewAsType(source, R.id.detailsTimesReceiving, "field 'detailsTimesReceiving'", ConstraintLayout.class);
    target.detailsTimesCompletionTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesCompletionTv, "field 'detailsTimesCompletionTv'", TextView.class);
    target.detailsTimesCompletion = Utils.findRequiredViewAsType(source, R.id.detailsTimesCompletion, "field 'detailsTimesCompletion'", ConstraintLayout.class);
    // detailsTimes and detailsWares are the two outer CardViews, looked up last.
    target.detailsTimes = Utils.findRequiredViewAsType(source, R.id.detailsTimes, "field 'detailsTimes'", CardView.class);
    target.detailsWares = Utils.findRequiredViewAsType(source, R.id.detailsWares, "field 'detailsWares'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws here because the first call nulled target before clearing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor field for field; a field added to one list but not the
    // other keeps its view reference after unbind.
    target.detailsStatusIcon = null;
    target.detailsStatus = null;
    target.detailsStatusDesc = null;
    target.detailsAddrUsername = null;
    target.detailsAddrUsertel = null;
    target.detailsAddress = null;
    target.detailsAddr = null;
    target.itemStore = null;
    target.itemIv = null;
    target.itemTv = null;
    target.itemSpecs = null;
    target.itemNum = null;
    target.confirmOrderStoreGold0 = null;
    target.confirmOrderStoreGold1 = null;
    target.confirmOrderCash1 = null;
    target.confirmOrderCostsFreight1 = null;
    target.confirmOrderCostsServiceCharge1 = null;
    target.confirmOrderCostsSum1 = null;
    target.confirmOrderCostsPayable0 = null;
    target.confirmOrderCostsPayable1 = null;
    target.confirmOrderCosts = null;
    target.itemPrice = null;
    target.itemTotalNum = null;
    target.itemTotalPrice = null;
    target.itemCost = null;
    target.detailsNumberTv = null;
    target.detailsNumber = null;
    target.detailsTimesOrderTv = null;
    target.detailsTimesOrder = null;
    target.detailsTimesPaymentTv = null;
    target.detailsTimesPayment = null;
    target.detailsTimesDeliveryTv = null;
    target.detailsTimesDelivery = null;
    target.detailsTimesReceivingTv = null;
    target.detailsTimesReceiving = null;
    target.detailsTimesCompletionTv = null;
    target.detailsTimesCompletion = null;
    target.detailsTimes = null;
    target.detailsWares = null;
  }
}
