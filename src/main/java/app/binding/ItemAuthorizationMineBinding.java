/*
 * Binds a layout with one image view and three text views under a ConstraintLayout root, exposed
 * as final fields. The inflate overloads create the tree and pass its root to bind. bind looks up
 * the four children in a fixed order, throws a NullPointerException naming the first one missing,
 * and only then runs the constructor with the cast root.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Binding for file layout_item_authorization_mine.xml
 */
public final class ItemAuthorizationMineBinding implements BindingRoot {

    /**
     * Set from the view given to bind, after a cast to ConstraintLayout that fails with a
     * ClassCastException for any other root type.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView itemIv;

    @NonNull
    public final TextView itemIvMask;

    @NonNull
    public final TextView itemIvUser;

    @NonNull
    public final TextView itemTypeName;

    /**
     * Three parameters share the type TextView, so swapping two of them in bind's call would still
     * compile but bind the wrong views.
     */
    private ItemAuthorizationMineBinding(@NonNull final ConstraintLayout root,
            @NonNull final ImageView itemIv,
            @NonNull final TextView itemIvMask,
            @NonNull final TextView itemIvUser,
            @NonNull final TextView itemTypeName) {
        this.root = root;
        this.itemIv = itemIv;
        this.itemIvMask = itemIvMask;
        this.itemIvUser = itemIvUser;
        this.itemTypeName = itemTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAuthorizationMineBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAuthorizationMineBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root for bind. addView below
        // attaches it on request, and then the parent must be non-null.
        final View root = inflater.inflate(R.layout.layout_item_authorization_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAuthorizationMineBinding bind(@NonNull final View rootView) {
        // Reused for each lookup so the error message names the id that failed, such as itemIvMask
        // when only that view is absent.
        int id;
        // find views
        // The found view `itemIv` must be NonNull.
        id = R.id.itemIv;
        // The cast assumes the view with this id is an ImageView. Any other type throws a
        // ClassCastException, not the missing-view error.
        final ImageView itemIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (itemIv == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemIvMask` must be NonNull.
        id = R.id.itemIvMask;
        final TextView itemIvMask = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemIvMask == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemIvUser` must be NonNull.
        id = R.id.itemIvUser;
        // Checks run in order, so when itemIvMask is missing this lookup never happens and its
        // absence goes unreported.
        final TextView itemIvUser = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemIvUser == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `itemTypeName` must be NonNull.
        id = R.id.itemTypeName;
        // Last of the four checks, so the constructor below runs only after every child has been
        // found.
        final TextView itemTypeName = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (itemTypeName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // build instance
        return new ItemAuthorizationMineBinding(
                (ConstraintLayout) rootView,
                itemIv,
                itemIvMask,
                itemIvUser,
                itemTypeName
        );
    }
}
