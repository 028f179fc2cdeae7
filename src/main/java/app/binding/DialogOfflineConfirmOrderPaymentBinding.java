/*
 * Binds the views of layout_dialog_offline_confirm_order_payment into one object with a typed,
 * non-null reference to each of twenty-two child views plus the root ConstraintLayout. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or pass an already inflated view to bind. bind looks up every id in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. All references are final and set once in the private constructor, so an instance holds
 * views from one view tree only.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class DialogOfflineConfirmOrderPaymentBinding implements BindingRoot {
  /**
   * Kept private and reachable only through getRoot, so callers cannot swap the root after
   * binding.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText balanceDrillEt;

  /**
   * Changing a ConstraintLayout Group's visibility changes the visibility of every view the layout
   * lists as its members, not just the Group.
   */
  @NonNull
  public final Group balanceDrillGroup;

  @NonNull
  public final TextView balanceDrillTitle;

  @NonNull
  public final TextView balancePaymentDrill;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogPayYijian;

  @NonNull
  public final TextView dialogPaymentAlipay;

  @NonNull
  public final TextView dialogPaymentConfirm;

  @NonNull
  public final TextView dialogPaymentDrill;

  @NonNull
  public final TextView dialogPaymentWechat;

  @NonNull
  public final TextView dialogPrice;

  /**
   * The six line views are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final Group paymentDrillGroup;

  @NonNull
  public final EditText redDrillEt;

  @NonNull
  public final TextView redDrillTitle;

  @NonNull
  public final EditText whiteDrillEt;

  @NonNull
  public final TextView whiteDrillTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a swapped argument in bind's call would compile without error
   * and wire the wrong view to a field.
   */
  private DialogOfflineConfirmOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText balanceDrillEt, @NonNull Group balanceDrillGroup,
      @NonNull TextView balanceDrillTitle, @NonNull TextView balancePaymentDrill,
      @NonNull ImageView dialogClose, @NonNull TextView dialogPayYijian,
      @NonNull TextView dialogPaymentAlipay, @NonNull TextView dialogPaymentConfirm,
      @NonNull TextView dialogPaymentDrill, @NonNull TextView dialogPaymentWechat,
      @NonNull TextView dialogPrice, @NonNull View line0, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull Group paymentDrillGroup,
      @NonNull EditText redDrillEt, @NonNull TextView redDrillTitle, @NonNull EditText whiteDrillEt,
      @NonNull TextView whiteDrillTitle) {
    this.root = rootView;
    this.balanceDrillEt = balanceDrillEt;
    this.balanceDrillGroup = balanceDrillGroup;
    this.balanceDrillTitle = balanceDrillTitle;
    this.balancePaymentDrill = balancePaymentDrill;
    this.dialogClose = dialogClose;
    this.dialogPayYijian = dialogPayYijian;
    this.dialogPaymentAlipay = dialogPaymentAlipay;
    this.dialogPaymentConfirm = dialogPaymentConfirm;
    this.dialogPaymentDrill = dialogPaymentDrill;
    this.dialogPaymentWechat = dialogPaymentWechat;
    this.dialogPrice = dialogPrice;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.paymentDrillGroup = paymentDrillGroup;
    this.redDrillEt = redDrillEt;
    this.redDrillTitle = redDrillTitle;
    this.whiteDrillEt = whiteDrillEt;
    this.whiteDrillTitle = whiteDrillTitle;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout by the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's own
   * layout width and height attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static DialogOfflineConfirmOrderPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static DialogOfflineConfirmOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching. Attaching separately below keeps the return value the
    // inflated view itself, since inflating with attachToRoot true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_dialog_offline_confirm_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast on success throws ClassCastException
   * even when every child is found.
   */
  @NonNull
  public static DialogOfflineConfirmOrderPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the failing one.
    // Lookups run in field order and stop at the first failure: if both redDrillEt and
    // whiteDrillEt are missing, only redDrillEt is reported.
    missingId: {
      id = R.id.balanceDrillEt;
      EditText balanceDrillEt = ViewFinder.findChildViewById(rootView, id);
      if (balanceDrillEt == null) {
        break missingId;
      }

      id = R.id.balanceDrillGroup;
      Group balanceDrillGroup = ViewFinder.findChildViewById(rootView, id);
      if (balanceDrillGroup == null) {
        break missingId;
      }

      id = R.id.balanceDrillTitle;
      TextView balanceDrillTitle = ViewFinder.findChildViewById(rootView, id);
      if (balanceDrillTitle == null) {
        break missingId;
      }

      id = R.id.balancePaymentDrill;
      TextView balancePaymentDrill = ViewFinder.findChildViewById(rootView, id);
      if (balancePaymentDrill == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewFinder.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogPayYijian;
      TextView dialogPayYijian = ViewFinder.findChildViewById(rootView, id);
      if (dialogPayYijian == null) {
        break missingId;
      }

      id = R.id.dialogPaymentAlipay;
      TextView dialogPaymentAlipay = ViewFinder.findChildViewById(rootView, id);
      if (dialogPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.dialogPaymentConfirm;
      TextView dialogPaymentConfirm = ViewFinder.findChildViewById(rootView, id);
      if (dialogPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.dialogPaymentDrill;
      TextView dialogPaymentDrill = ViewFinder.findChildViewById(rootView, id);
      if (dialogPaymentDrill == null) {
        break missingId;
      }

      id = R.id.dialogPaymentWechat;
      TextView dialogPaymentWechat = ViewFinder.findChildViewById(rootView, id);
      if (dialogPaymentWechat == null) {
        break missingId;
      }

      id = R.id.dialogPrice;
      TextView dialogPrice = ViewFinder.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewFinder.findChildViewById(rootView, id);
      if (line0 == null) {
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

      id = R.id.line5;
      View line5 = ViewFinder.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.paymentDrillGroup;
      Group paymentDrillGroup = ViewFinder.findChildViewById(rootView, id);
      if (paymentDrillGroup == null) {
        break missingId;
      }

      id = R.id.redDrillEt;
      EditText redDrillEt = ViewFinder.findChildViewById(rootView, id);
      if (redDrillEt == null) {
        break missingId;
      }

      id = R.id.redDrillTitle;
      TextView redDrillTitle = ViewFinder.findChildViewById(rootView, id);
      if (redDrillTitle == null) {
        break missingId;
      }

      id = R.id.whiteDrillEt;
      EditText whiteDrillEt = ViewFinder.findChildViewById(rootView, id);
      if (whiteDrillEt == null) {
        break missingId;
      }

      id = R.id.whiteDrillTitle;
      TextView whiteDrillTitle = ViewFinder.findChildViewById(rootView, id);
      if (whiteDrillTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null.
      return new DialogOfflineConfirmOrderPaymentBinding((ConstraintLayout) rootView,
          balanceDrillEt, balanceDrillGroup, balanceDrillTitle, balancePaymentDrill, dialogClose,
          dialogPayYijian, dialogPaymentAlipay, dialogPaymentConfirm, dialogPaymentDrill,
          dialogPaymentWechat, dialogPrice, line0, line1, line2, line3, line4, line5,
          paymentDrillGroup, redDrillEt, redDrillTitle, whiteDrillEt, whiteDrillTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like ":id/dialogPrice" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
