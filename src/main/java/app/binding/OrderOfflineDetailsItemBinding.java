/*
 * Binds one row of the offline order details list, giving typed fields for its image, quantity,
 * price, text and title views. Rows are created through an inflate method, which delegates to
 * bind, or an existing row view is passed to bind. bind looks up five IDs in order and throws on
 * the first missing one, so every field of a returned binding is set. Some field names differ from
 * their layout IDs: itemImage comes from itemIv, itemText from itemTv and itemTitle from
 * storeState.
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

public final class OrderOfflineDetailsItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTitle;

  private OrderOfflineDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemNum, @NonNull TextView itemPrice,
      @NonNull TextView itemText, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemNum = itemNum;
    this.itemPrice = itemPrice;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOfflineDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOfflineDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_order_offline_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOfflineDetailsItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.itemIv;
      ImageView itemImage = ViewFinder.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemNum;
      TextView itemNum = ViewFinder.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // The itemTv view is stored as itemText, so code using this field edits the layout's itemTv
      // view.
      id = R.id.itemTv;
      TextView itemText = ViewFinder.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The title field is filled from the storeState ID, not from an ID named like the field.
      id = R.id.storeState;
      TextView itemTitle = ViewFinder.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or this cast throws.
      return new OrderOfflineDetailsItemBinding((ConstraintLayout) rootView, itemImage, itemNum,
          itemPrice, itemText, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
