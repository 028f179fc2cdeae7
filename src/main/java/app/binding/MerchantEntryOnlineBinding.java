/*
 * Binds the activity_merchant_entry_online layout: a ConstraintLayout root and thirty children,
 * namely three CardViews, a Guideline, two ImageViews, eleven TextViews, six ClearableEditText
 * fields and seven plain Views. Both inflate overloads inflate without attaching, add the root to
 * the parent only when asked, and hand it to bind. bind resolves the thirty ids one after another
 * in field order and either passes them all to the private constructor or throws a
 * NullPointerException naming the first id it could not find. Every public field is therefore
 * non-null once an instance exists.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MerchantEntryOnlineBinding implements BindingRoot {
  /**
   * Returned by getRoot as a ConstraintLayout; the cast in bind requires the layout's root to be
   * that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirmSure;

  /**
   * A Guideline is a View, so it is found and required like the other children even though
   * ConstraintLayout does not draw it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView infoAuthen;

  @NonNull
  public final ImageView infoAuthenIvLeft;

  @NonNull
  public final ImageView infoAuthenIvRight;

  /**
   * infoAuthenPicLeft and infoAuthenPicRight are CardViews, separate from the ImageViews
   * infoAuthenIvLeft and infoAuthenIvRight; bind requires all four.
   */
  @NonNull
  public final CardView infoAuthenPicLeft;

  @NonNull
  public final CardView infoAuthenPicRight;

  @NonNull
  public final TextView infoPersonal;

  @NonNull
  public final TextView infoPersonalCharge;

  /**
   * The project's ClearableEditText class; bind needs the view at this id to be assignable to it.
   */
  @NonNull
  public final ClearableEditText infoPersonalChargeEt;

  @NonNull
  public final TextView infoPersonalPhone;

  @NonNull
  public final ClearableEditText infoPersonalPhoneEt;

  @NonNull
  public final TextView infoStore;

  @NonNull
  public final TextView infoStoreArea;

  /**
   * Unlike the other fields ending in Et, this one is typed as a plain TextView, so
   * ClearableEditText members are not reachable through it without a cast.
   */
  @NonNull
  public final TextView infoStoreAreaEt;

  @NonNull
  public final TextView infoStoreBrand;

  @NonNull
  public final ClearableEditText infoStoreBrandEt;

  @NonNull
  public final TextView infoStoreLocation;

  @NonNull
  public final ClearableEditText infoStoreLocationEt;

  @NonNull
  public final TextView infoStoreMainly;

  @NonNull
  public final ClearableEditText infoStoreMainlyEt;

  @NonNull
  public final TextView infoStoreName;

  @NonNull
  public final ClearableEditText infoStoreNameEt;

  /**
   * line1 through line7 are typed as plain View, so bind accepts any view class at those ids and
   * callers get only View methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  /**
   * Parameters follow the field order and the order in which bind passes its locals; many share
   * TextView or View, so misordered arguments would still compile.
   */
  private MerchantEntryOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView confirmSure, @NonNull Guideline guideline, @NonNull TextView infoAuthen,
      @NonNull ImageView infoAuthenIvLeft, @NonNull ImageView infoAuthenIvRight,
      @NonNull CardView infoAuthenPicLeft, @NonNull CardView infoAuthenPicRight,
      @NonNull TextView infoPersonal, @NonNull TextView infoPersonalCharge,
      @NonNull ClearableEditText infoPersonalChargeEt, @NonNull TextView infoPersonalPhone,
      @NonNull ClearableEditText infoPersonalPhoneEt, @NonNull TextView infoStore,
      @NonNull TextView infoStoreArea, @NonNull TextView infoStoreAreaEt,
      @NonNull TextView infoStoreBrand, @NonNull ClearableEditText infoStoreBrandEt,
      @NonNull TextView infoStoreLocation, @NonNull ClearableEditText infoStoreLocationEt,
      @NonNull TextView infoStoreMainly, @NonNull ClearableEditText infoStoreMainlyEt,
      @NonNull TextView infoStoreName, @NonNull ClearableEditText infoStoreNameEt,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7) {
    this.rootView = rootView;
    this.confirmSure = confirmSure;
    this.guideline = guideline;
    this.infoAuthen = infoAuthen;
    this.infoAuthenIvLeft = infoAuthenIvLeft;
    this.infoAuthenIvRight = infoAuthenIvRight;
    this.infoAuthenPicLeft = infoAuthenPicLeft;
    this.infoAuthenPicRight = infoAuthenPicRight;
    this.infoPersonal = infoPersonal;
    this.infoPersonalCharge = infoPersonalCharge;
    this.infoPersonalChargeEt = infoPersonalChargeEt;
    this.infoPersonalPhone = infoPersonalPhone;
    this.infoPersonalPhoneEt = infoPersonalPhoneEt;
    this.infoStore = infoStore;
    this.infoStoreArea = infoStoreArea;
    this.infoStoreAreaEt = infoStoreAreaEt;
    this.infoStoreBrand = infoStoreBrand;
    this.infoStoreBrandEt = infoStoreBrandEt;
    this.infoStoreLocation = infoStoreLocation;
    this.infoStoreLocationEt = infoStoreLocationEt;
    this.infoStoreMainly = infoStoreMainly;
    this.infoStoreMainlyEt = infoStoreMainlyEt;
    this.infoStoreName = infoStoreName;
    this.infoStoreNameEt = infoStoreNameEt;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantEntryOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantEntryOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; with true, inflate would
    // return the parent, and bind would search and cast that parent instead.
    View root = inflater.inflate(R.layout.activity_merchant_entry_online, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantEntryOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view just
    // missed; e.g. if confirmSure and guideline exist but infoAuthen does not, the message names
    // infoAuthen and no later id is searched.
    missingId: {
      id = R.id.confirmSure;
      CardView confirmSure = ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The authentication views are checked in field order: the TextView first, then both
      // ImageViews, then both CardViews.
      id = R.id.infoAuthen;
      TextView infoAuthen = ViewFinder.findChildViewById(rootView, id);
      if (infoAuthen == null) {
        break missingId;
      }

      id = R.id.infoAuthenIvLeft;
      ImageView infoAuthenIvLeft = ViewFinder.findChildViewById(rootView, id);
      if (infoAuthenIvLeft == null) {
        break missingId;
      }

      id = R.id.infoAuthenIvRight;
      ImageView infoAuthenIvRight = ViewFinder.findChildViewById(rootView, id);
      if (infoAuthenIvRight == null) {
        break missingId;
      }

      id = R.id.infoAuthenPicLeft;
      CardView infoAuthenPicLeft = ViewFinder.findChildViewById(rootView, id);
      if (infoAuthenPicLeft == null) {
        break missingId;
      }

      id = R.id.infoAuthenPicRight;
      CardView infoAuthenPicRight = ViewFinder.findChildViewById(rootView, id);
      if (infoAuthenPicRight == null) {
        break missingId;
      }

      id = R.id.infoPersonal;
      TextView infoPersonal = ViewFinder.findChildViewById(rootView, id);
      if (infoPersonal == null) {
        break missingId;
      }

      id = R.id.infoPersonalCharge;
      TextView infoPersonalCharge = ViewFinder.findChildViewById(rootView, id);
      if (infoPersonalCharge == null) {
        break missingId;
      }

      // Each TextView is checked before the input field that follows it, so when a layout lacks
      // both, the TextView's id is the one reported.
      id = R.id.infoPersonalChargeEt;
      ClearableEditText infoPersonalChargeEt = ViewFinder.findChildViewById(rootView, id);
      if (infoPersonalChargeEt == null) {
        break missingId;
      }

      id = R.id.infoPersonalPhone;
      TextView infoPersonalPhone = ViewFinder.findChildViewById(rootView, id);
      if (infoPersonalPhone == null) {
        break missingId;
      }

      id = R.id.infoPersonalPhoneEt;
      ClearableEditText infoPersonalPhoneEt = ViewFinder.findChildViewById(rootView, id);
      if (infoPersonalPhoneEt == null) {
        break missingId;
      }

      id = R.id.infoStore;
      TextView infoStore = ViewFinder.findChildViewById(rootView, id);
      if (infoStore == null) {
        break missingId;
      }

      id = R.id.infoStoreArea;
      TextView infoStoreArea = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreArea == null) {
        break missingId;
      }

      // Looked up as a TextView to match its field type, unlike the ClearableEditText lookups
      // around it.
      id = R.id.infoStoreAreaEt;
      TextView infoStoreAreaEt = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreAreaEt == null) {
        break missingId;
      }

      id = R.id.infoStoreBrand;
      TextView infoStoreBrand = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreBrand == null) {
        break missingId;
      }

      id = R.id.infoStoreBrandEt;
      ClearableEditText infoStoreBrandEt = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreBrandEt == null) {
        break missingId;
      }

      id = R.id.infoStoreLocation;
      TextView infoStoreLocation = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreLocation == null) {
        break missingId;
      }

      id = R.id.infoStoreLocationEt;
      ClearableEditText infoStoreLocationEt = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreLocationEt == null) {
        break missingId;
      }

      id = R.id.infoStoreMainly;
      TextView infoStoreMainly = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreMainly == null) {
        break missingId;
      }

      id = R.id.infoStoreMainlyEt;
      ClearableEditText infoStoreMainlyEt = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreMainlyEt == null) {
        break missingId;
      }

      id = R.id.infoStoreName;
      TextView infoStoreName = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreName == null) {
        break missingId;
      }

      id = R.id.infoStoreNameEt;
      ClearableEditText infoStoreNameEt = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreNameEt == null) {
        break missingId;
      }

      // line1 through line7 are read as View, so any view class at these ids satisfies the lookup;
      // the lookup fails only when the id is absent.
      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewFinder.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewFinder.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewFinder.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewFinder.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewFinder.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MerchantEntryOnlineBinding((ConstraintLayout) rootView, confirmSure, guideline,
          infoAuthen, infoAuthenIvLeft, infoAuthenIvRight, infoAuthenPicLeft, infoAuthenPicRight,
          infoPersonal, infoPersonalCharge, infoPersonalChargeEt, infoPersonalPhone,
          infoPersonalPhoneEt, infoStore, infoStoreArea, infoStoreAreaEt, infoStoreBrand,
          infoStoreBrandEt, infoStoreLocation, infoStoreLocationEt, infoStoreMainly,
          infoStoreMainlyEt, infoStoreName, infoStoreNameEt, line1, line2, line3, line4, line5,
          line6, line7);
    }
    // id holds the first missing view's id here; getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
