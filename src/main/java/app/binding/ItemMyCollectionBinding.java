/*
 * Binds the layout_item_my_collection layout, whose ConstraintLayout root holds an ImageView, a
 * CheckBox and two TextViews, to final fields. inflate creates the tree and hands it to bind. bind
 * looks up the four children in order and builds the instance only when all are present; otherwise
 * it throws, naming the first missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ItemMyCollectionBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final CheckBox itemSelect;

  @NonNull
  public final TextView itemTv;

  private ItemMyCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemPrice, @NonNull CheckBox itemSelect, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemPrice = itemPrice;
    this.itemSelect = itemSelect;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while attaching
    // stays with the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookup order fixes which id is reported: if both itemPrice and itemTv are missing, the block
    // stops at itemPrice, so only that name appears in the error.
    missingId: {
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

      id = R.id.itemSelect;
      CheckBox itemSelect = ViewFinder.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the given root to be one; calling bind on another
      // view type throws ClassCastException here.
      return new ItemMyCollectionBinding((ConstraintLayout) rootView, itemIv, itemPrice,
          itemSelect, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
