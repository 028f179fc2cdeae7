/*
 * Inflates or binds the product share dialog layout and exposes thirteen of its views, two of them
 * nested ConstraintLayouts, beside the root. Callers use either inflate overload, which both pass
 * the new tree to bind, or they call bind on an existing tree. bind resolves each id in a fixed
 * order and constructs the binding only after every view is found, so no field is ever null.
 * Otherwise it throws, naming the first id that had no view.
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

import com.dravino.jiajiahuan.R;

import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ProductShareDialogBinding implements BindingRoot {
    /**
     * Root layout; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final ConstraintLayout shareAction;

    @NonNull
    public final TextView shareActionLink;

    @NonNull
    public final TextView shareActionPic;

    @NonNull
    public final ConstraintLayout shareInfo;

    @NonNull
    public final ImageView shareInfoIv;

    @NonNull
    public final TextView shareInfoPrice;

    @NonNull
    public final ImageView shareInfoPriceIcon;

    @NonNull
    public final ImageView shareInfoQRCode;

    @NonNull
    public final ImageView shareInfoQRCodeBg;

    @NonNull
    public final BoldTextView shareInfoTitle;

    @NonNull
    public final TextView shareInfoTv;

    /**
     * Only bind calls this constructor. Several parameters share the types TextView and ImageView,
     * so reordering them would still compile but would store views in the wrong fields.
     */
    private ProductShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
            @NonNull View line2, @NonNull ConstraintLayout shareAction,
            @NonNull TextView shareActionLink, @NonNull TextView shareActionPic,
            @NonNull ConstraintLayout shareInfo, @NonNull ImageView shareInfoIv,
            @NonNull TextView shareInfoPrice, @NonNull ImageView shareInfoPriceIcon,
            @NonNull ImageView shareInfoQRCode, @NonNull ImageView shareInfoQRCodeBg,
            @NonNull BoldTextView shareInfoTitle, @NonNull TextView shareInfoTv) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.shareAction = shareAction;
        this.shareActionLink = shareActionLink;
        this.shareActionPic = shareActionPic;
        this.shareInfo = shareInfo;
        this.shareInfoIv = shareInfoIv;
        this.shareInfoPrice = shareInfoPrice;
        this.shareInfoPriceIcon = shareInfoPriceIcon;
        this.shareInfoQRCode = shareInfoQRCode;
        this.shareInfoQRCodeBg = shareInfoQRCodeBg;
        this.shareInfoTitle = shareInfoTitle;
        this.shareInfoTv = shareInfoTv;
    }

    /**
     * Returns the stored root itself, the view to attach or show.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach; the returned root is not yet in any
     * view tree.
     */
    @NonNull
    public static ProductShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the fully qualified R, which names the same class as the import above. The inflater
        // never attaches, because attaching is handled by the addView call that follows.
        View root = inflater.inflate(com.dravino.jiajiahuan.R.layout.layout_dialog_product_share, parent, false);
        // Asking for an attach with a null parent makes addView throw a NullPointerException, so
        // parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached by this point, so it stays in parent even if bind then
        // throws.
        return bind(root);
    }

    /**
     * rootView has to be a ConstraintLayout, because the final step casts it. Every lookup below
     * runs against this same view.
     */
    @NonNull
    public static ProductShareDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The plain R.id here and the qualified R.id names below refer to the same generated
            // class.
            id = R.id.line1;
            // line1 and line2 are kept as plain View without a cast, so a view of any type under
            // these ids passes.
            View line1 = ViewFinder.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.line2;
            View line2 = ViewFinder.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareAction;
            // From here on each result is cast, so a view of the wrong type under an id throws
            // ClassCastException instead of reaching the missing-view message.
            ConstraintLayout shareAction = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (shareAction == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareActionLink;
            TextView shareActionLink = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (shareActionLink == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareActionPic;
            TextView shareActionPic = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (shareActionPic == null) {
                break missingId;
            }

            // shareInfo and shareAction are container layouts, yet their children are still looked
            // up from rootView, not from inside them.
            id = com.dravino.jiajiahuan.R.id.shareInfo;
            ConstraintLayout shareInfo = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (shareInfo == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareInfoIv;
            ImageView shareInfoIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (shareInfoIv == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareInfoPrice;
            TextView shareInfoPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (shareInfoPrice == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareInfoPriceIcon;
            ImageView shareInfoPriceIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (shareInfoPriceIcon == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareInfoQRCode;
            ImageView shareInfoQRCode = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (shareInfoQRCode == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareInfoQRCodeBg;
            ImageView shareInfoQRCodeBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (shareInfoQRCodeBg == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareInfoTitle;
            BoldTextView shareInfoTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
            if (shareInfoTitle == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.shareInfoTv;
            TextView shareInfoTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (shareInfoTv == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded. The arguments are positional and
            // must keep the constructor's order.
            return new ProductShareDialogBinding((ConstraintLayout) rootView, line1, line2,
                    shareAction, shareActionLink, shareActionPic, shareInfo, shareInfoIv,
                    shareInfoPrice, shareInfoPriceIcon, shareInfoQRCode, shareInfoQRCodeBg,
                    shareInfoTitle, shareInfoTv);
        }
        // The resource name of the failed id goes into the message. If the id were not in the
        // resources, getResourceName would itself throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // If, say, both shareInfoQRCode and shareInfoTv are absent, only shareInfoQRCode is named,
        // because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
