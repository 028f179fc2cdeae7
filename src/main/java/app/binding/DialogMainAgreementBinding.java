/*
 * Wraps the views of the main agreement dialog layout, whose root is a CardView holding a title, a
 * message, positive and negative buttons and two divider views. inflate creates the layout and
 * passes its root to bind, which resolves all six children in order and throws on the first
 * missing one. Every field is final and set only by the private constructor that bind calls, so a
 * returned instance has all of its views.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DialogMainAgreementBinding implements BindingRoot {
    /**
     * line1 and line2 are typed as plain View, so bind only requires that the ids exist, not that
     * they are of any particular widget class.
     */
    @NonNull public final View line1;

    @NonNull public final View line2;

    /**
     * The card itself is the root; bind casts the given view to CardView, so a layout with another
     * root type raises ClassCastException.
     */
    @NonNull private final CardView rootView;

    @NonNull public final TextView dialogMsg;

    /**
     * The button fields come from the snake_case ids dialog_negative_btn and dialog_positive_btn,
     * unlike the camelCase ids of the other views, so renaming these ids must follow the names
     * used in bind.
     */
    @NonNull public final TextView dialogNegativeBtn;

    @NonNull public final TextView dialogPositiveBtn;

    @NonNull public final TextView dialogTitle;

    private DialogMainAgreementBinding(@NonNull CardView rootView, @NonNull TextView dialogMsg, @NonNull TextView dialogNegativeBtn, @NonNull TextView dialogPositiveBtn, @NonNull TextView dialogTitle, @NonNull View line1, @NonNull View line2) {
        this.rootView = rootView;
        this.dialogMsg = dialogMsg;
        this.dialogNegativeBtn = dialogNegativeBtn;
        this.dialogPositiveBtn = dialogPositiveBtn;
        this.dialogTitle = dialogTitle;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMainAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent only lends it for layout params; attachToParent true then adds the inflated
     * root, and a null parent there throws NullPointerException from addView.
     */
    @NonNull
    public static DialogMainAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_main_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMainAgreementBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Example: if dialogMsg and both buttons are found but dialogTitle is not, id is left at
        // R.id.dialogTitle, line1 and line2 are skipped, and the message names dialogTitle.
        missingId: {
            id = R.id.dialogMsg;
            TextView dialogMsg = ViewFinder.findChildViewById(rootView, id);
            if (dialogMsg == null) {
                break missingId;
            }

            id = R.id.dialog_negative_btn;
            TextView dialogNegativeBtn = ViewFinder.findChildViewById(rootView, id);
            if (dialogNegativeBtn == null) {
                break missingId;
            }

            id = R.id.dialog_positive_btn;
            TextView dialogPositiveBtn = ViewFinder.findChildViewById(rootView, id);
            if (dialogPositiveBtn == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewFinder.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewFinder.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewFinder.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            return new DialogMainAgreementBinding((CardView) rootView, dialogMsg, dialogNegativeBtn,
                    dialogPositiveBtn, dialogTitle, line1, line2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
