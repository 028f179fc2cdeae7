/*
 * Binds the views of the activity_confirm_order layout to typed, non-null fields, so callers reach
 * each view without repeated lookups. A caller can inflate the layout through either inflate
 * method, both of which end in bind, or pass an already inflated root straight to bind. bind looks
 * up thirty-one child IDs in a fixed order and stops at the first one that is not found, throwing
 * with that ID's resource name. Only when every lookup succeeds does it call the private
 * constructor. The resulting object holds no other state, and its root is reached only through
 * getRoot.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Final, and built only through bind, so every instance has passed all thirty-one lookups; its
 * fields are public for direct reading but, being final, never change after construction.
 */
public final class ActivityConfirmOrderBinding implements BindingRoot {
  /**
   * The root view handed to bind. bind casts it to ConstraintLayout, so a layout whose top element
   * is another type fails there with a ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up first in bind, so if it is missing it is the ID reported, whatever else is also
   * absent.
   */
  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final TextView confirmOrderAction;

  /**
   * Container for the address views below. bind passes the root, not this container, to every
   * lookup, including those for the nested address views.
   */
  @NonNull
  public final ConstraintLayout confirmOrderAddr;

  /**
   * Both this view and confirmOrderAddrFull are always bound together. The binding sets no
   * visibility on either, so showing one and hiding the other is left to the caller.
   */
  @NonNull
  public final TextView confirmOrderAddrEmpty;

  @NonNull
  public final ConstraintLayout confirmOrderAddrFull;

  @NonNull
  public final ImageView confirmOrderAddrRight;

  @NonNull
  public final TextView confirmOrderAddrTel;

  @NonNull
  public final TextView confirmOrderAddrTv;

  @NonNull
  public final TextView confirmOrderAddrUsername;

  @NonNull
  public final TextView confirmOrderBalance;

  /**
   * Views with 0 and 1 suffixes are bound as independent TextViews. Nothing here links the two
   * members of a pair, and each needs its own ID in the layout.
   */
  @NonNull
  public final TextView confirmOrderCash0;

  @NonNull
  public final TextView confirmOrderCash1;

  @NonNull
  public final ConstraintLayout confirmOrderCosts;

  @NonNull
  public final TextView confirmOrderCostsFreight0;

  @NonNull
  public final TextView confirmOrderCostsFreight1;

  @NonNull
  public final TextView confirmOrderCostsPayable0;

  @NonNull
  public final TextView confirmOrderCostsPayable1;

  @NonNull
  public final TextView confirmOrderCostsServiceCharge0;

  @NonNull
  public final TextView confirmOrderCostsServiceCharge1;

  @NonNull
  public final TextView confirmOrderCostsSum0;

  @NonNull
  public final TextView confirmOrderCostsSum1;

