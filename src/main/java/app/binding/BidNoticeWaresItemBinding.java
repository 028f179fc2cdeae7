/*
 * Gives typed, non-null references to the views of layout_bid_notice_wares_item: the
 * ConstraintLayout root and thirteen children found by resource ID. Both inflate overloads inflate
 * that layout and hand the result to bind, and bind can also be called directly on a view tree
 * inflated elsewhere. bind looks up every child before calling the private constructor, so an
 * instance exists only when all lookups succeed; otherwise it throws, naming the first ID that was
 * not found.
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
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public final class BidNoticeWaresItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView itemTimeBg;

  @NonNull
  public final BoldTextView itemTimeDay;

  @NonNull
  public final BoldTextView itemTimeHour;

  @NonNull
  public final BoldTextView itemTimeMin;

  @NonNull
  public final BoldTextView itemTimeSecond;

  @NonNull
  public final TextView itemTimeUnitDay;

  @NonNull
  public final TextView itemTimeUnitHour;

  @NonNull
  public final TextView itemTimeUnitMin;

  @NonNull
  public final TextView itemTimeUnitSecond;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final TextView itemWatch;

  /**
   * Private, so instances come only from bind or inflate; each argument is stored in a final field
   * and never reassigned.
   */
  private BidNoticeWaresItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView itemIv,
      @NonNull TextView itemPrice, @NonNull ImageView itemTimeBg,
      @NonNull BoldTextView itemTimeDay, @NonNull BoldTextView itemTimeHour,
      @NonNull BoldTextView itemTimeMin, @NonNull BoldTextView itemTimeSecond,
      @NonNull TextView itemTimeUnitDay, @NonNull TextView itemTimeUnitHour,
      @NonNull TextView itemTimeUnitMin, @NonNull TextView itemTimeUnitSecond,
      @NonNull TextView itemTv, @NonNull TextView itemWatch) {
    this.root = root;
    this.itemIv = itemIv;
    this.itemPrice = itemPrice;
    this.itemTimeBg = itemTimeBg;
    this.itemTimeDay = itemTimeDay;
    this.itemTimeHour = itemTimeHour;
    this.itemTimeMin = itemTimeMin;
    this.itemTimeSecond = itemTimeSecond;
    this.itemTimeUnitDay = itemTimeUnitDay;
    this.itemTimeUnitHour = itemTimeUnitHour;
    this.itemTimeUnitMin = itemTimeUnitMin;
    this.itemTimeUnitSecond = itemTimeUnitSecond;
    this.itemTv = itemTv;
    this.itemWatch = itemWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  @NonNull
  public static BidNoticeWaresItemBinding bind(@NonNull View view) {
    // Set just before each lookup, so after a break it still holds the ID that failed and the
    // error can name it.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw; the only normal exit from the block is the return.
    missingId: {
      id = R.id.itemIv;
      // Lookups run in this fixed order, for example when itemIv is found but itemPrice is not, id
      // is R.id.itemPrice at the break, that name goes into the message, and the later views are
      // never searched.
      ImageView itemIv = ViewFinder.findChildViewById(view, id);
      if (itemIv == null) {
        break missingId;
      }
      id = R.id.itemPrice;
      TextView itemPrice = ViewFinder.findChildViewById(view, id);
      if (itemPrice == null) {
        break missingId;
      }
      id = R.id.itemTimeBg;
      ImageView itemTimeBg = ViewFinder.findChildViewById(view, id);
      if (itemTimeBg == null) {
        break missingId;
      }
      id = R.id.itemTimeDay;
      BoldTextView itemTimeDay = ViewFinder.findChildViewById(view, id);
      if (itemTimeDay == null) {
        break missingId;
      }
      id = R.id.itemTimeHour;
      BoldTextView itemTimeHour = ViewFinder.findChildViewById(view, id);
      if (itemTimeHour == null) {
        break missingId;
      }
      id = R.id.itemTimeMin;
      BoldTextView itemTimeMin = ViewFinder.findChildViewById(view, id);
      if (itemTimeMin == null) {
        break missingId;
      }
      id = R.id.itemTimeSecond;
      BoldTextView itemTimeSecond = ViewFinder.findChildViewById(view, id);
      if (itemTimeSecond == null) {
        break missingId;
      }
      id = R.id.itemTimeUnitDay;
      TextView itemTimeUnitDay = ViewFinder.findChildViewById(view, id);
      if (itemTimeUnitDay == null) {
        break missingId;
      }
      id = R.id.itemTimeUnitHour;
      TextView itemTimeUnitHour = ViewFinder.findChildViewById(view, id);
      if (itemTimeUnitHour == null) {
        break missingId;
      }
      id = R.id.itemTimeUnitMin;
      TextView itemTimeUnitMin = ViewFinder.findChildViewById(view, id);
      if (itemTimeUnitMin == null) {
        break missingId;
      }
      id = R.id.itemTimeUnitSecond;
      TextView itemTimeUnitSecond = ViewFinder.findChildViewById(view, id);
      if (itemTimeUnitSecond == null) {
        break missingId;
      }
      id = R.id.itemTv;
      TextView itemTv = ViewFinder.findChildViewById(view, id);
      if (itemTv == null) {
        break missingId;
      }
      id = R.id.itemWatch;
      TextView itemWatch = ViewFinder.findChildViewById(view, id);
      if (itemWatch == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new BidNoticeWaresItemBinding((ConstraintLayout) view, itemIv, itemPrice, itemTimeBg,
          itemTimeDay, itemTimeHour, itemTimeMin, itemTimeSecond, itemTimeUnitDay, itemTimeUnitHour,
          itemTimeUnitMin, itemTimeUnitSecond, itemTv, itemWatch);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static BidNoticeWaresItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and nothing is attached, so
    // the caller must add the returned view itself.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static BidNoticeWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view by hand below, so the layout's own root is what
    // reaches bind; a given parent still supplies layout parameters, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bid_notice_wares_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
