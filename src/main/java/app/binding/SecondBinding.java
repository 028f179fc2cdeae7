/*
 * Inflates the fragment_second2 layout, or wraps an existing view of it, and holds its
 * ConstraintLayout root with a Button and a TextView. Both inflate overloads end in bind, which
 * looks the two children up by ID and throws naming the first one not found.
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

public final class SecondBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondTextView;

  private SecondBinding(@NonNull ConstraintLayout root, @NonNull Button secondButton,
      @NonNull TextView secondTextView) {
    this.root = root;
    this.secondButton = secondButton;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching is then done
    // by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_second2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named secondButton but the ID is button_second, so a missing-view message
      // names button_second. It is reported ahead of textview_second when both are missing.
      id = R.id.button_second;
      Button secondButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.textview_second;
      TextView secondTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new SecondBinding((ConstraintLayout) rootView, secondButton, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
