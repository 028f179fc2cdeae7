/*
 * Inflates activity_web_view, or binds an existing tree from it, and keeps a single required
 * FrameLayout, contentPanel, beside the ConstraintLayout root. inflate delegates to bind, which
 * returns an instance when contentPanel is found and otherwise throws with that id's resource
 * name.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.basic.R;

public final class WebViewBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id comes from com.dravino.basic.R, while the layout comes from com.dravino.jiajiahuan.R.
   */
  @NonNull
  public final FrameLayout contentPanel;

  private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentPanel) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The bare R in this file resolves to the imported class, so the layout has to be named with
    // its full class path.
    View root = inflater.inflate(com.dravino.jiajiahuan.R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This R is the imported one, so the lookup matches only a view whose id comes from that
      // class.
      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewFinder.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new WebViewBinding((ConstraintLayout) rootView, contentPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
