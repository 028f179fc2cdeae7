/*
 * Wires IngotActivity to its layout. The constructor looks up each required view under the source
 * view, casts it and stores it in the activity's fields. Five clickable views also get a
 * debouncing listener that forwards every tap to the activity's single onClick(View), and this
 * binding keeps its own reference to each of them. unbind clears the activity reference first,
 * then nulls every bound field and detaches those listeners through the kept references. A second
 * call to unbind throws.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IngotActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect bindings that were
   * already cleared.
   */
  private IngotActivity target;

  /**
   * Kept apart from target.mIngotBack because unbind nulls the activity's field before it removes
   * the listener, and it still needs the view for that step.
   */
  private View viewIngotBack;

  private View viewIngotRule;

  private View viewIngotExchange;

  private View viewIngotHistory;

  private View viewIngotPresented;

  @UiThread
  public IngotActivity_ViewBinding(IngotActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IngotActivity_ViewBinding(final IngotActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and is used only to describe the lookup when it fails; the
    // id and the class decide what is found.
    target.mIngotRecycler = Utils.findRequiredViewAsType(source, R.id.ingot_recycler, "field 'mIngotRecycler'", RecyclerView.class);
    target.mIngotSmart = Utils.findRequiredViewAsType(source, R.id.ingot_smart, "field 'mIngotSmart'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", AppCompatImageView.class);
    // Clickable views are first found as plain View objects, so the same instance can be cast into
    // the field and also take the listener.
    view = Utils.findRequiredView(source, R.id.ingot_back, "field 'mIngotBack' and method 'onClick'");
    target.mIngotBack = Utils.castView(view, R.id.ingot_back, "field 'mIngotBack'", ImageView.class);
    viewIngotBack = view;
    // A DebouncingOnClickListener drops a tap that arrives right after another bound tap, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, and the activity receives the clicked
        // View to tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ingot_rule, "field 'mIngotRule' and method 'onClick'");
    target.mIngotRule = Utils.castView(view, R.id.ingot_rule, "field 'mIngotRule'", ImageView.class);
    viewIngotRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIngotNum = Utils.findRequiredViewAsType(source, R.id.ingot_num, "field 'mIngotNum'", AppCompatTextView.class);
    target.mIngotIndex = Utils.findRequiredViewAsType(source, R.id.ingot_index, "field 'mIngotIndex'", AppCompatTextView.class);
    target.mIngotSunup = Utils.findRequiredViewAsType(source, R.id.ingot_sunup, "field 'mIngotSunup'", AppCompatTextView.class);
    target.mIngotYesterdayrose = Utils.findRequiredViewAsType(source, R.id.ingot_yesterdayrose, "field 'mIngotYesterdayrose'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ingot_exchange, "field 'mIngotExchange' and method 'onClick'");
    target.mIngotExchange = Utils.castView(view, R.id.ingot_exchange, "field 'mIngotExchange'", AppCompatButton.class);
    viewIngotExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ingot_history, "field 'mIngotHistory' and method 'onClick'");
    target.mIngotHistory = Utils.castView(view, R.id.ingot_history, "field 'mIngotHistory'", AppCompatTextView.class);
    viewIngotHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ingot_presented, "field 'mIngotPresented' and method 'onClick'");
    target.mIngotPresented = Utils.castView(view, R.id.ingot_presented, "field 'mIngotPresented'", AppCompatTextView.class);
    viewIngotPresented = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IngotActivity target = this.target;
    // A second unbind reaches this line because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIngotRecycler = null;
    target.mIngotSmart = null;
    target.mEmptyView = null;
    target.mIngotBack = null;
    target.mIngotRule = null;
    target.mIngotNum = null;
    target.mIngotIndex = null;
    target.mIngotSunup = null;
    target.mIngotYesterdayrose = null;
    target.mIngotExchange = null;
    target.mIngotHistory = null;
    target.mIngotPresented = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    viewIngotBack.setOnClickListener(null);
    viewIngotBack = null;
    viewIngotRule.setOnClickListener(null);
    viewIngotRule = null;
    viewIngotExchange.setOnClickListener(null);
    viewIngotExchange = null;
    viewIngotHistory.setOnClickListener(null);
    viewIngotHistory = null;
    viewIngotPresented.setOnClickListener(null);
    viewIngotPresented = null;
  }
}
