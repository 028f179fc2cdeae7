/*
 * Binds layout_dialog_offline_pickup into an object with the root ConstraintLayout and six
 * non-null child views: two CardViews, three TextViews and one ImageView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks each id in field order and either
 * constructs the holder or throws a NullPointerException naming the first id it could not find.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class DialogOfflinePickupBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same id name dialogBg is a CardView here but an ImageView in the payment-success binding,
   * so each binding's field type follows its own layout.
   */
  @NonNull
  public final CardView dialogBg;

  @NonNull
  public final TextView dialogMsg;

  /**
   * Typed as CardView, so TextView methods are not available on it; dialogSureTv is a separate
   * lookup with its own id.
   */
  @NonNull
  public final CardView dialogSure;

  @NonNull
  public final TextView dialogSureTv;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView topIv;

  /**
   * Private so only bind creates instances. dialogBg and dialogSure are both CardView, and three
   * parameters are TextView, so the argument order in bind's call must match.
   */
  private DialogOfflinePickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogBg, @NonNull TextView dialogMsg, @NonNull CardView dialogSure,
      @NonNull TextView dialogSureTv, @NonNull TextView dialogTitle, @NonNull ImageView topIv) {
    this.root = rootView;
    this.dialogBg = dialogBg;
    this.dialogMsg = dialogMsg;
    this.dialogSure = dialogSure;
    this.dialogSureTv = dialogSureTv;
    this.dialogTitle = dialogTitle;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOfflinePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflinePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, is returned; the addView call below
    // attaches it, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_offline_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may already be attached, so a missing view fails after the tree has
    // changed.
    return bind(root);
  }

  @NonNull
  public static DialogOfflinePickupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if dialogSure is missing, the break happens with id equal to R.id.dialogSure,
    // and dialogSureTv, dialogTitle and topIv are never looked up.
    missingId: {
      id = R.id.dialogBg;
      CardView dialogBg = ViewFinder.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialogMsg;
      TextView dialogMsg = ViewFinder.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialogSure;
      CardView dialogSure = ViewFinder.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialogSureTv;
      TextView dialogSureTv = ViewFinder.findChildViewById(rootView, id);
      if (dialogSureTv == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewFinder.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.topIv;
      ImageView topIv = ViewFinder.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; rootView must be a ConstraintLayout
      // for the cast to succeed.
      return new DialogOfflinePickupBinding((ConstraintLayout) rootView, dialogBg, dialogMsg,
          dialogSure, dialogSureTv, dialogTitle, topIv);
    }
    // getResourceName gives the package-qualified name, so the message tells exactly which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
