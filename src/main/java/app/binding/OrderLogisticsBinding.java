/*
 * Wraps the activity_order_logistics layout in an object whose final fields hold an ImageView, two
 * TextViews, a ConstraintLayout section and a RecyclerView found under the root. The inflate
 * overloads create the view tree from that layout and pass its root to bind. bind can also be
 * called on a root inflated elsewhere. It checks the five ids one after another and returns a
 * binding only if each was found; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class OrderLogisticsBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTv0;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final ConstraintLayout orderInfo;

  @NonNull
  public final RecyclerView recyclerView;

  private OrderLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemTv0, @NonNull TextView itemTv1, @NonNull ConstraintLayout orderInfo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTv0 = itemTv0;
    this.itemTv1 = itemTv1;
    this.orderInfo = orderInfo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout root received by bind; the five public fields all sit
    // beneath it.
    return rootView;
  }

  @NonNull
  public static OrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root that bind
    // expects. Attaching happens afterwards through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogisticsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves its id for the error.
    int id;
    missingId: {
      id = R.id.itemIv;
      ImageView itemIv = ViewFinder.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemTv0;
      TextView itemTv0 = ViewFinder.findChildViewById(rootView, id);
      if (itemTv0 == null) {
        break missingId;
      }

      id = R.id.itemTv1;
      TextView itemTv1 = ViewFinder.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      ConstraintLayout orderInfo = ViewFinder.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      // recyclerView is the last lookup, so it is reported missing only when the other four ids
      // were all found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout. A different root type
      // fails here with ClassCastException rather than the missing-view error.
      return new OrderLogisticsBinding((ConstraintLayout) rootView, itemIv, itemTv0, itemTv1,
          orderInfo, recyclerView);
    }
    // id still holds the value from the lookup that broke out. For example, if itemTv1 alone is
    // absent, the message names its resource entry, id/itemTv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
