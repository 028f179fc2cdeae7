/*
 * Binds the mall page item layout, exposing its image, collect icon and the name, price, sell and
 * browse text views under a ConstraintLayout root. inflate builds the view tree and adds it to a
 * parent if asked, then calls bind; bind can also take a root inflated elsewhere. bind makes six
 * lookups in a fixed order and throws on the first absent id. Callers therefore get either every
 * field set or no binding at all.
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

public final class BoutiqueMallPageItemBinding implements BindingRoot {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView itemBrowse;

  @NonNull public final ImageView itemCollect;

  @NonNull public final ImageView itemIv;

  @NonNull public final TextView itemPrice;

  @NonNull public final TextView itemSell;

  @NonNull public final TextView itemTv;

  private BoutiqueMallPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBrowse, @NonNull ImageView itemCollect, @NonNull ImageView itemIv,
      @NonNull TextView itemPrice, @NonNull TextView itemSell, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemBrowse = itemBrowse;
    this.itemCollect = itemCollect;
    this.itemIv = itemIv;
    this.itemPrice = itemPrice;
    this.itemSell = itemSell;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueMallPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root. Use the three-argument form when the item must get
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueMallPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: passing false here and calling addView below lets the
    // parent supply layout params either way while attaching only on request.
    View root = inflater.inflate(R.layout.layout_boutique_mall_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueMallPageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in field order, so if both itemPrice and itemTv are missing, the error
    // reports itemPrice because it is reached first.
    missingId: {
      id = R.id.itemBrowse;
      TextView itemBrowse = ViewFinder.findChildViewById(rootView, id);
      if (itemBrowse == null) {
        break missingId;
      }

      id = R.id.itemCollect;
      ImageView itemCollect = ViewFinder.findChildViewById(rootView, id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemSell;
      TextView itemSell = ViewFinder.findChildViewById(rootView, id);
      if (itemSell == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of the wrong type therefore
      // shows up as a ClassCastException, not a missing-view error.
      return new BoutiqueMallPageItemBinding((ConstraintLayout) rootView, itemBrowse, itemCollect,
          itemIv, itemPrice, itemSell, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
