/*
 * Wraps the inflated activity_apply_fora_dealer layout in one object whose public final fields
 * give typed access to 22 child views under a ConstraintLayout root. It follows the same path as
 * AlwaysTakeAgencyBinding: inflate produces the tree, bind checks each id in order, and the
 * private constructor runs only when every child was found. It has no agencyArea, agencyAreaEt,
 * line0, line6, prefecture or prefectureEt, so a layout missing those still binds. Any other child
 * that is absent makes bind throw, naming the first missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public final class ApplyForADealerBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agencyType;

  /**
   * Only a TextView, while infoStoreAreaEt and infoPersonalPhoneEt are ClearableEditText; callers
   * get the declared class, so editing code must match it.
   */
  @NonNull
  public final TextView agencyTypeEt;

  @NonNull
  public final CardView confirmSure;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView infoAgent;

  @NonNull
  public final TextView infoIdentity;

  @NonNull
  public final ImageView infoIdentityIvLeft;

  @NonNull
  public final ImageView infoIdentityIvRight;

  @NonNull
  public final CardView infoIdentityPicLeft;

  @NonNull
  public final CardView infoIdentityPicRight;

  @NonNull
  public final TextView infoPersonal;

  @NonNull
  public final TextView infoPersonalCharge;

  @NonNull
  public final AppCompatTextView infoPersonalChargeEt;

  @NonNull
  public final TextView infoPersonalPhone;

  @NonNull
  public final ClearableEditText infoPersonalPhoneEt;

  @NonNull
  public final TextView infoStoreArea;

  @NonNull
  public final ClearableEditText infoStoreAreaEt;

  /**
   * The dividers here are line1 to line5 only, each typed as View and each required by bind.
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

  /**
   * Private so that instances come only from bind; it copies the arguments without checking them,
   * since bind has already rejected nulls.
   */
  private ApplyForADealerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agencyType,
      @NonNull TextView agencyTypeEt, @NonNull CardView confirmSure, @NonNull Guideline guideline,
      @NonNull TextView infoAgent, @NonNull TextView infoIdentity,
      @NonNull ImageView infoIdentityIvLeft, @NonNull ImageView infoIdentityIvRight,
      @NonNull CardView infoIdentityPicLeft, @NonNull CardView infoIdentityPicRight,
      @NonNull TextView infoPersonal, @NonNull TextView infoPersonalCharge,
      @NonNull AppCompatTextView infoPersonalChargeEt, @NonNull TextView infoPersonalPhone,
      @NonNull ClearableEditText infoPersonalPhoneEt, @NonNull TextView infoStoreArea,
      @NonNull ClearableEditText infoStoreAreaEt, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5) {
    this.rootView = rootView;
    this.agencyType = agencyType;
    this.agencyTypeEt = agencyTypeEt;
    this.confirmSure = confirmSure;
    this.guideline = guideline;
    this.infoAgent = infoAgent;
    this.infoIdentity = infoIdentity;
    this.infoIdentityIvLeft = infoIdentityIvLeft;
    this.infoIdentityIvRight = infoIdentityIvRight;
    this.infoIdentityPicLeft = infoIdentityPicLeft;
    this.infoIdentityPicRight = infoIdentityPicRight;
    this.infoPersonal = infoPersonal;
    this.infoPersonalCharge = infoPersonalCharge;
    this.infoPersonalChargeEt = infoPersonalChargeEt;
    this.infoPersonalPhone = infoPersonalPhone;
    this.infoPersonalPhoneEt = infoPersonalPhoneEt;
    this.infoStoreArea = infoStoreArea;
    this.infoStoreAreaEt = infoStoreAreaEt;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyForADealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyForADealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed; attaching, if asked for, happens once
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_fora_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyForADealerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is set before each lookup, so a break leaves the failing id behind. Example: if
    // confirmSure is missing, agencytype and agencytypeEt were found, id stays R.id.confirmSure,
    // and the 19 lookups after it are skipped. Keep the steps, fields and constructor arguments in
    // the same order when editing.
    missingId: {
      id = R.id.agencytype;
      TextView agencyType = ViewFinder.findChildViewById(rootView, id);
      if (agencyType == null) {
        break missingId;
      }

      id = R.id.agencytypeEt;
      TextView agencyTypeEt = ViewFinder.findChildViewById(rootView, id);
      if (agencyTypeEt == null) {
        break missingId;
      }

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

      id = R.id.infoAgent;
      TextView infoAgent = ViewFinder.findChildViewById(rootView, id);
      if (infoAgent == null) {
        break missingId;
      }

      id = R.id.infoIdentity;
      TextView infoIdentity = ViewFinder.findChildViewById(rootView, id);
      if (infoIdentity == null) {
        break missingId;
      }

      id = R.id.infoIdentityIvLeft;
      ImageView infoIdentityIvLeft = ViewFinder.findChildViewById(rootView, id);
      if (infoIdentityIvLeft == null) {
        break missingId;
      }

      id = R.id.infoIdentityIvRight;
      ImageView infoIdentityIvRight = ViewFinder.findChildViewById(rootView, id);
      if (infoIdentityIvRight == null) {
        break missingId;
      }

      id = R.id.infoIdentityPicLeft;
      CardView infoIdentityPicLeft = ViewFinder.findChildViewById(rootView, id);
      if (infoIdentityPicLeft == null) {
        break missingId;
      }

      id = R.id.infoIdentityPicRight;
      CardView infoIdentityPicRight = ViewFinder.findChildViewById(rootView, id);
      if (infoIdentityPicRight == null) {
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

      id = R.id.infoPersonalChargeEt;
      AppCompatTextView infoPersonalChargeEt = ViewFinder.findChildViewById(rootView, id);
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

      id = R.id.infoStoreArea;
      TextView infoStoreArea = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreArea == null) {
        break missingId;
      }

      id = R.id.infoStoreAreaEt;
      ClearableEditText infoStoreAreaEt = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreAreaEt == null) {
        break missingId;
      }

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

      // Runs only after all 22 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ApplyForADealerBinding((ConstraintLayout) rootView, agencyType, agencyTypeEt,
          confirmSure, guideline, infoAgent, infoIdentity, infoIdentityIvLeft, infoIdentityIvRight,
          infoIdentityPicLeft, infoIdentityPicRight, infoPersonal, infoPersonalCharge,
          infoPersonalChargeEt, infoPersonalPhone, infoPersonalPhoneEt, infoStoreArea,
          infoStoreAreaEt, line1, line2, line3, line4, line5);
    }
    // The numeric id becomes its resource name for the message. Only the first missing view is
    // reported, so fixing it can uncover another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
