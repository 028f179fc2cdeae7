package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Holds the views of the popup_coupon layout.
 */
public final class CouponPopupBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView finishIcon;

  @NonNull
  public final AppCompatImageView imgCodeIcon;

  @NonNull
  public final LinearLayoutCompat couponLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView titleText;

  private CouponPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView finishIcon, @NonNull AppCompatImageView imgCodeIcon,
      @NonNull LinearLayoutCompat couponLayout, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.finishIcon = finishIcon;
    this.imgCodeIcon = imgCodeIcon;
    this.couponLayout = couponLayout;
    this.searchIcon = searchIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout associated with CouponPopupBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static CouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root without container layout params.
    return CouponPopupBinding.inflate(inflater, null, false);

  }

  /**
   * Inflates and binds an instance of the layout associated with CouponPopupBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @param parent The parent whose layout params are used; the root view is attached to it only if {@code attachToParent} is true
   * @param attachToParent If true, the inflated root view in layout will get attached to {@code parent}
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static CouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately so the returned binding
    // always wraps the popup root.
    View root = inflater.inflate(R.layout.popup_coupon, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return CouponPopupBinding.bind(root);
  }

  /**
   * Binds the root view of a view hierarchy and any associated views.
   * @param rootView The existing view hierarchy
   * @return The newly-created binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static CouponPopupBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here, and no later view is searched.
    missingId:
    {
      // id is reassigned before each lookup so the thrown message names the view that failed.
      id = R.id.coupon_finish;
      AppCompatImageView finishIcon = ViewFinder.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.coupon_imgcode;
      AppCompatImageView imgCodeIcon = ViewFinder.findChildViewById(rootView, id);
      if (imgCodeIcon == null) {
        break missingId;
      }

      id = R.id.coupon_ll;
      // coupon_ll must be a LinearLayoutCompat in the layout to match this field's type.
      LinearLayoutCompat couponLayout = ViewFinder.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_search;
      AppCompatImageView searchIcon = ViewFinder.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      AppCompatTextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The popup root must be a RelativeLayout or this cast throws ClassCastException.
      return new CouponPopupBinding((RelativeLayout) rootView, finishIcon, imgCodeIcon, couponLayout,
          searchIcon, titleText);
    }
    // Reached only on a failed lookup; getResourceName gives the readable name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
