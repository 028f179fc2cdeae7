/*
 * Exposes the twelve child views of a free-collar order card as typed final fields, so order-list
 * code can fill store, status, product, price, quantity, totals and two action labels without its
 * own lookups. An inflate method creates the card and delegates to bind; bind can also wrap a card
 * that is already inflated. bind checks each required ID in a fixed order and throws on the first
 * absent one, so a caller never gets a partly filled binding.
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
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public final class FreeCollarOrderItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemNum;

  /**
   * itemOperate0 and itemOperate1 are separate text views bound to their own IDs; bind fails if
   * either one is absent from the layout.
   */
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
   * Unlike the other text fields, this one is typed as BoldTextView, so the itemStore view in the
   * layout must be of that class for the typed field to hold it.
   */
  @NonNull
  public final BoldTextView itemStore;

  @NonNull
  public final TextView itemTotalNum;

  @NonNull
  public final TextView itemTotalPrice;

  @NonNull
  public final TextView itemTv;

  private FreeCollarOrderItemBinding(@NonNull CardView rootView, @NonNull TextView itemCost,
      @NonNull ImageView itemImage, @NonNull TextView itemNum, @NonNull TextView itemOperate0,
      @NonNull TextView itemOperate1, @NonNull TextView itemPrice, @NonNull TextView itemSpecs,
      @NonNull TextView itemStatus, @NonNull BoldTextView itemStore,
      @NonNull TextView itemTotalNum, @NonNull TextView itemTotalPrice,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemCost = itemCost;
    this.itemImage = itemImage;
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
  public static FreeCollarOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the card's root layout_* attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeCollarOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and attaching is done manually below, so that bind always
    // receives the card root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_order_other_free_collar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeCollarOrderItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order, not screen order. If, say, itemNum and itemTv are both
      // missing, only itemNum is reported, because its check comes first.
      id = R.id.itemCost;
      TextView itemCost = ViewFinder.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      // The layout ID itemIv feeds the field itemImage; renaming either side means updating this
      // lookup.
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

      // Arguments must line up with the constructor's parameter order; because several are
      // TextView, a swapped pair would still compile while binding the wrong views.
      return new FreeCollarOrderItemBinding((CardView) rootView, itemCost, itemImage, itemNum,
          itemOperate0, itemOperate1, itemPrice, itemSpecs, itemStatus, itemStore, itemTotalNum,
          itemTotalPrice, itemTv);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
