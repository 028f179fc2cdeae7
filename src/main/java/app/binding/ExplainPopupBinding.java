package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Holds the views of the popup_explain layout.
 */
public final class ExplainPopupBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView explainWebView;

  @NonNull
  public final AppCompatImageView finishIcon;

  @NonNull
  public final RelativeLayout explainLayout;

  private ExplainPopupBinding(@NonNull ConstraintLayout rootView, @NonNull WebView explainWebView,
      @NonNull AppCompatImageView finishIcon, @NonNull RelativeLayout explainLayout) {
    this.rootView = rootView;
    this.explainWebView = explainWebView;
    this.finishIcon = finishIcon;
    this.explainLayout = explainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout associated with ExplainPopupBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static ExplainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return ExplainPopupBinding.inflate(inflater, null, false);

  }

  /**
   * Inflates and binds an instance of the layout associated with ExplainPopupBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @param parent The parent whose layout params are used; the root view is attached to it only if {@code attachToParent} is true
   * @param attachToParent If true, the inflated root view in layout will get attached to {@code parent}
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static ExplainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the popup root is what gets bound; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popup_explain, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return ExplainPopupBinding.bind(root);
  }

  /**
   * Binds the root view of a view hierarchy and any associated views.
   * @param rootView The existing view hierarchy
   * @return The newly-created binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static ExplainPopupBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out at once, so only the first missing ID is reported.
    missingId:
    {
      // id is set before each lookup so the error can name the view that failed.
      id = R.id.explain_html;
      // explain_html must be a WebView in the layout to match this field's type.
      WebView explainWebView = ViewFinder.findChildViewById(rootView, id);
      if (explainWebView == null) {
        break missingId;
      }

      id = R.id.pop_explain_finish;
      AppCompatImageView finishIcon = ViewFinder.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.relat_explain;
      RelativeLayout explainLayout = ViewFinder.findChildViewById(rootView, id);
      if (explainLayout == null) {
        break missingId;
      }

      // The popup root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ExplainPopupBinding((ConstraintLayout) rootView, explainWebView, finishIcon,
          explainLayout);
    }
    // Only reached after a failed lookup; getResourceName turns the ID into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
