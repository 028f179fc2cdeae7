/*
 * Gives typed access to the six text views of the layout_dialog_apply_exchange layout, whose root
 * is a CardView. Both inflate methods end in bind, and callers holding an already inflated tree
 * can call bind directly. bind looks up every child id before it calls the private constructor, so
 * each public field of a returned instance is non-null and never reassigned.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ApplyExchangeDialogBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogPhone;

  @NonNull
  public final TextView dialogPhoneTv;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogWechat;

  @NonNull
  public final TextView dialogWechatTv;

  /**
   * Only bind calls this, and only once all six children have been found.
   */
  private ApplyExchangeDialogBinding(@NonNull CardView rootView, @NonNull TextView dialogPhone,
      @NonNull TextView dialogPhoneTv, @NonNull TextView dialogTip, @NonNull TextView dialogTitle,
      @NonNull TextView dialogWechat, @NonNull TextView dialogWechatTv) {
    this.rootView = rootView;
    this.dialogPhone = dialogPhone;
    this.dialogPhoneTv = dialogPhoneTv;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
    this.dialogWechat = dialogWechat;
    this.dialogWechatTv = dialogWechatTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root, though the parent still shapes its layout
    // params. Attaching happens below only on request, and then parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_apply_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyExchangeDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogPhone;
      TextView dialogPhone = ViewFinder.findChildViewById(rootView, id);
      if (dialogPhone == null) {
        break missingId;
      }

      id = R.id.dialogPhoneTv;
      TextView dialogPhoneTv = ViewFinder.findChildViewById(rootView, id);
      if (dialogPhoneTv == null) {
        break missingId;
      }

      id = R.id.dialogTip;
      TextView dialogTip = ViewFinder.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewFinder.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogWechat;
      TextView dialogWechat = ViewFinder.findChildViewById(rootView, id);
      if (dialogWechat == null) {
        break missingId;
      }

      id = R.id.dialogWechatTv;
      TextView dialogWechatTv = ViewFinder.findChildViewById(rootView, id);
      if (dialogWechatTv == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException even though every child
      // was found.
      return new ApplyExchangeDialogBinding((CardView) rootView, dialogPhone, dialogPhoneTv,
          dialogTip, dialogTitle, dialogWechat, dialogWechatTv);
    }
    // Lookups stop at the first failure, so id holds that view's id. For example, with both
    // dialogTip and dialogWechat absent, the message names dialogTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
