/*
 * Binds a card item layout: a date text, a head image, an id text, a name text and a separator
 * view under a CardView root, exposed as final fields. The inflate overloads create the view tree
 * and pass its root to bind. bind checks each child in a fixed order, throws on the first one that
 * is absent, and only then runs the constructor. The root is reachable twice, as the private root
 * behind getRoot and as the public cardView field, and both hold the same object.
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
 * Binding for file layout_item_agent_information.xml
 */
public final class ItemAgentInformationBinding implements BindingRoot {

    /**
     * Same object as cardView, because bind passes the one rootView cast to CardView for both.
     */
    @NonNull
    private final CardView root;

    /**
     * Same view as the root.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView itemDate;

    @NonNull
    public final ImageView itemHead;

    @NonNull
    public final TextView itemId;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final View line1;

    private ItemAgentInformationBinding(@NonNull final CardView root,
            @NonNull final CardView cardView,
            @NonNull final TextView itemDate,
            @NonNull final ImageView itemHead,
            @NonNull final TextView itemId,
            @NonNull final TextView itemName,
            @NonNull final View line1) {
        this.root = root;
        this.cardView = cardView;
        this.itemDate = itemDate;
        this.itemHead = itemHead;
        this.itemId = itemId;
        this.itemName = itemName;
        this.line1 = line1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAgentInformationBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAgentInformationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false so that inflate returns the layout root rather than the parent. The
        // manual addView below gives attachment when it is requested.
        final View root = inflater.inflate(R.layout.layout_item_agent_information, parent, false);
        if (attachToParent) {
            // Calls addView on parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAgentInformationBinding bind(@NonNull final View rootView) {
        // assign variables
        final CardView cardView = (CardView) rootView;

        // Holds the id of the lookup in progress, so each error message names the view that was
        // actually missing.
        int id;
        // find views
        // The found view `itemDate` must be NonNull.
        id = R.id.itemDate;
        final TextView itemDate = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemDate == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemHead` must be NonNull.
        id = R.id.itemHead;
        final ImageView itemHead = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (itemHead == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemID` must be NonNull.
        id = R.id.itemID;
        // The resource id is itemID but the field is itemId. The error message is built from the
        // resource, so it shows itemID.
        final TextView itemId = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemId == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemName` must be NonNull.
        id = R.id.itemName;
        final TextView itemName = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `line1` must be NonNull.
        id = R.id.line1;
        // No cast here, so a view of any type with this id is accepted.
        final View line1 = ViewFinder.findChildViewById(rootView, id);
        if (line1 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // build instance
        return new ItemAgentInformationBinding(
                (CardView) rootView,
                cardView,
                itemDate,
                itemHead,
                itemId,
                itemName,
                line1
        );
    }
}
