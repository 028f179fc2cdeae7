/*
 * Binds the activity_earnings_ layout, under a ConstraintLayout root, to eight typed views: two
 * CardViews, two TextViews, a BoldTextView, an ImageView named emptyView, a RecyclerView and a
 * SmartRefreshLayout. Callers use an inflate overload or pass an inflated root to bind; either way
 * bind looks up the eight ids in field order and throws on the first one absent, so any returned
 * binding has every field set. The binding fills no data and sets no adapter or listener; it only
 * hands out references.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EarningsBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView balanceDate;

  @NonNull
  public final TextView balanceDateTv;

  @NonNull
  public final CardView balanceExchange;

  /**
   * Declared as BoldTextView, so the view with the balanceTotal id must be that class or a
   * subclass; the lookup's result is assigned without an explicit cast, so a type mismatch
   * surfaces as ClassCastException in bind rather than as a missing id.
   */
  @NonNull
  public final BoldTextView balanceTotal;

  @NonNull
  public final TextView balanceTotalTitle;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private EarningsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView balanceDate,
      @NonNull TextView balanceDateTv, @NonNull CardView balanceExchange,
      @NonNull BoldTextView balanceTotal, @NonNull TextView balanceTotalTitle,
      @NonNull ImageView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.balanceDate = balanceDate;
    this.balanceDateTv = balanceDateTv;
    this.balanceExchange = balanceExchange;
    this.balanceTotal = balanceTotal;
    this.balanceTotalTitle = balanceTotalTitle;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is passed as false to inflate whatever attachToParent says; the flag only decides
   * whether addView runs, and a true flag with a null parent throws there.
   */
  @NonNull
  public static EarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_earnings_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and reports its id.
    int id;
    // Each lookup sets id first, so if, say, balanceDate and balanceDateTv resolve but
    // balanceExchange does not, the exception names balanceExchange and the remaining five ids are
    // never looked up.
    missingId: {
      id = R.id.balanceDate;
      CardView balanceDate = ViewFinder.findChildViewById(rootView, id);
      if (balanceDate == null) {
        break missingId;
      }

      id = R.id.balanceDateTv;
      TextView balanceDateTv = ViewFinder.findChildViewById(rootView, id);
      if (balanceDateTv == null) {
        break missingId;
      }

      id = R.id.balanceExchange;
      CardView balanceExchange = ViewFinder.findChildViewById(rootView, id);
      if (balanceExchange == null) {
        break missingId;
      }

      id = R.id.balanceTotal;
      BoldTextView balanceTotal = ViewFinder.findChildViewById(rootView, id);
      if (balanceTotal == null) {
        break missingId;
      }

      id = R.id.balanceTotalTitle;
      TextView balanceTotalTitle = ViewFinder.findChildViewById(rootView, id);
      if (balanceTotalTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new EarningsBinding((ConstraintLayout) rootView, balanceDate, balanceDateTv,
          balanceExchange, balanceTotal, balanceTotalTitle, emptyView, recyclerView,
          smartRefreshLayout);
    }
    // The id is turned into its resource name only on this failure path; the success path returns
    // from inside the block and never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
