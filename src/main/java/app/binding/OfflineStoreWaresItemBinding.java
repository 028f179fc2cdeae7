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
import com.dravino.jiajiahuan.view.textview.BoldTextView;

/**
 * Holds the views of the layout_item_offline_store_wares layout.
 */
public final class OfflineStoreWaresItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView detailsPrice;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final BoldTextView itemPrice;

  @NonNull
  public final TextView itemSales;

  @NonNull
  public final TextView itemTitle;

  private OfflineStoreWaresItemBinding(@NonNull CardView rootView, @NonNull TextView detailsPrice,
      @NonNull ImageView addButton, @NonNull ImageView itemImage, @NonNull BoldTextView itemPrice,
      @NonNull TextView itemSales, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.detailsPrice = detailsPrice;
    this.addButton = addButton;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.itemSales = itemSales;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout associated with OfflineStoreWaresItemBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static OfflineStoreWaresItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container.
    return OfflineStoreWaresItemBinding.inflate(inflater, null, false);

  }

  /**
   * Inflates and binds an instance of the layout associated with OfflineStoreWaresItemBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @param parent The parent whose layout params are used; the root view is attached to it only if {@code attachToParent} is true
   * @param attachToParent If true, the inflated root view in layout will get attached to {@code parent}
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static OfflineStoreWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so the
    // returned binding always wraps the item root.
    View root = inflater.inflate(R.layout.layout_item_offline_store_wares, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return OfflineStoreWaresItemBinding.bind(root);
  }

  /**
   * Binds the root view of a view hierarchy and any associated views.
   * @param rootView The existing view hierarchy
   * @return The newly-created binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static OfflineStoreWaresItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out of this block, and the remaining views are not looked up.
    missingId:
    {
      // id is set before each lookup so that, on failure, it still holds the ID of the missing
      // view.
      id = R.id.detailsPrice1;
      TextView detailsPrice = ViewFinder.findChildViewById(rootView, id);
      if (detailsPrice == null) {
        break missingId;
      }

      id = R.id.itemAdd;
      ImageView addButton = ViewFinder.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemImage = ViewFinder.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      // itemPrice must be a BoldTextView in the layout; a plain TextView with this ID would fail
      // the type expected by the field.
      BoldTextView itemPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemSales;
      TextView itemSales = ViewFinder.findChildViewById(rootView, id);
      if (itemSales == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTitle = ViewFinder.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new OfflineStoreWaresItemBinding((CardView) rootView, detailsPrice, addButton,
          itemImage, itemPrice, itemSales, itemTitle);
    }
    // Only reached after a failed lookup; the thrown message carries the resource name of that one
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
