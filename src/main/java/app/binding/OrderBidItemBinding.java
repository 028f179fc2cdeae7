/*
 * Wraps the CardView root and fifteen child views of the layout_item_order_bid_pager layout as
 * typed public final fields. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing view to bind, and both paths end in bind. bind looks up each child
 * in a fixed order and builds the instance only after every lookup returns a view, so no field is
 * ever null. The first child that is missing stops the lookups and raises an exception that
 * carries that child's resource name. After construction the fields never change, so the binding
 * can be cached next to its root view.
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
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class OrderBidItemBinding implements BindingRoot {
  /**
   * The view passed to bind, held as a CardView after the cast, and returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView blueType;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemOperate0;

  @NonNull
  public final TextView itemOperate1;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSpecs;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final BoldTextView itemStore;

  @NonNull
  public final TextView itemTihuo;

  @NonNull
  public final TextView itemTotalNum;

  @NonNull
  public final TextView itemTotalPrice;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final TextView itemZhuanpai;

  private OrderBidItemBinding(@NonNull CardView rootView, @NonNull TextView blueType,
      @NonNull TextView itemCost, @NonNull ImageView itemIv, @NonNull TextView itemNum,
      @NonNull TextView itemOperate0, @NonNull TextView itemOperate1, @NonNull TextView itemPrice,
      @NonNull TextView itemSpecs, @NonNull TextView itemStatus, @NonNull BoldTextView itemStore,
      @NonNull TextView itemTihuo, @NonNull TextView itemTotalNum,
      @NonNull TextView itemTotalPrice, @NonNull TextView itemTv, @NonNull TextView itemZhuanpai) {
    this.rootView = rootView;
    this.blueType = blueType;
    this.itemCost = itemCost;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemOperate0 = itemOperate0;
    this.itemOperate1 = itemOperate1;
    this.itemPrice = itemPrice;
    this.itemSpecs = itemSpecs;
    this.itemStatus = itemStatus;
    this.itemStore = itemStore;
    this.itemTihuo = itemTihuo;
    this.itemTotalNum = itemTotalNum;
    this.itemTotalPrice = itemTotalPrice;
    this.itemTv = itemTv;
    this.itemZhuanpai = itemZhuanpai;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBidItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, and the manual addView below does the attaching
    // instead; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_item_order_bid_pager, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this branch uses it, so attachToParent true with a null parent
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBidItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so when a break leaves the block it still holds the id
      // that failed. For example, a layout without itemSpecs breaks with id at R.id.itemSpecs, and
      // the lookups from itemStatus to itemZhuanpai never run.
      id = R.id.blue_type;
      TextView blueType = ViewFinder.findChildViewById(rootView, id);
      if (blueType == null) {
        break missingId;
      }

      id = R.id.itemCost;
      TextView itemCost = ViewFinder.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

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

      id = R.id.itemOperate0;
      TextView itemOperate0 = ViewFinder.findChildViewById(rootView, id);
      if (itemOperate0 == null) {
        break missingId;
      }

      id = R.id.itemOperate1;
      TextView itemOperate1 = ViewFinder.findChildViewById(rootView, id);
      if (itemOperate1 == null) {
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

      id = R.id.itemStatus;
      TextView itemStatus = ViewFinder.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.itemStore;
      // itemStore is the only child taken as a BoldTextView rather than a plain TextView or
      // ImageView.
      BoldTextView itemStore = ViewFinder.findChildViewById(rootView, id);
      if (itemStore == null) {
        break missingId;
      }

      // The resource names here mix styles: item_tihuo and item_zhuanpai use underscores, while
      // the other lookups in this method match their field names.
      id = R.id.item_tihuo;
      TextView itemTihuo = ViewFinder.findChildViewById(rootView, id);
      if (itemTihuo == null) {
        break missingId;
      }

      id = R.id.itemTotalNum;
      TextView itemTotalNum = ViewFinder.findChildViewById(rootView, id);
      if (itemTotalNum == null) {
        break missingId;
      }

      id = R.id.itemTotalPrice;
      TextView itemTotalPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.item_zhuanpai;
      TextView itemZhuanpai = ViewFinder.findChildViewById(rootView, id);
      if (itemZhuanpai == null) {
        break missingId;
      }

      // The root must be a CardView; if the layout's root is some other type, this cast throws a
      // ClassCastException even though all fifteen children were found.
      return new OrderBidItemBinding((CardView) rootView, blueType, itemCost, itemIv, itemNum,
          itemOperate0, itemOperate1, itemPrice, itemSpecs, itemStatus, itemStore, itemTihuo,
          itemTotalNum, itemTotalPrice, itemTv, itemZhuanpai);
    }
    // Only reachable by a break, so id names the first missing child; the name comes back in the
    // form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
