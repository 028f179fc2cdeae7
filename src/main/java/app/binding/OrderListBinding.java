/*
 * Binds the layout fragment_order__list, giving typed access to its root ConstraintLayout, an
 * empty-state ImageView, a SmartRefreshLayout and a RecyclerView. The inflate methods create the
 * tree and pass its root to bind. bind finds each child by ID, stops at the first one that is
 * absent, and otherwise builds the instance through the private constructor.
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

public final class OrderListBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyView;

    @NonNull
    public final SmartRefreshLayout orderListSmart;

    @NonNull
    public final RecyclerView orderRecyclerView;

    /**
     * Only bind calls this, so every field it sets is non-null.
     */
    private OrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyView,
            @NonNull SmartRefreshLayout orderListSmart, @NonNull RecyclerView orderRecyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.orderListSmart = orderListSmart;
        this.orderRecyclerView = orderRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_order__list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // The lookup order here is emptyView, then the refresh layout, then the list. If the
        // refresh layout is missing, id holds R.id.order_List_smart when the break skips the
        // return.
        missingId: {
            id = R.id.emptyView;
            ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.order_List_smart;
            SmartRefreshLayout orderListSmart = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
            if (orderListSmart == null) {
                break missingId;
            }

            id = R.id.order_recyclerView;
            // The cast runs before the null check. A missing view gives null and reaches the
            // check, while a view of another type throws ClassCastException.
            RecyclerView orderRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (orderRecyclerView == null) {
                break missingId;
            }

            return new OrderListBinding((ConstraintLayout) rootView, emptyView, orderListSmart,
                    orderRecyclerView);
        }
        // getResourceName maps the failed ID to its resource name, and throws
        // Resources.NotFoundException if it cannot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
