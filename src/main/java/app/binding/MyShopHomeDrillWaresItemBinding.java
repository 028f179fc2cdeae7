/*
 * Gives typed access to the layout_my_shop_home_drill_wares_item layout: a CardView root, an
 * ImageView and the itemName and itemPrice TextViews. Both inflate overloads reach bind, which
 * verifies each child in turn before building the instance, so no public field is ever null.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MyShopHomeDrillWaresItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  /**
   * Private; bind is the only caller, and passes only views it has already null-checked.
   */
  private MyShopHomeDrillWaresItemBinding(@NonNull CardView rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemName, @NonNull TextView itemPrice) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShopHomeDrillWaresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShopHomeDrillWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // directly, but returns the layout's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.layout_my_shop_home_drill_wares_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShopHomeDrillWaresItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.itemIv;
      ImageView itemIv = ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewFinder.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with a ClassCastException.
      return new MyShopHomeDrillWaresItemBinding((CardView) rootView, itemIv, itemName, itemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
