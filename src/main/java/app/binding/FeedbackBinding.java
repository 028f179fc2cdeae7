/*
 * Inflates the activity_feedback layout and holds typed references to its root ConstraintLayout
 * and ten child views, including a ClearableEditText from this app's own view package. inflate
 * inflates without attaching, optionally adds the root to the parent, then hands it to bind. bind
 * looks the views up in a fixed order and constructs the binding only when none is missing. A
 * missing id ends binding with a NullPointerException that names it. The fields are final, so they
 * keep the same views for the binding's lifetime.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class FeedbackBinding implements BindingRoot {
  /**
   * Private so the root is reached only through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirmSure;

  @NonNull
  public final ConstraintLayout feedbackBottom;

  /**
   * The lookup casts to ClearableEditText, so the view under feedbackContactInput must be that
   * class or a subclass; a plain EditText there fails the cast.
   */
  @NonNull
  public final ClearableEditText feedbackContactInput;

  @NonNull
  public final TextView feedbackContactTitle;

  @NonNull
  public final EditText feedbackDescInput;

  @NonNull
  public final TextView feedbackDescNum;

  @NonNull
  public final TextView feedbackDescTitle;

  @NonNull
  public final TextView feedbackPicTip;

  @NonNull
  public final ConstraintLayout feedbackTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that only bind, after checking each view, can create an instance.
   */
  private FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull CardView confirmSure,
      @NonNull ConstraintLayout feedbackBottom, @NonNull ClearableEditText feedbackContactInput,
      @NonNull TextView feedbackContactTitle, @NonNull EditText feedbackDescInput,
      @NonNull TextView feedbackDescNum, @NonNull TextView feedbackDescTitle,
      @NonNull TextView feedbackPicTip, @NonNull ConstraintLayout feedbackTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmSure = confirmSure;
    this.feedbackBottom = feedbackBottom;
    this.feedbackContactInput = feedbackContactInput;
    this.feedbackContactTitle = feedbackContactTitle;
    this.feedbackDescInput = feedbackDescInput;
    this.feedbackDescNum = feedbackDescNum;
    this.feedbackDescTitle = feedbackDescTitle;
    this.feedbackPicTip = feedbackPicTip;
    this.feedbackTop = feedbackTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false here so that adding to the parent happens only through the
    // addView call below, and attachToParent true needs a non-null parent there.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failed lookup: each break lands after the block
    // with id naming the view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.confirmSure;
      CardView confirmSure = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
        break missingId;
      }

      id = R.id.feedbackBottom;
      ConstraintLayout feedbackBottom = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (feedbackBottom == null) {
        break missingId;
      }

      id = R.id.feedbackContactInput;
      ClearableEditText feedbackContactInput = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
      if (feedbackContactInput == null) {
        break missingId;
      }

      id = R.id.feedbackContactTitle;
      TextView feedbackContactTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (feedbackContactTitle == null) {
        break missingId;
      }

      id = R.id.feedbackDescInput;
      EditText feedbackDescInput = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (feedbackDescInput == null) {
        break missingId;
      }

      id = R.id.feedbackDescNum;
      TextView feedbackDescNum = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (feedbackDescNum == null) {
        break missingId;
      }

      id = R.id.feedbackDescTitle;
      TextView feedbackDescTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (feedbackDescTitle == null) {
        break missingId;
      }

      id = R.id.feedbackPicTip;
      TextView feedbackPicTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (feedbackPicTip == null) {
        break missingId;
      }

      id = R.id.feedbackTop;
      ConstraintLayout feedbackTop = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (feedbackTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root class throws ClassCastException
      // before a binding is returned.
      return new FeedbackBinding((ConstraintLayout) rootView, confirmSure, feedbackBottom,
          feedbackContactInput, feedbackContactTitle, feedbackDescInput, feedbackDescNum,
          feedbackDescTitle, feedbackPicTip, feedbackTop, recyclerView);
    }
    // For a missing feedbackPicTip, the message would end in the full resource name, of the form
    // package:id/feedbackPicTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
