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

/**
 * Holds the views of the layout_item_operation_course layout.
 */
public final class OperationCourseItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView itemTitle;

  private OperationCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull ImageView iconImage, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout associated with OperationCourseItemBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static OperationCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return OperationCourseItemBinding.inflate(inflater, null, false);

  }

  /**
   * Inflates and binds an instance of the layout associated with OperationCourseItemBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @param parent The parent whose layout params are used; the root view is attached to it only if {@code attachToParent} is true
   * @param attachToParent If true, the inflated root view in layout will get attached to {@code parent}
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static OperationCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned; parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.layout_item_operation_course, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return OperationCourseItemBinding.bind(root);
  }

  /**
   * Binds the root view of a view hierarchy and any associated views.
   * @param rootView The existing view hierarchy
   * @return The newly-created binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static OperationCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so only the first missing ID is reported.
    missingId:
    {
      // id tracks the current lookup so the error message can name it if the view is absent.
      id = R.id.itemDate;
      TextView dateText = ViewFinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView iconImage = ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // itemTv is also an ID used by the offline store wares layout; each lookup searches only
      // this root's own hierarchy.
      id = R.id.itemTv;
      TextView itemTitle = ViewFinder.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OperationCourseItemBinding((ConstraintLayout) rootView, dateText, iconImage,
          itemTitle);
    }
    // Only reached after a null lookup; the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
