/*
 * Binds the sort item layout, a ConstraintLayout root with an image and a text view. The inflate
 * overloads produce the root and pass it to bind. bind looks up the two children by id and returns
 * a binding only when both exist.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueSortItemBinding implements BindingRoot {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView boutiqueSortIv;

  @NonNull public final TextView boutiqueSortTv;

  private BoutiqueSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boutiqueSortIv, @NonNull TextView boutiqueSortTv) {
    this.rootView = rootView;
    this.boutiqueSortIv = boutiqueSortIv;
    this.boutiqueSortTv = boutiqueSortTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is done by addView, and
    // only when requested.
    View root = inflater.inflate(R.layout.layout_boutique_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueSortItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If boutiqueSortIv is found but boutiqueSortTv is absent, the break leaves id as
    // R.id.boutiqueSortTv and the throw below names that view.
    missingId: {
      id = R.id.boutiqueSortIv;
      ImageView boutiqueSortIv = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueSortIv == null) {
        break missingId;
      }

      id = R.id.boutiqueSortTv;
      TextView boutiqueSortTv = ViewFinder.findChildViewById(rootView, id);
      if (boutiqueSortTv == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a missing child is reported before a wrong
      // root type.
      return new BoutiqueSortItemBinding((ConstraintLayout) rootView, boutiqueSortIv,
          boutiqueSortTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
