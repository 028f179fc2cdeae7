/*
 * Binds the views of the activity_boutique_mall layout to typed fields, so callers reach a
 * CardView, a VerticalTabLayout and a ViewPager without doing their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which finds the three children and
 * either returns a filled instance or throws. A caller that already has an inflated root can call
 * bind directly. Every field is final and set once by the private constructor, so an instance
 * exists only when all three children were found.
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

import com.dravino.jiajiahuan.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueMallBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionSearch;

  @NonNull
  public final VerticalTabLayout verticalTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private BoutiqueMallBinding(@NonNull ConstraintLayout rootView, @NonNull CardView actionSearch,
      @NonNull VerticalTabLayout verticalTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.verticalTabLayout = verticalTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same outer ConstraintLayout that bind received, which is the top of the bound
    // tree and the view to place on screen.
    return rootView;
  }

  @NonNull
  public static BoutiqueMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies LayoutParams, and the explicit addView below does the attaching, so inflate returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_boutique_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueMallBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves its id for the error.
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

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root fails
      // here with ClassCastException, even after all three lookups succeeded.
      return new BoutiqueMallBinding((ConstraintLayout) rootView, actionSearch, verticalTabLayout,
          viewPager);
    }
    // This is reached only through a break, with id holding the first lookup that returned null.
    // If actionSearch and viewPager are both absent, the message names actionSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
