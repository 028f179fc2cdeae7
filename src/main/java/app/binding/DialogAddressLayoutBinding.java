/*
 * Binds the dialog_addresslayout view tree, a ConstraintLayout with four text views, to typed
 * final fields. inflate creates the tree and passes its root to bind. bind resolves tv_cancle,
 * tv_dialog_content, tv_dialog_notice and tv_ok in that order. It either returns the holder or
 * throws, naming the first id it could not find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class DialogAddressLayoutBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogNotice;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Reachable only through bind, which has already rejected a null for any of the four views.
   */
  private DialogAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvDialogContent,
      @NonNull AppCompatTextView tvDialogNotice, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNotice = tvDialogNotice;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog's own root, which bind casts. A supplied parent
    // only gives layout params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_addresslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break lands after the return, where id still holds the failing id. For
    // example, a layout lacking tv_dialog_notice throws for that id even if tv_ok is also absent.
    missingId: {
      id = R.id.tv_cancle;
      AppCompatTextView tvCancle = ViewFinder.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      AppCompatTextView tvDialogContent = ViewFinder.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_notice;
      AppCompatTextView tvDialogNotice = ViewFinder.findChildViewById(rootView, id);
      if (tvDialogNotice == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewFinder.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogAddressLayoutBinding((ConstraintLayout) rootView, tvCancle, tvDialogContent,
          tvDialogNotice, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
