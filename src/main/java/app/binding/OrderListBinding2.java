/*
 * Inflates the fragment_order__list__c layout, or wraps an existing view of it, and keeps its
 * RelativeLayout root with an ImageView, a RecyclerView and a SmartRefreshLayout as final fields.
 * Both inflate overloads end in bind, which resolves the three children by ID and throws on the
 * first absent one, so a returned instance never holds a null view.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class OrderListBinding2 implements BindingRoot {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final SmartRefreshLayout orderListSmart;

  private OrderListBinding2(@NonNull RelativeLayout root, @NonNull ImageView emptyView,
      @NonNull RecyclerView orderRecyclerView, @NonNull SmartRefreshLayout orderListSmart) {
    this.root = root;
    this.emptyView = emptyView;
    this.orderRecyclerView = orderRecyclerView;
    this.orderListSmart = orderListSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_order__list__c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The field name differs from this ID's entry name, so a missing-view message names
      // order_crecyclerView, not orderRecyclerView.
      id = R.id.order_crecyclerView;
      RecyclerView orderRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_List_csmart;
      SmartRefreshLayout orderListSmart =
          (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (orderListSmart == null) {
        break missingId;
      }

      // A ClassCastException is thrown here when the root is not a RelativeLayout.
      return new OrderListBinding2((RelativeLayout) rootView, emptyView, orderRecyclerView,
          orderListSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
