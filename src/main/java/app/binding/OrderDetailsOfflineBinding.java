/*
 * Holds typed references to the children of the activity_order_details_offline layout, so callers
 * reach each view without looking it up again. An instance comes from inflate, which inflates the
 * layout and may attach it to a parent, or from bind, when the view tree already exists; both
 * paths end in bind. bind looks up each of the 41 child ids in a fixed order and builds the object
 * only when every one is present; otherwise it throws, naming the first missing id. All fields are
 * final, so an instance stays tied to the one tree it was bound to.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Implements BindingRoot by returning the layout's root ConstraintLayout from getRoot; the
 * constructor is private, so instances come only from bind, either directly or through inflate.
 */
public final class OrderDetailsOfflineBinding implements BindingRoot {
  /**
   * Private and exposed only through getRoot; bind casts the passed root to ConstraintLayout, so a
   * root of another type fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactMerchant;

  /**
   * Row containers such as this ConstraintLayout are bound separately from their Left and Tv text
   * views, so callers can hide a whole row through the container and still reach its children
   * through their own fields.
   */
  @NonNull
  public final ConstraintLayout deliveryTimesPayment;

  @NonNull
  public final TextView deliveryTimesPaymentLeft;

  @NonNull
  public final TextView deliveryTimesPaymentTv;

  @NonNull
  public final ConstraintLayout detailsNumber;

  @NonNull
  public final TextView detailsNumberLeft;

  @NonNull
  public final TextView detailsNumberTv;

  @NonNull
  public final TextView detailsStatus;

  @NonNull
  public final TextView detailsStatusDesc;

  @NonNull
  public final ImageView detailsStatusIcon;

  @NonNull
  public final ConstraintLayout detailsTimesDelivery;

  @NonNull
  public final TextView detailsTimesDeliveryLeft;

  @NonNull
  public final TextView detailsTimesDeliveryTv;

  @NonNull
  public final TextView detailsTimesDeliveryValidation;

  @NonNull
  public final ConstraintLayout detailsTimesOrder;

  @NonNull
  public final TextView detailsTimesOrderLeft;

  @NonNull
  public final TextView detailsTimesOrderTv;

  @NonNull
  public final ConstraintLayout detailsTimesPayment;

  @NonNull
  public final TextView detailsTimesPaymentLeft;

  @NonNull
  public final TextView detailsTimesPaymentTv;

  @NonNull
  public final ConstraintLayout detailsTimesReceiving;

  @NonNull
  public final TextView detailsTimesReceivingLeft;

  @NonNull
  public final TextView detailsTimesReceivingTv;

  /**
   * Typed as plain View, like line1 through line4, so bind applies no cast here and any view class
   * at this id is accepted.
   */
  @NonNull
  public final View detailsTopBg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView mealTakingTime;

  @NonNull
  public final TextView mealTakingTimeTitle;

  @NonNull
  public final CardView pickUpEncodingCv;

  /**
   * A ConstraintLayout Group is a View whose visibility ConstraintLayout applies to each view the
   * Group references in the layout, so toggling it changes several views at once.
   */
  @NonNull
  public final Group pickUpEncodingGroup;

  @NonNull
  public final ImageView pickUpEncodingQRCode;

  @NonNull
  public final TextView pickUpEncodingTitle;

  @NonNull
  public final TextView pickUpEncodingTv;

  /**
   * Only the reference is stored; the binding sets no adapter or layout manager, and callers must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reservedTelephone;

  /**
   * Typed as the app's BoldTextView, so bind's cast fails with ClassCastException if the layout
   * puts a plain TextView at this id.
   */
  @NonNull
  public final BoldTextView selfAddressed;

  @NonNull
  public final TextView selfAddressedTitle;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView waresTotal;

