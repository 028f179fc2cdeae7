/*
 * Gives typed access to the single message text view in the layout_toast_helper_view layout, whose
 * root is a CardView. Both inflate methods end in bind, which returns a binding only when that
 * view is present and otherwise throws NullPointerException naming its id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ToastHelperViewBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView message;

  private ToastHelperViewBinding(@NonNull CardView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastHelperViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_toast_helper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastHelperViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // This id comes from the platform's android.R, not the app's R. The layout must therefore
      // declare @android:id/message, and getResourceName reports a missing view under the android
      // package.
      id = android.R.id.message;
      TextView message = ViewFinder.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException.
      return new ToastHelperViewBinding((CardView) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
