/*
 * Binds the dialog_value_card layout to a holder of four text views under a ConstraintLayout root.
 * inflate builds the tree unattached, optionally adds it to a parent, then calls bind. bind looks
 * up tv_cancle, tv_dialog_content, tv_dialog_notice and tv_ok by id and throws on the first one
 * not found.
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

public final class DialogValueCardBinding implements BindingRoot {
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
   * Private, so a holder exists only after bind has found all four views.
   */
  private DialogValueCardBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogValueCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_value_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValueCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup skip the return with a single break. id is updated
    // before each lookup, so it names the view that failed.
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

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogValueCardBinding((ConstraintLayout) rootView, tvCancle, tvDialogContent,
          tvDialogNotice, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
