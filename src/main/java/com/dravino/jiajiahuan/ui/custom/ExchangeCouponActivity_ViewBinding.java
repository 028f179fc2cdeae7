/*
 * Binds the views of an ExchangeCouponActivity's layout into that activity's fields and undoes the
 * binding, as a Butter Knife Unbinder. The constructor looks up every view by its resource id and
 * casts it into the matching activity field. It also wires three of those views so that a click
 * calls the activity's single onClick(View). Those three clickable views are kept here as well,
 * because unbind must detach their listeners after clearing the activity's fields. Construct it
 * once the content view is set, and call unbind at most once.
 */
package com.dravino.jiajiahuan.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeCouponActivity_ViewBinding implements Unbinder {
  private ExchangeCouponActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; the same holds for
   * the two view fields below.
   */
  private View conversionBtnView;

  private View btnRecycConView;

  private View btnRuleHtmlView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public ExchangeCouponActivity_ViewBinding(ExchangeCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCouponActivity_ViewBinding(final ExchangeCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent from source
    // or the view has another type, so a layout change must keep these ids and types.
    target.mConversionNum = Utils.findRequiredViewAsType(source, R.id.conversion_num, "field 'mConversionNum'", AppCompatTextView.class);
    target.mConversionRatio = Utils.findRequiredViewAsType(source, R.id.conversion_ratio, "field 'mConversionRatio'", AppCompatTextView.class);
    target.mConversionEdit = Utils.findRequiredViewAsType(source, R.id.conversion_edit, "field 'mConversionEdit'", AppCompatEditText.class);
    // Clickable views are found as plain views first so the same reference serves both the cast
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.conversion_btn, "field 'mConversionBtn' and method 'onClick'");
    target.mConversionBtn = Utils.castView(view, R.id.conversion_btn, "field 'mConversionBtn'", AppCompatButton.class);
    conversionBtnView = view;
    // A debouncing listener ignores a click that arrives right after another, so a double tap
    // reaches onClick once; all three views call the same target.onClick and pass the clicked view
    // along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConversionRecyc = Utils.findRequiredViewAsType(source, R.id.conversion_recyc, "field 'mConversionRecyc'", RecyclerView.class);
    target.mConversionSmart = Utils.findRequiredViewAsType(source, R.id.conversion_smart, "field 'mConversionSmart'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRecycCon, "field 'btnRecycCon' and method 'onClick'");
    target.btnRecycCon = Utils.castView(view, R.id.btnRecycCon, "field 'btnRecycCon'", AppCompatTextView.class);
    btnRecycConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRuleHtml, "field 'btnRuleHtml' and method 'onClick'");
    target.btnRuleHtml = Utils.castView(view, R.id.btnRuleHtml, "field 'btnRuleHtml'", AppCompatTextView.class);
    btnRuleHtmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycCon = Utils.findRequiredViewAsType(source, R.id.recycCon, "field 'recycCon'", RelativeLayout.class);
    target.ruleHtml = Utils.findRequiredViewAsType(source, R.id.rule_html, "field 'ruleHtml'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCouponActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.mConversionNum = null;
    target.mConversionRatio = null;
    target.mConversionEdit = null;
    target.mConversionBtn = null;
    target.mConversionRecyc = null;
    target.mConversionSmart = null;
    target.mEmptyView = null;
    target.btnRecycCon = null;
    target.btnRuleHtml = null;
    target.recycCon = null;
    target.ruleHtml = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    conversionBtnView.setOnClickListener(null);
    conversionBtnView = null;
    btnRecycConView.setOnClickListener(null);
    btnRecycConView = null;
    btnRuleHtmlView.setOnClickListener(null);
    btnRuleHtmlView = null;
  }
}
