/*
 * Gives typed, non-null access to the two ConstraintLayout sections of the authorization screen
 * layout. Both inflate overloads lead into bind. bind looks the sections up by ID under the root
 * and either builds the binding or throws a NullPointerException naming the first ID it could not
 * find. Callers then use the public fields and getRoot, which returns the same root view that bind
 * was given.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

public final class AuthorizationActivityBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorizationApply;

  @NonNull
  public final ConstraintLayout authorizationMine;

  private AuthorizationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorizationApply, @NonNull ConstraintLayout authorizationMine) {
    this.rootView = rootView;
    this.authorizationApply = authorizationApply;
    this.authorizationMine = authorizationMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_ attributes on the layout's root are not turned into
    // layout parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // while parent still supplies the root's layout parameters. Attaching is done by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.authorizationApply;
      ConstraintLayout authorizationApply = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (authorizationApply == null) {
        break missingId;
      }

      id = R.id.authorizationMine;
      ConstraintLayout authorizationMine = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (authorizationMine == null) {
        break missingId;
      }

      return new AuthorizationActivityBinding((ConstraintLayout) rootView, authorizationApply,
          authorizationMine);
    }
    // id is assigned before each lookup, so after a break it still holds the failing ID. For
    // example, a missing authorizationMine puts that view's full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
