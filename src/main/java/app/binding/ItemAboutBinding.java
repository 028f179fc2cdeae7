/*
 * Binds layout_item_about, a ConstraintLayout holding an ImageView itemIcon and a TextView itemTv,
 * into an object with typed final fields. inflate creates the tree and calls bind. bind checks
 * itemIcon before itemTv and throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class ItemAboutBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTv;

  private ItemAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View the item root. When attachToParent
    // is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing itemIcon ends the block before itemTv is searched, so its id is the one reported
    // even if both are absent.
    missingId: {
      id = R.id.itemIcon;
      ImageView itemIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The root is cast only here, after both child lookups succeed.
      return new ItemAboutBinding((ConstraintLayout) rootView, itemIcon, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
