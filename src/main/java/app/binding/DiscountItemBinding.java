/*
 * Gives typed access to the four TextViews of one item layout. Both inflate overloads end in bind.
 * bind looks up each child in a fixed order and builds the binding only when every lookup returns
 * a view; otherwise it throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout the views were found under.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Binding for the {@code discount_item} layout.
 */
public final class DiscountItemBinding implements BindingRoot {
  /**
   * Reachable only through getRoot. bind casts the incoming view to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountDescribe;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView soldOut;

  private DiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountDescribe, @NonNull TextView discountName,
      @NonNull TextView discountPrice, @NonNull TextView soldOut) {
    this.rootView = rootView;
    this.discountDescribe = discountDescribe;
    this.discountName = discountName;
    this.discountPrice = discountPrice;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the new root rather than the parent, and
    // bind needs that root. A given parent still supplies layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.discount_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.discountDescribe;
      TextView discountDescribe = ViewFinder.findChildViewById(rootView, id);
      // A null result counts as missing. Checks run in field order, so if discountName is absent,
      // id still holds R.id.discountName at the break and the message names it, whatever else is
      // also absent.
      if (discountDescribe == null) {
        break missingId;
      }

      id = R.id.discountName;
      TextView discountName = ViewFinder.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewFinder.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.sold_out;
      TextView soldOut = ViewFinder.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      return new DiscountItemBinding((ConstraintLayout) rootView, discountDescribe, discountName,
          discountPrice, soldOut);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
