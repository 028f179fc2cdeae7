/*
 * Gives typed access to ten child views of the activity_order_apply_for_return layout: a CardView,
 * a RecyclerView, four ConstraintLayout sections, three TextViews and one EditText. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Both
 * routes end in bind, which resolves the children in a fixed order and constructs the binding only
 * when every one is present. The children are exposed as public final fields for direct use, while
 * the root stays private behind getRoot.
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
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class OrderApplyForReturnBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirmSure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout returnAmount;

  @NonNull
  public final TextView returnAmountTv;

  @NonNull
  public final ConstraintLayout returnDesc;

  @NonNull
  public final EditText returnDescInput;

  @NonNull
  public final TextView returnDescTv;

  @NonNull
  public final ConstraintLayout returnPic;

  @NonNull
  public final TextView returnPicTv;

  @NonNull
  public final ConstraintLayout returnReason;

  private OrderApplyForReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView confirmSure, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout returnAmount, @NonNull TextView returnAmountTv,
      @NonNull ConstraintLayout returnDesc, @NonNull EditText returnDescInput,
      @NonNull TextView returnDescTv, @NonNull ConstraintLayout returnPic,
      @NonNull TextView returnPicTv, @NonNull ConstraintLayout returnReason) {
    // Stores the views exactly as bind resolved them, and nothing is looked up again later. If a
    // child is replaced in the tree after binding, its field still points at the old view object.
    this.rootView = rootView;
    this.confirmSure = confirmSure;
    this.recyclerView = recyclerView;
    this.returnAmount = returnAmount;
    this.returnAmountTv = returnAmountTv;
    this.returnDesc = returnDesc;
    this.returnDescInput = returnDescInput;
    this.returnDescTv = returnDescTv;
    this.returnPic = returnPic;
    this.returnPicTv = returnPicTv;
    this.returnReason = returnReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout passed to bind, which is the view to attach or set as
    // content; the ten fields are its descendants.
    return rootView;
  }

  @NonNull
  public static OrderApplyForReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root carries no container LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderApplyForReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself rather than the parent.
    // A non-null parent is used only to build LayoutParams here, and the attachToParent flag
    // decides separately whether addView runs.
    View root = inflater.inflate(R.layout.activity_order_apply_for_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderApplyForReturnBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves its id for the error.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and that order decides which
      // id is reported when several are missing. For example, with returnDesc and returnPic both
      // absent, returnDesc is named because the break happens there first.
      id = R.id.confirmSure;
      CardView confirmSure = ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.returnAmount;
      ConstraintLayout returnAmount = ViewFinder.findChildViewById(rootView, id);
      if (returnAmount == null) {
        break missingId;
      }

      id = R.id.returnAmountTv;
      TextView returnAmountTv = ViewFinder.findChildViewById(rootView, id);
      if (returnAmountTv == null) {
        break missingId;
      }

      id = R.id.returnDesc;
      ConstraintLayout returnDesc = ViewFinder.findChildViewById(rootView, id);
      if (returnDesc == null) {
        break missingId;
      }

      id = R.id.returnDescInput;
      EditText returnDescInput = ViewFinder.findChildViewById(rootView, id);
      if (returnDescInput == null) {
        break missingId;
      }

      id = R.id.returnDescTv;
      TextView returnDescTv = ViewFinder.findChildViewById(rootView, id);
      if (returnDescTv == null) {
        break missingId;
      }

      id = R.id.returnPic;
      ConstraintLayout returnPic = ViewFinder.findChildViewById(rootView, id);
      if (returnPic == null) {
        break missingId;
      }

      id = R.id.returnPicTv;
      TextView returnPicTv = ViewFinder.findChildViewById(rootView, id);
      if (returnPicTv == null) {
        break missingId;
      }

      id = R.id.returnReason;
      ConstraintLayout returnReason = ViewFinder.findChildViewById(rootView, id);
      if (returnReason == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast also requires the root
      // itself to be a ConstraintLayout, or a ClassCastException is thrown instead of the
      // missing-view error.
      return new OrderApplyForReturnBinding((ConstraintLayout) rootView, confirmSure, recyclerView,
          returnAmount, returnAmountTv, returnDesc, returnDescInput, returnDescTv, returnPic,
          returnPicTv, returnReason);
    }
    // getResourceName turns the numeric id held at the break back into its resource name. The
    // message therefore ends in the entry name, such as id/returnPicTv, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