  /**
   * A CardView from the support library; the layout element must be that class or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final CardView confirmOrderRemarkCv;

  /**
   * Bound as EditText, so the caller reads typed input from it directly; the layout element must
   * be an EditText or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final EditText confirmOrderRemarkEt;

  @NonNull
  public final TextView confirmOrderRemarkTitle;

  @NonNull
  public final TextView confirmOrderStoreGold0;

  @NonNull
  public final TextView confirmOrderStoreGold1;

  @NonNull
  public final TextView confirmOrderTotal;

  @NonNull
  public final TextView confirmOrderTotalLeft;

  @NonNull
  public final ConstraintLayout confirmOrderWares;

  @NonNull
  public final TextView confirmOrderWaresStore;

  /**
   * Last in the lookup order, so it is named in the error only when every other view was found.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomPanel, @NonNull TextView confirmOrderAction,
      @NonNull ConstraintLayout confirmOrderAddr, @NonNull TextView confirmOrderAddrEmpty,
      @NonNull ConstraintLayout confirmOrderAddrFull, @NonNull ImageView confirmOrderAddrRight,
      @NonNull TextView confirmOrderAddrTel, @NonNull TextView confirmOrderAddrTv,
      @NonNull TextView confirmOrderAddrUsername, @NonNull TextView confirmOrderBalance,
      @NonNull TextView confirmOrderCash0, @NonNull TextView confirmOrderCash1,
      @NonNull ConstraintLayout confirmOrderCosts, @NonNull TextView confirmOrderCostsFreight0,
      @NonNull TextView confirmOrderCostsFreight1, @NonNull TextView confirmOrderCostsPayable0,
      @NonNull TextView confirmOrderCostsPayable1, @NonNull TextView confirmOrderCostsServiceCharge0,
      @NonNull TextView confirmOrderCostsServiceCharge1, @NonNull TextView confirmOrderCostsSum0,
      @NonNull TextView confirmOrderCostsSum1, @NonNull CardView confirmOrderRemarkCv,
      @NonNull EditText confirmOrderRemarkEt, @NonNull TextView confirmOrderRemarkTitle,
      @NonNull TextView confirmOrderStoreGold0, @NonNull TextView confirmOrderStoreGold1,
      @NonNull TextView confirmOrderTotal, @NonNull TextView confirmOrderTotalLeft,
      @NonNull ConstraintLayout confirmOrderWares, @NonNull TextView confirmOrderWaresStore,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.bottomPanel = bottomPanel;
    this.confirmOrderAction = confirmOrderAction;
    this.confirmOrderAddr = confirmOrderAddr;
    this.confirmOrderAddrEmpty = confirmOrderAddrEmpty;
    this.confirmOrderAddrFull = confirmOrderAddrFull;
    this.confirmOrderAddrRight = confirmOrderAddrRight;
    this.confirmOrderAddrTel = confirmOrderAddrTel;
    this.confirmOrderAddrTv = confirmOrderAddrTv;
    this.confirmOrderAddrUsername = confirmOrderAddrUsername;
    this.confirmOrderBalance = confirmOrderBalance;
    this.confirmOrderCash0 = confirmOrderCash0;
    this.confirmOrderCash1 = confirmOrderCash1;
    this.confirmOrderCosts = confirmOrderCosts;
    this.confirmOrderCostsFreight0 = confirmOrderCostsFreight0;
    this.confirmOrderCostsFreight1 = confirmOrderCostsFreight1;
    this.confirmOrderCostsPayable0 = confirmOrderCostsPayable0;
    this.confirmOrderCostsPayable1 = confirmOrderCostsPayable1;
    this.confirmOrderCostsServiceCharge0 = confirmOrderCostsServiceCharge0;
    this.confirmOrderCostsServiceCharge1 = confirmOrderCostsServiceCharge1;
    this.confirmOrderCostsSum0 = confirmOrderCostsSum0;
    this.confirmOrderCostsSum1 = confirmOrderCostsSum1;
    this.confirmOrderRemarkCv = confirmOrderRemarkCv;
    this.confirmOrderRemarkEt = confirmOrderRemarkEt;
    this.confirmOrderRemarkTitle = confirmOrderRemarkTitle;
    this.confirmOrderStoreGold0 = confirmOrderStoreGold0;
    this.confirmOrderStoreGold1 = confirmOrderStoreGold1;
    this.confirmOrderTotal = confirmOrderTotal;
    this.confirmOrderTotalLeft = confirmOrderTotalLeft;
    this.confirmOrderWares = confirmOrderWares;
    this.confirmOrderWaresStore = confirmOrderWaresStore;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then ignores the root's layout
   * parameters from XML, and the caller must place the returned root in a window or view itself.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater even when attaching, so the inflated layout root comes back
   * rather than the parent. The parent still supplies layout parameters, and the addView below
   * attaches the root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view is already inside the parent if bind then
      // throws for a missing ID.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's IDs, including one inflated elsewhere.
   * Each found child must match its declared type, or a cast throws ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A labeled block stands in for nested ifs. Each null check breaks straight out to the error
    // path after the block, skipping the constructor call and leaving id set to the view that
    // failed.
    missingId: {
      id = R.id.bottomPanel;
      ConstraintLayout bottomPanel = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.confirmOrderAction;
      TextView confirmOrderAction = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAction == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddr;
      ConstraintLayout confirmOrderAddr = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddr == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrEmpty;
      TextView confirmOrderAddrEmpty = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrEmpty == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrFull;
      ConstraintLayout confirmOrderAddrFull = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrFull == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrRight;
      ImageView confirmOrderAddrRight = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrRight == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrTel;
      TextView confirmOrderAddrTel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrTel == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrTv;
      TextView confirmOrderAddrTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrTv == null) {
        break missingId;
      }

      id = R.id.confirmOrderAddrUsername;
      TextView confirmOrderAddrUsername = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderAddrUsername == null) {
        break missingId;
      }

      id = R.id.confirmOrderBalance;
      TextView confirmOrderBalance = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderBalance == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. With both confirmOrderCash0 and recyclerView
      // absent, the block stops here at confirmOrderCash0 and never searches for recyclerView.
      id = R.id.confirmOrderCash0;
      TextView confirmOrderCash0 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCash0 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCash1;
      TextView confirmOrderCash1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCash1 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCosts;
      ConstraintLayout confirmOrderCosts = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCosts == null) {
        break missingId;
      }

      id = R.id.confirmOrderCostsFreight0;
      TextView confirmOrderCostsFreight0 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCostsFreight0 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCostsFreight1;
      TextView confirmOrderCostsFreight1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCostsFreight1 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCostsPayable0;
      TextView confirmOrderCostsPayable0 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCostsPayable0 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCostsPayable1;
      TextView confirmOrderCostsPayable1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCostsPayable1 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCostsServiceCharge0;
      TextView confirmOrderCostsServiceCharge0 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCostsServiceCharge0 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCostsServiceCharge1;
      TextView confirmOrderCostsServiceCharge1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCostsServiceCharge1 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCostsSum0;
      TextView confirmOrderCostsSum0 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCostsSum0 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCostsSum1;
      TextView confirmOrderCostsSum1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderCostsSum1 == null) {
        break missingId;
      }

      // The remark card, its EditText and its title are three separate lookups; a missing card
      // stops binding even if the EditText inside it exists.
      id = R.id.confirmOrderRemarkCv;
      CardView confirmOrderRemarkCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderRemarkCv == null) {
        break missingId;
      }

      id = R.id.confirmOrderRemarkEt;
      EditText confirmOrderRemarkEt = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderRemarkEt == null) {
        break missingId;
      }

      id = R.id.confirmOrderRemarkTitle;
      TextView confirmOrderRemarkTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderRemarkTitle == null) {
        break missingId;
      }

      id = R.id.confirmOrderStoreGold0;
      TextView confirmOrderStoreGold0 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderStoreGold0 == null) {
        break missingId;
      }

      id = R.id.confirmOrderStoreGold1;
      TextView confirmOrderStoreGold1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderStoreGold1 == null) {
        break missingId;
      }

      id = R.id.confirmOrderTotal;
      TextView confirmOrderTotal = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderTotal == null) {
        break missingId;
      }

      id = R.id.confirmOrderTotalLeft;
      TextView confirmOrderTotalLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderTotalLeft == null) {
        break missingId;
      }

      id = R.id.confirmOrderWares;
      ConstraintLayout confirmOrderWares = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderWares == null) {
        break missingId;
      }

      id = R.id.confirmOrderWaresStore;
      TextView confirmOrderWaresStore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (confirmOrderWaresStore == null) {
        break missingId;
      }

      // The final lookup; passing it means all thirty-one IDs resolved to non-null views.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly: many neighbours share the TextView type, so a swap would still
      // compile and silently bind the wrong view.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, bottomPanel,
          confirmOrderAction, confirmOrderAddr, confirmOrderAddrEmpty, confirmOrderAddrFull,
          confirmOrderAddrRight, confirmOrderAddrTel, confirmOrderAddrTv, confirmOrderAddrUsername,
          confirmOrderBalance, confirmOrderCash0, confirmOrderCash1, confirmOrderCosts,
          confirmOrderCostsFreight0, confirmOrderCostsFreight1, confirmOrderCostsPayable0,
          confirmOrderCostsPayable1, confirmOrderCostsServiceCharge0, confirmOrderCostsServiceCharge1,
          confirmOrderCostsSum0, confirmOrderCostsSum1, confirmOrderRemarkCv, confirmOrderRemarkEt,
          confirmOrderRemarkTitle, confirmOrderStoreGold0, confirmOrderStoreGold1, confirmOrderTotal,
          confirmOrderTotalLeft, confirmOrderWares, confirmOrderWaresStore, recyclerView);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, in Android's
    // package:id/entry form. A missing confirmOrderTotal, for example, yields a name ending in
    // id/confirmOrderTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. A layout that lacks a
    // required view fails at binding time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
