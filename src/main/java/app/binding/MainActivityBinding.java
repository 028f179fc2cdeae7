/*
 * Binds the activity_main layout to a ConstraintLayout root, five RadioButtons, the RadioGroup
 * bottom_navigation_bar and the FrameLayout layout_content. Either inflate overload inflates the
 * layout without attaching it, attaches it by hand when asked, then calls bind; bind can also be
 * called on a root the caller already has. bind resolves all seven ids in a fixed order and either
 * returns a fully populated binding or throws with the name of the first missing id, so no field
 * is null after construction.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MainActivityBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomNavigation0 through bottomNavigation4 come from ids bottom_navigation_0 through
   * bottom_navigation_4, index for index.
   */
  @NonNull
  public final RadioButton bottomNavigation0;

  @NonNull
  public final RadioButton bottomNavigation1;

  @NonNull
  public final RadioButton bottomNavigation2;

  @NonNull
  public final RadioButton bottomNavigation3;

  @NonNull
  public final RadioButton bottomNavigation4;

  /**
   * Looked up on its own from the root; bind does not check that the five buttons sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup bottomNavigationBar;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Private, so callers get instances only from bind once all seven views are found.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton bottomNavigation0, @NonNull RadioButton bottomNavigation1,
      @NonNull RadioButton bottomNavigation2, @NonNull RadioButton bottomNavigation3,
      @NonNull RadioButton bottomNavigation4, @NonNull RadioGroup bottomNavigationBar,
      @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.bottomNavigation0 = bottomNavigation0;
    this.bottomNavigation1 = bottomNavigation1;
    this.bottomNavigation2 = bottomNavigation2;
    // bottomNavigation4 is assigned before bottomNavigation3; each final field is set once from
    // the parameter of the same name, so the order has no effect.
    this.bottomNavigation4 = bottomNavigation4;
    this.bottomNavigation3 = bottomNavigation3;
    this.bottomNavigationBar = bottomNavigationBar;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Ids are checked from bottom_navigation_0 through layout_content; a break leaves id at the
    // first one not found, e.g. R.id.bottom_navigation_2 when buttons 0 and 1 exist but 2 does
    // not.
    missingId: {
      id = R.id.bottom_navigation_0;
      RadioButton bottomNavigation0 = ViewFinder.findChildViewById(rootView, id);
      if (bottomNavigation0 == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_1;
      RadioButton bottomNavigation1 = ViewFinder.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_2;
      RadioButton bottomNavigation2 = ViewFinder.findChildViewById(rootView, id);
      if (bottomNavigation2 == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_3;
      RadioButton bottomNavigation3 = ViewFinder.findChildViewById(rootView, id);
      if (bottomNavigation3 == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_4;
      RadioButton bottomNavigation4 = ViewFinder.findChildViewById(rootView, id);
      if (bottomNavigation4 == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar;
      RadioGroup bottomNavigationBar = ViewFinder.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewFinder.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Passes the views in constructor parameter order; five arguments share the RadioButton
      // type, so swapping two of them would still compile.
      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavigation0,
          bottomNavigation1, bottomNavigation2, bottomNavigation3, bottomNavigation4,
          bottomNavigationBar, layoutContent);
    }
    // Reached only through a break; the missing id's name, in package:type/entry form, is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
