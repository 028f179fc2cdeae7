/*
 * Binds the eight child views of the activity_register layout to typed, final fields: a confirm
 * card, a divider line, an account text, three bold labels, an agreement check box and a phone
 * input. Both inflate overloads produce the view tree and pass its root to bind, which looks each
 * child up in order and throws on the first that is missing. A binding exists only for a tree in
 * which all eight were found, and its root is returned by getRoot.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

/**
 * Only bind creates instances, so each public field is a view already confirmed present under the
 * root.
 */
public final class RegisterBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirmSure;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView loginAccount;

  /**
   * Read from R.id.loginintimityTv, whose name differs from this field's. A missing-view error
   * shows that id name, not loginIntimacyText.
   */
  @NonNull
  public final BoldTextView loginIntimacyText;

  /**
   * A CheckBox, so callers can read its checked state directly from this field.
   */
  @NonNull
  public final CheckBox registerAgreement;

  @NonNull
  public final BoldTextView registerAgreementTv;

  @NonNull
  public final ClearableEditText registerPhoneInput;

  @NonNull
  public final BoldTextView registerTitle;

  /**
   * Parameter order matches the lookup order in bind. All arguments are non-null because bind
   * calls this only after all eight checks pass.
   */
  private RegisterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView confirmSure,
      @NonNull View line1, @NonNull TextView loginAccount,
      @NonNull BoldTextView loginIntimacyText, @NonNull CheckBox registerAgreement,
      @NonNull BoldTextView registerAgreementTv, @NonNull ClearableEditText registerPhoneInput,
      @NonNull BoldTextView registerTitle) {
    this.rootView = rootView;
    this.confirmSure = confirmSure;
    this.line1 = line1;
    this.loginAccount = loginAccount;
    this.loginIntimacyText = loginIntimacyText;
    this.registerAgreement = registerAgreement;
    this.registerAgreementTv = registerAgreementTv;
    this.registerPhoneInput = registerPhoneInput;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so the inflater returns the layout's own root. When attaching is
    // requested, it is done by the addView below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id at the missing view. For example,
    // with registerAgreement absent, the first four lookups pass and the message names
    // registerAgreement. Any later missing view goes unreported.
    missingId: {
      id = R.id.confirmSure;
      CardView confirmSure = ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.loginAccount;
      TextView loginAccount = ViewFinder.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.loginintimityTv;
      BoldTextView loginIntimacyText = ViewFinder.findChildViewById(rootView, id);
      if (loginIntimacyText == null) {
        break missingId;
      }

      id = R.id.registerAgreement;
      CheckBox registerAgreement = ViewFinder.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.registerAgreementTv;
      BoldTextView registerAgreementTv = ViewFinder.findChildViewById(rootView, id);
      if (registerAgreementTv == null) {
        break missingId;
      }

      id = R.id.registerPhoneInput;
      ClearableEditText registerPhoneInput = ViewFinder.findChildViewById(rootView, id);
      if (registerPhoneInput == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      BoldTextView registerTitle = ViewFinder.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new RegisterBinding((ConstraintLayout) rootView, confirmSure, line1, loginAccount,
          loginIntimacyText, registerAgreement, registerAgreementTv, registerPhoneInput,
          registerTitle);
    }
    // The resource name of the failed id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
