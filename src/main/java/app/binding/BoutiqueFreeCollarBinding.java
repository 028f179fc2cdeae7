/*
 * Binds the views of the boutique free-collar layout to typed fields. `inflate` builds the layout
 * and hands its root to `bind`. `bind` looks up each child by resource ID and throws a
 * NullPointerException naming the first ID it cannot find. The root must itself be a FrameLayout,
 * and it is stored both as the value `getRoot` returns and as the public `rootFrame` field.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.stx.xhb.xbanner.XBanner;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueFreeCollarBinding implements BindingRoot {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView boutiqueFreeCollarAll;

    @NonNull
    public final BoldTextView boutiqueFreeCollarTitle;

    /**
     * Holds the same object as `rootView`, because `bind` passes the one cast root for both
     * constructor arguments.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final XBanner xBannerFreeCollar;

    private BoutiqueFreeCollarBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView boutiqueFreeCollarAll,
            @NonNull BoldTextView boutiqueFreeCollarTitle,
            @NonNull FrameLayout rootFrame,
            @NonNull XBanner xBannerFreeCollar) {
        this.rootView = rootView;
        this.boutiqueFreeCollarAll = boutiqueFreeCollarAll;
        this.boutiqueFreeCollarTitle = boutiqueFreeCollarTitle;
        this.rootFrame = rootFrame;
        this.xBannerFreeCollar = xBannerFreeCollar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoutiqueFreeCollarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoutiqueFreeCollarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing `parent` still lets the inflater build layout parameters for the root, while
        // attaching is done by hand below. `parent` must be non-null whenever `attachToParent` is
        // true.
        View root = inflater.inflate(R.layout.layout_boutique_free_collar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoutiqueFreeCollarBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block past the return to the throw, with `id` still
        // set to the lookup that failed. For example, a missing title leaves `id` at
        // `R.id.boutiqueFreeCollarTitle`.
        missingId:
        {
            id = R.id.boutiqueFreeCollarAll;
            TextView boutiqueFreeCollarAll = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (boutiqueFreeCollarAll == null) {
                break missingId;
            }

            id = R.id.boutiqueFreeCollarTitle;
            BoldTextView boutiqueFreeCollarTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
            if (boutiqueFreeCollarTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.xBannerFreeCollar;
            XBanner xBannerFreeCollar = (XBanner) ViewFinder.findChildViewById(rootView, id);
            if (xBannerFreeCollar == null) {
                break missingId;
            }

            return new BoutiqueFreeCollarBinding(rootFrame, boutiqueFreeCollarAll,
                    boutiqueFreeCollarTitle, rootFrame, xBannerFreeCollar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
