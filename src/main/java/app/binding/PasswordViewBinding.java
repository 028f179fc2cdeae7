/*
 * Gives typed access to the layout_password_view layout under a CardView root: a close image, a
 * confirm text, a bold title, a password input view and a plain help view. Both inflate methods
 * end in bind, which resolves each child in a fixed order and throws NullPointerException naming
 * the first absent one. The public container field is not a child but the root itself, so
 * container and getRoot() return the same CardView.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.password.PasswordInputView;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class PasswordViewBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final BoldTextView dialogTitle;

  @NonNull
  public final PasswordInputView passwordInput;

  @NonNull
  public final View passwordInputHelp;

  /**
   * Only bind calls this. The rootView and container arguments are the same object.
   */
  private PasswordViewBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView dialogClose, @NonNull TextView dialogConfirm,
      @NonNull BoldTextView dialogTitle, @NonNull PasswordInputView passwordInput,
      @NonNull View passwordInputHelp) {
    this.rootView = rootView;
    this.container = container;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
    this.passwordInput = passwordInput;
    this.passwordInputHelp = passwordInputHelp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added below only on request. Passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The R ids here use underscore names such as dialog_close, while the fields use camelCase.
      id = R.id.dialog_close;
      ImageView dialogClose = ViewFinder.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewFinder.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      BoldTextView dialogTitle = ViewFinder.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Here container is not looked up but taken from the root. Because the cast runs between
      // lookups, a non-CardView root throws ClassCastException before password_input is checked.
      // It assigns no id, so it can never be the view named in the missing-view message.
      CardView container = (CardView) rootView;

      id = R.id.password_input;
      PasswordInputView passwordInput = ViewFinder.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_help;
      View passwordInputHelp = ViewFinder.findChildViewById(rootView, id);
      if (passwordInputHelp == null) {
        break missingId;
      }

      return new PasswordViewBinding((CardView) rootView, container, dialogClose, dialogConfirm,
          dialogTitle, passwordInput, passwordInputHelp);
    }
    // Lookups stop at the first absent view. If both dialog_title and password_input are missing,
    // only dialog_title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
