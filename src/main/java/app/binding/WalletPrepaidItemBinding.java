/*
 * Wraps the CardView root of the layout_item_wallet_prepaid layout and its three TextView children
 * as typed final fields. Both inflate overloads hand the new tree to bind, which checks each child
 * in a fixed order and calls the private constructor only after all three are found, throwing on
 * the first one that is absent.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class WalletPrepaidItemBinding implements BindingRoot {
  /**
   * The view passed to bind, cast to CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemLeftBottom;

  @NonNull
  public final TextView itemLeftTop;

  @NonNull
  public final TextView itemRightTop;

  private WalletPrepaidItemBinding(@NonNull CardView rootView, @NonNull TextView itemLeftBottom,
      @NonNull TextView itemLeftTop, @NonNull TextView itemRightTop) {
    this.rootView = rootView;
    this.itemLeftBottom = itemLeftBottom;
    this.itemLeftTop = itemLeftTop;
    this.itemRightTop = itemRightTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPrepaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPrepaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the addView below attaches instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_wallet_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPrepaidItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Because id is set before each lookup, a break leaves it naming the absent view. For
      // example, if itemLeftTop is missing, id stays R.id.itemLeftTop and itemRightTop is skipped.
      id = R.id.itemLeftBottom;
      TextView itemLeftBottom = ViewFinder.findChildViewById(rootView, id);
      if (itemLeftBottom == null) {
        break missingId;
      }

      id = R.id.itemLeftTop;
      TextView itemLeftTop = ViewFinder.findChildViewById(rootView, id);
      if (itemLeftTop == null) {
        break missingId;
      }

      id = R.id.itemRightTop;
      TextView itemRightTop = ViewFinder.findChildViewById(rootView, id);
      if (itemRightTop == null) {
        break missingId;
      }

      // The cast needs a CardView root; another root type throws a ClassCastException here.
      return new WalletPrepaidItemBinding((CardView) rootView, itemLeftBottom, itemLeftTop,
          itemRightTop);
    }
    // Reached only after a break; the message carries the failed id's name in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
