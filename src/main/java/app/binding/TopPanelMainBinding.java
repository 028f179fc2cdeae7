/*
 * Binding for the main top panel: bind requires three child views, left action, right action and
 * search card, looked up in that order, then wraps them with the root. The container field is not
 * looked up; it is the root frame layout itself, so getRoot() and container return the same
 * object. A missing child ends in an exception naming the first absent ID.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class TopPanelMainBinding implements BindingRoot {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout actionLeft;

  @NonNull
  public final FrameLayout actionRight;

  @NonNull
  public final CardView actionSearch;

  @NonNull
  public final FrameLayout container;

  private TopPanelMainBinding(@NonNull FrameLayout root, @NonNull FrameLayout actionLeft,
      @NonNull FrameLayout actionRight, @NonNull CardView actionSearch,
      @NonNull FrameLayout container) {
    this.root = root;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.actionSearch = actionSearch;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopPanelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPanelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_panel_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPanelMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionLeft;
      FrameLayout actionLeft = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (actionLeft == null) {
        break missingId;
      }

      id = R.id.actionRight;
      FrameLayout actionRight = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (actionRight == null) {
        break missingId;
      }

      id = R.id.actionSearch;
      CardView actionSearch = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      // No lookup is done for container, so it cannot cause the missing-ID error; if the root is
      // not a FrameLayout the cast throws ClassCastException instead.
      FrameLayout container = (FrameLayout) rootView;

      return new TopPanelMainBinding((FrameLayout) rootView, actionLeft, actionRight, actionSearch,
          container);
    }
    // id still holds the ID set before the failed lookup; for example, if actionSearch alone is
    // absent, it equals R.id.actionSearch and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
