/*
 * Wraps the views of the free-collar dialog layout: inflate creates the layout and sends its root
 * to bind, which looks up the confirm card, the bold title and the body text. The instance is only
 * built once all three are found; otherwise bind throws, naming the first id it could not find.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class DialogFreeCollarBinding implements BindingRoot {
    /**
     * Root of the dialog; bind casts the passed view to LinearLayoutCompat, so the layout root
     * must be that class or a subclass.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView dialogSure;

    /**
     * Typed as BoldTextView, the custom text view, so code using this field can reach its members
     * and not only those of TextView.
     */
    @NonNull
    public final BoldTextView dialogTitle;

    @NonNull
    public final TextView dialogTv;

    private DialogFreeCollarBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView dialogSure,
            @NonNull BoldTextView dialogTitle, @NonNull TextView dialogTv) {
        this.rootView = rootView;
        this.dialogSure = dialogSure;
        this.dialogTitle = dialogTitle;
        this.dialogTv = dialogTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFreeCollarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the returned root is always the layout's own;
     * attachToParent true then calls addView and so requires a non-null parent.
     */
    @NonNull
    public static DialogFreeCollarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_free_collar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeCollarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Example: with dialogSure present but dialogTitle absent, the break leaves id at
        // R.id.dialogTitle, dialogTv is never searched, and the exception names dialogTitle.
        missingId: {
            id = R.id.dialogSure;
            CardView dialogSure = ViewFinder.findChildViewById(rootView, id);
            if (dialogSure == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            BoldTextView dialogTitle = ViewFinder.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.dialogTv;
            TextView dialogTv = ViewFinder.findChildViewById(rootView, id);
            if (dialogTv == null) {
                break missingId;
            }

            return new DialogFreeCollarBinding((LinearLayoutCompat) rootView, dialogSure, dialogTitle, dialogTv);
        }
        // Runs only after a break, so id always holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
