/*
 * Binds the order-payment dialog layout to typed fields. inflate builds the tree and passes its
 * root to bind, which finds a close image, six text views and a LinearLayoutCompat by ID in a
 * fixed order and then constructs the holder. If any lookup returns null, bind throws before any
 * object is built, so a returned binding has every field set. Callers read the public fields and
 * use getRoot to place the dialog content.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DialogConfirmOrderPaymentBinding implements BindingRoot {
  /**
   * The inflated layout root; getRoot returns this same instance, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogPayYijian;

  @NonNull
  public final TextView dialogPayYuE;

  @NonNull
  public final TextView dialogPaymentAlipay;

  @NonNull
  public final TextView dialogPaymentConfirm;

  @NonNull
  public final TextView dialogPaymentWechat;

  @NonNull
  public final TextView dialogPrice;

  /**
   * Bound from the ID linearLayoutCompat2, so the field name and the layout ID differ.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  private DialogConfirmOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogPayYijian,
      @NonNull TextView dialogPayYuE, @NonNull TextView dialogPaymentAlipay,
      @NonNull TextView dialogPaymentConfirm, @NonNull TextView dialogPaymentWechat,
      @NonNull TextView dialogPrice, @NonNull LinearLayoutCompat linearLayout) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogPayYijian = dialogPayYijian;
    this.dialogPayYuE = dialogPayYuE;
    this.dialogPaymentAlipay = dialogPaymentAlipay;
    this.dialogPaymentConfirm = dialogPaymentConfirm;
    this.dialogPaymentWechat = dialogPaymentWechat;
    this.dialogPrice = dialogPrice;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so inflate returns the layout root rather than the parent;
    // attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_confirm_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id is set before each search
    // so it names the view that failed, e.g. if dialogPayYuE is absent the message names that ID
    // even though dialogClose and dialogPayYijian were found.
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogPayYijian;
      TextView dialogPayYijian = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogPayYijian == null) {
        break missingId;
      }

      id = R.id.dialogPayYuE;
      TextView dialogPayYuE = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogPayYuE == null) {
        break missingId;
      }

      id = R.id.dialogPaymentAlipay;
      TextView dialogPaymentAlipay = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.dialogPaymentConfirm;
      TextView dialogPaymentConfirm = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.dialogPaymentWechat;
      TextView dialogPaymentWechat = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogPaymentWechat == null) {
        break missingId;
      }

      id = R.id.dialogPrice;
      TextView dialogPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayout =
          (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new DialogConfirmOrderPaymentBinding((ConstraintLayout) rootView, dialogClose,
          dialogPayYijian, dialogPayYuE, dialogPaymentAlipay, dialogPaymentConfirm,
          dialogPaymentWechat, dialogPrice, linearLayout);
    }
    // Runs only after a break and turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
