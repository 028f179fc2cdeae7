/*
 * Wraps a layout whose binding holds no child views, only its ConstraintLayout root. inflate
 * creates the view and bind wraps it without looking up any child.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BindingRoot;

import com.dravino.jiajiahuan.R;

/**
 * Binding for file layout_item_agent_information_footer.xml
 */
public final class ItemAgentInformationFooterBinding implements BindingRoot {

    @NonNull
    private final ConstraintLayout root;

    private ItemAgentInformationFooterBinding(@NonNull final ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAgentInformationFooterBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAgentInformationFooterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root. addView below attaches it on
        // request, and that path needs a non-null parent.
        final View root = inflater.inflate(R.layout.layout_item_agent_information_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAgentInformationFooterBinding bind(@NonNull final View rootView) {
        // Casting null succeeds in Java, so without this check a binding with a null root could be
        // built. This check and the cast below are the only validation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // build instance
        return new ItemAgentInformationFooterBinding(
                (ConstraintLayout) rootView
        );
    }
}
