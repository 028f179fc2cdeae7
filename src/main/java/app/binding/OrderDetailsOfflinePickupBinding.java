/*
 * Binds the views of activity_order_details_offline_pickup to typed final fields, using the same
 * inflate-then-bind path as the offline order details binding but over 16 children. This set adds
 * a pickupConfirm CardView and drops the status, number and time rows, the QR code image,
 * mealTakingTimeTitle and line4. bind looks each id up in a fixed order and returns an instance
 * only when all of them are present; otherwise it throws with the first missing id's resource
 * name.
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
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * getRoot returns the ConstraintLayout that bind received; the constructor is private, so bind is
 * the only way to obtain an instance.
 */
public final class OrderDetailsOfflinePickupBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View detailsTopBg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView mealTakingTime;

  @NonNull
  public final CardView pickUpEncodingCv;

  @NonNull
  public final Group pickUpEncodingGroup;

  @NonNull
  public final TextView pickUpEncodingTitle;

  @NonNull
  public final TextView pickUpEncodingTv;

  /**
   * A CardView, so bind's cast fails with ClassCastException if the layout puts another view type
   * at pickupConfirm.
   */
  @NonNull
  public final CardView pickupConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reservedTelephone;

  @NonNull
  public final BoldTextView selfAddressed;

  @NonNull
  public final TextView selfAddressedTitle;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView waresTotal;

  /**
   * Stores the arguments without checks. Several parameters share TextView or CardView types, so
   * the call in bind must keep this exact order; a swapped argument would still compile.
   */
  private OrderDetailsOfflinePickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View detailsTopBg, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull TextView mealTakingTime, @NonNull CardView pickUpEncodingCv,
      @NonNull Group pickUpEncodingGroup, @NonNull TextView pickUpEncodingTitle,
      @NonNull TextView pickUpEncodingTv, @NonNull CardView pickupConfirm,
      @NonNull RecyclerView recyclerView, @NonNull TextView reservedTelephone,
      @NonNull BoldTextView selfAddressed, @NonNull TextView selfAddressedTitle,
      @NonNull TextView storeName, @NonNull TextView waresTotal) {
    this.rootView = rootView;
    this.detailsTopBg = detailsTopBg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mealTakingTime = mealTakingTime;
    this.pickUpEncodingCv = pickUpEncodingCv;
    this.pickUpEncodingGroup = pickUpEncodingGroup;
    this.pickUpEncodingTitle = pickUpEncodingTitle;
    this.pickUpEncodingTv = pickUpEncodingTv;
    this.pickupConfirm = pickupConfirm;
    this.recyclerView = recyclerView;
    this.reservedTelephone = reservedTelephone;
    this.selfAddressed = selfAddressed;
    this.selfAddressedTitle = selfAddressedTitle;
    this.storeName = storeName;
    this.waresTotal = waresTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsOfflinePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView throws, and
   * when attachment does happen, the root is already in parent if bind then throws.
   */
  @NonNull
  public static OrderDetailsOfflinePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToParent false builds the root's layout params from its XML while
    // the inflater still returns the inflated view for bind.
    View root = inflater.inflate(R.layout.activity_order_details_offline_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup result counts as missing; a found view of the wrong class fails at its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static OrderDetailsOfflinePickupBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // id tracks the current lookup, so a break leaves the failing id for the message. Example: if
    // pickUpEncodingTv and waresTotal are both absent, the ninth lookup stops the search and only
    // pickUpEncodingTv is reported.
    missingId: {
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

      id = R.id.mealTakingTime;
      TextView mealTakingTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mealTakingTime == null) {
        break missingId;
      }

      id = R.id.pickUpEncodingCv;
      CardView pickUpEncodingCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (pickUpEncodingCv == null) {
        break missingId;
      }

      id = R.id.pickUpEncodingGroup;
      Group pickUpEncodingGroup = (Group) ViewFinder.findChildViewById(rootView, id);
      if (pickUpEncodingGroup == null) {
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

      id = R.id.pickupConfirm;
      CardView pickupConfirm = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (pickupConfirm == null) {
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

      // Reached only when all 16 children were found; the root is cast to ConstraintLayout only
      // here, so a root of another type fails at this point.
      return new OrderDetailsOfflinePickupBinding((ConstraintLayout) rootView, detailsTopBg, line1,
          line2, line3, mealTakingTime, pickUpEncodingCv, pickUpEncodingGroup, pickUpEncodingTitle,
          pickUpEncodingTv, pickupConfirm, recyclerView, reservedTelephone, selfAddressed,
          selfAddressedTitle, storeName, waresTotal);
    }
    // getResourceName gives the id in package:type/entry form, and throws
    // Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
