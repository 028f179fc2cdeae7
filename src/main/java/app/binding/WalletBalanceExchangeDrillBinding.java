/*
 * Inflates activity_wallet_balance_exchange_drill, or binds an existing tree from it, and exposes
 * six required views. These are an apply FrameLayout, a card, an EditText input with a tip text,
 * and two reminder texts. Both inflate overloads delegate to bind, which looks up the ids in field
 * order. bind builds the instance once every view is present and otherwise throws naming the first
 * absent id.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class WalletBalanceExchangeDrillBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout drillApply;

  @NonNull
  public final CardView drillCard;

  /**
   * Declared as EditText, so the view under drillInput must be an EditText or a subclass.
   */
  @NonNull
  public final EditText drillInput;

  @NonNull
  public final TextView drillInputTip;

  @NonNull
  public final TextView drillReminder;

  @NonNull
  public final TextView drillReminderDetails;

  private WalletBalanceExchangeDrillBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout drillApply, @NonNull CardView drillCard, @NonNull EditText drillInput,
      @NonNull TextView drillInputTip, @NonNull TextView drillReminder,
      @NonNull TextView drillReminderDetails) {
    this.rootView = rootView;
    this.drillApply = drillApply;
    this.drillCard = drillCard;
    this.drillInput = drillInput;
    this.drillInputTip = drillInputTip;
    this.drillReminder = drillReminder;
    this.drillReminderDetails = drillReminderDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceExchangeDrillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceExchangeDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_wallet_balance_exchange_drill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceExchangeDrillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A full match returns from inside this block. Falling out of it by break is the only path to
    // the exception below.
    missingId: {
      id = R.id.drillApply;
      FrameLayout drillApply = ViewFinder.findChildViewById(rootView, id);
      if (drillApply == null) {
        break missingId;
      }

      // The card field uses the name drillCard, but its id is drillCv; the two names must stay
      // matched here if either changes.
      id = R.id.drillCv;
      CardView drillCard = ViewFinder.findChildViewById(rootView, id);
      if (drillCard == null) {
        break missingId;
      }

      id = R.id.drillInput;
      EditText drillInput = ViewFinder.findChildViewById(rootView, id);
      if (drillInput == null) {
        break missingId;
      }

      id = R.id.drillInputTip;
      TextView drillInputTip = ViewFinder.findChildViewById(rootView, id);
      if (drillInputTip == null) {
        break missingId;
      }

      id = R.id.drillReminder;
      TextView drillReminder = ViewFinder.findChildViewById(rootView, id);
      if (drillReminder == null) {
        break missingId;
      }

      id = R.id.drillReminderDetails;
      TextView drillReminderDetails = ViewFinder.findChildViewById(rootView, id);
      if (drillReminderDetails == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null. The root must be a
      // ConstraintLayout or the cast throws.
      return new WalletBalanceExchangeDrillBinding((ConstraintLayout) rootView, drillApply,
          drillCard, drillInput, drillInputTip, drillReminder, drillReminderDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
