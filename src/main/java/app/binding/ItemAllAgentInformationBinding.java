/*
 * Wraps a layout whose binding holds no child views, only its LinearLayout root. inflate creates
 * the view and bind checks it for null and casts it before the constructor stores it.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ui.binding.BindingRoot;

import com.dravino.jiajiahuan.R;

/**
 * Binding for file layout_item_all_agent_information.xml
 */
public final class ItemAllAgentInformationBinding implements BindingRoot {

    @NonNull
    private final LinearLayout root;

    private ItemAllAgentInformationBinding(@NonNull final LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAllAgentInformationBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAllAgentInformationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root, not the parent. addView
        // below attaches it when asked and then needs a non-null parent.
        final View root = inflater.inflate(R.layout.layout_item_all_agent_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemAllAgentInformationBinding bind(@NonNull final View rootView) {
        // A null root would pass the LinearLayout cast unchanged, so this check is what stops a
        // binding from holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // build instance
        return new ItemAllAgentInformationBinding(
                (LinearLayout) rootView
        );
    }
}
