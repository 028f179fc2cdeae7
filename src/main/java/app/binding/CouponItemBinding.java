/*
 * Binds the coupon_item layout, whose root is a LinearLayoutCompat, to five child views found by
 * ID plus the root itself. inflate builds the tree and delegates to bind. bind checks each ID in a
 * fixed order and either returns a binding with every field set or throws naming the first absent
 * ID.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class CouponItemBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat couponLayout;

  @NonNull
  public final AppCompatTextView couponMoney;

  @NonNull
  public final AppCompatTextView couponTime;

  @NonNull
  public final AppCompatTextView couponTitle;

  @NonNull
  public final AppCompatImageView immediateUse;

  @NonNull
  public final AppCompatImageView storedValue;

  private CouponItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat couponLayout, @NonNull AppCompatTextView couponMoney,
      @NonNull AppCompatTextView couponTime, @NonNull AppCompatTextView couponTitle,
      @NonNull AppCompatImageView immediateUse, @NonNull AppCompatImageView storedValue) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.couponMoney = couponMoney;
    this.couponTime = couponTime;
    this.couponTitle = couponTitle;
    this.immediateUse = immediateUse;
    this.storedValue = storedValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, because attachToRoot is false. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this block on null, skipping the return and leaving id at
    // the ID that was not found.
    missingId: {
      // The root layout itself doubles as the coupon layout.
      LinearLayoutCompat couponLayout = (LinearLayoutCompat) rootView;

      // couponLayout is not looked up, so it can never trigger the missing-ID path. Its cast runs
      // before any lookup, so a root of another type fails with ClassCastException first.
      id = R.id.coupon_money;
      AppCompatTextView couponMoney = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      AppCompatTextView couponTime = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      AppCompatTextView couponTitle = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.immediateUse;
      AppCompatImageView immediateUse = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (immediateUse == null) {
        break missingId;
      }

      id = R.id.storedValue;
      AppCompatImageView storedValue = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (storedValue == null) {
        break missingId;
      }

      // couponLayout and the root field end up as the same object, so getRoot and couponLayout
      // return one view.
      return new CouponItemBinding((LinearLayoutCompat) rootView, couponLayout, couponMoney,
          couponTime, couponTitle, immediateUse, storedValue);
    }
    // For example, if coupon_title is absent, the block is left with id equal to
    // R.id.coupon_title. getResourceName turns that into the full name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