  /**
   * Only stores references and checks nothing, relying on bind to have found every child. Many
   * parameters share the type TextView, so a swapped argument in the call from bind would still
   * compile and would bind the wrong view to a field.
   */
  private OrderDetailsOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactMerchant, @NonNull ConstraintLayout deliveryTimesPayment,
      @NonNull TextView deliveryTimesPaymentLeft, @NonNull TextView deliveryTimesPaymentTv,
      @NonNull ConstraintLayout detailsNumber, @NonNull TextView detailsNumberLeft,
      @NonNull TextView detailsNumberTv, @NonNull TextView detailsStatus,
      @NonNull TextView detailsStatusDesc, @NonNull ImageView detailsStatusIcon,
      @NonNull ConstraintLayout detailsTimesDelivery, @NonNull TextView detailsTimesDeliveryLeft,
      @NonNull TextView detailsTimesDeliveryTv, @NonNull TextView detailsTimesDeliveryValidation,
      @NonNull ConstraintLayout detailsTimesOrder, @NonNull TextView detailsTimesOrderLeft,
      @NonNull TextView detailsTimesOrderTv, @NonNull ConstraintLayout detailsTimesPayment,
      @NonNull TextView detailsTimesPaymentLeft, @NonNull TextView detailsTimesPaymentTv,
      @NonNull ConstraintLayout detailsTimesReceiving,
      @NonNull TextView detailsTimesReceivingLeft, @NonNull TextView detailsTimesReceivingTv,
      @NonNull View detailsTopBg, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull TextView mealTakingTime,
      @NonNull TextView mealTakingTimeTitle, @NonNull CardView pickUpEncodingCv,
      @NonNull Group pickUpEncodingGroup, @NonNull ImageView pickUpEncodingQRCode,
      @NonNull TextView pickUpEncodingTitle, @NonNull TextView pickUpEncodingTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView reservedTelephone,
      @NonNull BoldTextView selfAddressed, @NonNull TextView selfAddressedTitle,
      @NonNull TextView storeName, @NonNull TextView waresTotal) {
    this.rootView = rootView;
    this.contactMerchant = contactMerchant;
    this.deliveryTimesPayment = deliveryTimesPayment;
    this.deliveryTimesPaymentLeft = deliveryTimesPaymentLeft;
    this.deliveryTimesPaymentTv = deliveryTimesPaymentTv;
    this.detailsNumber = detailsNumber;
    this.detailsNumberLeft = detailsNumberLeft;
    this.detailsNumberTv = detailsNumberTv;
    this.detailsStatus = detailsStatus;
    this.detailsStatusDesc = detailsStatusDesc;
    this.detailsStatusIcon = detailsStatusIcon;
    this.detailsTimesDelivery = detailsTimesDelivery;
    this.detailsTimesDeliveryLeft = detailsTimesDeliveryLeft;
    this.detailsTimesDeliveryTv = detailsTimesDeliveryTv;
    this.detailsTimesDeliveryValidation = detailsTimesDeliveryValidation;
    this.detailsTimesOrder = detailsTimesOrder;
    this.detailsTimesOrderLeft = detailsTimesOrderLeft;
    this.detailsTimesOrderTv = detailsTimesOrderTv;
    this.detailsTimesPayment = detailsTimesPayment;
    this.detailsTimesPaymentLeft = detailsTimesPaymentLeft;
    this.detailsTimesPaymentTv = detailsTimesPaymentTv;
    this.detailsTimesReceiving = detailsTimesReceiving;
    this.detailsTimesReceivingLeft = detailsTimesReceivingLeft;
    this.detailsTimesReceivingTv = detailsTimesReceivingTv;
    this.detailsTopBg = detailsTopBg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mealTakingTime = mealTakingTime;
    this.mealTakingTimeTitle = mealTakingTimeTitle;
    this.pickUpEncodingCv = pickUpEncodingCv;
    this.pickUpEncodingGroup = pickUpEncodingGroup;
    this.pickUpEncodingQRCode = pickUpEncodingQRCode;
    this.pickUpEncodingTitle = pickUpEncodingTitle;
    this.pickUpEncodingTv = pickUpEncodingTv;
    this.recyclerView = recyclerView;
    this.reservedTelephone = reservedTelephone;
    this.selfAddressed = selfAddressed;
    this.selfAddressedTitle = selfAddressedTitle;
    this.storeName = storeName;
    this.waresTotal = waresTotal;
  }

  /**
   * Returns the same view that bind received, which for inflate is the newly inflated view, never
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_width and layout_height are dropped until the caller adds it to a container with params
   * of its own.
   */
  @NonNull
  public static OrderDetailsOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after inflation.
   */
  @NonNull
  public static OrderDetailsOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from its XML attributes while still returning the inflated view. With true it would return
    // parent instead, and bind would then get the wrong view as the layout root.
    View root = inflater.inflate(R.layout.activity_order_details_offline, parent, false);
    // Adding the view by hand gives the same tree as attaching during inflation, while root keeps
    // pointing at the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already inside parent before bind runs, so if bind
    // throws, the inflated tree stays attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only one made by inflate. Each id
   * is looked up under rootView through ViewFinder.findChildViewById, and a null result counts as
   * missing. Each found view is cast to its field's type, so a view of the wrong class fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static OrderDetailsOfflineBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // id is set before each lookup, so when a null result breaks out of this labelled block, id
    // still holds the one not found; the break skips the return and falls through to the throw.
    // Example: if detailsNumber and storeName are both absent, the search stops at detailsNumber,
    // the fifth lookup, and only that name is reported, because storeName is never searched for.
    missingId: {
      id = R.id.contactMerchant;
      TextView contactMerchant = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (contactMerchant == null) {
        break missingId;
      }

      id = R.id.deliveryTimesPayment;
      ConstraintLayout deliveryTimesPayment = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (deliveryTimesPayment == null) {
        break missingId;
      }

      id = R.id.deliveryTimesPaymentLeft;
      TextView deliveryTimesPaymentLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (deliveryTimesPaymentLeft == null) {
        break missingId;
      }

      id = R.id.deliveryTimesPaymentTv;
      TextView deliveryTimesPaymentTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (deliveryTimesPaymentTv == null) {
        break missingId;
      }

      id = R.id.detailsNumber;
      ConstraintLayout detailsNumber = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsNumber == null) {
        break missingId;
      }

      id = R.id.detailsNumberLeft;
      TextView detailsNumberLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsNumberLeft == null) {
        break missingId;
      }

      id = R.id.detailsNumberTv;
      TextView detailsNumberTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsNumberTv == null) {
        break missingId;
      }

      id = R.id.detailsStatus;
      TextView detailsStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsStatus == null) {
        break missingId;
      }

      id = R.id.detailsStatusDesc;
      TextView detailsStatusDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsStatusDesc == null) {
        break missingId;
      }

      id = R.id.detailsStatusIcon;
      ImageView detailsStatusIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (detailsStatusIcon == null) {
        break missingId;
      }

      // The four time rows (delivery, order, payment, receiving) each repeat the pattern
      // container, Left, Tv; only the delivery row has an extra Validation view, so its lookups
      // run one longer than the others.
      id = R.id.detailsTimesDelivery;
      ConstraintLayout detailsTimesDelivery = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesDelivery == null) {
        break missingId;
      }

      id = R.id.detailsTimesDeliveryLeft;
      TextView detailsTimesDeliveryLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesDeliveryLeft == null) {
        break missingId;
      }

      id = R.id.detailsTimesDeliveryTv;
      TextView detailsTimesDeliveryTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesDeliveryTv == null) {
        break missingId;
      }

      id = R.id.detailsTimesDeliveryValidation;
      TextView detailsTimesDeliveryValidation = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesDeliveryValidation == null) {
        break missingId;
      }

      id = R.id.detailsTimesOrder;
      ConstraintLayout detailsTimesOrder = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesOrder == null) {
        break missingId;
      }

      id = R.id.detailsTimesOrderLeft;
      TextView detailsTimesOrderLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesOrderLeft == null) {
        break missingId;
      }

      id = R.id.detailsTimesOrderTv;
      TextView detailsTimesOrderTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesOrderTv == null) {
        break missingId;
      }

      id = R.id.detailsTimesPayment;
      ConstraintLayout detailsTimesPayment = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesPayment == null) {
        break missingId;
      }

      id = R.id.detailsTimesPaymentLeft;
      TextView detailsTimesPaymentLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesPaymentLeft == null) {
        break missingId;
      }

      id = R.id.detailsTimesPaymentTv;
      TextView detailsTimesPaymentTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesPaymentTv == null) {
        break missingId;
      }

      id = R.id.detailsTimesReceiving;
      ConstraintLayout detailsTimesReceiving = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesReceiving == null) {
        break missingId;
      }

      id = R.id.detailsTimesReceivingLeft;
      TextView detailsTimesReceivingLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesReceivingLeft == null) {
        break missingId;
      }

      id = R.id.detailsTimesReceivingTv;
      TextView detailsTimesReceivingTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesReceivingTv == null) {
        break missingId;
      }

      // For detailsTopBg and line1 through line4 the result stays a plain View with no cast, so
      // only absence can make these lookups fail.
      id = R.id.detailsTopBg;
      View detailsTopBg = ViewFinder.findChildViewById(rootView, id);
      if (detailsTopBg == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewFinder.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewFinder.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.mealTakingTime;
      TextView mealTakingTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mealTakingTime == null) {
        break missingId;
      }

      id = R.id.mealTakingTimeTitle;
      TextView mealTakingTimeTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mealTakingTimeTitle == null) {
        break missingId;
      }

      id = R.id.pickUpEncodingCv;
      CardView pickUpEncodingCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (pickUpEncodingCv == null) {
        break missingId;
      }

      // The Group is found by id like any other child because it is itself a View subclass placed
      // in the layout.
      id = R.id.pickUpEncodingGroup;
      Group pickUpEncodingGroup = (Group) ViewFinder.findChildViewById(rootView, id);
      if (pickUpEncodingGroup == null) {
        break missingId;
      }

      id = R.id.pickUpEncodingQRCode;
      ImageView pickUpEncodingQRCode = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (pickUpEncodingQRCode == null) {
        break missingId;
      }

      id = R.id.pickUpEncodingTitle;
      TextView pickUpEncodingTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (pickUpEncodingTitle == null) {
        break missingId;
      }

      id = R.id.pickUpEncodingTv;
      TextView pickUpEncodingTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (pickUpEncodingTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reservedTelephone;
      TextView reservedTelephone = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (reservedTelephone == null) {
        break missingId;
      }

      // This cast needs the view at this id to be a BoldTextView or a subclass; a plain TextView
      // passes the null check and then fails here.
      id = R.id.selfAddressed;
      BoldTextView selfAddressed = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (selfAddressed == null) {
        break missingId;
      }

      id = R.id.selfAddressedTitle;
      TextView selfAddressedTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (selfAddressedTitle == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.waresTotal;
      TextView waresTotal = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (waresTotal == null) {
        break missingId;
      }

      // Reached only when all 41 children were found. The root cast to ConstraintLayout happens
      // here, so a root of another type that still contains every child fails only at this point,
      // with ClassCastException.
      return new OrderDetailsOfflineBinding((ConstraintLayout) rootView, contactMerchant,
          deliveryTimesPayment, deliveryTimesPaymentLeft, deliveryTimesPaymentTv, detailsNumber,
          detailsNumberLeft, detailsNumberTv, detailsStatus, detailsStatusDesc, detailsStatusIcon,
          detailsTimesDelivery, detailsTimesDeliveryLeft, detailsTimesDeliveryTv,
          detailsTimesDeliveryValidation, detailsTimesOrder, detailsTimesOrderLeft,
          detailsTimesOrderTv, detailsTimesPayment, detailsTimesPaymentLeft, detailsTimesPaymentTv,
          detailsTimesReceiving, detailsTimesReceivingLeft, detailsTimesReceivingTv, detailsTopBg,
          line1, line2, line3, line4, mealTakingTime, mealTakingTimeTitle, pickUpEncodingCv,
          pickUpEncodingGroup, pickUpEncodingQRCode, pickUpEncodingTitle, pickUpEncodingTv,
          recyclerView, reservedTelephone, selfAddressed, selfAddressedTitle, storeName,
          waresTotal);
    }
    // Resources.getResourceName turns the integer id into its package:type/entry form for the
    // message; if the id is unknown to the resources it throws Resources.NotFoundException, which
    // would replace the error below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so no throws clause is needed, and a missing child
    // surfaces at the call to bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
