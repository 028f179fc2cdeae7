/*
 * Inflates the activity_exchange_coupon layout and holds typed references to its root
 * LinearLayoutCompat and eleven named child views. Control runs from inflate(inflater) to
 * inflate(inflater, parent, attachToParent) to bind. bind looks up every view and builds the
 * instance through the private constructor, so it is the only way to get one. Each view is
 * required: the first lookup that yields null stops binding and raises a NullPointerException
 * naming that id. Once built, the references never change, since all fields are final.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ExchangeCouponBinding implements BindingRoot {
  /**
   * Kept private and handed out through getRoot, which returns it as LinearLayoutCompat so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRecycCon;

  @NonNull
  public final AppCompatTextView btnRuleHtml;

  /**
   * Bound from R.id.conversion_btn, so the field name and the id differ; renaming one does not
   * rename the other.
   */
  @NonNull
  public final AppCompatButton conversionButton;

  @NonNull
  public final AppCompatEditText conversionEdit;

  @NonNull
  public final AppCompatTextView conversionNum;

  @NonNull
  public final AppCompatTextView conversionRatio;

  @NonNull
  public final RecyclerView conversionRecyc;

  @NonNull
  public final SmartRefreshLayout conversionSmart;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final RelativeLayout recycCon;

  @NonNull
  public final WebView ruleHtml;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each stored reference is
   * non-null.
   */
  private ExchangeCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRecycCon, @NonNull AppCompatTextView btnRuleHtml,
      @NonNull AppCompatButton conversionButton, @NonNull AppCompatEditText conversionEdit,
      @NonNull AppCompatTextView conversionNum, @NonNull AppCompatTextView conversionRatio,
      @NonNull RecyclerView conversionRecyc, @NonNull SmartRefreshLayout conversionSmart,
      @NonNull AppCompatImageView emptyView, @NonNull RelativeLayout recycCon,
      @NonNull WebView ruleHtml) {
    this.rootView = rootView;
    this.btnRecycCon = btnRecycCon;
    this.btnRuleHtml = btnRuleHtml;
    this.conversionButton = conversionButton;
    this.conversionEdit = conversionEdit;
    this.conversionNum = conversionNum;
    this.conversionRatio = conversionRatio;
    this.conversionRecyc = conversionRecyc;
    this.conversionSmart = conversionSmart;
    this.emptyView = emptyView;
    this.recycCon = recycCon;
    this.ruleHtml = ruleHtml;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * returned root is not attached to any view.
   */
  @NonNull
  public static ExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root, and attaching is done by the explicit addView below. A true attachToParent requires a
    // non-null parent, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.activity_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ExchangeCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any null check jumps past the return to the lines after this block, with id
    // still holding the lookup that failed. Reaching the return means all eleven lookups
    // succeeded.
    missingId: {
      id = R.id.btnRecycCon;
      // Each result is cast to the type the field expects, so a view that exists under this id but
      // has another type fails with ClassCastException, not the missing-view message.
      AppCompatTextView btnRecycCon = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (btnRecycCon == null) {
        break missingId;
      }

      id = R.id.btnRuleHtml;
      AppCompatTextView btnRuleHtml = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (btnRuleHtml == null) {
        break missingId;
      }

      id = R.id.conversion_btn;
      AppCompatButton conversionButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (conversionButton == null) {
        break missingId;
      }

      id = R.id.conversion_edit;
      AppCompatEditText conversionEdit = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (conversionEdit == null) {
        break missingId;
      }

      id = R.id.conversion_num;
      AppCompatTextView conversionNum = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (conversionNum == null) {
        break missingId;
      }

      id = R.id.conversion_ratio;
      AppCompatTextView conversionRatio = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (conversionRatio == null) {
        break missingId;
      }

      id = R.id.conversion_recyc;
      RecyclerView conversionRecyc = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (conversionRecyc == null) {
        break missingId;
      }

      id = R.id.conversion_smart;
      SmartRefreshLayout conversionSmart = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (conversionSmart == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AppCompatImageView emptyView = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycCon;
      RelativeLayout recycCon = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (recycCon == null) {
        break missingId;
      }

      id = R.id.rule_html;
      WebView ruleHtml = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (ruleHtml == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayoutCompat, so binding a view whose root is another
      // type throws ClassCastException.
      return new ExchangeCouponBinding((LinearLayoutCompat) rootView, btnRecycCon, btnRuleHtml,
          conversionButton, conversionEdit, conversionNum, conversionRatio, conversionRecyc,
          conversionSmart, emptyView, recycCon, ruleHtml);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing rule_html
    // would be reported as Missing required view with ID: followed by <package>:id/rule_html.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
