/*
 * Binds one offline cart row layout: a ConstraintLayout with three ImageViews, two BoldTextViews,
 * two TextViews and a plain View. inflate builds the row, optionally adds it to a parent, and
 * hands it to bind. bind fetches all eight children by ID in a fixed order and builds the binding
 * only when none is missing. Each bind call creates a new instance, whose fields stay fixed for
 * its lifetime.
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

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

public final class OfflineCartItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAdd;

  @NonNull
  public final ImageView itemCut;

  @NonNull
  public final ImageView itemIv;

  /**
   * Declared as the app's BoldTextView, so bind casts to that type. A plain TextView under this ID
   * would throw ClassCastException.
   */
  @NonNull
  public final BoldTextView itemNumTv;

  @NonNull
  public final BoldTextView itemPrice;

  @NonNull
  public final TextView itemSpecs;

  @NonNull
  public final TextView itemTv;

  /**
   * Typed only as View, so any widget under R.id.line1 is accepted without a cast.
   */
  @NonNull
  public final View line1;

  private OfflineCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemAdd,
      @NonNull ImageView itemCut, @NonNull ImageView itemIv, @NonNull BoldTextView itemNumTv,
      @NonNull BoldTextView itemPrice, @NonNull TextView itemSpecs, @NonNull TextView itemTv,
      @NonNull View line1) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.itemCut = itemCut;
    this.itemIv = itemIv;
    this.itemNumTv = itemNumTv;
    this.itemPrice = itemPrice;
    this.itemSpecs = itemSpecs;
    this.itemTv = itemTv;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root itself. The optional addView
    // afterwards keeps this true even when attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_offline_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCartItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Because id is updated before every lookup, a break leaves it on the failing ID. If
      // itemPrice and line1 were both absent, the exception would name itemPrice, since it is
      // checked earlier.
      id = R.id.itemAdd;
      ImageView itemAdd = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.itemCut;
      ImageView itemCut = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (itemCut == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemNumTv;
      BoldTextView itemNumTv = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (itemNumTv == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      BoldTextView itemPrice = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemSpecs;
      TextView itemSpecs = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemSpecs == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point. The root itself must still be a
      // ConstraintLayout for this cast to pass.
      return new OfflineCartItemBinding((ConstraintLayout) rootView, itemAdd, itemCut, itemIv,
          itemNumTv, itemPrice, itemSpecs, itemTv, line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
