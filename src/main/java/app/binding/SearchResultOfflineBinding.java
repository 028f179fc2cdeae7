/*
 * Builds a typed holder for the activity_search_result_offline layout: its root ConstraintLayout
 * and twelve child views. inflate creates the root and hands it to bind. bind fetches the children
 * by id in a fixed order and only then calls the private constructor, so every public field of a
 * built instance is non-null. Ids come from two R classes: contentPanel and topPanel from the
 * imported module R, and the other ten from the app's R. If a child is absent from the layout,
 * binding ends with a NullPointerException that names the first missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.basic.R;
import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * This file imports com.dravino.basic.R, so a bare R here means that module. The app's own ids and
 * layout are written out in full as com.dravino.jiajiahuan.R.
 */
public final class SearchResultOfflineBinding implements BindingRoot {
  /**
   * Kept private. Callers reach it through getRoot, whose return type gives them the
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final ImageView emptyView;

  /**
   * Typed as EmptyRecyclerView from the basic module, while its id, recyclerViewStore, comes from
   * the app's R.
   */
  @NonNull
  public final EmptyRecyclerView recyclerViewStore;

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
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView topActionIv;

  @NonNull
  public final ConstraintLayout topPanel;

  private SearchResultOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentPanel, @NonNull ImageView emptyView,
      @NonNull EmptyRecyclerView recyclerViewStore, @NonNull CardView searchActionBack,
      @NonNull CardView searchActionCv, @NonNull TextView searchActionTv,
      @NonNull CardView searchInputCv, @NonNull ClearableEditText searchInputEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull ImageView topActionIv, @NonNull ConstraintLayout topPanel) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.emptyView = emptyView;
    this.recyclerViewStore = recyclerViewStore;
    this.searchActionBack = searchActionBack;
    this.searchActionCv = searchActionCv;
    this.searchActionTv = searchActionTv;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.topActionIv = topActionIv;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place getRoot() into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout belongs to the app, so its R is written out in full. attachToRoot is always false
    // here, and the addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(com.dravino.jiajiahuan.R.layout.activity_search_result_offline,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultOfflineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out to the throw below with id still set to the failing id.
    // contentPanel is checked first, so a layout lacking both contentPanel and topPanel reports
    // contentPanel.
    missingId: {
      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewFinder.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      // From here each id is qualified with the app's R. A bare R in this file would name the
      // basic module's field instead.
      id = com.dravino.jiajiahuan.R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.recyclerViewStore;
      EmptyRecyclerView recyclerViewStore = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewStore == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.search_action_back;
      CardView searchActionBack = ViewFinder.findChildViewById(rootView, id);
      if (searchActionBack == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.search_action_cv;
      CardView searchActionCv = ViewFinder.findChildViewById(rootView, id);
      if (searchActionCv == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.search_action_tv;
      TextView searchActionTv = ViewFinder.findChildViewById(rootView, id);
      if (searchActionTv == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.search_input_cv;
      CardView searchInputCv = ViewFinder.findChildViewById(rootView, id);
      if (searchInputCv == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.search_input_et;
      ClearableEditText searchInputEt = ViewFinder.findChildViewById(rootView, id);
      if (searchInputEt == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.topActionIv;
      ImageView topActionIv = ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      // Switches back to the bare module R, as for contentPanel, so the view in the layout must
      // carry the module's topPanel id for this lookup to find it.
      id = R.id.topPanel;
      ConstraintLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new SearchResultOfflineBinding((ConstraintLayout) rootView, contentPanel, emptyView,
          recyclerViewStore, searchActionBack, searchActionCv, searchActionTv, searchInputCv,
          searchInputEt, smartRefreshLayout, tabLayout, topActionIv, topPanel);
    }
    // Resolves the numeric id to its full resource name for the message. An id with no resource
    // entry would make getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
