/*
 * Binds the offline meal-taking-time dialog. inflate creates the layout and bind looks up two
 * plain views, a cancel text, a title text and two VerticalTabLayout instances from a third-party
 * library. Lookups run in a fixed order, the first miss throws a NullPointerException carrying the
 * ID's resource name, and the holder is built around the ConstraintLayout root only when all six
 * succeed.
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

import q.rorbin.verticaltablayout.VerticalTabLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DialogOfflineMealTakingTimeBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View with no cast, so a view of any type carrying this ID binds.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final VerticalTabLayout leftTabLayout;

  @NonNull
  public final VerticalTabLayout rightTabLayout;

  @NonNull
  public final TextView timeCancel;

  @NonNull
  public final TextView timeTitle;

  /**
   * Parameter order puts the text views before the tab layouts, unlike the field order; the single
   * call in bind follows this parameter order.
   */
  private DialogOfflineMealTakingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull TextView timeCancel,
      @NonNull TextView timeTitle, @NonNull VerticalTabLayout leftTabLayout,
      @NonNull VerticalTabLayout rightTabLayout) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.timeCancel = timeCancel;
    this.timeTitle = timeTitle;
    this.leftTabLayout = leftTabLayout;
    this.rightTabLayout = rightTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineMealTakingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineMealTakingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is the same class as the imported one; attach stays false so the
    // layout root comes back, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.dravino.jiajiahuan.R.layout.layout_dialog_offline_meal_taking_time,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineMealTakingTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so the error path below reports the view that was not
    // found.
    missingId: {
      // Uses the imported R; the later fully qualified references resolve to the same ID class.
      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.line2;
      View line2 = ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.timeCancel;
      TextView timeCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timeCancel == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.timeTitle;
      TextView timeTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // The left and right tab layouts come from the IDs verticalTabLayoutLeft and
      // verticalTabLayoutRight.
      id = com.dravino.jiajiahuan.R.id.verticalTabLayoutLeft;
      VerticalTabLayout leftTabLayout =
          (VerticalTabLayout) ViewFinder.findChildViewById(rootView, id);
      if (leftTabLayout == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.verticalTabLayoutRight;
      VerticalTabLayout rightTabLayout =
          (VerticalTabLayout) ViewFinder.findChildViewById(rootView, id);
      if (rightTabLayout == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new DialogOfflineMealTakingTimeBinding((ConstraintLayout) rootView, line1, line2,
          timeCancel, timeTitle, leftTabLayout, rightTabLayout);
    }
    // Reached only after a break; the message names the missing ID by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
