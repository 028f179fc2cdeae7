/*
 * Binds the activity_drill_mall layout to three typed views under a ConstraintLayout root: the
 * actionSearch card, a VerticalTabLayout and a ViewPager. The inflate overloads inflate the layout
 * and hand its root to bind, which looks up each id and throws naming the first one missing, so a
 * returned binding always has all three views. The binding only holds references; it does not link
 * the tab layout to the pager or attach listeners, which is left to the caller.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class DrillMallBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionSearch;

  @NonNull
  public final VerticalTabLayout verticalTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DrillMallBinding(@NonNull ConstraintLayout rootView, @NonNull CardView actionSearch,
      @NonNull VerticalTabLayout verticalTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.verticalTabLayout = verticalTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrillMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrillMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the parent only shapes the root's
    // layout params, and the root is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drill_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrillMallBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.actionSearch;
      CardView actionSearch = ViewFinder.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.verticalTabLayout;
      VerticalTabLayout verticalTabLayout = ViewFinder.findChildViewById(rootView, id);
      if (verticalTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DrillMallBinding((ConstraintLayout) rootView, actionSearch, verticalTabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
