/*
 * Binds the fragment_first2 layout, looking up the same button_first and textview_first IDs that
 * fragment_first uses. Because bind only searches by ID and casts the root, it accepts any view
 * tree that carries both IDs under a ConstraintLayout root.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class FirstTwoBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 第一个Button
   */
  @NonNull
  public final Button firstButton;

  /**
   * 第一个TextView
   */
  @NonNull
  public final TextView firstTextView;

  private FirstTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull TextView firstTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstTextView = firstTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; a true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_first2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so after a break id names the first missing view.
    missingId: {
      id = R.id.button_first;
      Button firstButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.textview_first;
      TextView firstTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // Built only when both lookups succeed; a root of another type throws ClassCastException on
      // the cast.
      return new FirstTwoBinding((ConstraintLayout) rootView, firstButton, firstTextView);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
