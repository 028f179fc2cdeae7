/*
 * Gives typed access to the views of the activity_wallet_balance_exchange_amount layout. Both
 * inflate overloads inflate that layout and pass the new tree to bind. bind finds each required
 * child by id and then calls the private constructor, and it can also be called directly on a tree
 * that already exists. An instance never changes afterwards: every field is final and non-null,
 * and getRoot returns the ConstraintLayout that bind received.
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

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class AmountExchangeBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView amountAlipay;

  @NonNull
  public final ClearableEditText amountAlipayInput;

  @NonNull
  public final TextView amountAlipayTip;

  @NonNull
  public final FrameLayout amountApply;

  @NonNull
  public final CardView amountCv;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView amountInputTip;

  @NonNull
  public final TextView amountReminder;

  @NonNull
  public final TextView amountReminderDetails;

  @NonNull
  public final TextView amountUsername;

  @NonNull
  public final ClearableEditText amountUsernameInput;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored as given, with
   * no further checks.
   */
  private AmountExchangeBinding(@NonNull ConstraintLayout root, @NonNull TextView amountAlipay,
      @NonNull ClearableEditText amountAlipayInput, @NonNull TextView amountAlipayTip,
      @NonNull FrameLayout amountApply, @NonNull CardView amountCv, @NonNull EditText amountInput,
      @NonNull TextView amountInputTip, @NonNull TextView amountReminder,
      @NonNull TextView amountReminderDetails, @NonNull TextView amountUsername,
      @NonNull ClearableEditText amountUsernameInput, @NonNull View line1, @NonNull View line2) {
    this.root = root;
    this.amountAlipay = amountAlipay;
    this.amountAlipayInput = amountAlipayInput;
    this.amountAlipayTip = amountAlipayTip;
    this.amountApply = amountApply;
    this.amountCv = amountCv;
    this.amountInput = amountInput;
    this.amountInputTip = amountInputTip;
    this.amountReminder = amountReminder;
    this.amountReminderDetails = amountReminderDetails;
    this.amountUsername = amountUsername;
    this.amountUsernameInput = amountUsernameInput;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AmountExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the layout root detached, and the inflater has no parent to
    // build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. The parent still lets the
    // inflater build layout params. Attaching through addView below means bind always gets the
    // inflated layout root, not the parent that inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.activity_wallet_balance_exchange_amount, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountExchangeBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Lookups run in this fixed order, and the first null result leaves the block at once, so only
    // the first missing view is reported. For example, a layout lacking both amountInputTip and
    // line2 passes the first six lookups, breaks at amountInputTip, and never checks line2.
    missingId: {
      id = R.id.amountAlipay;
      TextView amountAlipay = ViewFinder.findChildViewById(rootView, id);
      if (amountAlipay == null) {
        break missingId;
      }

      id = R.id.amountAlipayInput;
      ClearableEditText amountAlipayInput = ViewFinder.findChildViewById(rootView, id);
      if (amountAlipayInput == null) {
        break missingId;
      }

      id = R.id.amountAlipayTip;
      TextView amountAlipayTip = ViewFinder.findChildViewById(rootView, id);
      if (amountAlipayTip == null) {
        break missingId;
      }

      id = R.id.amountApply;
      FrameLayout amountApply = ViewFinder.findChildViewById(rootView, id);
      if (amountApply == null) {
        break missingId;
      }

      id = R.id.amountCv;
      CardView amountCv = ViewFinder.findChildViewById(rootView, id);
      if (amountCv == null) {
        break missingId;
      }

      id = R.id.amountInput;
      EditText amountInput = ViewFinder.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountInputTip;
      TextView amountInputTip = ViewFinder.findChildViewById(rootView, id);
      if (amountInputTip == null) {
        break missingId;
      }

      id = R.id.amountReminder;
      TextView amountReminder = ViewFinder.findChildViewById(rootView, id);
      if (amountReminder == null) {
        break missingId;
      }

      id = R.id.amountReminderDetails;
      TextView amountReminderDetails = ViewFinder.findChildViewById(rootView, id);
      if (amountReminderDetails == null) {
        break missingId;
      }

      id = R.id.amountUsername;
      TextView amountUsername = ViewFinder.findChildViewById(rootView, id);
      if (amountUsername == null) {
        break missingId;
      }

      id = R.id.amountUsernameInput;
      ClearableEditText amountUsernameInput = ViewFinder.findChildViewById(rootView, id);
      if (amountUsernameInput == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the bound tree's root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new AmountExchangeBinding((ConstraintLayout) rootView, amountAlipay, amountAlipayInput,
          amountAlipayTip, amountApply, amountCv, amountInput, amountInputTip, amountReminder,
          amountReminderDetails, amountUsername, amountUsernameInput, line1, line2);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name in
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
