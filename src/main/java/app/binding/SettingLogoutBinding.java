/*
 * Binds the content_setting_logout layout: a ConstraintLayout root holding one FragmentTabHost
 * found by ID. Both inflate overloads end in bind, which returns a binding with both views set or
 * throws when the ID is absent.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class SettingLogoutBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentTabHost navHostFragment;

  private SettingLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTabHost navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. A true attachToParent
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_setting_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLogoutBinding bind(@NonNull View rootView) {
    int id;
    // If the single lookup returns null, control leaves this block and skips the return.
    missingId: {
      id = R.id.nav_host_fragment_content_setting_logout;
      FragmentTabHost navHostFragment = (FragmentTabHost) ViewFinder.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new SettingLogoutBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // With one lookup, the resource name in this message is always
    // nav_host_fragment_content_setting_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
