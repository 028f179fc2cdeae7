/*
 * Binds layout_dialog_offline_payment_success into an object that holds the root ConstraintLayout
 * and five non-null child views: one ImageView and four TextViews. The inflate overloads inflate
 * the layout and hand its root to bind, which checks the five ids in order and either builds the
 * holder or throws naming the first id it could not find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class DialogOfflinePaymentSuccessBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView dialogCode;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private so only bind creates instances. Four parameters are TextView, so the argument order in
   * bind's call must follow this list exactly.
   */
  private DialogOfflinePaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBg, @NonNull TextView dialogCode, @NonNull TextView dialogMsg,
      @NonNull TextView dialogSure, @NonNull TextView dialogTitle) {
    this.root = rootView;
    this.dialogBg = dialogBg;
    this.dialogCode = dialogCode;
    this.dialogMsg = dialogMsg;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOfflinePaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflinePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; the addView call below does the attaching,
    // so the returned root is the inflated view and not parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_offline_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflinePaymentSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if dialogBg is found but dialogCode is not, id is R.id.dialogCode at the break,
    // and dialogMsg, dialogSure and dialogTitle are never looked up.
    missingId: {
      id = R.id.dialogBg;
      ImageView dialogBg = ViewFinder.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialogCode;
      TextView dialogCode = ViewFinder.findChildViewById(rootView, id);
      if (dialogCode == null) {
        break missingId;
      }

      id = R.id.dialogMsg;
      TextView dialogMsg = ViewFinder.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialogSure;
      TextView dialogSure = ViewFinder.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewFinder.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new DialogOfflinePaymentSuccessBinding((ConstraintLayout) rootView, dialogBg,
          dialogCode, dialogMsg, dialogSure, dialogTitle);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
