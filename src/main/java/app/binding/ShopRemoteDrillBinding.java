/*
 * Gives typed access to the remote drill fragment layout: a SmartRefreshLayout root containing an
 * ImageView with id emptyView and a RecyclerView. inflate builds the tree and passes it to bind,
 * which finds both children by id, reuses the root as refreshLayout, and builds the binding. A
 * missing child makes bind throw a NullPointerException naming its id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ShopRemoteDrillBinding implements BindingRoot {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This field refers to the same view as rootView, since bind fills it from the root and not
     * from a child lookup.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ShopRemoteDrillBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView emptyView,
                                   @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopRemoteDrillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopRemoteDrillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the inflated layout itself; attaching to parent is
        // done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_shop_romote_drill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopRemoteDrillBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.emptyView;
            ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // There is no lookup and so no missing-id check for this field; a root that is not a
            // SmartRefreshLayout fails this cast with ClassCastException after both children were
            // found.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new ShopRemoteDrillBinding((SmartRefreshLayout) rootView, emptyView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
