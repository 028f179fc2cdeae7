/*
 * Wraps the inflated layout_dialog_wechat_subscription tree in an object exposing its three
 * required image views as typed final fields. Both inflate methods end in bind. bind looks up
 * dialogBg, dialogClose and dialogQRCode in that order and throws with the resource name of the
 * first id that comes back null.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class DialogWechatSubscriptionBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView dialogQRCode;

  private DialogWechatSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBg, @NonNull ImageView dialogClose,
      @NonNull ImageView dialogQRCode) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.dialogClose = dialogClose;
    this.dialogQRCode = dialogQRCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root. The parent only supplies
    // layout params, and attaching happens below when requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_wechat_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id unchanged. If both dialogClose and dialogQRCode
    // are absent, only dialogClose is reported, since it is checked first.
    missingId: {
      id = R.id.dialogBg;
      ImageView dialogBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogQRCode;
      ImageView dialogQRCode = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (dialogQRCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three views are found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view error.
      return new DialogWechatSubscriptionBinding((ConstraintLayout) rootView, dialogBg, dialogClose,
          dialogQRCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
