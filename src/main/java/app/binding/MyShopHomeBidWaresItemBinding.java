/*
 * Binds R.layout.layout_my_shop_home_bid_wares_item, a layout with a CardView root, to thirteen
 * final fields, one per required child. Control flows from inflate to bind, or straight into bind
 * for a view inflated elsewhere. bind fetches each child in declaration order, and the private
 * constructor runs only after all thirteen are present. Callers then write to the fields directly,
 * since the class keeps no other state. The day, hour and minute values each have their own
 * unit-label view, while the seconds value has none.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class MyShopHomeBidWaresItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemIimer;

  /**
   * itemIimerGroup is a ConstraintLayout Group, so changing its visibility is applied to the views
   * it references in the layout. Hiding it can therefore hide several other views at once.
   */
  @NonNull
  public final Group itemIimerGroup;

  @NonNull
  public final TextView itemIimerTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTimerDays;

  @NonNull
  public final TextView itemTimerDaysUnit;

  @NonNull
  public final TextView itemTimerHours;

  @NonNull
  public final TextView itemTimerHoursUnit;

  @NonNull
  public final TextView itemTimerMins;

  @NonNull
  public final TextView itemTimerMinsUnit;

  /**
   * Unlike the day, hour and minute views above, itemTimerSecond has no matching unit field.
   */
  @NonNull
  public final TextView itemTimerSecond;

  /**
   * The fourteen parameters are the root first, then the children in the order bind finds them.
   * Swapping two arguments of the same type would compile but bind the wrong views.
   */
  private MyShopHomeBidWaresItemBinding(@NonNull CardView rootView, @NonNull ImageView itemIimer,
      @NonNull Group itemIimerGroup, @NonNull TextView itemIimerTv, @NonNull ImageView itemIv,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemTimerDays,
      @NonNull TextView itemTimerDaysUnit, @NonNull TextView itemTimerHours,
      @NonNull TextView itemTimerHoursUnit, @NonNull TextView itemTimerMins,
      @NonNull TextView itemTimerMinsUnit, @NonNull TextView itemTimerSecond) {
    this.rootView = rootView;
    this.itemIimer = itemIimer;
    this.itemIimerGroup = itemIimerGroup;
    this.itemIimerTv = itemIimerTv;
    this.itemIv = itemIv;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemTimerDays = itemTimerDays;
    this.itemTimerDaysUnit = itemTimerDaysUnit;
    this.itemTimerHours = itemTimerHours;
    this.itemTimerHoursUnit = itemTimerHoursUnit;
    this.itemTimerMins = itemTimerMins;
    this.itemTimerMinsUnit = itemTimerMinsUnit;
    this.itemTimerSecond = itemTimerSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShopHomeBidWaresItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must place in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShopHomeBidWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own CardView root, because an
    // attaching inflate returns the parent instead. addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_my_shop_home_bid_wares_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShopHomeBidWaresItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A missing child at any step breaks out to the throw. For example, a layout lacking
    // itemTimerMins fails after ten successful lookups, and the message names itemTimerMins.
    missingId: {
      id = R.id.itemIimer;
      ImageView itemIimer = ViewFinder.findChildViewById(rootView, id);
      if (itemIimer == null) {
        break missingId;
      }

      id = R.id.itemIimerGroup;
      // The Group is required just like the visible children, so a layout without it fails here.
      Group itemIimerGroup = ViewFinder.findChildViewById(rootView, id);
      if (itemIimerGroup == null) {
        break missingId;
      }

      id = R.id.itemIimerTv;
      TextView itemIimerTv = ViewFinder.findChildViewById(rootView, id);
      if (itemIimerTv == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewFinder.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewFinder.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemTimerDays;
      TextView itemTimerDays = ViewFinder.findChildViewById(rootView, id);
      if (itemTimerDays == null) {
        break missingId;
      }

      id = R.id.itemTimerDaysUnit;
      TextView itemTimerDaysUnit = ViewFinder.findChildViewById(rootView, id);
      if (itemTimerDaysUnit == null) {
        break missingId;
      }

      id = R.id.itemTimerHours;
      TextView itemTimerHours = ViewFinder.findChildViewById(rootView, id);
      if (itemTimerHours == null) {
        break missingId;
      }

      id = R.id.itemTimerHoursUnit;
      TextView itemTimerHoursUnit = ViewFinder.findChildViewById(rootView, id);
      if (itemTimerHoursUnit == null) {
        break missingId;
      }

      id = R.id.itemTimerMins;
      TextView itemTimerMins = ViewFinder.findChildViewById(rootView, id);
      if (itemTimerMins == null) {
        break missingId;
      }

      id = R.id.itemTimerMinsUnit;
      TextView itemTimerMinsUnit = ViewFinder.findChildViewById(rootView, id);
      if (itemTimerMinsUnit == null) {
        break missingId;
      }

      id = R.id.itemTimerSecond;
      TextView itemTimerSecond = ViewFinder.findChildViewById(rootView, id);
      if (itemTimerSecond == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly, and the cast requires the root to be
      // a CardView.
      return new MyShopHomeBidWaresItemBinding((CardView) rootView, itemIimer, itemIimerGroup,
          itemIimerTv, itemIv, itemName, itemPrice, itemTimerDays, itemTimerDaysUnit,
          itemTimerHours, itemTimerHoursUnit, itemTimerMins, itemTimerMinsUnit, itemTimerSecond);
    }
    // Resolves the last id attempted, which is the missing one, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
