/*
 * Wraps the inflated activity_always_take_agency layout in one object whose public final fields
 * give typed access to 28 child views of a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every child by id in a fixed order and calls the
 * private constructor only after all lookups succeed, so no instance exists with a missing view.
 * If a lookup yields null, bind throws, naming the first id that failed. Fields are final, so an
 * instance keeps the same views for its whole life.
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

public final class AlwaysTakeAgencyBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agencyArea;

  /**
   * Declared as a plain TextView, while infoStoreAreaEt and infoPersonalPhoneEt are
   * ClearableEditText and infoPersonalChargeEt is AppCompatTextView. Callers see each child only
   * as the type declared here, so code touching a field must use that class or cast.
   */
  @NonNull
  public final TextView agencyAreaEt;

  @NonNull
  public final TextView agencyType;

  @NonNull
  public final TextView agencyTypeEt;

  @NonNull
  public final CardView confirmSure;

  /**
   * Stored like the other children even though it is a layout aid; bind still requires it, so
   * removing it from the layout makes bind throw.
   */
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
   * line0 through line6 are typed only as View, so callers get no more than View methods on them.
   * Each one is required by bind.
   */
  @NonNull
  public final View line0;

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
  public final TextView prefecture;

  @NonNull
  public final TextView prefectureEt;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments without
   * checking them, relying on bind having rejected every null.
   */
  private AlwaysTakeAgencyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agencyArea,
      @NonNull TextView agencyAreaEt, @NonNull TextView agencyType, @NonNull TextView agencyTypeEt,
      @NonNull CardView confirmSure, @NonNull Guideline guideline, @NonNull TextView infoAgent,
      @NonNull TextView infoIdentity, @NonNull ImageView infoIdentityIvLeft,
      @NonNull ImageView infoIdentityIvRight, @NonNull CardView infoIdentityPicLeft,
      @NonNull CardView infoIdentityPicRight, @NonNull TextView infoPersonal,
      @NonNull TextView infoPersonalCharge, @NonNull AppCompatTextView infoPersonalChargeEt,
      @NonNull TextView infoPersonalPhone, @NonNull ClearableEditText infoPersonalPhoneEt,
      @NonNull TextView infoStoreArea, @NonNull ClearableEditText infoStoreAreaEt,
      @NonNull View line0, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull TextView prefecture,
      @NonNull TextView prefectureEt) {
    this.rootView = rootView;
    this.agencyArea = agencyArea;
    this.agencyAreaEt = agencyAreaEt;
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
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.prefecture = prefecture;
    this.prefectureEt = prefectureEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlwaysTakeAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // parent and comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlwaysTakeAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching on its own; the explicit addView below does it
    // instead, so the view is added at most once. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_always_take_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlwaysTakeAgencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so at a break id holds the one that failed. Example:
    // agencyarea is found but agencyareaEt is absent, so id stays R.id.agencyareaEt and the later
    // 26 lookups never run. Views found before the failure are dropped with the block. Adding a
    // child means adding a step here, a field, and a constructor argument in the same order.
    missingId: {
      id = R.id.agencyarea;
      TextView agencyArea = ViewFinder.findChildViewById(rootView, id);
      if (agencyArea == null) {
        break missingId;
      }

      id = R.id.agencyareaEt;
      TextView agencyAreaEt = ViewFinder.findChildViewById(rootView, id);
      if (agencyAreaEt == null) {
        break missingId;
      }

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

      id = R.id.line0;
      View line0 = ViewFinder.findChildViewById(rootView, id);
      if (line0 == null) {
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

      id = R.id.line6;
      View line6 = ViewFinder.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.prefecture;
      TextView prefecture = ViewFinder.findChildViewById(rootView, id);
      if (prefecture == null) {
        break missingId;
      }

      id = R.id.prefectureEt;
      TextView prefectureEt = ViewFinder.findChildViewById(rootView, id);
      if (prefectureEt == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast throws ClassCastException if
      // the root is some other view type.
      return new AlwaysTakeAgencyBinding((ConstraintLayout) rootView, agencyArea, agencyAreaEt,
          agencyType, agencyTypeEt, confirmSure, guideline, infoAgent, infoIdentity,
          infoIdentityIvLeft, infoIdentityIvRight, infoIdentityPicLeft, infoIdentityPicRight,
          infoPersonal, infoPersonalCharge, infoPersonalChargeEt, infoPersonalPhone,
          infoPersonalPhoneEt, infoStoreArea, infoStoreAreaEt, line0, line1, line2, line3, line4,
          line5, line6, prefecture, prefectureEt);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. Only
    // the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
