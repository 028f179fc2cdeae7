/*
 * Inflates fragment_boutique_bottom and binds its ConstraintLayout root, a TabLayout, a
 * RecyclerView, a SmartRefreshLayout and two image views. inflate creates the tree and delegates
 * to bind. bind checks the five ids one by one and calls the private constructor only when all are
 * present. Any absence ends in an exception naming the id, so no instance is ever partly filled.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBoutiqueBottomBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerViewWares;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tablaBoutique;

  @NonNull
  public final ImageView topActionIv;

  /**
   * Private so instances come only from bind, after every view passed its null check.
   */
  private FragmentBoutiqueBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyView, @NonNull RecyclerView recyclerViewWares,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tablaBoutique,
      @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerViewWares = recyclerViewWares;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablaBoutique = tablaBoutique;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: there is no parent for layout params and nothing is attached.
   */
  @NonNull
  public static FragmentBoutiqueBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoutiqueBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false in all cases and leaves adding to the parent to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_boutique_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoutiqueBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerViewWares;
      RecyclerView recyclerViewWares = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewWares == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The local is typed TabLayout, so a view of another class with this id would throw
      // ClassCastException at assignment rather than reach the null check.
      id = R.id.tablaBoutique;
      TabLayout tablaBoutique = ViewFinder.findChildViewById(rootView, id);
      if (tablaBoutique == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      return new FragmentBoutiqueBottomBinding((ConstraintLayout) rootView, emptyView,
          recyclerViewWares, smartRefreshLayout, tablaBoutique, topActionIv);
    }
    // id holds the last id tried, which is the missing one. With emptyView present but
    // recyclerViewWares absent, the message names recyclerViewWares.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
