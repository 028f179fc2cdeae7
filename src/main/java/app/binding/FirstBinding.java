/*
 * Binds the fragment_first layout. inflate creates its view tree and bind finds a Button and a
 * TextView by ID, returning a holder with the ConstraintLayout root or throwing a
 * NullPointerException that names the first missing ID.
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

public final class FirstBinding implements BindingRoot {
  /**
   * The layout root, returned by getRoot.
   */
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

  private FirstBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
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
  public static FirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so the layout root is returned for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the view not found.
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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FirstBinding((ConstraintLayout) rootView, firstButton, firstTextView);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
