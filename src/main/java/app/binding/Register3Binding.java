/*
 * Gives typed access to nine views of one layout: a CardView, three plain Views, a TextView, three
 * ClearableEditTexts and a BoldTextView. inflate passes the new root to bind. bind runs the nine
 * lookups in the order listed and stops at the first null, throwing with that view's resource
 * name; a binding is built only when all nine are found. getRoot returns the ConstraintLayout the
 * views hang under.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Binding for the {@code activity_register3} layout.
 */
public final class Register3Binding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirmSure;

  /**
   * Typed as plain View, as are line2 and line3, so bind accepts any view class under these ids
   * and callers get only View methods on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView loginAccount;

  @NonNull
  public final ClearableEditText registerConfirmPwdInput;

  @NonNull
  public final ClearableEditText registerInvitationCodeInput;

  @NonNull
  public final ClearableEditText registerPwdInput;

  @NonNull
  public final BoldTextView registerTitle;

  private Register3Binding(@NonNull ConstraintLayout rootView, @NonNull CardView confirmSure,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull TextView loginAccount, @NonNull ClearableEditText registerConfirmPwdInput,
      @NonNull ClearableEditText registerInvitationCodeInput,
      @NonNull ClearableEditText registerPwdInput, @NonNull BoldTextView registerTitle) {
    this.rootView = rootView;
    this.confirmSure = confirmSure;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.loginAccount = loginAccount;
    this.registerConfirmPwdInput = registerConfirmPwdInput;
    this.registerInvitationCodeInput = registerInvitationCodeInput;
    this.registerPwdInput = registerPwdInput;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Register3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Register3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the new root, not the parent, so bind gets the right
    // view. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_register3, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Register3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirmSure;
      CardView confirmSure = ViewFinder.findChildViewById(rootView, id);
      // Each null result breaks out with id pointing at that view. If the first eight are found
      // but registerTitle is not, id equals R.id.registerTitle and the exception names it. An
      // earlier miss masks any later ones.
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

      id = R.id.line3;
      View line3 = ViewFinder.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.loginAccount;
      TextView loginAccount = ViewFinder.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.registerConfirmPwdInput;
      ClearableEditText registerConfirmPwdInput = ViewFinder.findChildViewById(rootView, id);
      if (registerConfirmPwdInput == null) {
        break missingId;
      }

      id = R.id.registerInvitationCodeInput;
      ClearableEditText registerInvitationCodeInput = ViewFinder.findChildViewById(rootView, id);
      if (registerInvitationCodeInput == null) {
        break missingId;
      }

      id = R.id.registerPwdInput;
      ClearableEditText registerPwdInput = ViewFinder.findChildViewById(rootView, id);
      if (registerPwdInput == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      BoldTextView registerTitle = ViewFinder.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new Register3Binding((ConstraintLayout) rootView, confirmSure, line1, line2, line3,
          loginAccount, registerConfirmPwdInput, registerInvitationCodeInput, registerPwdInput,
          registerTitle);
    }
    // Runs only after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
