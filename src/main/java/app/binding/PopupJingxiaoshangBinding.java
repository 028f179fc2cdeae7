/*
 * Wraps the ConstraintLayout root of the popup_jingxiaoshang layout and three of its children: a
 * RelativeLayout, a TextView and an ImageView. Both inflate overloads end in bind, which checks
 * the three children in order and builds the binding only when all of them are found, throwing on
 * the first one that is missing.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class PopupJingxiaoshangBinding implements BindingRoot {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relatExplain;

  @NonNull
  public final TextView titleJxs;

  @NonNull
  public final ImageView zdlFinish;

  private PopupJingxiaoshangBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relatExplain, @NonNull TextView titleJxs,
      @NonNull ImageView zdlFinish) {
    this.rootView = rootView;
    this.relatExplain = relatExplain;
    this.titleJxs = titleJxs;
    this.zdlFinish = zdlFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJingxiaoshangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJingxiaoshangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here; the addView below attaches instead, and only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_jingxiaoshang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJingxiaoshangBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If relat_explain is missing, the break leaves id at R.id.relat_explain and the other two
      // lookups never run.
      id = R.id.relat_explain;
      RelativeLayout relatExplain = ViewFinder.findChildViewById(rootView, id);
      if (relatExplain == null) {
        break missingId;
      }

      id = R.id.title_jxs;
      TextView titleJxs = ViewFinder.findChildViewById(rootView, id);
      if (titleJxs == null) {
        break missingId;
      }

      // The resource is R.id.zdl_finsh, while the field is zdlFinish.
      id = R.id.zdl_finsh;
      ImageView zdlFinish = ViewFinder.findChildViewById(rootView, id);
      if (zdlFinish == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new PopupJingxiaoshangBinding((ConstraintLayout) rootView, relatExplain, titleJxs,
          zdlFinish);
    }
    // id still holds the lookup that failed, so the message names that view in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
