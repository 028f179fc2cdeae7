/*
 * Gives typed access to the list and the refresh layout of one layout. inflate builds the view
 * tree and passes its root to bind. bind looks up both children in order and either returns the
 * binding or throws, naming the first id it could not find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Binding for the {@code activity_product_bid_record} layout.
 */
public final class ProductBidRecordBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBidRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ProductBidRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBidRecord,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewBidRecord = recyclerViewBidRecord;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBidRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBidRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root rather than the parent; attaching, if asked,
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_product_bid_record, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBidRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewBidRecord;
      RecyclerView recyclerViewBidRecord = ViewFinder.findChildViewById(rootView, id);
      // If this lookup yields null, id still holds R.id.recyclerViewBidRecord and the exception
      // names it, even when smartRefreshLayout is absent too.
      if (recyclerViewBidRecord == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ProductBidRecordBinding((ConstraintLayout) rootView, recyclerViewBidRecord,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
