/*
 * Wraps one inflated boutique find-item layout so callers can reach its image and two text views
 * as typed fields instead of looking each one up by ID. Callers either use an inflate method,
 * which builds the view tree and hands it to bind, or pass an existing view straight to bind. bind
 * resolves the children in a fixed order: itemIv, itemPrice, then itemTv. It throws as soon as one
 * is absent, so a returned instance always has every field filled.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class BoutiqueFindItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemText;

  private BoutiqueFindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemPrice, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params against, so the root's
    // own layout_* attributes are not applied until some later container adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can derive layout params
    // from it without adding the view; attaching happens only below. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_my_shop_home_boutique_find_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueFindItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.itemIv;
      ImageView itemImage = ViewFinder.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemText = ViewFinder.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BoutiqueFindItemBinding((ConstraintLayout) rootView, itemImage, itemPrice,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
