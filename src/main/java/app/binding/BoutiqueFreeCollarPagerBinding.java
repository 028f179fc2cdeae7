/*
 * Wraps the free-collar pager layout, whose root is itself the RecyclerView, so both fields point
 * at the same view. inflate ends in bind, which does no child lookup and only casts the root.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;

public final class BoutiqueFreeCollarPagerBinding implements BindingRoot {
  @NonNull private final RecyclerView rootView;

  @NonNull public final RecyclerView freeCollarPager;

  private BoutiqueFreeCollarPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView freeCollarPager) {
    this.rootView = rootView;
    this.freeCollarPager = freeCollarPager;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueFreeCollarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueFreeCollarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_boutique_free_collar_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueFreeCollarPagerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so the null case is checked here and
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails this cast with a ClassCastException, not the
    // missing-view error the other bindings use.
    RecyclerView freeCollarPager = (RecyclerView) rootView;

    return new BoutiqueFreeCollarPagerBinding((RecyclerView) rootView, freeCollarPager);
  }
}
