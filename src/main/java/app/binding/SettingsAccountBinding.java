/*
 * Gives typed access to ten views of one layout: five FrameLayouts, four TextViews and an
 * ImageView. inflate passes the new root to bind. bind checks the ten ids in order and throws,
 * naming the first one not found; otherwise it builds the binding. getRoot returns the
 * ConstraintLayout the views sit under.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Binding for the {@code activity_settings_account} layout.
 */
public final class SettingsAccountBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from R.id.userId, not from an id matching the field name. The four other Layout fields
   * follow the same pattern, so a renamed id must be changed in bind, not here.
   */
  @NonNull
  public final FrameLayout userIdLayout;

  @NonNull
  public final TextView userIdRight;

  @NonNull
  public final FrameLayout userRefereeLayout;

  @NonNull
  public final TextView userRefereeRight;

  @NonNull
  public final FrameLayout userheadLayout;

  @NonNull
  public final ImageView userheadIv;

  @NonNull
  public final FrameLayout usernameLayout;

  @NonNull
  public final TextView usernameRight;

  @NonNull
  public final FrameLayout usertelLayout;

  @NonNull
  public final TextView usertelRight;

  private SettingsAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout userIdLayout, @NonNull TextView userIdRight,
      @NonNull FrameLayout userRefereeLayout, @NonNull TextView userRefereeRight,
      @NonNull FrameLayout userheadLayout, @NonNull ImageView userheadIv,
      @NonNull FrameLayout usernameLayout, @NonNull TextView usernameRight,
      @NonNull FrameLayout usertelLayout, @NonNull TextView usertelRight) {
    this.rootView = rootView;
    this.userIdLayout = userIdLayout;
    this.userIdRight = userIdRight;
    this.userRefereeLayout = userRefereeLayout;
    this.userRefereeRight = userRefereeRight;
    this.userheadLayout = userheadLayout;
    this.userheadIv = userheadIv;
    this.usernameLayout = usernameLayout;
    this.usernameRight = usernameRight;
    this.usertelLayout = usertelLayout;
    this.usertelRight = usertelRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured by bind; repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static SettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the inflated root rather than the parent. When a parent
    // is given it still supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_settings_account, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.userId;
      FrameLayout userIdLayout = ViewFinder.findChildViewById(rootView, id);
      // Null means missing. With userIdLayout absent, id is R.id.userId at the break, so the
      // message names that resource rather than the field.
      if (userIdLayout == null) {
        break missingId;
      }

      id = R.id.userIdRight;
      TextView userIdRight = ViewFinder.findChildViewById(rootView, id);
      if (userIdRight == null) {
        break missingId;
      }

      id = R.id.userReferee;
      FrameLayout userRefereeLayout = ViewFinder.findChildViewById(rootView, id);
      if (userRefereeLayout == null) {
        break missingId;
      }

      id = R.id.userRefereeRight;
      TextView userRefereeRight = ViewFinder.findChildViewById(rootView, id);
      if (userRefereeRight == null) {
        break missingId;
      }

      id = R.id.userhead;
      FrameLayout userheadLayout = ViewFinder.findChildViewById(rootView, id);
      if (userheadLayout == null) {
        break missingId;
      }

      id = R.id.userheadIv;
      ImageView userheadIv = ViewFinder.findChildViewById(rootView, id);
      if (userheadIv == null) {
        break missingId;
      }

      id = R.id.username;
      FrameLayout usernameLayout = ViewFinder.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.usernameRight;
      TextView usernameRight = ViewFinder.findChildViewById(rootView, id);
      if (usernameRight == null) {
        break missingId;
      }

      id = R.id.usertel;
      FrameLayout usertelLayout = ViewFinder.findChildViewById(rootView, id);
      if (usertelLayout == null) {
        break missingId;
      }

      id = R.id.usertelRight;
      TextView usertelRight = ViewFinder.findChildViewById(rootView, id);
      // This is the last check. If only usertelRight is missing, the nine views found before it
      // are discarded and the exception names it.
      if (usertelRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new SettingsAccountBinding((ConstraintLayout) rootView, userIdLayout, userIdRight,
          userRefereeLayout, userRefereeRight, userheadLayout, userheadIv, usernameLayout,
          usernameRight, usertelLayout, usertelRight);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
