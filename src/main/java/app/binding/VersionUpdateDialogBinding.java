/*
 * Binding for the version update dialog card: bind finds the message text, its scroll container,
 * the positive button frame, the button inside it and the title, in that order. It builds the
 * binding only once all five are present. inflate creates the view tree from the dialog layout and
 * passes it to bind, attaching it to the parent only on request. On the first missing child an
 * exception names that ID and no binding is returned.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class VersionUpdateDialogBinding implements BindingRoot {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final NestedScrollView dialogMsgScroll;

  @NonNull
  public final FrameLayout dialogPositiveBtn;

  @NonNull
  public final Button dialogPositiveBtnText;

  @NonNull
  public final View dialogTitle;

  private VersionUpdateDialogBinding(@NonNull CardView root, @NonNull TextView dialogMsg,
      @NonNull NestedScrollView dialogMsgScroll, @NonNull FrameLayout dialogPositiveBtn,
      @NonNull Button dialogPositiveBtnText, @NonNull View dialogTitle) {
    this.root = root;
    this.dialogMsg = dialogMsg;
    this.dialogMsgScroll = dialogMsgScroll;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogPositiveBtnText = dialogPositiveBtnText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_msg;
      TextView dialogMsg = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      // Field names differ from the layout IDs here (dialogMsgScroll for dialog_msg_nv,
      // dialogPositiveBtnText for dialog_positive_btntv), so search the layout by the ID, not the
      // field name.
      id = R.id.dialog_msg_nv;
      NestedScrollView dialogMsgScroll = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (dialogMsgScroll == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      FrameLayout dialogPositiveBtn = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btntv;
      Button dialogPositiveBtnText = (Button) ViewFinder.findChildViewById(rootView, id);
      if (dialogPositiveBtnText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // The title is kept as a plain View with no cast, so the layout may use any view type for
      // it; only a missing ID fails.
      View dialogTitle = ViewFinder.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast requires a CardView; other root types throw ClassCastException even though
      // every child was found.
      return new VersionUpdateDialogBinding((CardView) rootView, dialogMsg, dialogMsgScroll, dialogPositiveBtn, dialogPositiveBtnText, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
