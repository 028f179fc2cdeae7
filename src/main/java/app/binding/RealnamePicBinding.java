/*
 * Binds the seventeen child views of the activity_setting_realname2 layout to typed, final fields.
 * These are two picture cards with their images, three numbered image and container pairs, an ok
 * image with its container, a notice, a divider line, a confirm card and two bold labels. Both
 * inflate overloads lead to bind, which looks up each child under the given root in declaration
 * order and throws on the first one that is missing. Because the constructor is private, every
 * instance comes from a tree in which all seventeen views were found.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

/**
 * The field names here match their layout ids exactly, so a reported missing id can be mapped
 * straight to the field.
 */
public final class RealnamePicBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name, confirmSure, as the form and register bindings. Each lookup is made
   * against this binding's own root, so the same name in another layout does not affect it.
   */
  @NonNull
  public final CardView confirmSure;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView realnameIvLeft;

  @NonNull
  public final ImageView realnameIvRight;

  @NonNull
  public final CardView realnamePicLeft;

  /**
   * The suffixes 0 to 2 pair each image with the container of the same number below, for example
   * realnamePicNo1 with realnamePicNoCL1.
   */
  @NonNull
  public final ImageView realnamePicNo0;

  @NonNull
  public final ImageView realnamePicNo1;

  @NonNull
  public final ImageView realnamePicNo2;

  @NonNull
  public final ConstraintLayout realnamePicNoCL0;

  @NonNull
  public final ConstraintLayout realnamePicNoCL1;

  @NonNull
  public final ConstraintLayout realnamePicNoCL2;

  @NonNull
  public final TextView realnamePicNotice;

  /**
   * Paired with realnamePicOkCL in the same way the numbered images are paired with their
   * containers.
   */
  @NonNull
  public final ImageView realnamePicOk;

  @NonNull
  public final ConstraintLayout realnamePicOkCL;

  @NonNull
  public final CardView realnamePicRight;

  @NonNull
  public final BoldTextView realnameTip;

  @NonNull
  public final BoldTextView realnameTitle;

  /**
   * Receives views in the exact order bind finds them. None can be null, because bind reaches this
   * call only after all seventeen checks pass.
   */
  private RealnamePicBinding(@NonNull ConstraintLayout rootView, @NonNull CardView confirmSure,
      @NonNull View line1, @NonNull ImageView realnameIvLeft, @NonNull ImageView realnameIvRight,
      @NonNull CardView realnamePicLeft, @NonNull ImageView realnamePicNo0,
      @NonNull ImageView realnamePicNo1, @NonNull ImageView realnamePicNo2,
      @NonNull ConstraintLayout realnamePicNoCL0, @NonNull ConstraintLayout realnamePicNoCL1,
      @NonNull ConstraintLayout realnamePicNoCL2, @NonNull TextView realnamePicNotice,
      @NonNull ImageView realnamePicOk, @NonNull ConstraintLayout realnamePicOkCL,
      @NonNull CardView realnamePicRight, @NonNull BoldTextView realnameTip,
      @NonNull BoldTextView realnameTitle) {
    this.rootView = rootView;
    this.confirmSure = confirmSure;
    this.line1 = line1;
    this.realnameIvLeft = realnameIvLeft;
    this.realnameIvRight = realnameIvRight;
    this.realnamePicLeft = realnamePicLeft;
    this.realnamePicNo0 = realnamePicNo0;
    this.realnamePicNo1 = realnamePicNo1;
    this.realnamePicNo2 = realnamePicNo2;
    this.realnamePicNoCL0 = realnamePicNoCL0;
    this.realnamePicNoCL1 = realnamePicNoCL1;
    this.realnamePicNoCL2 = realnamePicNoCL2;
    this.realnamePicNotice = realnamePicNotice;
    this.realnamePicOk = realnamePicOk;
    this.realnamePicOkCL = realnamePicOkCL;
    this.realnamePicRight = realnamePicRight;
    this.realnameTip = realnameTip;
    this.realnameTitle = realnameTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, so adding it to a screen shows every
   * bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnamePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent supply layout params, while
    // the inflater still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_setting_realname2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnamePicBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still pointing at it. For
    // example, if realnamePicNoCL1 and realnamePicOk are both absent, the first eight lookups
    // succeed and the exception names realnamePicNoCL1. realnamePicOk goes unreported until that
    // is fixed.
    missingId: {
      id = R.id.confirmSure;
      CardView confirmSure = ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.realnameIvLeft;
      ImageView realnameIvLeft = ViewFinder.findChildViewById(rootView, id);
      if (realnameIvLeft == null) {
        break missingId;
      }

      id = R.id.realnameIvRight;
      ImageView realnameIvRight = ViewFinder.findChildViewById(rootView, id);
      if (realnameIvRight == null) {
        break missingId;
      }

      id = R.id.realnamePicLeft;
      CardView realnamePicLeft = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicLeft == null) {
        break missingId;
      }

      id = R.id.realnamePicNo0;
      ImageView realnamePicNo0 = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicNo0 == null) {
        break missingId;
      }

      id = R.id.realnamePicNo1;
      ImageView realnamePicNo1 = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicNo1 == null) {
        break missingId;
      }

      id = R.id.realnamePicNo2;
      ImageView realnamePicNo2 = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicNo2 == null) {
        break missingId;
      }

      id = R.id.realnamePicNoCL0;
      ConstraintLayout realnamePicNoCL0 = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicNoCL0 == null) {
        break missingId;
      }

      id = R.id.realnamePicNoCL1;
      ConstraintLayout realnamePicNoCL1 = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicNoCL1 == null) {
        break missingId;
      }

      id = R.id.realnamePicNoCL2;
      ConstraintLayout realnamePicNoCL2 = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicNoCL2 == null) {
        break missingId;
      }

      id = R.id.realnamePicNotice;
      TextView realnamePicNotice = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicNotice == null) {
        break missingId;
      }

      id = R.id.realnamePicOk;
      ImageView realnamePicOk = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicOk == null) {
        break missingId;
      }

      id = R.id.realnamePicOkCL;
      ConstraintLayout realnamePicOkCL = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicOkCL == null) {
        break missingId;
      }

      id = R.id.realnamePicRight;
      CardView realnamePicRight = ViewFinder.findChildViewById(rootView, id);
      if (realnamePicRight == null) {
        break missingId;
      }

      id = R.id.realnameTip;
      BoldTextView realnameTip = ViewFinder.findChildViewById(rootView, id);
      if (realnameTip == null) {
        break missingId;
      }

      id = R.id.realnameTitle;
      BoldTextView realnameTitle = ViewFinder.findChildViewById(rootView, id);
      if (realnameTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a different root type fails with
      // ClassCastException after all children were found.
      return new RealnamePicBinding((ConstraintLayout) rootView, confirmSure, line1,
          realnameIvLeft, realnameIvRight, realnamePicLeft, realnamePicNo0, realnamePicNo1,
          realnamePicNo2, realnamePicNoCL0, realnamePicNoCL1, realnamePicNoCL2, realnamePicNotice,
          realnamePicOk, realnamePicOkCL, realnamePicRight, realnameTip, realnameTitle);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
