/*
 * Binds the content_dividend_vip layout: a ConstraintLayout root with one FragmentTabHost found by
 * ID. inflate builds the tree and delegates to bind, which either returns a binding holding both
 * views or throws naming the absent ID.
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

public final class DividendVipBinding3 implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentTabHost navHostFragment;

  private DividendVipBinding3(@NonNull ConstraintLayout rootView,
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
  public static DividendVipBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividendVipBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params without
    // attaching it. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.content_dividend_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividendVipBinding3 bind(@NonNull View rootView) {
    int id;
    // The block holds a single lookup. A null result breaks out to the error code below.
    missingId: {
      id = R.id.nav_host_fragment_content_dividend_vip;
      FragmentTabHost navHostFragment = (FragmentTabHost) ViewFinder.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DividendVipBinding3((ConstraintLayout) rootView, navHostFragment);
    }
    // Only one break exists, so this message always names nav_host_fragment_content_dividend_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
