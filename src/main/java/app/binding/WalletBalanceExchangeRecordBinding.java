/*
 * Holds the four TextViews of a wallet balance exchange record row, under a ConstraintLayout root,
 * as final fields. A binding is created either through inflate, which inflates the record layout
 * and delegates to bind, or by calling bind on an existing root. bind resolves each text view in
 * order and throws with the resource name of the first one it cannot find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

public final class WalletBalanceExchangeRecordBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFailureReason;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTime;

  private WalletBalanceExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFailureReason, @NonNull TextView itemPrice, @NonNull TextView itemStatus,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemFailureReason = itemFailureReason;
    this.itemPrice = itemPrice;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. Attaching separately keeps the returned root the
    // record's own view, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_wallet_balance_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceExchangeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order itemFailureReason, itemPrice, itemStatus, itemTime, and id is
      // reset before each one. So a row missing both itemStatus and itemTime reports itemStatus.
      id = R.id.itemFailureReason;
      TextView itemFailureReason = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemFailureReason == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      TextView itemStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // not the missing-view exception.
      return new WalletBalanceExchangeRecordBinding((ConstraintLayout) rootView, itemFailureReason,
          itemPrice, itemStatus, itemTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // For example, a missing itemTime produces a name ending in id/itemTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
