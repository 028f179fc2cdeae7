/*
 * Gives typed access to one image view and two text views in the layout_drill_pager_boutique_item
 * layout, whose root is a ConstraintLayout. Both inflate methods end in bind, which resolves each
 * child in a fixed order and stops at the first absent id with a NullPointerException that names
 * it.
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

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DrillBoutiqueItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drillBoutiqueIv;

  @NonNull
  public final TextView drillBoutiquePrice;

  @NonNull
  public final TextView drillBoutiqueTv;

  /**
   * Reached only from bind, once every child lookup has returned non-null.
   */
  private DrillBoutiqueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drillBoutiqueIv, @NonNull TextView drillBoutiquePrice,
      @NonNull TextView drillBoutiqueTv) {
    this.rootView = rootView;
    this.drillBoutiqueIv = drillBoutiqueIv;
    this.drillBoutiquePrice = drillBoutiquePrice;
    this.drillBoutiqueTv = drillBoutiqueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrillBoutiqueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrillBoutiqueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below only when asked, and a
    // null parent then makes addView throw.
    View root = inflater.inflate(R.layout.layout_drill_pager_boutique_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrillBoutiqueItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drillBoutiqueIv;
      ImageView drillBoutiqueIv = ViewFinder.findChildViewById(rootView, id);
      if (drillBoutiqueIv == null) {
        break missingId;
      }

      id = R.id.drillBoutiquePrice;
      TextView drillBoutiquePrice = ViewFinder.findChildViewById(rootView, id);
      if (drillBoutiquePrice == null) {
        break missingId;
      }

      id = R.id.drillBoutiqueTv;
      TextView drillBoutiqueTv = ViewFinder.findChildViewById(rootView, id);
      if (drillBoutiqueTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three children were found.
      return new DrillBoutiqueItemBinding((ConstraintLayout) rootView, drillBoutiqueIv,
          drillBoutiquePrice, drillBoutiqueTv);
    }
    // Only the first missing id is reported. If both drillBoutiquePrice and drillBoutiqueTv are
    // absent, the message names drillBoutiquePrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
