/*
 * Binds the activity_integral layout, whose root is a LinearLayoutCompat, to twenty-three required
 * child views held in final public fields. Both inflate overloads pass the inflated tree to bind.
 * bind fetches the children one by one in field order and constructs the object only when none is
 * missing. On the first missing child it turns the stored id into a resource name and throws
 * NullPointerException with it, so later children are never looked up.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public final class IntegralBinding implements BindingRoot {
  /**
   * bind casts the view it receives to LinearLayoutCompat, so the layout root must be that class
   * or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from app_bar_layout. This field and layoutContent are the only two whose names differ
   * from their layout ids.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The group and its four buttons are each found by their own id from the root. bind never checks
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup integralRange;

  @NonNull
  public final RadioButton integralRange1;

  @NonNull
  public final RadioButton integralRange2;

  @NonNull
  public final RadioButton integralRange3;

  @NonNull
  public final RadioButton integralRange4;

  /**
   * A CardView, distinct from the seven TextViews below despite the shared prefix.
   */
  @NonNull
  public final CardView integralSignin;

  /**
   * integralSignin1 to integralSignin7 are seven separate fields with no array over them, so code
   * that walks them must name each one.
   */
  @NonNull
  public final TextView integralSignin1;

  @NonNull
  public final TextView integralSignin2;

  @NonNull
  public final TextView integralSignin3;

  @NonNull
  public final TextView integralSignin4;

  @NonNull
  public final TextView integralSignin5;

  @NonNull
  public final TextView integralSignin6;

  @NonNull
  public final TextView integralSignin7;

  @NonNull
  public final ImageView integralSigninAction;

  @NonNull
  public final TextView integralSigninDays;

  /**
   * Typed as the app's own BoldTextView, as is integralTitle1, so the layout must use that class
   * for both ids.
   */
  @NonNull
  public final BoldTextView integralSum;

  @NonNull
  public final LinearLayoutCompat integralTitle;

  @NonNull
  public final BoldTextView integralTitle1;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ImageView topActionIv;

  /**
   * Private constructor taking the root plus the twenty-three children in field order. Only bind
   * calls it, with every value already checked for null.
   */
  private IntegralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RadioGroup integralRange,
      @NonNull RadioButton integralRange1, @NonNull RadioButton integralRange2,
      @NonNull RadioButton integralRange3, @NonNull RadioButton integralRange4,
      @NonNull CardView integralSignin, @NonNull TextView integralSignin1,
      @NonNull TextView integralSignin2, @NonNull TextView integralSignin3,
      @NonNull TextView integralSignin4, @NonNull TextView integralSignin5,
      @NonNull TextView integralSignin6, @NonNull TextView integralSignin7,
      @NonNull ImageView integralSigninAction, @NonNull TextView integralSigninDays,
      @NonNull BoldTextView integralSum, @NonNull LinearLayoutCompat integralTitle,
      @NonNull BoldTextView integralTitle1, @NonNull FrameLayout layoutContent,
      @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.integralRange = integralRange;
    this.integralRange1 = integralRange1;
    this.integralRange2 = integralRange2;
    this.integralRange3 = integralRange3;
    this.integralRange4 = integralRange4;
    this.integralSignin = integralSignin;
    this.integralSignin1 = integralSignin1;
    this.integralSignin2 = integralSignin2;
    this.integralSignin3 = integralSignin3;
    this.integralSignin4 = integralSignin4;
    this.integralSignin5 = integralSignin5;
    this.integralSignin6 = integralSignin6;
    this.integralSignin7 = integralSignin7;
    this.integralSigninAction = integralSigninAction;
    this.integralSigninDays = integralSigninDays;
    this.integralSum = integralSum;
    this.integralTitle = integralTitle;
    this.integralTitle1 = integralTitle1;
    this.layoutContent = layoutContent;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater only uses parent for layout params. The addView below
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static IntegralBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // The first lookup. If app_bar_layout is absent, the error names it before any other id is
      // checked.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewFinder.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewFinder.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.integralRange;
      RadioGroup integralRange = ViewFinder.findChildViewById(rootView, id);
      if (integralRange == null) {
        break missingId;
      }

      // The four radio buttons are looked up in numeric order, so a gap such as a missing
      // integralRange2 is reported before integralRange3 or integralRange4 are examined.
      id = R.id.integralRange1;
      RadioButton integralRange1 = ViewFinder.findChildViewById(rootView, id);
      if (integralRange1 == null) {
        break missingId;
      }

      id = R.id.integralRange2;
      RadioButton integralRange2 = ViewFinder.findChildViewById(rootView, id);
      if (integralRange2 == null) {
        break missingId;
      }

      id = R.id.integralRange3;
      RadioButton integralRange3 = ViewFinder.findChildViewById(rootView, id);
      if (integralRange3 == null) {
        break missingId;
      }

      id = R.id.integralRange4;
      RadioButton integralRange4 = ViewFinder.findChildViewById(rootView, id);
      if (integralRange4 == null) {
        break missingId;
      }

      id = R.id.integralSignin;
      CardView integralSignin = ViewFinder.findChildViewById(rootView, id);
      if (integralSignin == null) {
        break missingId;
      }

      // The sign-in text views are looked up in numeric order, 1 through 7, after the card that
      // shares their prefix.
      id = R.id.integralSignin1;
      TextView integralSignin1 = ViewFinder.findChildViewById(rootView, id);
      if (integralSignin1 == null) {
        break missingId;
      }

      id = R.id.integralSignin2;
      TextView integralSignin2 = ViewFinder.findChildViewById(rootView, id);
      if (integralSignin2 == null) {
        break missingId;
      }

      id = R.id.integralSignin3;
      TextView integralSignin3 = ViewFinder.findChildViewById(rootView, id);
      if (integralSignin3 == null) {
        break missingId;
      }

      id = R.id.integralSignin4;
      TextView integralSignin4 = ViewFinder.findChildViewById(rootView, id);
      if (integralSignin4 == null) {
        break missingId;
      }

      id = R.id.integralSignin5;
      TextView integralSignin5 = ViewFinder.findChildViewById(rootView, id);
      if (integralSignin5 == null) {
        break missingId;
      }

      id = R.id.integralSignin6;
      TextView integralSignin6 = ViewFinder.findChildViewById(rootView, id);
      if (integralSignin6 == null) {
        break missingId;
      }

      id = R.id.integralSignin7;
      TextView integralSignin7 = ViewFinder.findChildViewById(rootView, id);
      if (integralSignin7 == null) {
        break missingId;
      }

      // Checked after all seven numbered sign-in views, so any of those being missing is reported
      // first.
      id = R.id.integralSigninAction;
      ImageView integralSigninAction = ViewFinder.findChildViewById(rootView, id);
      if (integralSigninAction == null) {
        break missingId;
      }

      id = R.id.integralSigninDays;
      TextView integralSigninDays = ViewFinder.findChildViewById(rootView, id);
      if (integralSigninDays == null) {
        break missingId;
      }

      id = R.id.integralSum;
      BoldTextView integralSum = ViewFinder.findChildViewById(rootView, id);
      if (integralSum == null) {
        break missingId;
      }

      id = R.id.integralTitle;
      LinearLayoutCompat integralTitle = ViewFinder.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      id = R.id.integralTitle1;
      BoldTextView integralTitle1 = ViewFinder.findChildViewById(rootView, id);
      if (integralTitle1 == null) {
        break missingId;
      }

      // Uses the id layout_content, while the field is named layoutContent.
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewFinder.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The root cast is the last thing that
      // can still fail.
      return new IntegralBinding((LinearLayoutCompat) rootView, appBarLayout, constraintLayout,
          coordinatorLayout, integralRange, integralRange1, integralRange2, integralRange3,
          integralRange4, integralSignin, integralSignin1, integralSignin2, integralSignin3,
          integralSignin4, integralSignin5, integralSignin6, integralSignin7, integralSigninAction,
          integralSigninDays, integralSum, integralTitle, integralTitle1, layoutContent,
          topActionIv);
    }
    // Example: if integralSignin5 is missing, everything above it has been found, id holds
    // R.id.integralSignin5, and the message ends with that entry's name. integralSignin6 onward is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
