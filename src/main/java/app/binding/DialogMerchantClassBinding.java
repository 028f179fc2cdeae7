/*
 * Wraps the views of the merchant class dialog layout: a close icon and a list inside a
 * ConstraintLayout root. inflate builds the layout and gives its root to bind, which finds both
 * children or throws naming the first id that is missing.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DialogMerchantClassBinding implements BindingRoot {
    /**
     * Root of the dialog; bind casts the given view to ConstraintLayout, so another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dialogClose;

    /**
     * Only found here; bind sets no adapter or layout manager, so the code using the binding must
     * configure the list before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private DialogMerchantClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogClose,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMerchantClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind sees the layout root; attachToParent true then adds it to parent,
     * which must not be null in that case.
     */
    @NonNull
    public static DialogMerchantClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_merchant_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMerchantClassBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // With two lookups, a missing dialogClose stops at once and recyclerView is never
        // searched; only when both are found does the constructor run.
        missingId: {
            id = R.id.dialogClose;
            ImageView dialogClose = ViewFinder.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new DialogMerchantClassBinding((ConstraintLayout) rootView, dialogClose,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
