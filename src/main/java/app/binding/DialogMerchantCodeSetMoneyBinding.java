/*
 * Holds typed references into the merchant-code amount dialog. inflate inflates the layout and
 * bind collects a ClearableEditText, two image views and a card view, then wraps them with the
 * ConstraintLayout root. A missing view ends bind with a NullPointerException naming its ID, so
 * callers get either a complete binding or an exception.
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

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DialogMerchantCodeSetMoneyBinding implements BindingRoot {
  /**
   * The inflated root, handed out unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearableEditText moneyEditText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView sureImage;

  @NonNull
  public final CardView reservedTelCard;

  private DialogMerchantCodeSetMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearableEditText moneyEditText, @NonNull ImageView closeImage,
      @NonNull ImageView sureImage, @NonNull CardView reservedTelCard) {
    this.rootView = rootView;
    this.moneyEditText = moneyEditText;
    this.closeImage = closeImage;
    this.sureImage = sureImage;
    this.reservedTelCard = reservedTelCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantCodeSetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantCodeSetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind casts; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_dialog_merchant_code_set_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantCodeSetMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the first view not found.
    missingId: {
      // Field names differ from the layout IDs: codeMoneyEt, dialogClose, dialogSure and
      // reservedTelCv fill moneyEditText, closeImage, sureImage and reservedTelCard, so renaming
      // an ID in the layout must be matched here.
      id = R.id.codeMoneyEt;
      ClearableEditText moneyEditText =
          (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (moneyEditText == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView closeImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dialogSure;
      ImageView sureImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (sureImage == null) {
        break missingId;
      }

      id = R.id.reservedTelCv;
      CardView reservedTelCard = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (reservedTelCard == null) {
        break missingId;
      }

      // Built only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogMerchantCodeSetMoneyBinding((ConstraintLayout) rootView, moneyEditText,
          closeImage, sureImage, reservedTelCard);
    }
    // Only reached through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
