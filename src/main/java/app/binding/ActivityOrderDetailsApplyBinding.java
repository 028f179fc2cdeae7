/*
 * Gives typed access to the views of the layout R.layout.activity_order_details_apply, whose root
 * must be a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated tree to bind. Both paths end in bind, which looks up every
 * child by id, fails on the first one that is absent, and otherwise builds one immutable holder.
 * After that, callers read the public final fields and getRoot without any further lookups, so a
 * holder is only as current as the view tree it was bound to.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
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
 * Implements BindingRoot so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class ActivityOrderDetailsApplyBinding implements BindingRoot {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor. bind rejects any null
   * lookup before construction, so none of these fields is ever null on a built instance.
   */
  @NonNull
  public final CardView detailsAddr;

  @NonNull
  public final TextView detailsAddrTitle;

  @NonNull
  public final TextView detailsAddrUsername;

  @NonNull
  public final TextView detailsAddrUsertel;

  @NonNull
  public final TextView detailsAddress;

  /**
   * This ConstraintLayout and the two TextViews after it share the detailsAmount prefix. bind
   * finds all three by id from the root, not from inside this container, so the binding works
   * wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout detailsAmount;

  @NonNull
  public final TextView detailsAmountLeft;

  @NonNull
  public final TextView detailsAmountTv;

  @NonNull
  public final CardView detailsDesc;

  @NonNull
  public final TextView detailsDescTv;

  @NonNull
  public final TextView detailsDescTv1;

  @NonNull
  public final ConstraintLayout detailsNumber;

  @NonNull
  public final TextView detailsNumberLeft;

  @NonNull
  public final TextView detailsNumberTv;

  @NonNull
  public final ConstraintLayout detailsReason;

  @NonNull
  public final TextView detailsReasonLeft;

  @NonNull
  public final TextView detailsReasonTv;

  @NonNull
  public final TextView detailsStatus;

  @NonNull
  public final TextView detailsStatusDesc;

  /**
   * The three ConstraintLayouts after this card, Apply, Failure and Refund, each come with a Left
   * and a Tv TextView. All of them are looked up from the root, like every other field.
   */
  @NonNull
  public final CardView detailsTimes;

  @NonNull
  public final ConstraintLayout detailsTimesApply;

  @NonNull
  public final TextView detailsTimesApplyLeft;

  @NonNull
  public final TextView detailsTimesApplyTv;

  @NonNull
  public final ConstraintLayout detailsTimesFailure;

  @NonNull
  public final TextView detailsTimesFailureLeft;

  @NonNull
  public final TextView detailsTimesFailureTv;

  @NonNull
  public final ConstraintLayout detailsTimesRefund;

  @NonNull
  public final TextView detailsTimesRefundLeft;

  @NonNull
  public final TextView detailsTimesRefundTv;

  /**
   * The item-prefixed fields that follow are also looked up from the root of this layout, not from
   * inside this card.
   */
  @NonNull
  public final CardView detailsWares;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSpecs;

  /**
   * Declared as BoldTextView rather than TextView because bind assigns the lookup to that type.
   * The layout must therefore declare a view of that class for this id.
   */
  @NonNull
  public final BoldTextView itemStore;

  @NonNull
  public final TextView itemTotalNum;

  @NonNull
  public final TextView itemTotalPrice;

  @NonNull
  public final TextView itemTv;

  /**
   * Private, so a holder can only be built by bind, after each argument has passed its null check.
   * The argument order must match the single call in bind exactly, because many parameters share
   * the TextView type and a swap would still compile.
   */
  private ActivityOrderDetailsApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView detailsAddr, @NonNull TextView detailsAddrTitle,
      @NonNull TextView detailsAddrUsername, @NonNull TextView detailsAddrUsertel,
      @NonNull TextView detailsAddress, @NonNull ConstraintLayout detailsAmount,
      @NonNull TextView detailsAmountLeft, @NonNull TextView detailsAmountTv,
      @NonNull CardView detailsDesc, @NonNull TextView detailsDescTv,
      @NonNull TextView detailsDescTv1, @NonNull ConstraintLayout detailsNumber,
      @NonNull TextView detailsNumberLeft, @NonNull TextView detailsNumberTv,
      @NonNull ConstraintLayout detailsReason, @NonNull TextView detailsReasonLeft,
      @NonNull TextView detailsReasonTv, @NonNull TextView detailsStatus,
      @NonNull TextView detailsStatusDesc, @NonNull CardView detailsTimes,
      @NonNull ConstraintLayout detailsTimesApply, @NonNull TextView detailsTimesApplyLeft,
      @NonNull TextView detailsTimesApplyTv, @NonNull ConstraintLayout detailsTimesFailure,
      @NonNull TextView detailsTimesFailureLeft, @NonNull TextView detailsTimesFailureTv,
      @NonNull ConstraintLayout detailsTimesRefund, @NonNull TextView detailsTimesRefundLeft,
      @NonNull TextView detailsTimesRefundTv, @NonNull CardView detailsWares,
      @NonNull TextView itemCost, @NonNull ImageView itemIv, @NonNull TextView itemNum,
      @NonNull TextView itemPrice, @NonNull TextView itemSpecs, @NonNull BoldTextView itemStore,
      @NonNull TextView itemTotalNum, @NonNull TextView itemTotalPrice, @NonNull TextView itemTv) {
    // Plain field copies with no further checks. The @NonNull promise on each field rests entirely
    // on the checks done in bind.
    this.rootView = rootView;
    this.detailsAddr = detailsAddr;
    this.detailsAddrTitle = detailsAddrTitle;
    this.detailsAddrUsername = detailsAddrUsername;
    this.detailsAddrUsertel = detailsAddrUsertel;
    this.detailsAddress = detailsAddress;
    this.detailsAmount = detailsAmount;
    this.detailsAmountLeft = detailsAmountLeft;
    this.detailsAmountTv = detailsAmountTv;
    this.detailsDesc = detailsDesc;
    this.detailsDescTv = detailsDescTv;
    this.detailsDescTv1 = detailsDescTv1;
    this.detailsNumber = detailsNumber;
    this.detailsNumberLeft = detailsNumberLeft;
    this.detailsNumberTv = detailsNumberTv;
    this.detailsReason = detailsReason;
    this.detailsReasonLeft = detailsReasonLeft;
    this.detailsReasonTv = detailsReasonTv;
    this.detailsStatus = detailsStatus;
    this.detailsStatusDesc = detailsStatusDesc;
    this.detailsTimes = detailsTimes;
    this.detailsTimesApply = detailsTimesApply;
    this.detailsTimesApplyLeft = detailsTimesApplyLeft;
    this.detailsTimesApplyTv = detailsTimesApplyTv;
    this.detailsTimesFailure = detailsTimesFailure;
    this.detailsTimesFailureLeft = detailsTimesFailureLeft;
    this.detailsTimesFailureTv = detailsTimesFailureTv;
    this.detailsTimesRefund = detailsTimesRefund;
    this.detailsTimesRefundLeft = detailsTimesRefundLeft;
    this.detailsTimesRefundTv = detailsTimesRefundTv;
    this.detailsWares = detailsWares;
    this.itemCost = itemCost;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemPrice = itemPrice;
    this.itemSpecs = itemSpecs;
    this.itemStore = itemStore;
    this.itemTotalNum = itemTotalNum;
    this.itemTotalPrice = itemTotalPrice;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, not a freshly looked-up one. That is the view to pass to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller then has to place getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. LayoutInflater.inflate returns
    // the parent rather than the inflated view when it attaches, and bind needs the inflated root
    // itself. The parent is still passed so that the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.activity_order_details_apply, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added only after inflation, so bind runs on a tree already in its
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout makes bind throw. Inflating a layout that
    // lacks one of the required views therefore never returns a partial holder.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout for the cast in the final constructor call; any
   * other type fails with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityOrderDetailsApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labelled block acts as a single exit for every failed lookup. A break skips the return
    // and lands on the throw below, while id still holds the id that was last tried.
    missingId: {
      // Each step writes id before the lookup so that the error path can name the view. If
      // detailsAddr and detailsAddrTitle are found but detailsAddrUsername is not, id equals
      // R.id.detailsAddrUsername when control reaches the throw.
      id = R.id.detailsAddr;
      // ViewFinder.findChildViewById is treated as returning null when no child carries the id.
      // The result is assigned straight to the declared type, so a view of the wrong class under
      // the right id is not caught here.
      CardView detailsAddr = ViewFinder.findChildViewById(rootView, id);
      if (detailsAddr == null) {
        break missingId;
      }

      id = R.id.detailsAddrTitle;
      TextView detailsAddrTitle = ViewFinder.findChildViewById(rootView, id);
      if (detailsAddrTitle == null) {
        break missingId;
      }

      id = R.id.detailsAddrUsername;
      TextView detailsAddrUsername = ViewFinder.findChildViewById(rootView, id);
      if (detailsAddrUsername == null) {
        break missingId;
      }

      id = R.id.detailsAddrUsertel;
      TextView detailsAddrUsertel = ViewFinder.findChildViewById(rootView, id);
      if (detailsAddrUsertel == null) {
        break missingId;
      }

      id = R.id.detailsAddress;
      TextView detailsAddress = ViewFinder.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.detailsAmount;
      ConstraintLayout detailsAmount = ViewFinder.findChildViewById(rootView, id);
      if (detailsAmount == null) {
        break missingId;
      }

      id = R.id.detailsAmountLeft;
      TextView detailsAmountLeft = ViewFinder.findChildViewById(rootView, id);
      if (detailsAmountLeft == null) {
        break missingId;
      }

      id = R.id.detailsAmountTv;
      TextView detailsAmountTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsAmountTv == null) {
        break missingId;
      }

      id = R.id.detailsDesc;
      CardView detailsDesc = ViewFinder.findChildViewById(rootView, id);
      if (detailsDesc == null) {
        break missingId;
      }

      id = R.id.detailsDescTv;
      TextView detailsDescTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsDescTv == null) {
        break missingId;
      }

      id = R.id.detailsDescTv1;
      TextView detailsDescTv1 = ViewFinder.findChildViewById(rootView, id);
      if (detailsDescTv1 == null) {
        break missingId;
      }

      id = R.id.detailsNumber;
      ConstraintLayout detailsNumber = ViewFinder.findChildViewById(rootView, id);
      if (detailsNumber == null) {
        break missingId;
      }

      id = R.id.detailsNumberLeft;
      TextView detailsNumberLeft = ViewFinder.findChildViewById(rootView, id);
      if (detailsNumberLeft == null) {
        break missingId;
      }

      id = R.id.detailsNumberTv;
      TextView detailsNumberTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsNumberTv == null) {
        break missingId;
      }

      id = R.id.detailsReason;
      ConstraintLayout detailsReason = ViewFinder.findChildViewById(rootView, id);
      if (detailsReason == null) {
        break missingId;
      }

      id = R.id.detailsReasonLeft;
      TextView detailsReasonLeft = ViewFinder.findChildViewById(rootView, id);
      if (detailsReasonLeft == null) {
        break missingId;
      }

      id = R.id.detailsReasonTv;
      TextView detailsReasonTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsReasonTv == null) {
        break missingId;
      }

      id = R.id.detailsStatus;
      TextView detailsStatus = ViewFinder.findChildViewById(rootView, id);
      if (detailsStatus == null) {
        break missingId;
      }

      id = R.id.detailsStatusDesc;
      TextView detailsStatusDesc = ViewFinder.findChildViewById(rootView, id);
      if (detailsStatusDesc == null) {
        break missingId;
      }

      id = R.id.detailsTimes;
      CardView detailsTimes = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimes == null) {
        break missingId;
      }

      id = R.id.detailsTimesApply;
      ConstraintLayout detailsTimesApply = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesApply == null) {
        break missingId;
      }

      id = R.id.detailsTimesApplyLeft;
      TextView detailsTimesApplyLeft = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesApplyLeft == null) {
        break missingId;
      }

      id = R.id.detailsTimesApplyTv;
      TextView detailsTimesApplyTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesApplyTv == null) {
        break missingId;
      }

      id = R.id.detailsTimesFailure;
      ConstraintLayout detailsTimesFailure = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesFailure == null) {
        break missingId;
      }

      id = R.id.detailsTimesFailureLeft;
      TextView detailsTimesFailureLeft = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesFailureLeft == null) {
        break missingId;
      }

      id = R.id.detailsTimesFailureTv;
      TextView detailsTimesFailureTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesFailureTv == null) {
        break missingId;
      }

      id = R.id.detailsTimesRefund;
      ConstraintLayout detailsTimesRefund = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesRefund == null) {
        break missingId;
      }

      id = R.id.detailsTimesRefundLeft;
      TextView detailsTimesRefundLeft = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesRefundLeft == null) {
        break missingId;
      }

      id = R.id.detailsTimesRefundTv;
      TextView detailsTimesRefundTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsTimesRefundTv == null) {
        break missingId;
      }

      id = R.id.detailsWares;
      CardView detailsWares = ViewFinder.findChildViewById(rootView, id);
      if (detailsWares == null) {
        break missingId;
      }

      // The item-prefixed views are checked with the same rule as the details views. A layout with
      // the details part but no item part still fails on itemCost.
      id = R.id.itemCost;
      TextView itemCost = ViewFinder.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemNum;
      TextView itemNum = ViewFinder.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemSpecs;
      TextView itemSpecs = ViewFinder.findChildViewById(rootView, id);
      if (itemSpecs == null) {
        break missingId;
      }

      id = R.id.itemStore;
      BoldTextView itemStore = ViewFinder.findChildViewById(rootView, id);
      if (itemStore == null) {
        break missingId;
      }

      id = R.id.itemTotalNum;
      TextView itemTotalNum = ViewFinder.findChildViewById(rootView, id);
      if (itemTotalNum == null) {
        break missingId;
      }

      id = R.id.itemTotalPrice;
      TextView itemTotalPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // Reached only when every check above passed. Here all local views are non-null, and the
      // root is cast and stored as the holder's root.
      return new ActivityOrderDetailsApplyBinding((ConstraintLayout) rootView, detailsAddr,
          detailsAddrTitle, detailsAddrUsername, detailsAddrUsertel, detailsAddress,
          detailsAmount, detailsAmountLeft, detailsAmountTv, detailsDesc, detailsDescTv,
          detailsDescTv1, detailsNumber, detailsNumberLeft, detailsNumberTv, detailsReason,
          detailsReasonLeft, detailsReasonTv, detailsStatus, detailsStatusDesc, detailsTimes,
          detailsTimesApply, detailsTimesApplyLeft, detailsTimesApplyTv, detailsTimesFailure,
          detailsTimesFailureLeft, detailsTimesFailureTv, detailsTimesRefund, detailsTimesRefundLeft,
          detailsTimesRefundTv, detailsWares, itemCost, itemIv, itemNum, itemPrice, itemSpecs,
          itemStore, itemTotalNum, itemTotalPrice, itemTv);
    }
    // Only reachable through a break. getResourceName turns the integer id into its full
    // "package:type/entry" name, so the message shows which view is missing rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the first missing id in lookup
    // order. Views after it are never looked up, so only one missing id is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
