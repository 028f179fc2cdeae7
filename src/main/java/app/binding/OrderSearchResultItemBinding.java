/*
 * Builds a typed holder for the order search result row from its layout. inflate creates the view
 * without attaching it, adds it to the parent only when asked, and hands it to bind. bind resolves
 * the twelve children one by one and stops at the first one that is absent. A successful bind
 * returns an object whose fields are final and all non-null; a failed one throws with the resource
 * name of the missing id. The field names, field types and lookup order match the other order item
 * binding; only the layout resource differs.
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

/**
 * Binding for an order search result row; the same twelve required views as
 * OrderOtherVipItemBinding, inflated from a different layout.
 */
public final class OrderSearchResultItemBinding implements BindingRoot {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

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

  /**
   * itemStore is the only BoldTextView here; every other child except itemIv is a plain TextView.
   */
  @NonNull
  public final BoldTextView itemStore;

  @NonNull
  public final TextView itemTotalNum;

  @NonNull
  public final TextView itemTotalPrice;

  @NonNull
  public final TextView itemTv;

  /**
   * Only bind calls this, passing arguments in declaration order. Swapping two TextView arguments
   * here would still compile but would wire the wrong views to the fields.
   */
  private OrderSearchResultItemBinding(@NonNull CardView rootView, @NonNull TextView itemCost,
      @NonNull ImageView itemIv, @NonNull TextView itemNum, @NonNull TextView itemOperate0,
      @NonNull TextView itemOperate1, @NonNull TextView itemPrice, @NonNull TextView itemSpecs,
      @NonNull TextView itemStatus, @NonNull BoldTextView itemStore, @NonNull TextView itemTotalNum,
      @NonNull TextView itemTotalPrice, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemCost = itemCost;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemOperate0 = itemOperate0;
    this.itemOperate1 = itemOperate1;
    this.itemPrice = itemPrice;
    this.itemSpecs = itemSpecs;
    this.itemStatus = itemStatus;
    this.itemStore = itemStore;
    this.itemTotalNum = itemTotalNum;
    this.itemTotalPrice = itemTotalPrice;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row that has no parent, so the caller decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; attaching is done below only on request.
    View root = inflater.inflate(R.layout.layout_item_order_search_result, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not the parent, whether or not it was attached, so the lookups
    // search the row itself.
    return bind(root);
  }

  @NonNull
  public static OrderSearchResultItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id that just failed.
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
      BoldTextView itemStore = ViewFinder.findChildViewById(rootView, id);
      if (itemStore == null) {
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

      // Reached only when all twelve lookups returned views. The root is cast to CardView here, so
      // a root of another class fails with a ClassCastException at this point.
      return new OrderSearchResultItemBinding((CardView) rootView, itemCost, itemIv, itemNum,
          itemOperate0, itemOperate1, itemPrice, itemSpecs, itemStatus, itemStore, itemTotalNum,
          itemTotalPrice, itemTv);
    }
    // Reports the resource name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if itemSpecs is absent, the message reads Missing required view with ID: followed
    // by a name of the form package:id/itemSpecs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
