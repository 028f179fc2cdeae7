/*
 * Inflates the activity_offline_product_details layout and captures typed references to 34 of its
 * views under a ConstraintLayout root. These include an XBanner, several CardViews, a WebView, a
 * Group, a badge text view, custom BoldTextViews and plain TextViews. Both inflate overloads hand
 * the inflated root to bind. bind looks the views up one by one in a fixed order and builds the
 * binding only if all are present. A missing view ends binding with an exception naming its
 * resource id, so a constructed binding always has every field set.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.internal.BaselineLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.dravino.basic.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.stx.xhb.xbanner.XBanner;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Final, with a private constructor, so the only way to obtain an instance is through bind, which
 * has already checked that each view exists.
 */
public final class OfflineProductDetailsBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as BaselineLayout from android.support.design.internal, so the layout element with this
   * id must be that class or the cast in bind fails.
   */
  @NonNull
  public final BaselineLayout baseline1;

  @NonNull
  public final TextView detailsPrice1;

  @NonNull
  public final ConstraintLayout detailsWelfare;

  /**
   * The detailsWelfare cells follow a numeric suffix pattern. All are plain TextViews except
   * detailsWelfare300, which is looked up as a CardView.
   */
  @NonNull
  public final TextView detailsWelfare00;

  @NonNull
  public final TextView detailsWelfare01;

  @NonNull
  public final TextView detailsWelfare10;

  @NonNull
  public final TextView detailsWelfare11;

  @NonNull
  public final TextView detailsWelfare20;

  @NonNull
  public final TextView detailsWelfare21;

  @NonNull
  public final TextView detailsWelfare30;

  @NonNull
  public final CardView detailsWelfare300;

  @NonNull
  public final TextView detailsWelfare31;

  @NonNull
  public final BoldTextView detailsWelfareTitle;

  @NonNull
  public final CardView productDetails;

  /**
   * Only the reference is held here; this class loads nothing into the WebView.
   */
  @NonNull
  public final WebView productDetailsContent;

  @NonNull
  public final BoldTextView productDetailsTitle;

  @NonNull
  public final CardView productInfo;

  /**
   * 商品名
   */
  @NonNull
  public final BoldTextView productName;

  @NonNull
  public final ImageView productNumAdd;

  @NonNull
  public final ImageView productNumCut;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group productNumGroup;

  @NonNull
  public final BoldTextView productNumTv;

  @NonNull
  public final BoldTextView productPrice;

  /**
   * 商品选择
   */
  @NonNull
  public final ImageView productSelect;

  @NonNull
  public final CardView productWelfare;

  @NonNull
  public final ImageView storeWaresCart;

  /**
   * Held as a plain View with no cast, so any widget type in the layout satisfies bind for this
   * id. The same holds for storeWaresPay.
   */
  @NonNull
  public final View storeWaresCartAction;

  @NonNull
  public final BGABadgeTextView storeWaresNum;

  @NonNull
  public final View storeWaresPay;

  @NonNull
  public final ConstraintLayout storeWaresSelected;

  @NonNull
  public final TextView storeWaresTitle;

  @NonNull
  public final BoldTextView storeWaresTotal;

  /**
   * Banner widget from the XBanner library; no data or adapter is set on it here.
   */
  @NonNull
  public final XBanner xBanner;

  /**
   * Receives the views in the same order bind finds them and stores each one. It performs no
   * checks of its own and relies on bind having rejected nulls.
   */
  private OfflineProductDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull BaselineLayout baseline1, @NonNull TextView detailsPrice1,
      @NonNull ConstraintLayout detailsWelfare, @NonNull TextView detailsWelfare00,
      @NonNull TextView detailsWelfare01, @NonNull TextView detailsWelfare10,
      @NonNull TextView detailsWelfare11, @NonNull TextView detailsWelfare20,
      @NonNull TextView detailsWelfare21, @NonNull TextView detailsWelfare30,
      @NonNull CardView detailsWelfare300, @NonNull TextView detailsWelfare31,
      @NonNull BoldTextView detailsWelfareTitle, @NonNull CardView productDetails,
      @NonNull WebView productDetailsContent, @NonNull BoldTextView productDetailsTitle,
      @NonNull CardView productInfo, @NonNull BoldTextView productName,
      @NonNull ImageView productNumAdd, @NonNull ImageView productNumCut,
      @NonNull Group productNumGroup, @NonNull BoldTextView productNumTv,
      @NonNull BoldTextView productPrice, @NonNull ImageView productSelect,
      @NonNull CardView productWelfare, @NonNull ImageView storeWaresCart,
      @NonNull View storeWaresCartAction, @NonNull BGABadgeTextView storeWaresNum,
      @NonNull View storeWaresPay, @NonNull ConstraintLayout storeWaresSelected,
      @NonNull TextView storeWaresTitle, @NonNull BoldTextView storeWaresTotal,
      @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.baseline1 = baseline1;
    this.detailsPrice1 = detailsPrice1;
    this.detailsWelfare = detailsWelfare;
    this.detailsWelfare00 = detailsWelfare00;
    this.detailsWelfare01 = detailsWelfare01;
    this.detailsWelfare10 = detailsWelfare10;
    this.detailsWelfare11 = detailsWelfare11;
    this.detailsWelfare20 = detailsWelfare20;
    this.detailsWelfare21 = detailsWelfare21;
    this.detailsWelfare30 = detailsWelfare30;
    this.detailsWelfare300 = detailsWelfare300;
    this.detailsWelfare31 = detailsWelfare31;
    this.detailsWelfareTitle = detailsWelfareTitle;
    this.productDetails = productDetails;
    this.productDetailsContent = productDetailsContent;
    this.productDetailsTitle = productDetailsTitle;
    this.productInfo = productInfo;
    this.productName = productName;
    this.productNumAdd = productNumAdd;
    this.productNumCut = productNumCut;
    this.productNumGroup = productNumGroup;
    this.productNumTv = productNumTv;
    this.productPrice = productPrice;
    this.productSelect = productSelect;
    this.productWelfare = productWelfare;
    this.storeWaresCart = storeWaresCart;
    this.storeWaresCartAction = storeWaresCartAction;
    this.storeWaresNum = storeWaresNum;
    this.storeWaresPay = storeWaresPay;
    this.storeWaresSelected = storeWaresSelected;
    this.storeWaresTitle = storeWaresTitle;
    this.storeWaresTotal = storeWaresTotal;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and not attached, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from com.dravino.jiajiahuan.R, not the imported com.dravino.basic.R.
    // Because attachToRoot is false, parent only supplies layout params, and inflate returns the
    // layout root itself.
    View root = inflater.inflate(com.dravino.jiajiahuan.R.layout.activity_offline_product_details, parent, false);
    // Attaching manually after inflating keeps bind working on the layout root; parent must not be
    // null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block runs 34 lookups in field order. The first null breaks out with id still
    // naming that view, and full success returns from inside, so the code after the block runs
    // only on failure. Example: if backIv and baseline1 resolve but detailsPrice1 does not, id is
    // com.dravino.jiajiahuan.R.id.detailsPrice1 when control leaves the block.
    missingId: {
      // This id resolves through the imported com.dravino.basic.R, while every later lookup names
      // com.dravino.jiajiahuan.R explicitly. Both kinds of id are searched for in the same
      // rootView.
      id = R.id.backIv;
      // Each cast assumes the found view has the stated class. A layout element of another type
      // throws ClassCastException here rather than being reported as a missing id.
      ImageView backIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.baseline1;
      BaselineLayout baseline1 = (BaselineLayout) ViewFinder.findChildViewById(rootView, id);
      if (baseline1 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsPrice1;
      TextView detailsPrice1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsPrice1 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfare;
      ConstraintLayout detailsWelfare = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfare00;
      TextView detailsWelfare00 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare00 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfare01;
      TextView detailsWelfare01 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare01 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfare10;
      TextView detailsWelfare10 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare10 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfare11;
      TextView detailsWelfare11 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare11 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfare20;
      TextView detailsWelfare20 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare20 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfare21;
      TextView detailsWelfare21 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare21 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfare30;
      TextView detailsWelfare30 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare30 == null) {
        break missingId;
      }

      // Follows the same naming but is cast to CardView. It is checked between detailsWelfare30
      // and detailsWelfare31, so a failure here is reported before detailsWelfare31 is searched.
      id = com.dravino.jiajiahuan.R.id.detailsWelfare300;
      CardView detailsWelfare300 = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare300 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfare31;
      TextView detailsWelfare31 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare31 == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.detailsWelfareTitle;
      BoldTextView detailsWelfareTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfareTitle == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productDetails;
      CardView productDetails = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productDetailsContent;
      WebView productDetailsContent = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (productDetailsContent == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productDetailsTitle;
      BoldTextView productDetailsTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (productDetailsTitle == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productInfo;
      CardView productInfo = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productName;
      BoldTextView productName = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productNumAdd;
      ImageView productNumAdd = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (productNumAdd == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productNumCut;
      ImageView productNumCut = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (productNumCut == null) {
        break missingId;
      }

      // A Group is itself a view in ConstraintLayout, so it is found by id like the others.
      id = com.dravino.jiajiahuan.R.id.productNumGroup;
      Group productNumGroup = (Group) ViewFinder.findChildViewById(rootView, id);
      if (productNumGroup == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productNumTv;
      BoldTextView productNumTv = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (productNumTv == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productPrice;
      BoldTextView productPrice = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productSelect;
      ImageView productSelect = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (productSelect == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.productWelfare;
      CardView productWelfare = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (productWelfare == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.storeWaresCart;
      ImageView storeWaresCart = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (storeWaresCart == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.storeWaresCartAction;
      // No cast, because the field type is View, so only absence, never a type mismatch, can fail
      // this step. storeWaresPay below works the same way.
      View storeWaresCartAction = ViewFinder.findChildViewById(rootView, id);
      if (storeWaresCartAction == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.storeWaresNum;
      BGABadgeTextView storeWaresNum = (BGABadgeTextView) ViewFinder.findChildViewById(rootView, id);
      if (storeWaresNum == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.storeWaresPay;
      View storeWaresPay = ViewFinder.findChildViewById(rootView, id);
      if (storeWaresPay == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.storeWaresSelected;
      ConstraintLayout storeWaresSelected = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (storeWaresSelected == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.storeWaresTitle;
      TextView storeWaresTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (storeWaresTitle == null) {
        break missingId;
      }

      id = com.dravino.jiajiahuan.R.id.storeWaresTotal;
      BoldTextView storeWaresTotal = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (storeWaresTotal == null) {
        break missingId;
      }

      // Last lookup; passing it means all 34 views were found and the constructor below can run.
      id = com.dravino.jiajiahuan.R.id.xBanner;
      XBanner xBanner = (XBanner) ViewFinder.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is a different class
      // fails here, after all child lookups have succeeded.
      return new OfflineProductDetailsBinding((ConstraintLayout) rootView, backIv, baseline1,
          detailsPrice1, detailsWelfare, detailsWelfare00, detailsWelfare01, detailsWelfare10,
          detailsWelfare11, detailsWelfare20, detailsWelfare21, detailsWelfare30, detailsWelfare300,
          detailsWelfare31, detailsWelfareTitle, productDetails, productDetailsContent,
          productDetailsTitle, productInfo, productName, productNumAdd, productNumCut,
          productNumGroup, productNumTv, productPrice, productSelect, productWelfare, storeWaresCart,
          storeWaresCartAction, storeWaresNum, storeWaresPay, storeWaresSelected, storeWaresTitle,
          storeWaresTotal, xBanner);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
