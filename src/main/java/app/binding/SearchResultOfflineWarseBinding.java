/*
 * Builds a typed holder for the activity_search_result_offline_warse layout: its root
 * ConstraintLayout and eighteen child views. Among them are a SmartRefreshLayout with an
 * EmptyRecyclerView, the same searchAction and searchInput views as the other search bindings in
 * this package, and a group of storeWares views. Both inflate overloads lead into bind, which
 * checks every child by id in a fixed order before the private constructor runs, so a finished
 * instance has no null field. Only topPanel's id is taken from the basic module's R; all the
 * others come from the app's R imported here. The first missing child stops binding with a
 * NullPointerException that carries that id's resource name.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.internal.BaselineLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SearchResultOfflineWarseBinding implements BindingRoot {
  /**
   * Private. getRoot returns it as a ConstraintLayout, the type that bind casts the inflated root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id: bind fills it from R.id.baseline1, so renaming or removing
   * baseline1 is what breaks binding.
   */
  @NonNull
  public final BaselineLayout baseline;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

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
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView storeStateIv;

  @NonNull
  public final ImageView storeWaresCart;

  /**
   * Declared as a plain View, so callers get only the View API here. storeWaresPay below is typed
   * the same way.
   */
  @NonNull
  public final View storeWaresCartAction;

  @NonNull
  public final BGABadgeTextView storeWaresNum;

  @NonNull
  public final View storeWaresPay;

  @NonNull
  public final ConstraintLayout storeWaresSelected;

  @NonNull
  public final TextView storeWaresTitle;

  @NonNull
  public final BoldTextView storeWaresTotal;

  @NonNull
  public final ConstraintLayout topPanel;

  private SearchResultOfflineWarseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseline, @NonNull ImageView emptyView,
      @NonNull EmptyRecyclerView recyclerView, @NonNull CardView searchActionBack,
      @NonNull CardView searchActionCv, @NonNull TextView searchActionTv,
      @NonNull CardView searchInputCv, @NonNull ClearableEditText searchInputEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView storeStateIv,
      @NonNull ImageView storeWaresCart, @NonNull View storeWaresCartAction,
      @NonNull BGABadgeTextView storeWaresNum, @NonNull View storeWaresPay,
      @NonNull ConstraintLayout storeWaresSelected, @NonNull TextView storeWaresTitle,
      @NonNull BoldTextView storeWaresTotal, @NonNull ConstraintLayout topPanel) {
    // The constructor only stores references. Because it is private, bind is the only way to
    // create an instance, and its null checks cannot be skipped.
    this.rootView = rootView;
    this.baseline = baseline;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchActionBack = searchActionBack;
    this.searchActionCv = searchActionCv;
    this.searchActionTv = searchActionTv;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.storeStateIv = storeStateIv;
    this.storeWaresCart = storeWaresCart;
    this.storeWaresCartAction = storeWaresCartAction;
    this.storeWaresNum = storeWaresNum;
    this.storeWaresPay = storeWaresPay;
    this.storeWaresSelected = storeWaresSelected;
    this.storeWaresTitle = storeWaresTitle;
    this.storeWaresTotal = storeWaresTotal;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultOfflineWarseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller inserts getRoot() into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultOfflineWarseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When a parent is given, it only shapes the layout params,
    // and the addView below does the attaching. That call throws on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_result_offline_warse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultOfflineWarseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves this block through break, skipping the return, with id still holding
    // the id just tried. Of the eighteen lookups, only the earliest missing one reaches the
    // message: a layout lacking both storeWaresNum and topPanel reports storeWaresNum.
    missingId: {
      // The id here is baseline1 while the field is baseline, so a failure message names
      // baseline1.
      id = R.id.baseline1;
      BaselineLayout baseline = ViewFinder.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.storeStateIv;
      ImageView storeStateIv = ViewFinder.findChildViewById(rootView, id);
      if (storeStateIv == null) {
        break missingId;
      }

      id = R.id.storeWaresCart;
      ImageView storeWaresCart = ViewFinder.findChildViewById(rootView, id);
      if (storeWaresCart == null) {
        break missingId;
      }

      id = R.id.storeWaresCartAction;
      View storeWaresCartAction = ViewFinder.findChildViewById(rootView, id);
      if (storeWaresCartAction == null) {
        break missingId;
      }

      id = R.id.storeWaresNum;
      BGABadgeTextView storeWaresNum = ViewFinder.findChildViewById(rootView, id);
      if (storeWaresNum == null) {
        break missingId;
      }

      id = R.id.storeWaresPay;
      View storeWaresPay = ViewFinder.findChildViewById(rootView, id);
      if (storeWaresPay == null) {
        break missingId;
      }

      id = R.id.storeWaresSelected;
      ConstraintLayout storeWaresSelected = ViewFinder.findChildViewById(rootView, id);
      if (storeWaresSelected == null) {
        break missingId;
      }

      id = R.id.storeWaresTitle;
      TextView storeWaresTitle = ViewFinder.findChildViewById(rootView, id);
      if (storeWaresTitle == null) {
        break missingId;
      }

      id = R.id.storeWaresTotal;
      BoldTextView storeWaresTotal = ViewFinder.findChildViewById(rootView, id);
      if (storeWaresTotal == null) {
        break missingId;
      }

      // This id comes from the com.dravino.basic module's R class, not the app's R. In the built app
      // both can resolve to the same value, but editing the id in one module only would break this
      // lookup.
      id = com.dravino.basic.R.id.topPanel;
      ConstraintLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Runs only after all eighteen null checks pass. The ConstraintLayout cast is the last
      // precondition and throws ClassCastException for any other root type.
      return new SearchResultOfflineWarseBinding((ConstraintLayout) rootView, baseline, emptyView,
          recyclerView, searchActionBack, searchActionCv, searchActionTv, searchInputCv,
          searchInputEt, smartRefreshLayout, storeStateIv, storeWaresCart, storeWaresCartAction,
          storeWaresNum, storeWaresPay, storeWaresSelected, storeWaresTitle, storeWaresTotal,
          topPanel);
    }
    // Converts the failing numeric id back into its package:type/entry name, so the message
    // identifies the view even though ids come from two R classes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
