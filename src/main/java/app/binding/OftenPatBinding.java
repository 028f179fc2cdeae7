/*
 * Binds the activity_often_pat layout, whose root must be a LinearLayout, to an object with twelve
 * typed view fields. inflate builds the tree from that layout and forwards its root to bind. bind
 * resolves eleven IDs from the app's R and the last one, topPanel, from the com.dravino.basic R,
 * in a fixed order. On success it constructs the binding with every view set once in final fields.
 * The first ID that is not found ends the lookups and raises a NullPointerException that names it.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, so holding one means every
 * view below was found.
 */
public final class OftenPatBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat discountCoupon;

  @NonNull
  public final AppCompatTextView discountCouponMore;

  @NonNull
  public final RecyclerView oftenDiscountCouponRecycler;

  @NonNull
  public final ImageView oftenImg;

  @NonNull
  public final ImageView oftenPatRule;

  @NonNull
  public final ImageView oftenRecord;

  @NonNull
  public final RecyclerView oftenRecyclerFather;

  @NonNull
  public final SmartRefreshLayout oftenSmart;

  @NonNull
  public final ImageView searchActionBack;

  @NonNull
  public final CardView searchInputCv;

  @NonNull
  public final EditText searchInputEt;

  @NonNull
  public final RelativeLayout topPanel;

  private OftenPatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat discountCoupon,
      @NonNull AppCompatTextView discountCouponMore,
      @NonNull RecyclerView oftenDiscountCouponRecycler, @NonNull ImageView oftenImg,
      @NonNull ImageView oftenPatRule, @NonNull ImageView oftenRecord,
      @NonNull RecyclerView oftenRecyclerFather, @NonNull SmartRefreshLayout oftenSmart,
      @NonNull ImageView searchActionBack, @NonNull CardView searchInputCv,
      @NonNull EditText searchInputEt, @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.discountCoupon = discountCoupon;
    this.discountCouponMore = discountCouponMore;
    this.oftenDiscountCouponRecycler = oftenDiscountCouponRecycler;
    this.oftenImg = oftenImg;
    this.oftenPatRule = oftenPatRule;
    this.oftenRecord = oftenRecord;
    this.oftenRecyclerFather = oftenRecyclerFather;
    this.oftenSmart = oftenSmart;
    this.searchActionBack = searchActionBack;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OftenPatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OftenPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, which always gets false here. Attachment, if
    // requested, happens through the addView below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_often_pat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws when the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static OftenPatBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the single exit for failures, and id still holds the ID being looked
    // up when a check breaks out. For example, if often_img is absent, id is R.id.often_img when
    // the block is left and the eight later IDs are never queried.
    missingId: {
      id = R.id.discount_coupon;
      LinearLayoutCompat discountCoupon = ViewFinder.findChildViewById(rootView, id);
      if (discountCoupon == null) {
        break missingId;
      }

      id = R.id.discount_coupon_more;
      AppCompatTextView discountCouponMore = ViewFinder.findChildViewById(rootView, id);
      if (discountCouponMore == null) {
        break missingId;
      }

      id = R.id.often_discount_coupon_recycler;
      RecyclerView oftenDiscountCouponRecycler = ViewFinder.findChildViewById(rootView, id);
      if (oftenDiscountCouponRecycler == null) {
        break missingId;
      }

      id = R.id.often_img;
      ImageView oftenImg = ViewFinder.findChildViewById(rootView, id);
      if (oftenImg == null) {
        break missingId;
      }

      id = R.id.often_pat_rule;
      ImageView oftenPatRule = ViewFinder.findChildViewById(rootView, id);
      if (oftenPatRule == null) {
        break missingId;
      }

      id = R.id.often_record;
      ImageView oftenRecord = ViewFinder.findChildViewById(rootView, id);
      if (oftenRecord == null) {
        break missingId;
      }

      id = R.id.often_recycler_father;
      RecyclerView oftenRecyclerFather = ViewFinder.findChildViewById(rootView, id);
      if (oftenRecyclerFather == null) {
        break missingId;
      }

      id = R.id.often_smart;
      SmartRefreshLayout oftenSmart = ViewFinder.findChildViewById(rootView, id);
      if (oftenSmart == null) {
        break missingId;
      }

      id = R.id.search_action_back;
      ImageView searchActionBack = ViewFinder.findChildViewById(rootView, id);
      if (searchActionBack == null) {
        break missingId;
      }

      id = R.id.search_input_cv;
      CardView searchInputCv = ViewFinder.findChildViewById(rootView, id);
      if (searchInputCv == null) {
        break missingId;
      }

      id = R.id.search_input_et;
      EditText searchInputEt = ViewFinder.findChildViewById(rootView, id);
      if (searchInputEt == null) {
        break missingId;
      }

      // topPanel resolves against the com.dravino.basic R class. A topPanel ID declared only in this
      // app's resources would not match and bind would fail here.
      id = com.dravino.basic.R.id.topPanel;
      RelativeLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Casting to LinearLayout fixes the root type. A layout whose root is another ViewGroup
      // passes all twelve lookups and then throws ClassCastException.
      return new OftenPatBinding((LinearLayout) rootView, discountCoupon, discountCouponMore,
          oftenDiscountCouponRecycler, oftenImg, oftenPatRule, oftenRecord, oftenRecyclerFather,
          oftenSmart, searchActionBack, searchInputCv, searchInputEt, topPanel);
    }
    // Reached only through a break. The message carries the resource name of the missing ID
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as NullPointerException, so callers that catch only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
