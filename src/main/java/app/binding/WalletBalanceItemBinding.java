/*
 * Exposes the five TextViews of a wallet balance card layout, whose root is a CardView, as typed
 * fields. inflate builds that layout and delegates to bind. bind looks the text views up by ID,
 * throws naming the first missing one, and otherwise stores them together with the root. getRoot
 * returns that root typed as CardView.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

public final class WalletBalanceItemBinding implements BindingRoot {
  /**
   * Named rootCard rather than rootView, but it holds the same view that bind receives, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final TextView itemCenter;

  @NonNull
  public final TextView itemLeftBottom;

  @NonNull
  public final TextView itemLeftTop;

  @NonNull
  public final TextView itemRightBottom;

  @NonNull
  public final TextView itemRightTop;

  private WalletBalanceItemBinding(@NonNull CardView rootCard, @NonNull TextView itemCenter,
      @NonNull TextView itemLeftBottom, @NonNull TextView itemLeftTop,
      @NonNull TextView itemRightBottom, @NonNull TextView itemRightTop) {
    this.rootCard = rootCard;
    this.itemCenter = itemCenter;
    this.itemLeftBottom = itemLeftBottom;
    this.itemLeftTop = itemLeftTop;
    this.itemRightBottom = itemRightBottom;
    this.itemRightTop = itemRightTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static WalletBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's own layout_ attributes, such as margins, are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the inflated root rather than parent depends on attachToRoot staying false.
    // When requested, attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checks run in the order itemCenter, itemLeftBottom, itemLeftTop, itemRightBottom,
      // itemRightTop, and id holds the ID being tried. So a card lacking both itemLeftTop and
      // itemRightTop reports itemLeftTop.
      id = R.id.itemCenter;
      TextView itemCenter = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemCenter == null) {
        break missingId;
      }

      id = R.id.itemLeftBottom;
      TextView itemLeftBottom = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemLeftBottom == null) {
        break missingId;
      }

      id = R.id.itemLeftTop;
      TextView itemLeftTop = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemLeftTop == null) {
        break missingId;
      }

      id = R.id.itemRightBottom;
      TextView itemRightBottom = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemRightBottom == null) {
        break missingId;
      }

      id = R.id.itemRightTop;
      TextView itemRightTop = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemRightTop == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type throws ClassCastException here rather
      // than the missing-view exception.
      return new WalletBalanceItemBinding((CardView) rootView, itemCenter, itemLeftBottom,
          itemLeftTop, itemRightBottom, itemRightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
