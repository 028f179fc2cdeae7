/*
 * Wraps the activity_wallet_diamond_red_exchange layout so its twenty required child views can be
 * used as typed fields. Callers inflate the layout through either inflate overload, or pass an
 * already inflated root to bind. bind fetches each child by ID in a fixed order and casts it to
 * its field type, except line1 and line2, which stay plain View. It exits a labeled block at the
 * first null result, then throws with that view's resource name. An instance exists only after
 * every lookup has succeeded and the root has been cast to ConstraintLayout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * 红钻兑换
 */
public final class WalletDiamondRedExchangeBinding implements BindingRoot {
  /**
   * Private; getRoot is the only way to reach the root from outside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diamondRedAlipay;

  /**
   * Typed as ClearableEditText, so bind throws ClassCastException if the view with this ID is of
   * any other class.
   */
  @NonNull
  public final ClearableEditText diamondRedAlipayInput;

  @NonNull
  public final TextView diamondRedAlipayTip;

  @NonNull
  public final FrameLayout diamondRedApply;

  @NonNull
  public final CardView diamondRedCv;

  @NonNull
  public final ImageView diamondRedExchangeRules;

  /**
   * Typed as plain EditText, unlike the ClearableEditText input fields, so any EditText subclass
   * in the layout binds here.
   */
  @NonNull
  public final EditText diamondRedInput;

  @NonNull
  public final TextView diamondRedInputTip;

  @NonNull
  public final TextView diamondRedKHH;

  @NonNull
  public final ClearableEditText diamondRedKhhName;

  @NonNull
  public final TextView diamondRedReminder;

  @NonNull
  public final TextView diamondRedReminderDetails;

  @NonNull
  public final TextView diamondRedTotal;

  @NonNull
  public final TextView diamondRedTotalTitle;

  @NonNull
  public final TextView diamondRedUsername;

  @NonNull
  public final ClearableEditText diamondRedUsernameInput;

  @NonNull
  public final TextView diamondbtn;

  /**
   * Declared as plain View with no cast in bind, so any view class with this ID is accepted; only
   * its presence is required.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Private, so every instance comes from bind with all twenty arguments already checked for null.
   * The argument order matches the lookup order in bind.
   */
  private WalletDiamondRedExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diamondRedAlipay, @NonNull ClearableEditText diamondRedAlipayInput,
      @NonNull TextView diamondRedAlipayTip, @NonNull FrameLayout diamondRedApply,
      @NonNull CardView diamondRedCv, @NonNull ImageView diamondRedExchangeRules,
      @NonNull EditText diamondRedInput, @NonNull TextView diamondRedInputTip,
      @NonNull TextView diamondRedKHH, @NonNull ClearableEditText diamondRedKhhName,
      @NonNull TextView diamondRedReminder, @NonNull TextView diamondRedReminderDetails,
      @NonNull TextView diamondRedTotal, @NonNull TextView diamondRedTotalTitle,
      @NonNull TextView diamondRedUsername, @NonNull ClearableEditText diamondRedUsernameInput,
      @NonNull TextView diamondbtn, @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.diamondRedAlipay = diamondRedAlipay;
    this.diamondRedAlipayInput = diamondRedAlipayInput;
    this.diamondRedAlipayTip = diamondRedAlipayTip;
    this.diamondRedApply = diamondRedApply;
    this.diamondRedCv = diamondRedCv;
    this.diamondRedExchangeRules = diamondRedExchangeRules;
    this.diamondRedInput = diamondRedInput;
    this.diamondRedInputTip = diamondRedInputTip;
    this.diamondRedKHH = diamondRedKHH;
    this.diamondRedKhhName = diamondRedKhhName;
    this.diamondRedReminder = diamondRedReminder;
    this.diamondRedReminderDetails = diamondRedReminderDetails;
    this.diamondRedTotal = diamondRedTotal;
    this.diamondRedTotalTitle = diamondRedTotalTitle;
    this.diamondRedUsername = diamondRedUsername;
    this.diamondRedUsernameInput = diamondRedUsernameInput;
    this.diamondbtn = diamondbtn;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDiamondRedExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDiamondRedExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the inflater returns the layout's own root rather
    // than parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_wallet_diamond_red_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDiamondRedExchangeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it identifies which view was missing.
    int id;
    // A break here skips the constructor call and falls through to the throw. For example, if the
    // first nine lookups through diamondRedKHH succeed and diamondRedKhhName returns null, id is
    // R.id.diamondRedKhhName and the ten later lookups never run.
    missingId: {
      id = R.id.diamondRedAlipay;
      TextView diamondRedAlipay = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedAlipay == null) {
        break missingId;
      }

      // The null check runs after the cast; a cast on null passes, so a missing view reaches the
      // break rather than a ClassCastException.
      id = R.id.diamondRedAlipayInput;
      ClearableEditText diamondRedAlipayInput = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedAlipayInput == null) {
        break missingId;
      }

      id = R.id.diamondRedAlipayTip;
      TextView diamondRedAlipayTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedAlipayTip == null) {
        break missingId;
      }

      id = R.id.diamondRedApply;
      FrameLayout diamondRedApply = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedApply == null) {
        break missingId;
      }

      id = R.id.diamondRedCv;
      CardView diamondRedCv = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedCv == null) {
        break missingId;
      }

      id = R.id.diamondRedExchangeRules;
      ImageView diamondRedExchangeRules = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedExchangeRules == null) {
        break missingId;
      }

      id = R.id.diamondRedInput;
      EditText diamondRedInput = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedInput == null) {
        break missingId;
      }

      id = R.id.diamondRedInputTip;
      TextView diamondRedInputTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedInputTip == null) {
        break missingId;
      }

      id = R.id.diamondRedKHH;
      TextView diamondRedKHH = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedKHH == null) {
        break missingId;
      }

      id = R.id.diamondRedKhhName;
      ClearableEditText diamondRedKhhName = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedKhhName == null) {
        break missingId;
      }

      id = R.id.diamondRedReminder;
      TextView diamondRedReminder = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedReminder == null) {
        break missingId;
      }

      id = R.id.diamondRedReminderDetails;
      TextView diamondRedReminderDetails = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedReminderDetails == null) {
        break missingId;
      }

      id = R.id.diamondRedTotal;
      TextView diamondRedTotal = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedTotal == null) {
        break missingId;
      }

      id = R.id.diamondRedTotalTitle;
      TextView diamondRedTotalTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedTotalTitle == null) {
        break missingId;
      }

      id = R.id.diamondRedUsername;
      TextView diamondRedUsername = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedUsername == null) {
        break missingId;
      }

      id = R.id.diamondRedUsernameInput;
      ClearableEditText diamondRedUsernameInput = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (diamondRedUsernameInput == null) {
        break missingId;
      }

      id = R.id.diamondbtn;
      TextView diamondbtn = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (diamondbtn == null) {
        break missingId;
      }

      // No cast is needed, since the field type is View itself; the null check alone decides
      // whether binding continues.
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

      // This is reached only when all twenty lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new WalletDiamondRedExchangeBinding((ConstraintLayout) rootView, diamondRedAlipay,
          diamondRedAlipayInput, diamondRedAlipayTip, diamondRedApply, diamondRedCv,
          diamondRedExchangeRules, diamondRedInput, diamondRedInputTip, diamondRedKHH,
          diamondRedKhhName, diamondRedReminder, diamondRedReminderDetails, diamondRedTotal,
          diamondRedTotalTitle, diamondRedUsername, diamondRedUsernameInput, diamondbtn, line1,
          line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing ID only; other IDs that are also missing are not
    // reported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
