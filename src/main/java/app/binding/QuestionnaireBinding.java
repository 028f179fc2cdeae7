/*
 * Inflates or wraps the questionnaire form layout and resolves twenty-five required views into
 * public final fields. They include text views, editable and clearable inputs, a confirm card, a
 * guideline, seven plain line views, an id text and a custom spinner. Both inflate overloads end
 * in bind, which looks each view up in the same order the fields are declared and constructs the
 * binding only when all are found. The first missing view aborts the bind with an exception naming
 * its id. The binding keeps no state beyond these references.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.CustomSpinner;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public final class QuestionnaireBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id agencyarea, whose casing differs from the field name. Renaming
   * either the field or the id means bind's lookup must be kept in step.
   */
  @NonNull
  public final TextView agencyArea;

  /**
   * Bound from agencyareaEt; as with agencyArea, the field and id names differ only in case.
   */
  @NonNull
  public final AppCompatEditText agencyAreaEt;

  @NonNull
  public final TextView agencyType;

  @NonNull
  public final CardView confirmSure;

  @NonNull
  public final AppCompatEditText detailed;

  @NonNull
  public final TextView eage;

  /**
   * A Guideline only positions other views, but bind still requires it. Removing it from the
   * layout makes bind throw even if no code reads this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView infoPersonal;

  @NonNull
  public final TextView infoPersonalCharge;

  @NonNull
  public final TextView infoPersonalPhone;

  @NonNull
  public final TextView infoStoreArea;

  /**
   * The line fields are plain View instances numbered 0 to 5 and then 9. Only these seven ids are
   * required; line views with other numbers are neither checked nor exposed.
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
  public final View line9;

  @NonNull
  public final TextView prefecture;

  @NonNull
  public final ClearableEditText questionnaireEage;

  /**
   * Bound from the resource id questionnaireID, whose final letters are upper case unlike the
   * field name.
   */
  @NonNull
  public final AppCompatTextView questionnaireId;

  @NonNull
  public final ClearableEditText questionnaireName;

  @NonNull
  public final ClearableEditText questionnairePhone;

  @NonNull
  public final TextView questionnaireSite;

  @NonNull
  public final CustomSpinner spinner2;

  /**
   * Private and called only by bind once all twenty-five lookups succeed, so every field is
   * non-null from construction on.
   */
  private QuestionnaireBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agencyArea,
      @NonNull AppCompatEditText agencyAreaEt, @NonNull TextView agencyType,
      @NonNull CardView confirmSure, @NonNull AppCompatEditText detailed, @NonNull TextView eage,
      @NonNull Guideline guideline, @NonNull TextView infoPersonal,
      @NonNull TextView infoPersonalCharge, @NonNull TextView infoPersonalPhone,
      @NonNull TextView infoStoreArea, @NonNull View line0, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line9,
      @NonNull TextView prefecture, @NonNull ClearableEditText questionnaireEage,
      @NonNull AppCompatTextView questionnaireId, @NonNull ClearableEditText questionnaireName,
      @NonNull ClearableEditText questionnairePhone, @NonNull TextView questionnaireSite,
      @NonNull CustomSpinner spinner2) {
    this.rootView = rootView;
    this.agencyArea = agencyArea;
    this.agencyAreaEt = agencyAreaEt;
    this.agencyType = agencyType;
    this.confirmSure = confirmSure;
    this.detailed = detailed;
    this.eage = eage;
    this.guideline = guideline;
    this.infoPersonal = infoPersonal;
    this.infoPersonalCharge = infoPersonalCharge;
    this.infoPersonalPhone = infoPersonalPhone;
    this.infoStoreArea = infoStoreArea;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line9 = line9;
    this.prefecture = prefecture;
    this.questionnaireEage = questionnaireEage;
    this.questionnaireId = questionnaireId;
    this.questionnaireName = questionnaireName;
    this.questionnairePhone = questionnairePhone;
    this.questionnaireSite = questionnaireSite;
    this.spinner2 = spinner2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the form's root is left
    // detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attachToRoot stays false, so the inflater
    // returns the form's root. The addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the first null result breaks out with
    // id pointing at that view. For example, if every view up to infoStoreArea is found but line0
    // is absent, id is R.id.line0 at the break and line1 through spinner2 are never looked up.
    missingId: {
      id = R.id.agencyarea;
      TextView agencyArea = ViewFinder.findChildViewById(rootView, id);
      if (agencyArea == null) {
        break missingId;
      }

      id = R.id.agencyareaEt;
      AppCompatEditText agencyAreaEt = ViewFinder.findChildViewById(rootView, id);
      if (agencyAreaEt == null) {
        break missingId;
      }

      id = R.id.agencytype;
      TextView agencyType = ViewFinder.findChildViewById(rootView, id);
      if (agencyType == null) {
        break missingId;
      }

      id = R.id.confirmSure;
      CardView confirmSure = ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
        break missingId;
      }

      id = R.id.detailed;
      AppCompatEditText detailed = ViewFinder.findChildViewById(rootView, id);
      if (detailed == null) {
        break missingId;
      }

      id = R.id.eage;
      TextView eage = ViewFinder.findChildViewById(rootView, id);
      if (eage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.infoPersonalPhone;
      TextView infoPersonalPhone = ViewFinder.findChildViewById(rootView, id);
      if (infoPersonalPhone == null) {
        break missingId;
      }

      id = R.id.infoStoreArea;
      TextView infoStoreArea = ViewFinder.findChildViewById(rootView, id);
      if (infoStoreArea == null) {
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

      id = R.id.line9;
      View line9 = ViewFinder.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.prefecture;
      TextView prefecture = ViewFinder.findChildViewById(rootView, id);
      if (prefecture == null) {
        break missingId;
      }

      id = R.id.questionnaireEage;
      ClearableEditText questionnaireEage = ViewFinder.findChildViewById(rootView, id);
      if (questionnaireEage == null) {
        break missingId;
      }

      id = R.id.questionnaireID;
      AppCompatTextView questionnaireId = ViewFinder.findChildViewById(rootView, id);
      if (questionnaireId == null) {
        break missingId;
      }

      id = R.id.questionnaireName;
      ClearableEditText questionnaireName = ViewFinder.findChildViewById(rootView, id);
      if (questionnaireName == null) {
        break missingId;
      }

      id = R.id.questionnairePhone;
      ClearableEditText questionnairePhone = ViewFinder.findChildViewById(rootView, id);
      if (questionnairePhone == null) {
        break missingId;
      }

      id = R.id.questionnaireSite;
      TextView questionnaireSite = ViewFinder.findChildViewById(rootView, id);
      if (questionnaireSite == null) {
        break missingId;
      }

      id = R.id.spinner2;
      CustomSpinner spinner2 = ViewFinder.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new QuestionnaireBinding((ConstraintLayout) rootView, agencyArea, agencyAreaEt,
          agencyType, confirmSure, detailed, eage, guideline, infoPersonal, infoPersonalCharge,
          infoPersonalPhone, infoStoreArea, line0, line1, line2, line3, line4, line5, line9,
          prefecture, questionnaireEage, questionnaireId, questionnaireName, questionnairePhone,
          questionnaireSite, spinner2);
    }
    // getResourceName expands the id into its full resource name. The NullPointerException then
    // reports that the inflated layout does not contain this view, so callers get no partially
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
