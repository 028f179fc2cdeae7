/*
 * Holds direct references to the login layout's views so callers avoid repeated lookups. Either
 * inflate overload creates the activity_login layout and hands its root to bind. bind resolves
 * each required child by id in a fixed order and builds an immutable instance through the private
 * constructor only when every child is found. The first missing child stops the search and becomes
 * a NullPointerException naming that id. Instances keep no other state, and getRoot returns the
 * same root view that was bound.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Every public field is final and set once from bind, so a binding always reflects the view tree
 * it was built from; a new tree needs a fresh inflate or bind.
 */
public final class LoginBinding implements BindingRoot {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirmSure;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final BoldTextView loginAgreementTv;

  /**
   * Filled from the child whose id is loginCBX rather than an id matching this field's name, so
   * renaming either side must keep bind in step.
   */
  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final TextView loginForgetPwd;

  @NonNull
  public final ClearableEditText loginPhoneInput;

  @NonNull
  public final ClearableEditText loginPwdInput;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final BoldTextView loginTitle;

  @NonNull
  public final TextView loginWechat;

  @NonNull
  public final BoldTextView loginintimityTv;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull CardView confirmSure,
      @NonNull View line1, @NonNull View line2, @NonNull BoldTextView loginAgreementTv,
      @NonNull CheckBox loginCheckBox, @NonNull TextView loginForgetPwd,
      @NonNull ClearableEditText loginPhoneInput, @NonNull ClearableEditText loginPwdInput,
      @NonNull TextView loginRegister, @NonNull BoldTextView loginTitle,
      @NonNull TextView loginWechat, @NonNull BoldTextView loginintimityTv) {
    this.rootView = rootView;
    this.confirmSure = confirmSure;
    this.line1 = line1;
    this.line2 = line2;
    this.loginAgreementTv = loginAgreementTv;
    this.loginCheckBox = loginCheckBox;
    this.loginForgetPwd = loginForgetPwd;
    this.loginPhoneInput = loginPhoneInput;
    this.loginPwdInput = loginPwdInput;
    this.loginRegister = loginRegister;
    this.loginTitle = loginTitle;
    this.loginWechat = loginWechat;
    this.loginintimityTv = loginintimityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the returned root is
   * detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown even though the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout, because it is cast to that type for the
   * constructor, and each child must match the type it is cast to, or a ClassCastException is
   * thrown instead.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Example: if both line1 and loginTitle are absent, the line1 check runs first and breaks out,
    // so the message names line1 and loginTitle is never looked up.
    missingId: {
      id = R.id.confirmSure;
      CardView confirmSure = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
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

      id = R.id.loginAgreementTv;
      BoldTextView loginAgreementTv = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (loginAgreementTv == null) {
        break missingId;
      }

      // The field is loginCheckBox but the lookup id is loginCBX, so an error raised here names
      // loginCBX.
      id = R.id.loginCBX;
      CheckBox loginCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.loginForgetPwd;
      TextView loginForgetPwd = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (loginForgetPwd == null) {
        break missingId;
      }

      id = R.id.loginPhoneInput;
      ClearableEditText loginPhoneInput =
          (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (loginPhoneInput == null) {
        break missingId;
      }

      id = R.id.loginPwdInput;
      ClearableEditText loginPwdInput =
          (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (loginPwdInput == null) {
        break missingId;
      }

      id = R.id.loginRegister;
      TextView loginRegister = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      BoldTextView loginTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.loginWechat;
      TextView loginWechat = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.loginintimityTv;
      BoldTextView loginintimityTv = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (loginintimityTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no argument passed here is null.
      return new LoginBinding((ConstraintLayout) rootView, confirmSure, line1, line2,
          loginAgreementTv, loginCheckBox, loginForgetPwd, loginPhoneInput, loginPwdInput,
          loginRegister, loginTitle, loginWechat, loginintimityTv);
    }
    // getResourceName gives the full package:type/entry form of the id, which points straight at
    // the layout child to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers relying on the @NonNull return never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
