/*
 * Wraps the sort layout, whose root is the RecyclerView itself, so getRoot and sortRecycler return
 * the same object. Both inflate overloads end in bind, which needs no child lookup.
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

public final class BoutiqueSortBinding2 implements BindingRoot {
  @NonNull private final RecyclerView rootView;

  @NonNull public final RecyclerView sortRecycler;

  private BoutiqueSortBinding2(@NonNull RecyclerView rootView,
      @NonNull RecyclerView sortRecycler) {
    this.rootView = rootView;
    this.sortRecycler = sortRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueSortBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueSortBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_boutique_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueSortBinding2 bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so a null is rejected here
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting instead of looking up means a root of any other type fails with a
    // ClassCastException.
    RecyclerView sortRecycler = (RecyclerView) rootView;

    return new BoutiqueSortBinding2((RecyclerView) rootView, sortRecycler);
  }
}
