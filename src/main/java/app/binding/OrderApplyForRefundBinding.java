/*
 * Binds the activity_order_apply_for_refund layout, whose root must be a ConstraintLayout, to
 * seven typed view fields. inflate builds the tree and passes its root to bind. bind looks up
 * every ID from the app's R in a fixed order and either constructs the binding or throws a
 * NullPointerException that names the first ID it cannot find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class OrderApplyForRefundBinding implements BindingRoot {
  /**
   * The root is itself a ConstraintLayout, as are three of the child fields. Each child is a
   * separate view found by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirmSure;

  @NonNull
  public final ConstraintLayout refundAmount;

  @NonNull
  public final TextView refundAmountTv;

  @NonNull
  public final ConstraintLayout refundDesc;

  @NonNull
  public final EditText refundDescInput;

  @NonNull
  public final TextView refundDescTv;

  @NonNull
  public final ConstraintLayout refundReason;

  private OrderApplyForRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView confirmSure, @NonNull ConstraintLayout refundAmount,
      @NonNull TextView refundAmountTv, @NonNull ConstraintLayout refundDesc,
      @NonNull EditText refundDescInput, @NonNull TextView refundDescTv,
      @NonNull ConstraintLayout refundReason) {
    this.rootView = rootView;
    this.confirmSure = confirmSure;
    this.refundAmount = refundAmount;
    this.refundAmountTv = refundAmountTv;
    this.refundDesc = refundDesc;
    this.refundDescInput = refundDescInput;
    this.refundDescTv = refundDescTv;
    this.refundReason = refundReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderApplyForRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderApplyForRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only shapes layout params here.
    View root = inflater.inflate(R.layout.activity_order_apply_for_refund, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderApplyForRefundBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to that ID. For example, if
    // refundDescInput is missing, id is R.id.refundDescInput when the block is left, and
    // refundDescTv and refundReason go unchecked.
    missingId: {
      id = R.id.confirmSure;
      CardView confirmSure = ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
        break missingId;
      }

      id = R.id.refundAmount;
      ConstraintLayout refundAmount = ViewFinder.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refundAmountTv;
      TextView refundAmountTv = ViewFinder.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.refundDesc;
      ConstraintLayout refundDesc = ViewFinder.findChildViewById(rootView, id);
      if (refundDesc == null) {
        break missingId;
      }

      id = R.id.refundDescInput;
      EditText refundDescInput = ViewFinder.findChildViewById(rootView, id);
      if (refundDescInput == null) {
        break missingId;
      }

      id = R.id.refundDescTv;
      TextView refundDescTv = ViewFinder.findChildViewById(rootView, id);
      if (refundDescTv == null) {
        break missingId;
      }

      id = R.id.refundReason;
      ConstraintLayout refundReason = ViewFinder.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A non-ConstraintLayout root
      // then throws ClassCastException.
      return new OrderApplyForRefundBinding((ConstraintLayout) rootView, confirmSure, refundAmount,
          refundAmountTv, refundDesc, refundDescInput, refundDescTv, refundReason);
    }
    // Reached only through a break. getResourceName gives the readable name of the missing ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
