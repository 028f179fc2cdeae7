/*
 * Holds the two children of the activity_limit_panic layout, a RecyclerView and a
 * SmartRefreshLayout, under a LinearLayoutCompat root. The inflate overloads turn the layout into
 * a view tree and pass its root to bind, which finds both children by ID. An instance exists only
 * after both lookups succeed, so its public fields are set from the start.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class LimitPanicBinding implements BindingRoot {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private LimitPanicBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView listRecycler,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LimitPanicBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so the root is built without parent layout
        // parameters and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LimitPanicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_limit_panic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LimitPanicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss; id is updated before each one
            // so the exception below names exactly the view that was not found.
            id = R.id.listRecycler;
            RecyclerView listRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.listRecycler);
            if (listRecycler != null) {
                id = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    // The root is cast rather than looked up, so a root of any other type fails
                    // here with a ClassCastException after both children are found.
                    return new LimitPanicBinding((LinearLayoutCompat) rootView, listRecycler, smartRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
