/*
 * Binds layout_dialog_offline_reserved_tel into an object with the root ConstraintLayout and four
 * non-null child views: two ImageViews, a CardView and a ClearableEditText. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up the four ids in order
 * and either builds the holder or throws naming the first one missing.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public final class DialogOfflineReservedTelBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Here dialogSure is an ImageView, not a TextView or CardView as in the other dialog bindings,
   * so only ImageView methods apply.
   */
  @NonNull
  public final ImageView dialogSure;

  @NonNull
  public final CardView reservedTelCv;

  /**
   * Typed as the project's ClearableEditText, so the layout must declare that class for this id.
   */
  @NonNull
  public final ClearableEditText reservedTelEt;

  /**
   * Private so only bind creates instances. dialogClose and dialogSure are both ImageView, so
   * swapping them in bind's call would compile without error.
   */
  private DialogOfflineReservedTelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ImageView dialogSure,
      @NonNull CardView reservedTelCv, @NonNull ClearableEditText reservedTelEt) {
    this.root = rootView;
    this.dialogClose = dialogClose;
    this.dialogSure = dialogSure;
    this.reservedTelCv = reservedTelCv;
    this.reservedTelEt = reservedTelEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOfflineReservedTelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineReservedTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated view is returned. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_offline_reserved_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineReservedTelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if reservedTelCv is missing, id is R.id.reservedTelCv at the break and
    // reservedTelEt is never looked up.
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = ViewFinder.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogSure;
      ImageView dialogSure = ViewFinder.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.reservedTelCv;
      CardView reservedTelCv = ViewFinder.findChildViewById(rootView, id);
      if (reservedTelCv == null) {
        break missingId;
      }

      id = R.id.reservedTelEt;
      ClearableEditText reservedTelEt = ViewFinder.findChildViewById(rootView, id);
      if (reservedTelEt == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires rootView to be a
      // ConstraintLayout.
      return new DialogOfflineReservedTelBinding((ConstraintLayout) rootView, dialogClose,
          dialogSure, reservedTelCv, reservedTelEt);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
