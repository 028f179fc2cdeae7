/*
 * Wraps the activity_dealer_agreement layout so its five required child views can be used as typed
 * fields. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * each child by ID in a fixed order and builds an instance only when every lookup succeeds;
 * otherwise it throws, naming the first ID that was missing.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DealerAgreementBinding implements BindingRoot {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnfinish;

  @NonNull
  public final LinearLayoutCompat guanbi;

  @NonNull
  public final CheckBox loginCBX;

  @NonNull
  public final WebView ruleHtml;

  @NonNull
  public final BoldTextView toolbarTitle;

  private DealerAgreementBinding(@NonNull RelativeLayout rootView, @NonNull Button btnfinish,
      @NonNull LinearLayoutCompat guanbi, @NonNull CheckBox loginCBX, @NonNull WebView ruleHtml,
      @NonNull BoldTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnfinish = btnfinish;
    this.guanbi = guanbi;
    this.loginCBX = loginCBX;
    this.ruleHtml = ruleHtml;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached, so
    // the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching, so the returned view is always the inflated root and never parent itself.
    View root = inflater.inflate(R.layout.activity_dealer_agreement, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerAgreementBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the missing view.
    int id;
    // Each break skips the constructor and lands on the throw. For example, if btnfinish and
    // guanbi are found but loginCBX is not, id stays R.id.loginCBX and the later lookups never
    // run.
    missingId: {
      id = R.id.btnfinish;
      Button btnfinish = (Button) ViewFinder.findChildViewById(rootView, id);
      if (btnfinish == null) {
        break missingId;
      }

      id = R.id.guanbi;
      LinearLayoutCompat guanbi = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (guanbi == null) {
        break missingId;
      }

      id = R.id.loginCBX;
      CheckBox loginCBX = (CheckBox) ViewFinder.findChildViewById(rootView, id);
      if (loginCBX == null) {
        break missingId;
      }

      id = R.id.rule_html;
      WebView ruleHtml = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (ruleHtml == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      BoldTextView toolbarTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This runs only when all five lookups were non-null. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DealerAgreementBinding((RelativeLayout) rootView, btnfinish, guanbi, loginCBX,
          ruleHtml, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that is out of step with this binding fails here, at bind time, rather than later
    // at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
