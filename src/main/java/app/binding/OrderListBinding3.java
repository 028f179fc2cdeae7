/*
 * Gives typed, non-null access to the views of the activity_order__list layout, whose root must be
 * a LinearLayout. inflate builds the tree and hands it to bind. bind checks each required view in
 * order and throws a NullPointerException named after the first missing id, so the private
 * constructor never runs with a missing view. The toolbar from an include tag becomes a nested
 * ToolbarBinding, which is bound as soon as its view is found.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class OrderListBinding3 implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id R.id.include3, through ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final CardView orderList;

  @NonNull
  public final EditText orderListEt;

  @NonNull
  public final TabLayout orderListTab;

  @NonNull
  public final ViewPager orderListVp;

  @NonNull
  public final TextView sspyqed;

  /**
   * Called only from bind, after every view has been found.
   */
  private OrderListBinding3(@NonNull LinearLayout rootView, @NonNull ToolbarBinding include,
      @NonNull CardView orderList, @NonNull EditText orderListEt, @NonNull TabLayout orderListTab,
      @NonNull ViewPager orderListVp, @NonNull TextView sspyqed) {
    this.rootView = rootView;
    this.include = include;
    this.orderList = orderList;
    this.orderListEt = orderListEt;
    this.orderListTab = orderListTab;
    this.orderListVp = orderListVp;
    this.sspyqed = sspyqed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's LinearLayout root, not
    // parent. A true attachToParent then needs a non-null parent, and the view is attached before
    // bind can throw.
    View root = inflater.inflate(R.layout.activity_order__list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves the block with id naming that view, so the error names the first
    // missing id in this order.
    missingId: {
      id = R.id.include3;
      View include3 = ViewFinder.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // Nested binding happens immediately. A missing child inside the included layout throws from
      // ToolbarBinding before this layout's remaining views are checked.
      ToolbarBinding binding_include3 = ToolbarBinding.bind(include3);

      id = R.id.order_list;
      CardView orderList = ViewFinder.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_list_et;
      EditText orderListEt = ViewFinder.findChildViewById(rootView, id);
      if (orderListEt == null) {
        break missingId;
      }

      id = R.id.order_list_tab;
      TabLayout orderListTab = ViewFinder.findChildViewById(rootView, id);
      if (orderListTab == null) {
        break missingId;
      }

      id = R.id.order_list_vp;
      ViewPager orderListVp = ViewFinder.findChildViewById(rootView, id);
      if (orderListVp == null) {
        break missingId;
      }

      id = R.id.sspyqed;
      TextView sspyqed = ViewFinder.findChildViewById(rootView, id);
      if (sspyqed == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though every child
      // lookup succeeded.
      return new OrderListBinding3((LinearLayout) rootView, binding_include3, orderList, orderListEt,
          orderListTab, orderListVp, sspyqed);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
