/*
 * Wraps the views of the layout_dialog_bidding_success layout: a ConstraintLayout root holding one
 * ImageView and three TextViews. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up each required child by id and either returns a binding holding all of them
 * or throws a NullPointerException naming the first id it could not find. Callers then reach the
 * children through the public fields and the root through getRoot.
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

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * A view binding class for the layout "layout_dialog_bidding_success.xml".
 */
public final class BiddingSuccessDialogBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup
   * returned non-null.
   */
  private BiddingSuccessDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView dialogBg, @NonNull TextView dialogMsg,
      @NonNull TextView dialogSure, @NonNull TextView dialogTitle) {
    this.root = root;
    this.dialogBg = dialogBg;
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
  public static BiddingSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiddingSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout itself rather than parent, and
    // parent only lends its layout parameters. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_dialog_bidding_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiddingSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogBg;
      ImageView dialogBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialogMsg;
      TextView dialogMsg = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialogSure;
      TextView dialogSure = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new BiddingSuccessDialogBinding((ConstraintLayout) rootView, dialogBg, dialogMsg,
          dialogSure, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
