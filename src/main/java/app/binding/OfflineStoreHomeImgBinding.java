/*
 * Wraps a one-image item layout whose ConstraintLayout root holds a single ImageView, and exposes
 * that view as a field. inflate creates the layout and calls bind, which either returns the
 * binding or throws naming the image's ID.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;

import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

public final class OfflineStoreHomeImgBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private OfflineStoreHomeImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineStoreHomeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineStoreHomeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated item root is what bind receives, even when the addView
    // below attaches it to parent.
    View root = inflater.inflate(R.layout.layout_item_offline_store_home_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineStoreHomeImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // With only one lookup, R.id.imageView is the only ID that can be reported. A view found
      // under it that is not an ImageView fails the cast instead.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new OfflineStoreHomeImgBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
