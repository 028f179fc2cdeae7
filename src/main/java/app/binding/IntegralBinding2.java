/*
 * Binds the fragment_integral layout, whose root is a SmartRefreshLayout. bind finds an ImageView
 * and a RecyclerView by ID and exposes the root itself as refreshLayout, so only two lookups can
 * fail. inflate creates the tree and delegates to bind, which throws a NullPointerException naming
 * the first missing ID.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class IntegralBinding2 implements BindingRoot {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, made public because rootView is private.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private IntegralBinding2(@NonNull SmartRefreshLayout rootView, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the SmartRefreshLayout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralBinding2 bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break carries the missing ID to the error path.
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this step never breaks to the error path,
      // but a root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new IntegralBinding2((SmartRefreshLayout) rootView, emptyView, recyclerView,
          refreshLayout);
    }
    // Reached only after a failed lookup; the message names the ID by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
