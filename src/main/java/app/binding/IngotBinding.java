/*
 * Inflates the activity_ingot layout and holds typed references to its RelativeLayout root and
 * fourteen child views, including an AAChartView, a SmartRefreshLayout and a RecyclerView. The
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, and
 * pass the root to bind. bind fetches each view in a fixed order, casting it to the field's type,
 * and constructs the binding only if every lookup succeeds. The first missing id, whether from
 * this app's R class or from com.dravino.basic's, ends binding with a NullPointerException that
 * carries its resource name.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.achartcore.AAChartCoreLib.AAChartCreator.AAChartView;
import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class IngotBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.aachartview, so the field name does not follow the id.
   */
  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView ingotBack;

  @NonNull
  public final AppCompatButton ingotExchange;

  @NonNull
  public final AppCompatTextView ingotHistory;

  @NonNull
  public final AppCompatTextView ingotIndex;

  @NonNull
  public final AppCompatTextView ingotNum;

  @NonNull
  public final AppCompatTextView ingotPresented;

  @NonNull
  public final RecyclerView ingotRecycler;

  @NonNull
  public final ImageView ingotRule;

  @NonNull
  public final SmartRefreshLayout ingotSmart;

  @NonNull
  public final AppCompatTextView ingotSunup;

  @NonNull
  public final AppCompatTextView ingotYesterdayrose;

  /**
   * Private, and bind is its only caller. bind passes fifteen references in the field order
   * declared above, all checked non-null.
   */
  private IngotBinding(@NonNull RelativeLayout rootView, @NonNull AAChartView chartView,
      @NonNull AppCompatImageView emptyView, @NonNull AppCompatImageView image,
      @NonNull ImageView ingotBack, @NonNull AppCompatButton ingotExchange,
      @NonNull AppCompatTextView ingotHistory, @NonNull AppCompatTextView ingotIndex,
      @NonNull AppCompatTextView ingotNum, @NonNull AppCompatTextView ingotPresented,
      @NonNull RecyclerView ingotRecycler, @NonNull ImageView ingotRule,
      @NonNull SmartRefreshLayout ingotSmart, @NonNull AppCompatTextView ingotSunup,
      @NonNull AppCompatTextView ingotYesterdayrose) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.emptyView = emptyView;
    this.image = image;
    this.ingotBack = ingotBack;
    this.ingotExchange = ingotExchange;
    this.ingotHistory = ingotHistory;
    this.ingotIndex = ingotIndex;
    this.ingotNum = ingotNum;
    this.ingotPresented = ingotPresented;
    this.ingotRecycler = ingotRecycler;
    this.ingotRule = ingotRule;
    this.ingotSmart = ingotSmart;
    this.ingotSunup = ingotSunup;
    this.ingotYesterdayrose = ingotYesterdayrose;
  }

  /**
   * Returns the root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attachToParent give a root that is detached and has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent, if any, only shapes the root's layout params. Attaching
    // happens in the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ingot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing, the exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static IngotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break exits to the error path with id still holding the id that failed. The lookups
    // after it are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.aachartview;
      // If a view with this id exists but is not an AAChartView, the cast fails with
      // ClassCastException, not the missing-view message.
      AAChartView chartView = (AAChartView) ViewFinder.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AppCompatImageView emptyView = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This id comes from the com.dravino.basic R class, so the view it names must carry that
      // library's id in activity_ingot.
      id = com.dravino.basic.R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ingot_back;
      ImageView ingotBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ingotBack == null) {
        break missingId;
      }

      id = R.id.ingot_exchange;
      AppCompatButton ingotExchange = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (ingotExchange == null) {
        break missingId;
      }

      id = R.id.ingot_history;
      AppCompatTextView ingotHistory = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (ingotHistory == null) {
        break missingId;
      }

      id = R.id.ingot_index;
      AppCompatTextView ingotIndex = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (ingotIndex == null) {
        break missingId;
      }

      id = R.id.ingot_num;
      AppCompatTextView ingotNum = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (ingotNum == null) {
        break missingId;
      }

      id = R.id.ingot_presented;
      AppCompatTextView ingotPresented = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (ingotPresented == null) {
        break missingId;
      }

      id = R.id.ingot_recycler;
      RecyclerView ingotRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (ingotRecycler == null) {
        break missingId;
      }

      id = R.id.ingot_rule;
      ImageView ingotRule = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ingotRule == null) {
        break missingId;
      }

      id = R.id.ingot_smart;
      // ingot_smart is required like every other view here, so a layout without it fails binding
      // rather than leaving the field null.
      SmartRefreshLayout ingotSmart = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (ingotSmart == null) {
        break missingId;
      }

      id = R.id.ingot_sunup;
      AppCompatTextView ingotSunup = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (ingotSunup == null) {
        break missingId;
      }

      id = R.id.ingot_yesterdayrose;
      AppCompatTextView ingotYesterdayrose = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (ingotYesterdayrose == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot, so a root of another class throws
      // ClassCastException here.
      return new IngotBinding((RelativeLayout) rootView, chartView, emptyView, image, ingotBack,
          ingotExchange, ingotHistory, ingotIndex, ingotNum, ingotPresented, ingotRecycler,
          ingotRule, ingotSmart, ingotSunup, ingotYesterdayrose);
    }
    // getResourceName yields package:type/entry, so a missing ingot_sunup would be reported as
    // Missing required view with ID: followed by package:id/ingot_sunup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
