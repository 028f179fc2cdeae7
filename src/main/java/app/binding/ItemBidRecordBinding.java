/*
 * Binds a card item layout that exposes one image view, nine text views (one of them a
 * BoldTextView) and a separator view under a CardView root. The inflate overloads create the tree
 * and hand its root to bind. bind looks up the eleven children in a fixed order, throws on the
 * first one missing with its resource name, and only then passes them all, with the cast root, to
 * the private constructor.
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
import com.dravino.jiajiahuan.view.textview.BoldTextView;

/**
 * Binding for file layout_item_bid_record.xml
 */
public final class ItemBidRecordBinding implements BindingRoot {

    /**
     * Filled with the view given to bind, after a cast to CardView, so the layout root must be a
     * CardView.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final ImageView itemIv;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemSpecs;

    @NonNull
    public final TextView itemStatus;

    @NonNull
    public final TextView itemStatus1;

    /**
     * Typed as BoldTextView, so bind casts to that class, and a plain TextView under this id would
     * fail with a ClassCastException.
     */
    @NonNull
    public final BoldTextView itemStore;

    @NonNull
    public final TextView itemTihuo;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemTv;

    @NonNull
    public final TextView itemZhuanpai;

    /**
     * Typed as plain View, so bind accepts any view under this id without a cast.
     */
    @NonNull
    public final View line1;

    /**
     * Eight parameters share the type TextView, so reordering them in bind's call would compile
     * but bind the wrong views. The argument order there must match this list.
     */
    private ItemBidRecordBinding(@NonNull final CardView root,
            @NonNull final ImageView itemIv,
            @NonNull final TextView itemPrice,
            @NonNull final TextView itemSpecs,
            @NonNull final TextView itemStatus,
            @NonNull final TextView itemStatus1,
            @NonNull final BoldTextView itemStore,
            @NonNull final TextView itemTihuo,
            @NonNull final TextView itemTime,
            @NonNull final TextView itemTv,
            @NonNull final TextView itemZhuanpai,
            @NonNull final View line1) {
        this.root = root;
        this.itemIv = itemIv;
        this.itemPrice = itemPrice;
        this.itemSpecs = itemSpecs;
        this.itemStatus = itemStatus;
        this.itemStatus1 = itemStatus1;
        this.itemStore = itemStore;
        this.itemTihuo = itemTihuo;
        this.itemTime = itemTime;
        this.itemTv = itemTv;
        this.itemZhuanpai = itemZhuanpai;
        this.line1 = line1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemBidRecordBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the card gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemBidRecordBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so that inflate returns the card itself rather than the parent, which
        // bind needs.
        final View root = inflater.inflate(R.layout.layout_item_bid_record, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemBidRecordBinding bind(@NonNull final View rootView) {
        // Holds the id of the current lookup, so the message names the failing view, for example
        // itemPrice when only that one is missing.
        int id;
        // find views
        // The found view `itemIv` must be NonNull.
        id = R.id.itemIv;
        // First of eleven lookups. A missing view here stops bind before any later view is
        // checked.
        final ImageView itemIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (itemIv == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemPrice` must be NonNull.
        id = R.id.itemPrice;
        final TextView itemPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemPrice == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemSpecs` must be NonNull.
        id = R.id.itemSpecs;
        final TextView itemSpecs = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemSpecs == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemStatus` must be NonNull.
        id = R.id.itemStatus;
        final TextView itemStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemStatus == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemStatus1` must be NonNull.
        id = R.id.itemStatus1;
        // itemStatus1 is its own id, separate from itemStatus, and both must be present.
        final TextView itemStatus1 = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemStatus1 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemStore` must be NonNull.
        id = R.id.itemStore;
        // The cast names BoldTextView, so the layout must declare that class for this id.
        final BoldTextView itemStore = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
        if (itemStore == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `item_tihuo` must be NonNull.
        id = R.id.item_tihuo;
        // The resource id is item_tihuo and the field is itemTihuo. The error message is built
        // from the resource, so it shows the underscore form.
        final TextView itemTihuo = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemTihuo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemTime` must be NonNull.
        id = R.id.itemTime;
        final TextView itemTime = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemTime == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemTv` must be NonNull.
        id = R.id.itemTv;
        final TextView itemTv = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemTv == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `item_zhuanpai` must be NonNull.
        id = R.id.item_zhuanpai;
        // Like item_tihuo, this underscore id maps to a camel-case field, itemZhuanpai, and the
        // error shows the id form.
        final TextView itemZhuanpai = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemZhuanpai == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `line1` must be NonNull.
        id = R.id.line1;
        // No cast, so any view type with this id passes, and the check is for presence only.
        final View line1 = ViewFinder.findChildViewById(rootView, id);
        if (line1 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // build instance
        return new ItemBidRecordBinding(
                (CardView) rootView,
                itemIv,
                itemPrice,
                itemSpecs,
                itemStatus,
                itemStatus1,
                itemStore,
                itemTihuo,
                itemTime,
                itemTv,
                itemZhuanpai,
                line1
        );
    }
}
