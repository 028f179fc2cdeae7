/*
 * Inflates or wraps the second registration layout and resolves eight required views into public
 * final fields: two card views, three text views, a plain view, a clearable edit text and a bold
 * text view. bind looks them up in declaration order and builds the binding only if all of them
 * exist. Otherwise it throws, naming the first missing id.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public final class Register2Binding implements BindingRoot {
  /**
   * Private root returned by getRoot; bind fills it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView codeCv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final CardView confirmSure;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView loginAccount;

  @NonNull
  public final ClearableEditText registerCodeInput;

  /**
   * Declared as TextView rather than an editable input type, so only the TextView API is available
   * through this field.
   */
  @NonNull
  public final TextView registerPhoneInput;

  @NonNull
  public final BoldTextView registerTitle;

  /**
   * Private and reached only from bind after all eight lookups succeed, so no field is ever null.
   */
  private Register2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView codeCv,
      @NonNull TextView codeTv, @NonNull CardView confirmSure, @NonNull View line1,
      @NonNull TextView loginAccount, @NonNull ClearableEditText registerCodeInput,
      @NonNull TextView registerPhoneInput, @NonNull BoldTextView registerTitle) {
    this.rootView = rootView;
    this.codeCv = codeCv;
    this.codeTv = codeTv;
    this.confirmSure = confirmSure;
    this.line1 = line1;
    this.loginAccount = loginAccount;
    this.registerCodeInput = registerCodeInput;
    this.registerPhoneInput = registerPhoneInput;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Register2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Register2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned. The parent, if given, only
    // supplies layout params until the addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Register2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if codeCv and codeTv exist but confirmSure does not, the exception names confirmSure and the
    // other five lookups are skipped.
    missingId: {
      id = R.id.codeCv;
      CardView codeCv = ViewFinder.findChildViewById(rootView, id);
      if (codeCv == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeTv = ViewFinder.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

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

      id = R.id.registerCodeInput;
      ClearableEditText registerCodeInput = ViewFinder.findChildViewById(rootView, id);
      if (registerCodeInput == null) {
        break missingId;
      }

      id = R.id.registerPhoneInput;
      TextView registerPhoneInput = ViewFinder.findChildViewById(rootView, id);
      if (registerPhoneInput == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      BoldTextView registerTitle = ViewFinder.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new Register2Binding((ConstraintLayout) rootView, codeCv, codeTv, confirmSure, line1,
          loginAccount, registerCodeInput, registerPhoneInput, registerTitle);
    }
    // Maps the numeric id left by the break to its full resource name, so the message shows which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
