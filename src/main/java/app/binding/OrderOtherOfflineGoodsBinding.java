/*
 * Inflates or wraps the layout_item_order_other_offline_goods layout and keeps typed references to
 * its ConstraintLayout root, one ImageView and four TextViews. Both inflate overloads lead to
 * bind, which checks itemIv, itemNum, itemPrice, itemSpecs and itemTv in that order and throws on
 * the first absent, so every field is non-null.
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

public final class OrderOtherOfflineGoodsBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSpecs;

  @NonNull
  public final TextView itemTv;

  /**
   * Private; bind calls it only after all five lookups succeed.
   */
  private OrderOtherOfflineGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIv, @NonNull TextView itemNum, @NonNull TextView itemPrice,
      @NonNull TextView itemSpecs, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemPrice = itemPrice;
    this.itemSpecs = itemSpecs;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOtherOfflineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout parameters, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOtherOfflineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens next, so the returned
    // view is always the layout's root.
    View root = inflater.inflate(R.layout.layout_item_order_other_offline_goods, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOtherOfflineGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup so that a break leaves id naming exactly the
      // view that was not found.
      id = R.id.itemIv;
      ImageView itemIv = ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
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

      id = R.id.itemSpecs;
      TextView itemSpecs = ViewFinder.findChildViewById(rootView, id);
      if (itemSpecs == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast with a ClassCastException.
      return new OrderOtherOfflineGoodsBinding((ConstraintLayout) rootView, itemIv, itemNum,
          itemPrice, itemSpecs, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
