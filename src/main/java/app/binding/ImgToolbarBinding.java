/*
 * Inflates or wraps the widget_img_toolbar layout and keeps typed references to its toolbar, two
 * BoldTextViews, RelativeLayout and root FrameLayout. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order and throws on the first one absent, so every
 * public field is non-null once an instance exists.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ImgToolbarBinding implements BindingRoot {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BoldTextView toolbarMenu;

  @NonNull
  public final RelativeLayout toolbarRela;

  @NonNull
  public final BoldTextView toolbarTitle;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ImgToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull BoldTextView toolbarMenu, @NonNull RelativeLayout toolbarRela,
      @NonNull BoldTextView toolbarTitle, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
    this.toolbarRela = toolbarRela;
    this.toolbarTitle = toolbarTitle;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // parameters from it; attaching happens next.
    View root = inflater.inflate(R.layout.widget_img_toolbar, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // When several views are absent, this lookup order decides which id the exception names; the
      // toolbar comes first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      BoldTextView toolbarMenu = ViewFinder.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_rela;
      RelativeLayout toolbarRela = ViewFinder.findChildViewById(rootView, id);
      if (toolbarRela == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      BoldTextView toolbarTitle = ViewFinder.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // frameLayout is the root itself, the same object getRoot returns; a root of another type
      // fails with a ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      return new ImgToolbarBinding((FrameLayout) rootView, toolbar, toolbarMenu, toolbarRela,
          toolbarTitle, frameLayout);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
