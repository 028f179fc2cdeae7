/*
 * Binds the layout_item_order_other_offline layout, keeping typed references to its CardView root,
 * a RecyclerView, a BoldTextView and five TextViews. Both inflate overloads pass the root to bind,
 * which looks up the seven children by id in a fixed order and throws on the first one absent, so
 * every public field is non-null. The RecyclerView is only located here; its adapter and contents
 * are left to callers.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class OrderOtherOfflineBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView goods;

  @NonNull
  public final TextView itemOperate0;

  @NonNull
  public final TextView itemOperate1;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final BoldTextView itemStore;

  @NonNull
  public final TextView itemTotalNum;

  @NonNull
  public final TextView itemTotalPrice;

  /**
   * Private, so the only way to an instance is through bind or inflate.
   */
  private OrderOtherOfflineBinding(@NonNull CardView rootView, @NonNull RecyclerView goods,
      @NonNull TextView itemOperate0, @NonNull TextView itemOperate1, @NonNull TextView itemStatus,
      @NonNull BoldTextView itemStore, @NonNull TextView itemTotalNum,
      @NonNull TextView itemTotalPrice) {
    this.rootView = rootView;
    this.goods = goods;
    this.itemOperate0 = itemOperate0;
    this.itemOperate1 = itemOperate1;
    this.itemStatus = itemStatus;
    this.itemStore = itemStore;
    this.itemTotalNum = itemTotalNum;
    this.itemTotalPrice = itemTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOtherOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's own layout_ attributes, as it has no
    // container to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOtherOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns the layout's root, which
    // bind requires, not the parent.
    View root = inflater.inflate(R.layout.layout_item_order_other_offline, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOtherOfflineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if it and a text view are both absent the message
      // names goods.
      id = R.id.goods;
      RecyclerView goods = ViewFinder.findChildViewById(rootView, id);
      if (goods == null) {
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

      // Casting to CardView comes after the lookups, so a root of the wrong type throws a
      // ClassCastException rather than the missing-view error.
      return new OrderOtherOfflineBinding((CardView) rootView, goods, itemOperate0, itemOperate1,
          itemStatus, itemStore, itemTotalNum, itemTotalPrice);
    }
    // id is the last value assigned before the break, the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
