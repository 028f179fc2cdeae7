/*
 * Inflates the fragment_wallet_balance_exchange_record layout, or wraps an existing view of it,
 * and keeps its ConstraintLayout root with five typed child views, among them a NestedScrollView,
 * a RecyclerView and a SmartRefreshLayout. Both inflate overloads delegate to bind, which resolves
 * the children in a fixed order and throws on the first one absent, so the private constructor
 * only ever receives found views.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class WalletBalanceExchangeRecordBinding2 implements BindingRoot {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topActionIv;

  private WalletBalanceExchangeRecordBinding2(@NonNull ConstraintLayout root,
      @NonNull ImageView emptyView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView topActionIv) {
    this.root = root;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionIv = topActionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletBalanceExchangeRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters apply and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceExchangeRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root for bind. Attaching happens
    // below and calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet_balance_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceExchangeRecordBinding2 bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups so that a break leaves it on the missing
    // view. For example, with emptyView and nestedScrollView found but recyclerView absent, the
    // message names recyclerView whatever the state of the two later views.
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topActionIv;
      ImageView topActionIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (topActionIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new WalletBalanceExchangeRecordBinding2((ConstraintLayout) rootView, emptyView,
          nestedScrollView, recyclerView, smartRefreshLayout, topActionIv);
    }
    // getResourceName yields the package:type/entry form, which concat appends to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
