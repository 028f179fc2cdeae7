/*
 * Binds the views of the account security layout to typed, final fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up six child views in a fixed order and stops at the first one it cannot
 * find. An instance is built only when all six are found, so a constructed binding never holds a
 * null view.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Holds one inflated tree. Instances come only from bind, because the constructor is private.
 */
public final class AccountSecurityBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView passwordLoginRight;

  @NonNull
  public final TextView passwordLoginTitleTv;

  @NonNull
  public final TextView passwordPaymentRight;

  @NonNull
  public final TextView passwordPaymentTitleTv;

  @NonNull
  public final ConstraintLayout settingPasswordLogin;

  @NonNull
  public final ConstraintLayout settingPasswordPayment;

  private AccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView passwordLoginRight, @NonNull TextView passwordLoginTitleTv,
      @NonNull TextView passwordPaymentRight, @NonNull TextView passwordPaymentTitleTv,
      @NonNull ConstraintLayout settingPasswordLogin,
      @NonNull ConstraintLayout settingPasswordPayment) {
    this.rootView = rootView;
    this.passwordLoginRight = passwordLoginRight;
    this.passwordLoginTitleTv = passwordLoginTitleTv;
    this.passwordPaymentRight = passwordPaymentRight;
    this.passwordPaymentTitleTv = passwordPaymentTitleTv;
    this.settingPasswordLogin = settingPasswordLogin;
    this.settingPasswordPayment = settingPasswordPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // is done by the addView below, which keeps the inflater from returning the parent in place of
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_settings_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, which skips the
    // constructor. For example, if passwordPaymentRight is missing, the first two lookups pass, id
    // is left at R.id.passwordPaymentRight, and the exception names it.
    missingId: {
      id = R.id.passwordLoginRight;
      TextView passwordLoginRight = ViewFinder.findChildViewById(rootView, id);
      if (passwordLoginRight == null) {
        break missingId;
      }

      id = R.id.passwordLoginTitleTv;
      TextView passwordLoginTitleTv = ViewFinder.findChildViewById(rootView, id);
      if (passwordLoginTitleTv == null) {
        break missingId;
      }

      id = R.id.passwordPaymentRight;
      TextView passwordPaymentRight = ViewFinder.findChildViewById(rootView, id);
      if (passwordPaymentRight == null) {
        break missingId;
      }

      id = R.id.passwordPaymentTitleTv;
      TextView passwordPaymentTitleTv = ViewFinder.findChildViewById(rootView, id);
      if (passwordPaymentTitleTv == null) {
        break missingId;
      }

      id = R.id.settingPasswordLogin;
      ConstraintLayout settingPasswordLogin = ViewFinder.findChildViewById(rootView, id);
      if (settingPasswordLogin == null) {
        break missingId;
      }

      id = R.id.settingPasswordPayment;
      ConstraintLayout settingPasswordPayment = ViewFinder.findChildViewById(rootView, id);
      if (settingPasswordPayment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all six children are present.
      return new AccountSecurityBinding((ConstraintLayout) rootView, passwordLoginRight,
          passwordLoginTitleTv, passwordPaymentRight, passwordPaymentTitleTv,
          settingPasswordLogin, settingPasswordPayment);
    }
    // getResourceName turns the int id back into its full "package:type/entry" name, so the
    // message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
