/*
 * Gives typed access to the five child views of layout_drill_mall_page_item, two image views and
 * three text views, under a ConstraintLayout root. inflate produces the tree and passes it to
 * bind. bind resolves itemBrowse, itemCollect, itemIv, itemPrice and itemTv in that order, and the
 * private constructor stores them only once all are non-null. A missing id ends binding with a
 * NullPointerException naming it.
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

public final class DrillMallPageItemBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBrowse;

  @NonNull
  public final ImageView itemCollect;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTv;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private DrillMallPageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBrowse,
      @NonNull ImageView itemCollect, @NonNull ImageView itemIv, @NonNull TextView itemPrice,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemBrowse = itemBrowse;
    this.itemCollect = itemCollect;
    this.itemIv = itemIv;
    this.itemPrice = itemPrice;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrillMallPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrillMallPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Returning the root rather
    // than the parent relies on attachToRoot being false.
    View root = inflater.inflate(R.layout.layout_drill_mall_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrillMallPageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each branch breaks to the shared throw below. For example, if itemIv is missing, itemBrowse
    // and itemCollect were already found but are dropped, and itemPrice and itemTv are never
    // looked up.
    missingId: {
      id = R.id.itemBrowse;
      TextView itemBrowse = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemBrowse == null) {
        break missingId;
      }

      id = R.id.itemCollect;
      ImageView itemCollect = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new DrillMallPageItemBinding((ConstraintLayout) rootView, itemBrowse, itemCollect,
          itemIv, itemPrice, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
