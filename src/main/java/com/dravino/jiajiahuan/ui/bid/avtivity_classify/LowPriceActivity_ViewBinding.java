/*
 * Looks up the views of a LowPriceActivity in a view tree, stores them in the activity's fields,
 * and routes taps on six of them to the activity's onViewClicked. The constructor must run after
 * the layout is inflated. Every lookup is required, so a missing id or a view of the wrong class
 * throws at once, with the quoted field description in the message. The six clickable views are
 * also kept here so that unbind can detach their listeners. unbind clears the target first, so a
 * second call throws.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind, plus one reference for each view that was given a click
 * listener.
 */
public class LowPriceActivity_ViewBinding implements Unbinder {
  private LowPriceActivity target;

  private View searchInputView;

  private View lowPriceAView;

  private View lowPriceBView;

  private View lowPriceCView;

  private View lowPriceDView;

  private View searchActionBackView;

  @UiThread
  public LowPriceActivity_ViewBinding(LowPriceActivity target) {
    // With no explicit root, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowPriceActivity_ViewBinding(final LowPriceActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.search_input_et, "field 'mSearchInputEt' and method 'onViewClicked'");
    // castView checks the found view against EditText and throws if the layout declares another
    // class under this id.
    target.mSearchInputEt = Utils.castView(view, R.id.search_input_et, "field 'mSearchInputEt'", EditText.class);
    searchInputView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled. It then forwards the view, and onViewClicked tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four low-price tabs A to D each follow the same pattern: a required lookup, a cast to
    // TextView, and the shared click handler.
    view = Utils.findRequiredView(source, R.id.low_priceA, "field 'mLowPriceA' and method 'onViewClicked'");
    target.mLowPriceA = Utils.castView(view, R.id.low_priceA, "field 'mLowPriceA'", TextView.class);
    lowPriceAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.low_priceB, "field 'mLowPriceB' and method 'onViewClicked'");
    target.mLowPriceB = Utils.castView(view, R.id.low_priceB, "field 'mLowPriceB'", TextView.class);
    lowPriceBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.low_priceC, "field 'mLowPriceC' and method 'onViewClicked'");
    target.mLowPriceC = Utils.castView(view, R.id.low_priceC, "field 'mLowPriceC'", TextView.class);
    lowPriceCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.low_priceD, "field 'mLowPriceD' and method 'onViewClicked'");
    target.mLowPriceD = Utils.castView(view, R.id.low_priceD, "field 'mLowPriceD'", TextView.class);
    lowPriceDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are bound as fields only, so they get no listener and no saved reference
    // here.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_action_back, "field 'mSearchActionBack' and method 'onViewClicked'");
    // The back control is cast to CardView, so the layout must use a CardView or a subclass under
    // this id.
    target.mSearchActionBack = Utils.castView(view, R.id.search_action_back, "field 'mSearchActionBack'", CardView.class);
    searchActionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLowImg = Utils.findRequiredViewAsType(source, R.id.low_img, "field 'mLowImg'", ImageView.class);
    target.mLowLl = Utils.findRequiredViewAsType(source, R.id.low_ll, "field 'mLowLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before any other work makes a second unbind fail at the check
    // instead of touching fields that are already null.
    LowPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchInputEt = null;
    target.mLowPriceA = null;
    target.mLowPriceB = null;
    target.mLowPriceC = null;
    target.mLowPriceD = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mSearchActionBack = null;
    target.mLowImg = null;
    target.mLowLl = null;

    // Removing the listeners stops the views from holding the anonymous handlers, each of which
    // references the activity.
    searchInputView.setOnClickListener(null);
    searchInputView = null;
    lowPriceAView.setOnClickListener(null);
    lowPriceAView = null;
    lowPriceBView.setOnClickListener(null);
    lowPriceBView = null;
    lowPriceCView.setOnClickListener(null);
    lowPriceCView = null;
    lowPriceDView.setOnClickListener(null);
    lowPriceDView = null;
    searchActionBackView.setOnClickListener(null);
    searchActionBackView = null;
  }
}
