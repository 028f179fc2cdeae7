/*
 * Gives typed access to the button and text view of one layout through final fields. Either
 * inflate overload creates the view tree and passes its root to bind, and callers that already
 * hold an inflated root call bind directly. bind finds each required child by id, throws on the
 * first one that is absent, and only then calls the private constructor, so a built instance holds
 * no null view.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Binding for file fragment_second.xml
 */
public final class FragmentSecondBinding implements BindingRoot {

    /**
     * bind casts the view it receives to ConstraintLayout, so a layout whose root is another type
     * fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final TextView textviewSecond;

    private FragmentSecondBinding(@NonNull final ConstraintLayout root,
            @NonNull final Button buttonSecond,
            @NonNull final TextView textviewSecond) {
        this.root = root;
        this.buttonSecond = buttonSecond;
        this.textviewSecond = textviewSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentSecondBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentSecondBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is always false here because inflate returns the parent instead of the layout
        // root when it attaches. Adding the view by hand below keeps bind working on the layout
        // root.
        final View root = inflater.inflate(R.layout.fragment_second, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static FragmentSecondBinding bind(@NonNull final View rootView) {
        int id;
        // find views
        // The found view `button_second` must be NonNull.
        id = R.id.button_second;
        final Button buttonSecond = (Button) ViewFinder.findChildViewById(rootView, id);
        if (buttonSecond == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The found view `textview_second` must be NonNull.
        id = R.id.textview_second;
        final TextView textviewSecond = (TextView) ViewFinder.findChildViewById(rootView, id);
        // The button lookup runs first, so when both views are missing the message names only the
        // button id.
        if (textviewSecond == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // build instance
        return new FragmentSecondBinding(
                (ConstraintLayout) rootView,
                buttonSecond,
                textviewSecond
        );
    }
}
