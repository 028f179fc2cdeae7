/*
 * Wraps the views of the my-sharing activity layout: inflate builds the layout, then hands its
 * root to bind, which looks up the image, link image and banner children and fails fast if any of
 * them is absent. The result keeps the root and the three children as final references set once in
 * the private constructor, so callers reach views through fields instead of repeated lookups.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.stx.xhb.xbanner.XBanner;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivityMySharingBinding implements BindingRoot {
    /**
     * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so a layout
     * whose root has another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mySharingImg;

    @NonNull
    public final ImageView mySharingLink;

    @NonNull
    public final XBanner xBanner;

    private ActivityMySharingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mySharingImg,
            @NonNull ImageView mySharingLink, @NonNull XBanner xBanner) {
        this.rootView = rootView;
        this.mySharingImg = mySharingImg;
        this.mySharingLink = mySharingLink;
        this.xBanner = xBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMySharingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, so bind receives the layout's own root; a given parent only
     * supplies layout params, and attachToParent true then adds the view, which needs a non-null
     * parent.
     */
    @NonNull
    public static ActivityMySharingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_sharing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMySharingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Example: if mySharingImg is found but mySharingLink is not, id still holds
        // R.id.mySharingLink at the break, the message names that id, and xBanner is never
        // searched.
        missingId: {
            id = R.id.mySharingImg;
            ImageView mySharingImg = ViewFinder.findChildViewById(rootView, id);
            if (mySharingImg == null) {
                break missingId;
            }

            id = R.id.mySharingLink;
            ImageView mySharingLink = ViewFinder.findChildViewById(rootView, id);
            if (mySharingLink == null) {
                break missingId;
            }

            id = R.id.xBanner;
            XBanner xBanner = ViewFinder.findChildViewById(rootView, id);
            if (xBanner == null) {
                break missingId;
            }

            return new ActivityMySharingBinding((ConstraintLayout) rootView, mySharingImg,
                    mySharingLink, xBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
