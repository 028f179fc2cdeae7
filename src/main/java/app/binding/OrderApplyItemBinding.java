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

/**
 * Holds the views of the layout_item_order_apply layout.
 */
public final class OrderApplyItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView itemImage;

  private OrderApplyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout associated with OrderApplyItemBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static OrderApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return OrderApplyItemBinding.inflate(inflater, null, false);

  }

  /**
   * Inflates and binds an instance of the layout associated with OrderApplyItemBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @param parent The parent whose layout params are used; the root view is attached to it only if {@code attachToParent} is true
   * @param attachToParent If true, the inflated root view in layout will get attached to {@code parent}
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static OrderApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is separate so the item root is always the one
    // bound.
    View root = inflater.inflate(R.layout.layout_item_order_apply, parent, false);
    if (attachToParent) {
      // parent must not be null if attachToParent is true.
      parent.addView(root);
    }
    return OrderApplyItemBinding.bind(root);
  }

  /**
   * Binds the root view of a view hierarchy and any associated views.
   * @param rootView The existing view hierarchy
   * @return The newly-created binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static OrderApplyItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here, skipping the rest.
    missingId:
    {
      // id holds the current lookup's ID so the thrown message names the missing view.
      id = R.id.itemDelete;
      ImageView deleteIcon = ViewFinder.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewFinder.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderApplyItemBinding((ConstraintLayout) rootView, deleteIcon, itemImage);
    }
    // Reached only when a required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
