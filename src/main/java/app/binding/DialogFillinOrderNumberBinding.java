/*
 * Wraps the views of the fill-in order number dialog layout: inflate builds the layout and passes
 * its root to bind, which resolves nine children and fails on the first one missing. The dialog's
 * close icon, title and tip, its two label and input pairs, and its confirm card with that card's
 * text all become final public fields. The constructor is private, so every instance comes from
 * bind and therefore holds a complete set of views.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DialogFillinOrderNumberBinding implements BindingRoot {
    /**
     * Root of the dialog, exposed through getRoot; bind casts the passed view to LinearLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView dialogName;

    /**
     * Each ClearableEditText input sits beside the TextView label of the same prefix (dialogName
     * with dialogNameInput, dialogNumber with dialogNumberInput), and bind needs both ids of each
     * pair.
     */
    @NonNull
    public final ClearableEditText dialogNameInput;

    @NonNull
    public final TextView dialogNumber;

    @NonNull
    public final ClearableEditText dialogNumberInput;

    /**
     * The confirm area is two lookups, the CardView dialogSure and the TextView dialogSureTv, so
     * removing either id from the layout makes bind throw even if the other remains.
     */
    @NonNull
    public final CardView dialogSure;

    @NonNull
    public final TextView dialogSureTv;

    @NonNull
    public final TextView dialogTip;

    @NonNull
    public final TextView dialogTitle;

    private DialogFillinOrderNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
            @NonNull TextView dialogName, @NonNull ClearableEditText dialogNameInput,
            @NonNull TextView dialogNumber, @NonNull ClearableEditText dialogNumberInput,
            @NonNull CardView dialogSure, @NonNull TextView dialogSureTv, @NonNull TextView dialogTip,
            @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.dialogName = dialogName;
        this.dialogNameInput = dialogNameInput;
        this.dialogNumber = dialogNumber;
        this.dialogNumberInput = dialogNumberInput;
        this.dialogSure = dialogSure;
        this.dialogSureTv = dialogSureTv;
        this.dialogTip = dialogTip;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFillinOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent for layout params; attaching it somewhere is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    /**
     * A parent passed here is only used for layout params during inflation; attachToParent true
     * adds the root afterwards and needs parent to be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static DialogFillinOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_fillin_order_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFillinOrderNumberBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // The nine lookups run in a fixed order; for example, if only dialogTitle is missing, the
        // eight earlier views are found, id ends as R.id.dialogTitle, and the exception names it.
        missingId: {
            id = R.id.dialogClose;
            ImageView dialogClose = ViewFinder.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.dialogName;
            TextView dialogName = ViewFinder.findChildViewById(rootView, id);
            if (dialogName == null) {
                break missingId;
            }

            id = R.id.dialogNameInput;
            ClearableEditText dialogNameInput = ViewFinder.findChildViewById(rootView, id);
            if (dialogNameInput == null) {
                break missingId;
            }

            id = R.id.dialogNumber;
            TextView dialogNumber = ViewFinder.findChildViewById(rootView, id);
            if (dialogNumber == null) {
                break missingId;
            }

            id = R.id.dialogNumberInput;
            ClearableEditText dialogNumberInput = ViewFinder.findChildViewById(rootView, id);
            if (dialogNumberInput == null) {
                break missingId;
            }

            id = R.id.dialogSure;
            CardView dialogSure = ViewFinder.findChildViewById(rootView, id);
            if (dialogSure == null) {
                break missingId;
            }

            id = R.id.dialogSureTv;
            TextView dialogSureTv = ViewFinder.findChildViewById(rootView, id);
            if (dialogSureTv == null) {
                break missingId;
            }

            id = R.id.dialogTip;
            TextView dialogTip = ViewFinder.findChildViewById(rootView, id);
            if (dialogTip == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewFinder.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            return new DialogFillinOrderNumberBinding((LinearLayout) rootView, dialogClose,
                    dialogName, dialogNameInput, dialogNumber, dialogNumberInput, dialogSure,
                    dialogSureTv, dialogTip, dialogTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // the layout id as written rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
