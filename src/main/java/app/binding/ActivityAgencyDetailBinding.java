/*
 * Wraps the activity_agency_detail layout, whose root is a LinearLayoutCompat, and exposes six
 * child views, including a SmartRefreshLayout and a RecyclerView. inflate produces the tree and
 * delegates to bind. bind checks every id in turn and calls the constructor only when all six
 * views are found; otherwise it throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivityAgencyDetailBinding implements BindingRoot {
  /**
   * Typed as LinearLayoutCompat to match the cast in bind; a root of any other class makes bind
   * fail with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView agencyDetailBj;

  @NonNull
  public final RecyclerView detailRecyc;

  @NonNull
  public final SmartRefreshLayout detailSmart;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final AppCompatTextView thatVeryDay;

  @NonNull
  public final AppCompatTextView total;

  /**
   * Stores the references exactly as bind found them. The argument order in bind's constructor
   * call must match this list, because agencyDetailBj and emptyView share a type, as do
   * thatVeryDay and total, so a swap would still compile.
   */
  private ActivityAgencyDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView agencyDetailBj, @NonNull RecyclerView detailRecyc,
      @NonNull SmartRefreshLayout detailSmart, @NonNull AppCompatImageView emptyView,
      @NonNull AppCompatTextView thatVeryDay, @NonNull AppCompatTextView total) {
    this.rootView = rootView;
    this.agencyDetailBj = agencyDetailBj;
    this.detailRecyc = detailRecyc;
    this.detailSmart = detailSmart;
    this.emptyView = emptyView;
    this.thatVeryDay = thatVeryDay;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the returned view is
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_agency_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyDetailBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value survives a break and identifies which view was
    // missing.
    int id;
    missingId: {
      // Resource ids here use underscores while the fields use camelCase, so agencydetail_bj feeds
      // agencyDetailBj; renaming an id in the layout means changing its R.id reference here as
      // well.
      id = R.id.agencydetail_bj;
      AppCompatImageView agencyDetailBj = ViewFinder.findChildViewById(rootView, id);
      if (agencyDetailBj == null) {
        break missingId;
      }

      id = R.id.detail_recyc;
      RecyclerView detailRecyc = ViewFinder.findChildViewById(rootView, id);
      if (detailRecyc == null) {
        break missingId;
      }

      id = R.id.detail_smart;
      SmartRefreshLayout detailSmart = ViewFinder.findChildViewById(rootView, id);
      if (detailSmart == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AppCompatImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.that_very_day;
      AppCompatTextView thatVeryDay = ViewFinder.findChildViewById(rootView, id);
      if (thatVeryDay == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewFinder.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only if all six lookups returned non-null.
      return new ActivityAgencyDetailBinding((LinearLayoutCompat) rootView, agencyDetailBj,
          detailRecyc, detailSmart, emptyView, thatVeryDay, total);
    }
    // Only the first missing view in lookup order is reported; for example, if both emptyView and
    // total are absent, the message names emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
