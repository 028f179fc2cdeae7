/*
 * Wraps the views of the offline cart dialog layout: a list of cart items, a clear icon, and a
 * bottom bar with cart icon, count badge, title, total and pay area. inflate builds the layout and
 * hands its root to bind, which resolves nine children in a fixed sequence and throws on the first
 * absent one. The private constructor receives only views bind has already found, so no field of
 * an instance is null.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.internal.BaselineLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DialogOfflineCartBinding implements BindingRoot {
    /**
     * Root of the dialog; bind casts the given view to ConstraintLayout, and the
     * storeWaresSelected field is a separate nested ConstraintLayout, not this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the id baseline1, not under a name matching this field, so renaming that id in
     * the layout needs the matching change in bind.
     */
    @NonNull
    public final BaselineLayout baselineLayout;

    @NonNull
    public final ImageView offlineCartClear;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView storeWaresCart;

    /**
     * Typed as the badge text view from the BGABadgeView library, so code using the binding can
     * reach its badge features on the item count view.
     */
    @NonNull
    public final BGABadgeTextView storeWaresNum;

    /**
     * Held as a plain View, so any widget class under the storeWaresPay id satisfies bind; only
     * its presence is checked.
     */
    @NonNull
    public final View storeWaresPay;

    @NonNull
    public final ConstraintLayout storeWaresSelected;

    @NonNull
    public final TextView storeWaresTitle;

    @NonNull
    public final BoldTextView storeWaresTotal;

    private DialogOfflineCartBinding(@NonNull ConstraintLayout rootView, @NonNull BaselineLayout baselineLayout,
            @NonNull ImageView offlineCartClear, @NonNull RecyclerView recyclerView,
            @NonNull ImageView storeWaresCart, @NonNull BGABadgeTextView storeWaresNum,
            @NonNull View storeWaresPay, @NonNull ConstraintLayout storeWaresSelected,
            @NonNull TextView storeWaresTitle, @NonNull BoldTextView storeWaresTotal) {
        this.rootView = rootView;
        this.baselineLayout = baselineLayout;
        this.offlineCartClear = offlineCartClear;
        this.recyclerView = recyclerView;
        this.storeWaresCart = storeWaresCart;
        this.storeWaresNum = storeWaresNum;
        this.storeWaresPay = storeWaresPay;
        this.storeWaresSelected = storeWaresSelected;
        this.storeWaresTitle = storeWaresTitle;
        this.storeWaresTotal = storeWaresTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOfflineCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only supplies layout params; attachToParent true adds the inflated
     * root afterwards, which throws NullPointerException if parent is null.
     */
    @NonNull
    public static DialogOfflineCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_offline_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOfflineCartBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Example: if baseline1 through storeWaresPay are all found but storeWaresSelected is not,
        // id stays at R.id.storeWaresSelected, the title and total are never searched, and the
        // message names that id.
        missingId: {
            id = R.id.baseline1;
            BaselineLayout baselineLayout = ViewFinder.findChildViewById(rootView, id);
            if (baselineLayout == null) {
                break missingId;
            }

            id = R.id.offlineCartClear;
            ImageView offlineCartClear = ViewFinder.findChildViewById(rootView, id);
            if (offlineCartClear == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.storeWaresCart;
            ImageView storeWaresCart = ViewFinder.findChildViewById(rootView, id);
            if (storeWaresCart == null) {
                break missingId;
            }

            id = R.id.storeWaresNum;
            BGABadgeTextView storeWaresNum = ViewFinder.findChildViewById(rootView, id);
            if (storeWaresNum == null) {
                break missingId;
            }

            id = R.id.storeWaresPay;
            View storeWaresPay = ViewFinder.findChildViewById(rootView, id);
            if (storeWaresPay == null) {
                break missingId;
            }

            id = R.id.storeWaresSelected;
            ConstraintLayout storeWaresSelected = ViewFinder.findChildViewById(rootView, id);
            if (storeWaresSelected == null) {
                break missingId;
            }

            id = R.id.storeWaresTitle;
            TextView storeWaresTitle = ViewFinder.findChildViewById(rootView, id);
            if (storeWaresTitle == null) {
                break missingId;
            }

            id = R.id.storeWaresTotal;
            BoldTextView storeWaresTotal = ViewFinder.findChildViewById(rootView, id);
            if (storeWaresTotal == null) {
                break missingId;
            }

            return new DialogOfflineCartBinding((ConstraintLayout) rootView, baselineLayout,
                    offlineCartClear, recyclerView, storeWaresCart, storeWaresNum, storeWaresPay,
                    storeWaresSelected, storeWaresTitle, storeWaresTotal);
        }
        // Reached only through a break, so id is the first lookup that came back null and the
        // resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
