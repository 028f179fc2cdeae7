/*
 * Wraps the activity_wallet_integral layout so its ten required child views can be used as typed
 * fields. Both inflate overloads create the layout and pass its root to bind. bind searches for
 * each child by ID in field order, casting it to its field type, and stops at the first null
 * result to throw with that ID's resource name. An instance is built only after all ten are found
 * and the root is cast to ConstraintLayout.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * 积分
 */
public final class WalletIntegralBinding implements BindingRoot {
  /**
   * Private; callers obtain it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final CardView integralDate;

  @NonNull
  public final TextView integralDateTv;

  @NonNull
  public final CardView integralExchange;

  @NonNull
  public final BoldTextView integralTotal;

  @NonNull
  public final TextView integralTotalTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  /**
   * Private, so only bind creates instances, after confirming each view is non-null.
   */
  private WalletIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyView,
      @NonNull CardView integralDate, @NonNull TextView integralDateTv,
      @NonNull CardView integralExchange, @NonNull BoldTextView integralTotal,
      @NonNull TextView integralTotalTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topActionIv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.integralDate = integralDate;
    this.integralDateTv = integralDateTv;
    this.integralExchange = integralExchange;
    this.integralTotal = integralTotal;
    this.integralTotalTitle = integralTotalTitle;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root, so bind always receives the inflated
    // layout rather than parent.
    View root = inflater.inflate(R.layout.activity_wallet_integral, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletIntegralBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it still holds the ID whose view was missing.
    int id;
    // Each break jumps straight to the throw. For example, if emptyView through integralTotal
    // (five views) are found but integralTotalTitle is null, id is R.id.integralTotalTitle and the
    // last four lookups are skipped.
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.integralDate;
      CardView integralDate = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (integralDate == null) {
        break missingId;
      }

      id = R.id.integralDateTv;
      TextView integralDateTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (integralDateTv == null) {
        break missingId;
      }

      id = R.id.integralExchange;
      CardView integralExchange = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (integralExchange == null) {
        break missingId;
      }

      id = R.id.integralTotal;
      BoldTextView integralTotal = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (integralTotal == null) {
        break missingId;
      }

      id = R.id.integralTotalTitle;
      TextView integralTotalTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (integralTotalTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      // This runs only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new WalletIntegralBinding((ConstraintLayout) rootView, emptyView, integralDate,
          integralDateTv, integralExchange, integralTotal, integralTotalTitle, nestedScrollView,
          recyclerView, smartRefreshLayout, topActionIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A binding that does not match the layout fails here, at bind time, with the first missing
    // resource name, instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
