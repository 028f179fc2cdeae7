/*
 * Binds the layout_item_obtain_location layout, a ConstraintLayout root with three TextViews and a
 * plain View, to final public fields. inflate creates the tree and calls bind. bind looks up
 * itemName, itemTel, itemTv and line1 in that order and constructs the binding only when all four
 * exist. The first missing one ends the lookups with an exception naming it.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ItemObtainLocationBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTel;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final View line1;

  private ItemObtainLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemTel, @NonNull TextView itemTv, @NonNull View line1) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemTel = itemTel;
    this.itemTv = itemTv;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtainLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtainLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams because attachToRoot is false. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_obtain_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtainLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.itemName;
      TextView itemName = ViewFinder.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemTel;
      TextView itemTel = ViewFinder.findChildViewById(rootView, id);
      if (itemTel == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // line1 is held as a plain View, so its field does not constrain the widget type under that
      // id.
      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException at this cast.
      return new ItemObtainLocationBinding((ConstraintLayout) rootView, itemName, itemTel, itemTv,
          line1);
    }
    // Example: with itemTv missing, id remains R.id.itemTv and line1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
