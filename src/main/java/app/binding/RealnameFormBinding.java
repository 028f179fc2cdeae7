/*
 * Binds the thirteen child views of the activity_setting_realname layout, three input frames with
 * their inputs, a code card and text, a confirm card and two bold labels, to typed final fields.
 * Both inflate overloads end in bind, which checks each view in declaration order and builds the
 * binding only when none is missing. The root is kept privately and returned by getRoot, while the
 * child views are public so callers can read and wire them directly.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

/**
 * Can only be created through bind, which guarantees every field below refers to a view found in
 * the tree.
 */
public final class RealnameFormBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields here carry names that differ from the ids they are read from; this one comes
   * from R.id.codeCv. An error from bind reports the id name, not the field name.
   */
  @NonNull
  public final CardView codeCard;

  @NonNull
  public final FrameLayout codeFrame;

  /**
   * Read from R.id.codeInputEt. The other ClearableEditText fields follow the same pattern with an
   * "Et" suffix on the id.
   */
  @NonNull
  public final ClearableEditText codeInput;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final CardView confirmSure;

  /**
   * The frame fields are read from ids ending in "Fl", for example R.id.idNumberFl for this one.
   */
  @NonNull
  public final FrameLayout idNumberFrame;

  @NonNull
  public final ClearableEditText idNumberInput;

  @NonNull
  public final FrameLayout realnameFrame;

  @NonNull
  public final ClearableEditText realnameInput;

  @NonNull
  public final BoldTextView realnameTip;

  @NonNull
  public final BoldTextView realnameTitle;

  @NonNull
  public final FrameLayout telFrame;

  @NonNull
  public final ClearableEditText telInput;

  /**
   * Arguments arrive in the same order as bind's lookups. Each one is non-null because bind calls
   * this only after every null check has passed.
   */
  private RealnameFormBinding(@NonNull ConstraintLayout rootView, @NonNull CardView codeCard,
      @NonNull FrameLayout codeFrame, @NonNull ClearableEditText codeInput,
      @NonNull TextView codeText, @NonNull CardView confirmSure,
      @NonNull FrameLayout idNumberFrame, @NonNull ClearableEditText idNumberInput,
      @NonNull FrameLayout realnameFrame, @NonNull ClearableEditText realnameInput,
      @NonNull BoldTextView realnameTip, @NonNull BoldTextView realnameTitle,
      @NonNull FrameLayout telFrame, @NonNull ClearableEditText telInput) {
    this.rootView = rootView;
    this.codeCard = codeCard;
    this.codeFrame = codeFrame;
    this.codeInput = codeInput;
    this.codeText = codeText;
    this.confirmSure = confirmSure;
    this.idNumberFrame = idNumberFrame;
    this.idNumberInput = idNumberInput;
    this.realnameFrame = realnameFrame;
    this.realnameInput = realnameInput;
    this.realnameTip = realnameTip;
    this.realnameTitle = realnameTitle;
    this.telFrame = telFrame;
    this.telInput = telInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnameFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The returned root therefore has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnameFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so the inflated root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_setting_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnameFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Only the first missing view is reported. For example, if both codeCv and telInputEt are
    // absent, the break happens at codeCv with id left there, and telInputEt is reported only
    // after codeCv is restored.
    missingId: {
      id = R.id.codeCv;
      CardView codeCard = ViewFinder.findChildViewById(rootView, id);
      if (codeCard == null) {
        break missingId;
      }

      id = R.id.codeFl;
      FrameLayout codeFrame = ViewFinder.findChildViewById(rootView, id);
      if (codeFrame == null) {
        break missingId;
      }

      id = R.id.codeInputEt;
      ClearableEditText codeInput = ViewFinder.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeText = ViewFinder.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.confirmSure;
      CardView confirmSure = ViewFinder.findChildViewById(rootView, id);
      if (confirmSure == null) {
        break missingId;
      }

      id = R.id.idNumberFl;
      FrameLayout idNumberFrame = ViewFinder.findChildViewById(rootView, id);
      if (idNumberFrame == null) {
        break missingId;
      }

      id = R.id.idNumberInputEt;
      ClearableEditText idNumberInput = ViewFinder.findChildViewById(rootView, id);
      if (idNumberInput == null) {
        break missingId;
      }

      id = R.id.realnameFl;
      FrameLayout realnameFrame = ViewFinder.findChildViewById(rootView, id);
      if (realnameFrame == null) {
        break missingId;
      }

      id = R.id.realnameInputEt;
      ClearableEditText realnameInput = ViewFinder.findChildViewById(rootView, id);
      if (realnameInput == null) {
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

      id = R.id.telFl;
      FrameLayout telFrame = ViewFinder.findChildViewById(rootView, id);
      if (telFrame == null) {
        break missingId;
      }

      id = R.id.telInputEt;
      ClearableEditText telInput = ViewFinder.findChildViewById(rootView, id);
      if (telInput == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast fails with ClassCastException if
      // the root is some other ViewGroup.
      return new RealnameFormBinding((ConstraintLayout) rootView, codeCard, codeFrame, codeInput,
          codeText, confirmSure, idNumberFrame, idNumberInput, realnameFrame, realnameInput,
          realnameTip, realnameTitle, telFrame, telInput);
    }
    // id here is always the lookup that broke the block, because each lookup assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
