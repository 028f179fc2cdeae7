/*
 * Inflates fragment_boutique and binds its LinearLayoutCompat root plus ten required children,
 * among them an app bar, a radio group, three radio buttons, a search card and text, a refresh
 * layout and a view pager. The inflate overloads create the view tree and pass it to bind. bind
 * resolves the ten ids in a fixed order and stops at the first one missing, and only a full set
 * reaches the private constructor. The fields are public and final and are assigned once.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBoutiqueBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView actionLeft;

  @NonNull
  public final CardView actionSearch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioGroup boutiqueIndex;

  @NonNull
  public final RadioButton boutiqueIndex0;

  @NonNull
  public final RadioButton boutiqueIndex1;

  @NonNull
  public final RadioButton boutiqueIndex2;

  /**
   * Typed as AppCompatTextView here, so the view with id search_drill_et in this layout must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView searchDrillEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is its only caller, which keeps all ten fields non-null.
   */
  private FragmentBoutiqueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView actionLeft, @NonNull CardView actionSearch,
      @NonNull AppBarLayout appBarLayout, @NonNull RadioGroup boutiqueIndex,
      @NonNull RadioButton boutiqueIndex0, @NonNull RadioButton boutiqueIndex1,
      @NonNull RadioButton boutiqueIndex2, @NonNull AppCompatTextView searchDrillEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionLeft = actionLeft;
    this.actionSearch = actionSearch;
    this.appBarLayout = appBarLayout;
    this.boutiqueIndex = boutiqueIndex;
    this.boutiqueIndex0 = boutiqueIndex0;
    this.boutiqueIndex1 = boutiqueIndex1;
    this.boutiqueIndex2 = boutiqueIndex2;
    this.searchDrillEt = searchDrillEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root already typed as LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's layout_ attributes are dropped until some
   * container assigns params.
   */
  @NonNull
  public static FragmentBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, and the flag below
    // decides whether the root is added. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_boutique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoutiqueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.actionLeft;
      ImageView actionLeft = ViewFinder.findChildViewById(rootView, id);
      if (actionLeft == null) {
        break missingId;
      }

      id = R.id.actionSearch;
      CardView actionSearch = ViewFinder.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      // Ids in snake case map to camelCase locals and fields, for example app_bar_layout to
      // appBarLayout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.boutique_index;
      RadioGroup boutiqueIndex = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIndex == null) {
        break missingId;
      }

      id = R.id.boutique_index_0;
      // Each local's declared type must match the view class in the layout, or the assignment
      // throws ClassCastException instead of producing the missing-view message.
      RadioButton boutiqueIndex0 = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIndex0 == null) {
        break missingId;
      }

      id = R.id.boutique_index_1;
      RadioButton boutiqueIndex1 = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIndex1 == null) {
        break missingId;
      }

      id = R.id.boutique_index_2;
      RadioButton boutiqueIndex2 = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueIndex2 == null) {
        break missingId;
      }

      id = R.id.search_drill_et;
      AppCompatTextView searchDrillEt = ViewFinder.findChildViewById(rootView, id);
      if (searchDrillEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new FragmentBoutiqueBinding((LinearLayoutCompat) rootView, actionLeft, actionSearch,
          appBarLayout, boutiqueIndex, boutiqueIndex0, boutiqueIndex1, boutiqueIndex2,
          searchDrillEt, smartRefreshLayout, viewPager);
    }
    // Only the first absent id is reported. If boutique_index_1 and viewPager are both missing,
    // the message names boutique_index_1 and viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
