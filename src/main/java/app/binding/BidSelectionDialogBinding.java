/*
 * Gives typed access to the views of the bid selection dialog: several text views, a close image,
 * a price row, a RelativeLayout, and four LinearLayouts and four ImageViews whose ids share the
 * blue, red, mix and turn prefixes. inflate builds the tree from the layout resource and hands it
 * to bind. bind resolves all sixteen children by id one after another and constructs the binding
 * only when none is missing. Fields are final and public, so callers read the views directly, and
 * getRoot returns the ConstraintLayout root. A missing child makes bind throw a
 * NullPointerException naming that id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BidSelectionDialogBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView blueBox;

    @NonNull
    public final LinearLayout blueLayout;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView dialogPrice;

    @NonNull
    public final LinearLayout dialogPriceBid;

    @NonNull
    public final TextView dialogPriceLeading;

    @NonNull
    public final TextView dialogSure;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final LinearLayout mixLayout;

    @NonNull
    public final ImageView mixBox;

    @NonNull
    public final TextView payText;

    @NonNull
    public final LinearLayout redLayout;

    @NonNull
    public final ImageView redBox;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout turnLayout;

    @NonNull
    public final ImageView turnBox;

    /**
     * Parameters are positional, and their order differs from the field declarations: the four
     * LinearLayouts come before mixBox, payText, redBox, relativeLayout and turnBox, and blueBox
     * is first while blueLayout is ninth. Only bind calls this constructor, so any change to the
     * parameter list must be mirrored there.
     */
    private BidSelectionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blueBox,
                                      @NonNull ImageView dialogClose, @NonNull TextView dialogPrice,
                                      @NonNull LinearLayout dialogPriceBid, @NonNull TextView dialogPriceLeading,
                                      @NonNull TextView dialogSure, @NonNull TextView dialogTitle,
                                      @NonNull LinearLayout blueLayout, @NonNull LinearLayout mixLayout,
                                      @NonNull LinearLayout redLayout, @NonNull LinearLayout turnLayout,
                                      @NonNull ImageView mixBox, @NonNull TextView payText,
                                      @NonNull ImageView redBox, @NonNull RelativeLayout relativeLayout,
                                      @NonNull ImageView turnBox) {
        this.rootView = rootView;
        this.blueBox = blueBox;
        this.dialogClose = dialogClose;
        this.dialogPrice = dialogPrice;
        this.dialogPriceBid = dialogPriceBid;
        this.dialogPriceLeading = dialogPriceLeading;
        this.dialogSure = dialogSure;
        this.dialogTitle = dialogTitle;
        this.blueLayout = blueLayout;
        this.mixLayout = mixLayout;
        this.redLayout = redLayout;
        this.turnLayout = turnLayout;
        this.mixBox = mixBox;
        this.payText = payText;
        this.redBox = redBox;
        this.relativeLayout = relativeLayout;
        this.turnBox = turnBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BidSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BidSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the dialog root itself; when
        // attachToParent is true the view is added to parent by hand, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_dialog_bidding_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BidSelectionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, then breaks out of this block on a null result,
        // so the code after the block knows which of the sixteen ids failed. Lookups stop at the
        // first failure: with both ll_mix and red_box absent, only ll_mix is reported.
        missingId:
        {
            id = R.id.blue_box;
            // The cast is applied before the null check. A null result casts fine, but a view of
            // another type under this id raises ClassCastException instead of the missing-id
            // error.
            ImageView blueBox = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (blueBox == null) {
                break missingId;
            }

            id = R.id.dialogClose;
            ImageView dialogClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.dialogPrice;
            TextView dialogPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogPrice == null) {
                break missingId;
            }

            id = R.id.dialogPriceBid;
            LinearLayout dialogPriceBid = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (dialogPriceBid == null) {
                break missingId;
            }

            id = R.id.dialogPriceLeading;
            TextView dialogPriceLeading = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogPriceLeading == null) {
                break missingId;
            }

            id = R.id.dialogSure;
            TextView dialogSure = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogSure == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The ll_ ids fill the four fields whose names end in Layout; for example, ll_blue
            // becomes blueLayout.
            id = R.id.ll_blue;
            LinearLayout blueLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (blueLayout == null) {
                break missingId;
            }

            id = R.id.ll_mix;
            LinearLayout mixLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (mixLayout == null) {
                break missingId;
            }

            id = R.id.ll_red;
            LinearLayout redLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (redLayout == null) {
                break missingId;
            }

            id = R.id.ll_turn;
            LinearLayout turnLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (turnLayout == null) {
                break missingId;
            }

            id = R.id.mix_box;
            ImageView mixBox = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (mixBox == null) {
                break missingId;
            }

            id = R.id.pay_text;
            TextView payText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (payText == null) {
                break missingId;
            }

            id = R.id.red_box;
            ImageView redBox = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (redBox == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.turn_box;
            ImageView turnBox = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (turnBox == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not field order. Four of them
            // are LinearLayouts and five are ImageViews, so swapping two of the same type would
            // still compile but wire, say, redLayout to the ll_mix view.
            return new BidSelectionDialogBinding((ConstraintLayout) rootView, blueBox, dialogClose,
                    dialogPrice, dialogPriceBid, dialogPriceLeading, dialogSure, dialogTitle,
                    blueLayout, mixLayout, redLayout, turnLayout, mixBox, payText, redBox,
                    relativeLayout, turnBox);
        }
        // getResourceName returns the full package:type/entry form, so a missing turn_box yields a
        // message ending in id/turn_box after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
