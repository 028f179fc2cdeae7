/*
 * Holds typed references to the fourteen child views of one inflated layout and to its root
 * ConstraintLayout, so callers get each view without their own lookups. The two inflate methods
 * build the view tree from fragment_my_shop_store and pass its root to bind. bind resolves every
 * child by ID and builds the instance through the private constructor, so a constructed binding
 * never has a missing field. All fields are final and set once, so the references stay tied to the
 * tree they were bound from.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

/**
 * An instance can only come from inflate or bind, because the constructor is private.
 */
public final class MyShopStoreBinding implements BindingRoot {
    /**
     * Kept private and exposed through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three line fields are typed as plain View, so bind does not cast them and any view type
     * with these IDs is accepted.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final ImageView qualifyIvLeft;

    @NonNull
    public final ImageView qualifyIvRight;

    @NonNull
    public final CardView qualifyPicLeft;

    @NonNull
    public final CardView qualifyPicRight;

    @NonNull
    public final TextView storeLocation;

    @NonNull
    public final TextView storeLocationTv;

    @NonNull
    public final TextView storeOpeningTime;

    @NonNull
    public final TextView storeOpeningTimeTv;

    @NonNull
    public final TextView storeQualifications;

    @NonNull
    public final TextView storename;

    @NonNull
    public final TextView storenameTv;

    private MyShopStoreBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull ImageView qualifyIvLeft,
            @NonNull ImageView qualifyIvRight, @NonNull CardView qualifyPicLeft,
            @NonNull CardView qualifyPicRight, @NonNull TextView storeLocation,
            @NonNull TextView storeLocationTv, @NonNull TextView storeOpeningTime,
            @NonNull TextView storeOpeningTimeTv, @NonNull TextView storeQualifications,
            @NonNull TextView storename, @NonNull TextView storenameTv) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.qualifyIvLeft = qualifyIvLeft;
        this.qualifyIvRight = qualifyIvRight;
        this.qualifyPicLeft = qualifyPicLeft;
        this.qualifyPicRight = qualifyPicRight;
        this.storeLocation = storeLocation;
        this.storeLocationTv = storeLocationTv;
        this.storeOpeningTime = storeOpeningTime;
        this.storeOpeningTimeTv = storeOpeningTimeTv;
        this.storeQualifications = storeQualifications;
        this.storename = storename;
        this.storenameTv = storenameTv;
    }

    /**
     * Narrows the BindingRoot return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no parent to build layout params for the root, and the
     * result is left unattached.
     */
    @NonNull
    public static MyShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyShopStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent, which is what bind needs; attaching is done by hand below.
        View root = inflater.inflate(com.dravino.jiajiahuan.R.layout.fragment_my_shop_store, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView, so
        // callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException,
     * and each found child must match the type it is cast to.
     */
    @NonNull
    public static MyShopStoreBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break leaves this block and skips the return, while id still holds the ID that failed.
        // For example, if line1 to line3 are found but qualifyIvLeft is not, id stays
        // R.id.qualifyIvLeft and the message below names that view.
        missingId: {
            // R and com.dravino.jiajiahuan.R are the same imported class, so both spellings give
            // the same IDs.
            id = R.id.line1;
            View line1 = ViewFinder.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.line2;
            View line2 = ViewFinder.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewFinder.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.qualifyIvLeft;
            // Casting null succeeds in Java, so a missing view still reaches the null check. A
            // view of the wrong type throws ClassCastException here instead of the missing-ID
            // message.
            ImageView qualifyIvLeft = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (qualifyIvLeft == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.qualifyIvRight;
            ImageView qualifyIvRight = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (qualifyIvRight == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.qualifyPicLeft;
            CardView qualifyPicLeft = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (qualifyPicLeft == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.qualifyPicRight;
            CardView qualifyPicRight = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (qualifyPicRight == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.storeLocation;
            TextView storeLocation = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (storeLocation == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.storeLocationTv;
            TextView storeLocationTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (storeLocationTv == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.storeOpeningTime;
            TextView storeOpeningTime = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (storeOpeningTime == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.storeOpeningTimeTv;
            TextView storeOpeningTimeTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (storeOpeningTimeTv == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.storeQualifications;
            TextView storeQualifications = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (storeQualifications == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.storename;
            TextView storename = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (storename == null) {
                break missingId;
            }

            id = com.dravino.jiajiahuan.R.id.storenameTv;
            TextView storenameTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (storenameTv == null) {
                break missingId;
            }

            return new MyShopStoreBinding((ConstraintLayout) rootView, line1, line2, line3,
                    qualifyIvLeft, qualifyIvRight, qualifyPicLeft, qualifyPicRight, storeLocation,
                    storeLocationTv, storeOpeningTime, storeOpeningTimeTv, storeQualifications,
                    storename, storenameTv);
        }
        // getResourceName turns the numeric ID into its resource name; it throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
