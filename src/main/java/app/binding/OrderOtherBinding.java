/*
 * Gives typed access to the TabLayout and ViewPager in the activity_order_other layout. inflate
 * creates the tree without letting the inflater attach it. bind then looks up tabLayout and
 * viewPager by id, and the private constructor stores them with the root. If either lookup returns
 * null, bind throws a NullPointerException naming that id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class OrderOtherBinding implements BindingRoot {
    /**
     * Private, so the BindingRoot contract is served only through getRoot, which returns it as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private OrderOtherBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so the returned view is always the layout root
        // that bind expects.
        View root = inflater.inflate(R.layout.activity_order_other, parent, false);
        // A null parent is allowed only when attachToParent is false, since parent is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderOtherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only after tabLayout was found. If viewPager is missing, id now holds
            // R.id.viewPager, and that id is the one reported.
            id = R.id.viewPager;
            ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new OrderOtherBinding((ConstraintLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
