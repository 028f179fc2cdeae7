/*
 * Wraps the activity_dividend_vip layout. inflate builds the view tree and hands its root to bind.
 * bind looks up the floating action button and the toolbar by ID, and only when both are found
 * does it build an instance holding them with the root CoordinatorLayout. Callers either inflate a
 * fresh tree or bind an existing root; in both cases a missing child throws rather than leaving a
 * field null.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DividendVipBinding implements BindingRoot {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final Toolbar toolbar;

    private DividendVipBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividendVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividendVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters;
        // attaching is done by hand just below, and only when the flag asks for it.
        View root = inflater.inflate(R.layout.activity_dividend_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividendVipBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so if the fab is found but the toolbar is not,
        // id is R.id.toolbar when control falls out of the block and the message names the
        // toolbar.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(rootView, R.id.fab);
            if (fab != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    return new DividendVipBinding((CoordinatorLayout) rootView, fab, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
