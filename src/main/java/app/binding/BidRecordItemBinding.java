/*
 * Inflates or wraps the layout_details_bid_record_item layout and holds typed references to its
 * five required children: two image views and three text views. Both inflate overloads end in
 * bind, the only path to an instance, so every field is non-null once construction succeeds; a
 * missing child stops creation instead of leaving a partial binding.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class BidRecordItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private BidRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemPrice, @NonNull ImageView itemStatus, @NonNull TextView itemTime,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemPrice = itemPrice;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the
    // inflater has no parent to build the root's layout params from and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent,
    // which is the view bind must receive; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_details_bid_record_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidRecordItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.itemIv;
      // The field itemIcon is bound from id itemIv, and itemTitle below from itemTv, so field
      // names and ids differ here.
      ImageView itemIcon = ViewFinder.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      ImageView itemStatus = ViewFinder.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewFinder.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTitle = ViewFinder.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root of another type throws
      // ClassCastException, not the missing-view error.
      return new BidRecordItemBinding((ConstraintLayout) rootView, itemIcon, itemPrice, itemStatus,
          itemTime, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
