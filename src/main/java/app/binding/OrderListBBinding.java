/*
 * Wraps one inflated layout, fragment_order__list__b, holding its root ConstraintLayout, an
 * ImageView, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and hands its root
 * to bind, which looks up the three children by ID and only then calls the private constructor. A
 * binding therefore exists only when all three children were found with the expected types.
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

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

public final class OrderListBBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyView;

    @NonNull
    public final RecyclerView orderBRecyclerView;

    @NonNull
    public final SmartRefreshLayout orderListBSmart;

    /**
     * Private, and reached only from bind after all three lookups succeeded.
     */
    private OrderListBBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyView,
            @NonNull RecyclerView orderBRecyclerView,
            @NonNull SmartRefreshLayout orderListBSmart) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.orderBRecyclerView = orderBRecyclerView;
        this.orderListBSmart = orderListBSmart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListBBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root; attaching is done
        // afterwards with addView. If attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_order__list__b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderListBBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Lookups run in field order. If emptyView is found but order_brecyclerView is not, the
        // break leaves id at R.id.order_brecyclerView, and that name goes into the exception.
        missingId: {
            id = R.id.emptyView;
            ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.order_brecyclerView;
            RecyclerView orderBRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (orderBRecyclerView == null) {
                break missingId;
            }

            id = R.id.order_List_bsmart;
            SmartRefreshLayout orderListBSmart = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
            if (orderListBSmart == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new OrderListBBinding((ConstraintLayout) rootView, emptyView, orderBRecyclerView,
                    orderListBSmart);
        }
        // getResourceName throws Resources.NotFoundException for an ID it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
