/*
 * Inflates or binds the sign-in dialog layout and keeps typed references to seventeen of its views
 * next to the root ConstraintLayout. Seven of these views are numbered TextViews, and three are
 * nested ConstraintLayouts. Either inflate overload builds the tree and passes it to bind, and
 * bind can also be called on an existing tree. bind looks up each id in a fixed order and
 * constructs the binding only if every view exists, so no field is ever null. A missing id makes
 * it throw, naming the first one that failed.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class SignInDialogBinding implements BindingRoot {
    /**
     * Root layout, kept private and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView signBoard1;

    @NonNull
    public final TextView signBoard2;

    @NonNull
    public final TextView signBoard3;

    @NonNull
    public final TextView signBoard4;

    @NonNull
    public final TextView signBoard5;

    @NonNull
    public final TextView signBoard6;

    @NonNull
    public final TextView signBoard7;

    @NonNull
    public final ImageView signBoardAction;

    @NonNull
    public final ConstraintLayout signBoardBg;

    @NonNull
    public final ImageView signBoardClose;

    @NonNull
    public final TextView signBoardDays;

    @NonNull
    public final ConstraintLayout signBoardGroup0;

    @NonNull
    public final ConstraintLayout signBoardGroup1;

    @NonNull
    public final TextView signBoardObtain;

    @NonNull
    public final TextView signBoardSuspendTv;

    /**
     * Only bind calls this constructor. signBoard1 through signBoard7 are all TextView, so
     * swapping two arguments would compile and silently bind the wrong view to each field.
     */
    private SignInDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView2, @NonNull ImageView imageView5,
            @NonNull TextView signBoard1, @NonNull TextView signBoard2,
            @NonNull TextView signBoard3, @NonNull TextView signBoard4,
            @NonNull TextView signBoard5, @NonNull TextView signBoard6,
            @NonNull TextView signBoard7, @NonNull ImageView signBoardAction,
            @NonNull ConstraintLayout signBoardBg, @NonNull ImageView signBoardClose,
            @NonNull TextView signBoardDays, @NonNull ConstraintLayout signBoardGroup0,
            @NonNull ConstraintLayout signBoardGroup1, @NonNull TextView signBoardObtain,
            @NonNull TextView signBoardSuspendTv) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.imageView5 = imageView5;
        this.signBoard1 = signBoard1;
        this.signBoard2 = signBoard2;
        this.signBoard3 = signBoard3;
        this.signBoard4 = signBoard4;
        this.signBoard5 = signBoard5;
        this.signBoard6 = signBoard6;
        this.signBoard7 = signBoard7;
        this.signBoardAction = signBoardAction;
        this.signBoardBg = signBoardBg;
        this.signBoardClose = signBoardClose;
        this.signBoardDays = signBoardDays;
        this.signBoardGroup0 = signBoardGroup0;
        this.signBoardGroup1 = signBoardGroup1;
        this.signBoardObtain = signBoardObtain;
        this.signBoardSuspendTv = signBoardSuspendTv;
    }

    /**
     * Returns the stored root, the same view bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root is not attached, and its layout params are not built from
     * any parent.
     */
    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens only in the explicit
        // branch below.
        View root = inflater.inflate(R.layout.layout_dialog_signin, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because the attach happens first, a failing bind leaves the root already added to
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException even
     * though every lookup succeeded.
     */
    @NonNull
    public static SignInDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.appCompatImageView2;
            // Unlike the other image views, this one is cast to AppCompatImageView. A plain
            // ImageView under this id would throw ClassCastException, not count as missing.
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            // The seven numbered views are checked in ascending order. If signBoard3 and
            // signBoard6 were both absent, only signBoard3 would be named.
            id = R.id.signBoard1;
            TextView signBoard1 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoard1 == null) {
                break missingId;
            }

            id = R.id.signBoard2;
            TextView signBoard2 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoard2 == null) {
                break missingId;
            }

            id = R.id.signBoard3;
            TextView signBoard3 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoard3 == null) {
                break missingId;
            }

            id = R.id.signBoard4;
            TextView signBoard4 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoard4 == null) {
                break missingId;
            }

            id = R.id.signBoard5;
            TextView signBoard5 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoard5 == null) {
                break missingId;
            }

            id = R.id.signBoard6;
            TextView signBoard6 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoard6 == null) {
                break missingId;
            }

            id = R.id.signBoard7;
            TextView signBoard7 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoard7 == null) {
                break missingId;
            }

            id = R.id.signBoardAction;
            ImageView signBoardAction = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (signBoardAction == null) {
                break missingId;
            }

            id = R.id.signBoardBg;
            // signBoardBg, signBoardGroup0 and signBoardGroup1 are containers, but every lookup
            // still searches from rootView, not from inside them.
            ConstraintLayout signBoardBg = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (signBoardBg == null) {
                break missingId;
            }

            id = R.id.signBoardClose;
            ImageView signBoardClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (signBoardClose == null) {
                break missingId;
            }

            id = R.id.signBoardDays;
            TextView signBoardDays = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoardDays == null) {
                break missingId;
            }

            id = R.id.signBoardGroup0;
            ConstraintLayout signBoardGroup0 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (signBoardGroup0 == null) {
                break missingId;
            }

            id = R.id.signBoardGroup1;
            ConstraintLayout signBoardGroup1 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (signBoardGroup1 == null) {
                break missingId;
            }

            id = R.id.signBoardObtain;
            TextView signBoardObtain = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoardObtain == null) {
                break missingId;
            }

            id = R.id.signBoardSuspendTv;
            TextView signBoardSuspendTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (signBoardSuspendTv == null) {
                break missingId;
            }

            // Reached only once all seventeen lookups returned non-null. The arguments must follow
            // the constructor's parameter order exactly.
            return new SignInDialogBinding((ConstraintLayout) rootView, appCompatImageView2,
                    imageView5, signBoard1, signBoard2, signBoard3, signBoard4, signBoard5,
                    signBoard6, signBoard7, signBoardAction, signBoardBg, signBoardClose,
                    signBoardDays, signBoardGroup0, signBoardGroup1, signBoardObtain,
                    signBoardSuspendTv);
        }
        // getResourceName supplies the readable name of the id that failed. It would throw
        // Resources.NotFoundException itself if the id were unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException with the resource name appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
