/*
 * Gives typed access to the image, name and price views of a boutique wares card layout. An
 * inflate method builds the view tree and passes it to bind, or a caller passes an existing view
 * to bind directly. bind resolves itemIv, itemName and itemPrice in that order and builds the
 * binding only when all three are present, so none of its fields is ever null.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class BoutiqueWaresItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  private BoutiqueWaresItemBinding(@NonNull CardView rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemName, @NonNull TextView itemPrice) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutiqueWaresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below keeps attachment under the
    // caller's flag, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_my_shop_home_boutique_wares_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueWaresItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.itemIv;
      ImageView itemImage = ViewFinder.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      // The root must be a CardView; a layout with any other root type fails this cast.
      return new BoutiqueWaresItemBinding((CardView) rootView, itemImage, itemName, itemPrice);
    }
    // id still holds the last ID tried, so the message names the exact missing view. For example,
    // if itemName is absent, id was set to R.id.itemName just before the break and getResourceName
    // expands it to its full "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
