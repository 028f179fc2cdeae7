/*
 * Gives typed access to the children of the layout_confirm_order_wares_item layout, whose root
 * must be a ConstraintLayout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind checks the required ids one by one and builds the binding only when all are present;
 * otherwise it throws a NullPointerException that names the first id not found.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ConfirmOrderWaresItemBinding implements BindingRoot {
    @NonNull
    public final ImageView itemIv;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemSpecs;

    @NonNull
    public final TextView itemStore;

    @NonNull
    public final TextView itemTv;

    /**
     * Reached only through getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind with arguments that have already been
     * null-checked.
     */
    private ConfirmOrderWaresItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIv,
            @NonNull TextView itemNum, @NonNull TextView itemPrice, @NonNull TextView itemSpecs,
            @NonNull TextView itemStore, @NonNull TextView itemTv) {
        this.rootView = rootView;
        this.itemIv = itemIv;
        this.itemNum = itemNum;
        this.itemPrice = itemPrice;
        this.itemSpecs = itemSpecs;
        this.itemStore = itemStore;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConfirmOrderWaresItemBinding bind(@NonNull View view) {
        // Declared outside the labeled block so that a break leaves it holding the id that failed,
        // for the message below.
        int id;
        missingId: {
            // Lookups run in this order, so with both itemIv and itemTv missing, only itemIv is
            // reported.
            id = R.id.itemIv;
            ImageView itemIv = (ImageView) ViewFinder.findChildViewById(view, id);
            if (itemIv == null) {
                break missingId;
            }
            id = R.id.itemNum;
            TextView itemNum = (TextView) ViewFinder.findChildViewById(view, id);
            if (itemNum == null) {
                break missingId;
            }
            id = R.id.itemPrice;
            TextView itemPrice = (TextView) ViewFinder.findChildViewById(view, id);
            if (itemPrice == null) {
                break missingId;
            }
            id = R.id.itemSpecs;
            TextView itemSpecs = (TextView) ViewFinder.findChildViewById(view, id);
            if (itemSpecs == null) {
                break missingId;
            }
            id = R.id.itemStore;
            TextView itemStore = (TextView) ViewFinder.findChildViewById(view, id);
            if (itemStore == null) {
                break missingId;
            }
            id = R.id.itemTv;
            TextView itemTv = (TextView) ViewFinder.findChildViewById(view, id);
            if (itemTv == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the view is not a ConstraintLayout, even
            // when all children were found.
            return new ConfirmOrderWaresItemBinding((ConstraintLayout) view, itemIv, itemNum,
                    itemPrice, itemSpecs, itemStore, itemTv);
        }
        // Reached when a required child view is missing; id holds the one that failed.
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException instead if the failed id is unknown
        // to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ConfirmOrderWaresItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmOrderWaresItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater; parent only supplies layout params, and
        // adding to parent happens below when requested.
        View root = inflater.inflate(R.layout.layout_confirm_order_wares_item, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
