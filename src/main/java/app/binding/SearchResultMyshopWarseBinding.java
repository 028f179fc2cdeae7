/*
 * Builds a typed holder for the activity_search_result_myshop_warse layout: its root
 * ConstraintLayout and eight child views. Both inflate overloads create the root view and pass it
 * to bind. bind looks up each child by id and calls the private constructor only after every
 * lookup has succeeded. If a child is missing, binding stops with a NullPointerException that
 * names that id, so a caller gets either a complete binding or none.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public final class SearchResultMyshopWarseBinding implements BindingRoot {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView searchActionBack;

  @NonNull
  public final CardView searchActionCv;

  @NonNull
  public final TextView searchActionTv;

  @NonNull
  public final CardView searchInputCv;

  @NonNull
  public final ClearableEditText searchInputEt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ViewPager viewPager;

  private SearchResultMyshopWarseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView searchActionBack, @NonNull CardView searchActionCv,
      @NonNull TextView searchActionTv, @NonNull CardView searchInputCv,
      @NonNull ClearableEditText searchInputEt, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout topPanel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchActionBack = searchActionBack;
    this.searchActionCv = searchActionCv;
    this.searchActionTv = searchActionTv;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.tabLayout = tabLayout;
    this.topPanel = topPanel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultMyshopWarseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root is detached and the caller must
    // add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultMyshopWarseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView below does the attaching. parent is still
    // passed so the inflater can build layout params that fit it. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search_result_myshop_warse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMyshopWarseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, with id still holding the
    // id that failed. Lookups run in a fixed order, so only the first absent view is reported: if
    // both tabLayout and viewPager are missing, the message names tabLayout.
    missingId: {
      id = R.id.search_action_back;
      CardView searchActionBack = ViewFinder.findChildViewById(rootView, id);
      if (searchActionBack == null) {
        break missingId;
      }

      id = R.id.search_action_cv;
      CardView searchActionCv = ViewFinder.findChildViewById(rootView, id);
      if (searchActionCv == null) {
        break missingId;
      }

      id = R.id.search_action_tv;
      TextView searchActionTv = ViewFinder.findChildViewById(rootView, id);
      if (searchActionTv == null) {
        break missingId;
      }

      id = R.id.search_input_cv;
      CardView searchInputCv = ViewFinder.findChildViewById(rootView, id);
      if (searchInputCv == null) {
        break missingId;
      }

      id = R.id.search_input_et;
      ClearableEditText searchInputEt = ViewFinder.findChildViewById(rootView, id);
      if (searchInputEt == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // topPanel is looked up through the com.dravino.basic module's R class, not this app's R, so
      // its id has to stay in that module.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the layout's root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new SearchResultMyshopWarseBinding((ConstraintLayout) rootView, searchActionBack,
          searchActionCv, searchActionTv, searchInputCv, searchInputEt, tabLayout, topPanel,
          viewPager);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
