/*
 * Gives typed, non-null references to the four child views of the activity_application_submission
 * layout, along with its ConstraintLayout root. The calls run inflate, then inflateWithParent,
 * then bind, then the private constructor. bind looks up the views in a fixed order and throws a
 * NullPointerException naming the first id that is missing.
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

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ApplicationSubmissionBinding implements BindingRoot {
    @NonNull
    public final CardView confirmSure;
    @NonNull
    public final ImageView subModeIv;
    @NonNull
    public final TextView subModeTv;
    @NonNull
    public final TextView subModeTvTip;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept private so that instances come only from bind, after all four lookups have returned
     * non-null.
     */
    private ApplicationSubmissionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView confirmSure,
                                         @NonNull ImageView subModeIv, @NonNull TextView subModeTv,
                                         @NonNull TextView subModeTvTip) {
        this.rootView = rootView;
        this.confirmSure = confirmSure;
        this.subModeIv = subModeIv;
        this.subModeTv = subModeTv;
        this.subModeTvTip = subModeTvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplicationSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ApplicationSubmissionBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only to build layout params; attaching is done separately below. If
        // attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_application_submission, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ApplicationSubmissionBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if that view is missing
        int id;
        id = R.id.confirmSure;
        // confirmSure must be a CardView; a view of another type with this id throws
        // ClassCastException instead of being reported as missing.
        CardView confirmSure = (CardView) ViewFinder.findChildViewById(rootView, R.id.confirmSure);
        if (confirmSure != null) {
            id = R.id.subModeIv;
            ImageView subModeIv = (ImageView) ViewFinder.findChildViewById(rootView, R.id.subModeIv);
            if (subModeIv != null) {
                id = R.id.subModeTv;
                TextView subModeTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.subModeTv);
                if (subModeTv != null) {
                    id = R.id.subModeTvTip;
                    TextView subModeTvTip = (TextView) ViewFinder.findChildViewById(rootView, R.id.subModeTvTip);
                    if (subModeTvTip != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found.
                        return new ApplicationSubmissionBinding((ConstraintLayout) rootView, confirmSure, subModeIv, subModeTv, subModeTvTip);
                    }
                }
            }
        }
        // id holds the id of the first lookup that returned null; for example, if subModeTv is
        // absent, the message names subModeTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
