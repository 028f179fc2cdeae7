/*
 * Binds the layout_item_my_fans_sale layout, whose CardView root holds an ImageView, a nested
 * CardView and three TextViews, to final public fields. inflate builds the tree and delegates to
 * bind. bind checks the five children in order and returns a binding only when every lookup is
 * non-null; otherwise it throws, naming the first missing id.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ItemMyFansSaleBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CardView itemTitleLeft;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final TextView itemTotalUnit;

  private ItemMyFansSaleBinding(@NonNull CardView rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemTitle, @NonNull CardView itemTitleLeft, @NonNull TextView itemTotal,
      @NonNull TextView itemTotalUnit) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.itemTitleLeft = itemTitleLeft;
    this.itemTotal = itemTotal;
    this.itemTotalUnit = itemTotalUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only sets LayoutParams. The optional addView below
    // then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_my_fans_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed check breaks to the shared error path. For example, a missing itemTotal leaves
    // id at R.id.itemTotal after itemIv, itemTitle and itemTitleLeft were found, and itemTotalUnit
    // is never searched.
    missingId: {
      id = R.id.itemIv;
      ImageView itemIv = ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewFinder.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemTitleLeft;
      CardView itemTitleLeft = ViewFinder.findChildViewById(rootView, id);
      if (itemTitleLeft == null) {
        break missingId;
      }

      id = R.id.itemTotal;
      TextView itemTotal = ViewFinder.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.itemTotalUnit;
      TextView itemTotalUnit = ViewFinder.findChildViewById(rootView, id);
      if (itemTotalUnit == null) {
        break missingId;
      }

      // The root cast requires a CardView; any other root type throws ClassCastException before
      // the binding exists.
      return new ItemMyFansSaleBinding((CardView) rootView, itemIv, itemTitle, itemTitleLeft,
          itemTotal, itemTotalUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
