/*
 * Binds a card item layout with one image view and five text views under a CardView root, exposed
 * as final fields. The inflate overloads create the tree and pass its root to bind. bind looks up
 * the six children in field order, throws a NullPointerException naming the first one absent, and
 * only then builds the instance from them and the cast root.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Binding for file layout_item_boutique_mall_sort.xml
 */
public final class ItemBoutiqueMallSortBinding implements BindingRoot {

    /**
     * Filled with the view given to bind, after a cast to CardView that fails for any other root
     * type.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final TextView waresBrowse;

    @NonNull
    public final ImageView waresIv;

    @NonNull
    public final TextView waresLeftPrice;

    @NonNull
    public final TextView waresName;

    @NonNull
    public final TextView waresRightPrice;

    @NonNull
    public final TextView waresSellWell;

    /**
     * Five parameters share the type TextView, so their order in bind's call must match this list.
     * A swap would compile and silently bind the wrong views.
     */
    private ItemBoutiqueMallSortBinding(@NonNull final CardView root,
            @NonNull final TextView waresBrowse,
            @NonNull final ImageView waresIv,
            @NonNull final TextView waresLeftPrice,
            @NonNull final TextView waresName,
            @NonNull final TextView waresRightPrice,
            @NonNull final TextView waresSellWell) {
        this.root = root;
        this.waresBrowse = waresBrowse;
        this.waresIv = waresIv;
        this.waresLeftPrice = waresLeftPrice;
        this.waresName = waresName;
        this.waresRightPrice = waresRightPrice;
        this.waresSellWell = waresSellWell;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemBoutiqueMallSortBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the card comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemBoutiqueMallSortBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so that inflate returns the card itself for bind, not the parent.
        final View root = inflater.inflate(R.layout.layout_item_boutique_mall_sort, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemBoutiqueMallSortBinding bind(@NonNull final View rootView) {
        // Reused for each lookup so the error message names the view that failed, for example
        // waresName when only that one is absent.
        int id;
        // find views
        // The found view `waresBrowse` must be NonNull.
        id = R.id.waresBrowse;
        // Lookups run in field order, so when waresBrowse is missing no later view is checked.
        final TextView waresBrowse = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (waresBrowse == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `waresIv` must be NonNull.
        id = R.id.waresIv;
        // The only non-text child. A view of another type under this id throws a
        // ClassCastException rather than the missing-view error.
        final ImageView waresIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (waresIv == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `waresLeftPrice` must be NonNull.
        id = R.id.waresLeftPrice;
        // waresLeftPrice and waresRightPrice are separate ids, and each is checked on its own.
        final TextView waresLeftPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (waresLeftPrice == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `waresName` must be NonNull.
        id = R.id.waresName;
        final TextView waresName = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (waresName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `waresRightPrice` must be NonNull.
        id = R.id.waresRightPrice;
        final TextView waresRightPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (waresRightPrice == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `waresSellWell` must be NonNull.
        id = R.id.waresSellWell;
        // Last of the six checks, so the constructor below runs only once every child has been
        // found.
        final TextView waresSellWell = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (waresSellWell == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // build instance
        return new ItemBoutiqueMallSortBinding(
                (CardView) rootView,
                waresBrowse,
                waresIv,
                waresLeftPrice,
                waresName,
                waresRightPrice,
                waresSellWell
        );
    }
}
