/*
 * Gives typed access to an inflated layout whose root is a LinearLayoutCompat and which must
 * contain one WebView. Both inflate overloads inflate the layout and hand its root to bind, which
 * resolves the WebView, so an instance exists only once that view has been found.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * A view binding class for the layout activity_ingo_trule.xml.
 */
public final class IntegralRuleBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled only by bind after the lookup returned non-null, so it never holds null.
   */
  @NonNull
  public final WebView agreementHtml;

  private IntegralRuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView agreementHtml) {
    this.rootView = rootView;
    this.agreementHtml = agreementHtml;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; with
    // attachToRoot false the returned view is the layout's own root, which bind needs, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_ingo_trule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralRuleBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agreem_html;
      WebView agreementHtml = ViewFinder.findChildViewById(rootView, id);
      if (agreementHtml == null) {
        // Leaves the labeled block, skipping the return and reaching the throw.
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new IntegralRuleBinding((LinearLayoutCompat) rootView, agreementHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
