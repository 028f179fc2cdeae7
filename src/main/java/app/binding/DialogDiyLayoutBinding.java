/*
 * Binds the dialog_diylayout tree, a ConstraintLayout root holding three text views, into a holder
 * with final public fields. Both inflate forms go through bind. bind checks tv_cancle,
 * tv_dialog_content and tv_ok in that order and stops at the first absent one.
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

public final class DialogDiyLayoutBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Private: bind is the sole caller and passes only views it found.
   */
  private DialogDiyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvDialogContent,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvDialogContent = tvDialogContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned View is the layout root, not parent. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_diylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewFinder.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogDiyLayoutBinding((ConstraintLayout) rootView, tvCancle, tvDialogContent,
          tvOk);
    }
    // Turns the int id left by the failed lookup into its full resource name, so the
    // NullPointerException message names the view. For example, it names the tv_ok entry if only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
