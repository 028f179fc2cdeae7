/*
 * Inflates the activity_my_discount_coupon layout and binds six of its views (three
 * AppCompatTextViews, a RecyclerView, a SmartRefreshLayout and an ImageView) under a
 * LinearLayoutCompat root. Both inflate overloads end in bind. bind resolves the views by id in a
 * fixed order and builds the binding only if every one is present; otherwise it throws, naming the
 * first id it could not find. After construction the fields are final, so nothing is looked up
 * again.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MyDiscountCouponBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView couponEmploy;

  @NonNull
  public final AppCompatTextView couponPast;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final SmartRefreshLayout couponSmart;

  @NonNull
  public final AppCompatTextView couponUnused;

  @NonNull
  public final ImageView emptyView;

  private MyDiscountCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView couponEmploy, @NonNull AppCompatTextView couponPast,
      @NonNull RecyclerView couponRecycler, @NonNull SmartRefreshLayout couponSmart,
      @NonNull AppCompatTextView couponUnused, @NonNull ImageView emptyView) {
    this.rootView = rootView;
    this.couponEmploy = couponEmploy;
    this.couponPast = couponPast;
    this.couponRecycler = couponRecycler;
    this.couponSmart = couponSmart;
    this.couponUnused = couponUnused;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself and uses parent only to
    // create layout params. Attaching separately below keeps bind working on that root rather than
    // on the parent.
    View root = inflater.inflate(R.layout.activity_my_discount_coupon, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDiscountCouponBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Returning from inside the block is the only success path, so the code after the block runs
    // only when a break fired. Example: if couponEmploy is found but couponPast is null, id is
    // left as R.id.couponPast.
    missingId: {
      id = R.id.couponEmploy;
      AppCompatTextView couponEmploy = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (couponEmploy == null) {
        break missingId;
      }

      id = R.id.couponPast;
      AppCompatTextView couponPast = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (couponPast == null) {
        break missingId;
      }

      id = R.id.couponRecycler;
      RecyclerView couponRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.couponSmart;
      SmartRefreshLayout couponSmart = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (couponSmart == null) {
        break missingId;
      }

      id = R.id.couponUnused;
      AppCompatTextView couponUnused = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (couponUnused == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new MyDiscountCouponBinding((LinearLayoutCompat) rootView, couponEmploy, couponPast,
          couponRecycler, couponSmart, couponUnused, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
