/*
 * Binds the activity_merchant_entry_offline layout: it finds the screen's views by id once and
 * keeps them in final public fields for callers. An instance is obtained only through bind, either
 * directly with an existing root or through the inflate overloads, which inflate the layout and
 * then delegate to bind. Most text inputs are held as ClearableEditText, a few fields are plain
 * TextView, CardView or ImageView, and the line1 to line8 separators are held as bare View. If any
 * lookup comes back null, bind throws with the resource name of that id, so a successful return
 * means every field is non-null.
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

public final class MerchantEntryOfflineBinding implements BindingRoot {
  /**
   * The ConstraintLayout that bind was given as its root; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirmSure;

  /**
   * A constraint Guideline is still a View in the hierarchy, so it is looked up and required like
   * the visible widgets.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView infoAuthen;

  @NonNull
  public final ImageView infoAuthenIvLeft;

  @NonNull
  public final ImageView infoAuthenIvRight;

  @NonNull
  public final CardView infoAuthenPicLeft;

  @NonNull
  public final CardView infoAuthenPicRight;

  @NonNull
  public final TextView infoClass;

  /**
   * Unlike most fields ending in Et, which are typed ClearableEditText, this one and
   * infoStoreAreaEt are held as TextView, so bind's cast accepts any TextView subclass at these
   * ids.
   */
  @NonNull
  public final TextView infoClassEt;

  @NonNull
  public final TextView infoPersonal;

  @NonNull
  public final TextView infoPersonalCharge;

  /**
   * Typed as the app's own ClearableEditText, so the layout must declare that class or a subclass
   * at this id for bind's cast to pass.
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
   * The line fields are plain View, so bind assigns them without a cast and any view type at these
   * ids is accepted.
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

  @NonNull
  public final View line8;

  /**
   * Private so that construction goes through bind, which guarantees none of these arguments is
   * null.
   */
  private MerchantEntryOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView confirmSure, @NonNull Guideline guideline, @NonNull TextView infoAuthen,
      @NonNull ImageView infoAuthenIvLeft, @NonNull ImageView infoAuthenIvRight,
      @NonNull CardView infoAuthenPicLeft, @NonNull CardView infoAuthenPicRight,
      @NonNull TextView infoClass, @NonNull TextView infoClassEt, @NonNull TextView infoPersonal,
      @NonNull TextView infoPersonalCharge, @NonNull ClearableEditText infoPersonalChargeEt,
      @NonNull TextView infoPersonalPhone, @NonNull ClearableEditText infoPersonalPhoneEt,
      @NonNull TextView infoStore, @NonNull TextView infoStoreArea,
      @NonNull TextView infoStoreAreaEt, @NonNull TextView infoStoreBrand,
      @NonNull ClearableEditText infoStoreBrandEt, @NonNull TextView infoStoreLocation,
      @NonNull ClearableEditText infoStoreLocationEt, @NonNull TextView infoStoreMainly,
      @NonNull ClearableEditText infoStoreMainlyEt, @NonNull TextView infoStoreName,
      @NonNull ClearableEditText infoStoreNameEt, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8) {
    this.rootView = rootView;
    this.confirmSure = confirmSure;
    this.guideline = guideline;
    this.infoAuthen = infoAuthen;
    this.infoAuthenIvLeft = infoAuthenIvLeft;
    this.infoAuthenIvRight = infoAuthenIvRight;
    this.infoAuthenPicLeft = infoAuthenPicLeft;
    this.infoAuthenPicRight = infoAuthenPicRight;
    this.infoClass = infoClass;
    this.infoClassEt = infoClassEt;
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
    this.line8 = line8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantEntryOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantEntryOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root rather than the parent,
    // while still letting the parent supply layout params for it.
    View root = inflater.inflate(R.layout.activity_merchant_entry_offline, parent, false);
    if (attachToParent) {
      // The root is added manually when requested; this path needs a non-null parent, since
      // addView is called on it directly.
      parent.addView(root);
    }
    // Binding always starts from the layout's own root view, never from the container it may have
    // been added to.
    return bind(root);
  }

  @NonNull
  public static MerchantEntryOfflineBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after an early exit, it still holds the id that failed.
    int id;
    // Each null result jumps out of this labeled block to the throw below; if all lookups succeed
    // the block returns and the throw is never reached.
    missingId: {
      id = R.id.confirmSure;
      // Views are looked up in a fixed order, confirmSure first and line8 last, and the first
      // absent one ends the search; for example, if infoClass and line3 were both missing, only
      // infoClass would be reported.
      CardView confirmSure = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.infoAuthen;
      TextView infoAuthen = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoAuthen == null) {
        break missingId;
      }

      id = R.id.infoAuthenIvLeft;
      ImageView infoAuthenIvLeft = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (infoAuthenIvLeft == null) {
        break missingId;
      }

      id = R.id.infoAuthenIvRight;
      ImageView infoAuthenIvRight = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (infoAuthenIvRight == null) {
        break missingId;
      }

      id = R.id.infoAuthenPicLeft;
      CardView infoAuthenPicLeft = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (infoAuthenPicLeft == null) {
        break missingId;
      }

      id = R.id.infoAuthenPicRight;
      CardView infoAuthenPicRight = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (infoAuthenPicRight == null) {
        break missingId;
      }

      id = R.id.infoClass;
      TextView infoClass = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoClass == null) {
        break missingId;
      }

      id = R.id.infoClassEt;
      // Cast to TextView, not ClearableEditText, matching the field's declared type.
      TextView infoClassEt = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoClassEt == null) {
        break missingId;
      }

      id = R.id.infoPersonal;
      TextView infoPersonal = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoPersonal == null) {
        break missingId;
      }

      id = R.id.infoPersonalCharge;
      TextView infoPersonalCharge = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoPersonalCharge == null) {
        break missingId;
      }

      id = R.id.infoPersonalChargeEt;
      // A view at this id that is not a ClearableEditText makes this cast throw a
      // ClassCastException rather than taking the missing-view path.
      ClearableEditText infoPersonalChargeEt = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (infoPersonalChargeEt == null) {
        break missingId;
      }

      id = R.id.infoPersonalPhone;
      TextView infoPersonalPhone = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoPersonalPhone == null) {
        break missingId;
      }

      id = R.id.infoPersonalPhoneEt;
      ClearableEditText infoPersonalPhoneEt = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (infoPersonalPhoneEt == null) {
        break missingId;
      }

      id = R.id.infoStore;
      TextView infoStore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoStore == null) {
        break missingId;
      }

      id = R.id.infoStoreArea;
      TextView infoStoreArea = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreArea == null) {
        break missingId;
      }

      id = R.id.infoStoreAreaEt;
      TextView infoStoreAreaEt = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreAreaEt == null) {
        break missingId;
      }

      id = R.id.infoStoreBrand;
      TextView infoStoreBrand = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreBrand == null) {
        break missingId;
      }

      id = R.id.infoStoreBrandEt;
      ClearableEditText infoStoreBrandEt = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreBrandEt == null) {
        break missingId;
      }

      id = R.id.infoStoreLocation;
      TextView infoStoreLocation = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreLocation == null) {
        break missingId;
      }

      id = R.id.infoStoreLocationEt;
      ClearableEditText infoStoreLocationEt = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreLocationEt == null) {
        break missingId;
      }

      id = R.id.infoStoreMainly;
      TextView infoStoreMainly = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreMainly == null) {
        break missingId;
      }

      id = R.id.infoStoreMainlyEt;
      ClearableEditText infoStoreMainlyEt = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreMainlyEt == null) {
        break missingId;
      }

      id = R.id.infoStoreName;
      TextView infoStoreName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreName == null) {
        break missingId;
      }

      id = R.id.infoStoreNameEt;
      ClearableEditText infoStoreNameEt = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (infoStoreNameEt == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast is needed here because the field type is View itself, so only absence can fail
      // this lookup.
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

      id = R.id.line8;
      View line8 = ViewFinder.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other root type fails this cast
      // after all child views were already found.
      return new MerchantEntryOfflineBinding((ConstraintLayout) rootView, confirmSure, guideline,
          infoAuthen, infoAuthenIvLeft, infoAuthenIvRight, infoAuthenPicLeft, infoAuthenPicRight,
          infoClass, infoClassEt, infoPersonal, infoPersonalCharge, infoPersonalChargeEt,
          infoPersonalPhone, infoPersonalPhoneEt, infoStore, infoStoreArea, infoStoreAreaEt,
          infoStoreBrand, infoStoreBrandEt, infoStoreLocation, infoStoreLocationEt,
          infoStoreMainly, infoStoreMainlyEt, infoStoreName, infoStoreNameEt, line1, line2, line3,
          line4, line5, line6, line7, line8);
    }
    // Reached only through a break; the numeric id is converted to its package:type/entry resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id; after fixing it, a later lookup in the
    // order may still fail on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
