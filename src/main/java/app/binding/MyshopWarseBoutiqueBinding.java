/*
 * Binds fragment_myshop_warse_boutique, whose SmartRefreshLayout root contains an ImageView
 * emptyView and an EmptyRecyclerView recyclerView. inflate hands the inflated root to bind, which
 * finds both children by ID and throws, naming the first one missing.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyshopWarseBoutiqueBinding implements BindingRoot {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MyshopWarseBoutiqueBinding(@NonNull SmartRefreshLayout root,
      @NonNull ImageView emptyView, @NonNull EmptyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }
  @NonNull
  public static MyshopWarseBoutiqueBinding bind(@NonNull View view) {
    // Holds the ID being searched so the throw after the block can report it; when emptyView is
    // absent, recyclerView is never searched.
    int id;
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(view, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewFinder.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }
      // refreshLayout is the root view itself, cast again for the root argument, so getRoot and
      // refreshLayout return one object.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
      return new MyshopWarseBoutiqueBinding((SmartRefreshLayout) view, emptyView, recyclerView,
          refreshLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static MyshopWarseBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static MyshopWarseBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually after inflation, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_myshop_warse_boutique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
