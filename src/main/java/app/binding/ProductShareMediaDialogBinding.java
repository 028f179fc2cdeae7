/*
 * Inflates or binds the product share media dialog layout and keeps references to its six child
 * views next to the root ConstraintLayout. The inflate overloads create the tree and then delegate
 * to bind, which checks each id in turn. The constructor runs only when all six views are present,
 * so callers can use every field without a null check.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ProductShareMediaDialogBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView shareCopyLink;

    @NonNull
    public final TextView shareSavePic;

    @NonNull
    public final TextView shareWechat;

    @NonNull
    public final TextView shareWechatCircle;

    /**
     * Private, so the null checks in bind are the only route to an instance.
     */
    private ProductShareMediaDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView dialogClose, @NonNull TextView dialogTitle,
            @NonNull TextView shareCopyLink, @NonNull TextView shareSavePic,
            @NonNull TextView shareWechat, @NonNull TextView shareWechatCircle) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.dialogTitle = dialogTitle;
        this.shareCopyLink = shareCopyLink;
        this.shareSavePic = shareSavePic;
        this.shareWechat = shareWechat;
        this.shareWechatCircle = shareWechatCircle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the tree without a parent and without attaching it, leaving placement to the caller.
     */
    @NonNull
    public static ProductShareMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductShareMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because the branch below attaches instead. A non-null
        // parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.layout_dialog_product_share_media, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with ClassCastException if rootView is not a ConstraintLayout or if a found view does
     * not match its cast type.
     */
    @NonNull
    public static ProductShareMediaDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so dialogClose is reported first whenever several views
            // are missing.
            id = R.id.dialogClose;
            ImageView dialogClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.shareCopyLink;
            TextView shareCopyLink = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (shareCopyLink == null) {
                break missingId;
            }

            id = R.id.shareSavePic;
            TextView shareSavePic = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (shareSavePic == null) {
                break missingId;
            }

            id = R.id.shareWechat;
            TextView shareWechat = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (shareWechat == null) {
                break missingId;
            }

            id = R.id.shareWechatCircle;
            TextView shareWechatCircle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (shareWechatCircle == null) {
                break missingId;
            }

            // Runs only after all six views were found.
            return new ProductShareMediaDialogBinding((ConstraintLayout) rootView, dialogClose,
                    dialogTitle, shareCopyLink, shareSavePic, shareWechat, shareWechatCircle);
        }
        // getResourceName converts the failing id into a readable name, and the exception below
        // carries it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
