/*
 * Binds the fragment_drill layout to a LinearLayoutCompat root and five required children: an
 * image, a search card, an EditText, a tab layout and a view pager. Either inflate overload
 * creates the tree and passes it to bind. bind reaches the private constructor only after all five
 * lookups return non-null; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class FragmentDrillBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView actionLeft;

  @NonNull
  public final CardView actionSearch;

  /**
   * FragmentBoutiqueBinding binds the same id as an AppCompatTextView; here the view must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText searchDrillEt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind, after its checks, can construct one.
   */
  private FragmentDrillBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView actionLeft,
      @NonNull CardView actionSearch, @NonNull EditText searchDrillEt,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionLeft = actionLeft;
    this.actionSearch = actionSearch;
    this.searchDrillEt = searchDrillEt;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the root's layout_ params wait for whichever container
   * later adds it.
   */
  @NonNull
  public static FragmentDrillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrillBinding bind(@NonNull View rootView) {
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

      id = R.id.search_drill_et;
      EditText searchDrillEt = ViewFinder.findChildViewById(rootView, id);
      if (searchDrillEt == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat.
      return new FragmentDrillBinding((LinearLayoutCompat) rootView, actionLeft, actionSearch,
          searchDrillEt, tabLayout, viewPager);
    }
    // If search_drill_et is absent, the lookup stops there, so tabLayout and viewPager are not
    // checked and the message names search_drill_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
