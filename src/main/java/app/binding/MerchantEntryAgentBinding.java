/*
 * Binds the activity_merchant_entry_agent layout, whose root is a ConstraintLayout, by resolving
 * twenty-two child views by id into final fields. These include text views, image views, card
 * views, a Guideline, two ClearableEditText inputs and five plain View fields named line0 to
 * line5. inflate builds the tree and passes its root to bind, which looks up every id in a fixed
 * order. The first lookup returning null is reported as a NullPointerException naming that id, so
 * no partly filled binding is ever returned.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * getRoot returns ConstraintLayout, matching the cast applied to the root at the end of bind.
 */
public final class MerchantEntryAgentBinding implements BindingRoot {
    /**
     * This holds the view given to bind, cast to ConstraintLayout; for an inflated binding it is
     * the layout's own root, not any parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView confirmSure;

    /**
     * The lookup for this field is cast to Guideline, so the layout must declare a Guideline, or a
     * subclass of it, under that id.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView infoAgent;

    @NonNull
    public final TextView infoAgentChoose;

    /**
     * Although the name ends in Et like the ClearableEditText fields, bind only requires a
     * TextView here. Any TextView subclass in the layout passes the cast, but only TextView
     * methods are reachable through this field.
     */
    @NonNull
    public final TextView infoAgentEt;

    @NonNull
    public final TextView infoIdentity;

    @NonNull
    public final ImageView infoIdentityIvLeft;

    @NonNull
    public final ImageView infoIdentityIvRight;

    @NonNull
    public final CardView infoIdentityPicLeft;

    @NonNull
    public final CardView infoIdentityPicRight;

    @NonNull
    public final TextView infoPersonal;

    @NonNull
    public final TextView infoPersonalCharge;

    /**
     * Typed as the app's ClearableEditText, so the layout must use that class for
     * infoPersonalChargeEt, and infoPersonalPhoneEt below follows the same rule.
     */
    @NonNull
    public final ClearableEditText infoPersonalChargeEt;

    @NonNull
    public final TextView infoPersonalPhone;

    @NonNull
    public final ClearableEditText infoPersonalPhoneEt;

    @NonNull
    public final TextView infoStoreArea;

    @NonNull
    public final TextView infoStoreAreaEt;

    /**
     * The line fields are typed as plain View, so bind casts nothing for them and only checks that
     * a view with the id exists.
     */
    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    /**
     * After line3 the next field is line5, so bind requires a view with id line5, and no field
     * holds a line4 view.
     */
    @NonNull
    public final View line5;

    private MerchantEntryAgentBinding(@NonNull ConstraintLayout rootView,
        @NonNull CardView confirmSure, @NonNull Guideline guideline,
        @NonNull TextView infoAgent, @NonNull TextView infoAgentChoose,
        @NonNull TextView infoAgentEt, @NonNull TextView infoIdentity,
        @NonNull ImageView infoIdentityIvLeft, @NonNull ImageView infoIdentityIvRight,
        @NonNull CardView infoIdentityPicLeft, @NonNull CardView infoIdentityPicRight,
        @NonNull TextView infoPersonal, @NonNull TextView infoPersonalCharge,
        @NonNull ClearableEditText infoPersonalChargeEt, @NonNull TextView infoPersonalPhone,
        @NonNull ClearableEditText infoPersonalPhoneEt, @NonNull TextView infoStoreArea,
        @NonNull TextView infoStoreAreaEt, @NonNull View line0, @NonNull View line1,
        @NonNull View line2, @NonNull View line3, @NonNull View line5) {
        this.rootView = rootView;
        this.confirmSure = confirmSure;
        this.guideline = guideline;
        this.infoAgent = infoAgent;
        this.infoAgentChoose = infoAgentChoose;
        this.infoAgentEt = infoAgentEt;
        this.infoIdentity = infoIdentity;
        this.infoIdentityIvLeft = infoIdentityIvLeft;
        this.infoIdentityIvRight = infoIdentityIvRight;
        this.infoIdentityPicLeft = infoIdentityPicLeft;
        this.infoIdentityPicRight = infoIdentityPicRight;
        this.infoPersonal = infoPersonal;
        this.infoPersonalCharge = infoPersonalCharge;
        this.infoPersonalChargeEt = infoPersonalChargeEt;
        this.infoPersonalPhone = infoPersonalPhone;
        this.infoPersonalPhoneEt = infoPersonalPhoneEt;
        this.infoStoreArea = infoStoreArea;
        this.infoStoreAreaEt = infoStoreAreaEt;
        this.line0 = line0;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line5 = line5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerchantEntryAgentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false attach returns a detached root with no container to supply
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantEntryAgentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only informs layout params; false keeps the inflater returning the
        // new root that bind must search.
        View root = inflater.inflate(R.layout.activity_merchant_entry_agent, parent, false);
        if (attachToParent) {
            // Attachment is manual, so attachToParent set to true requires a non-null parent, or
            // this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantEntryAgentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out to the throw below with id set to that view's id, skipping
        // the constructor call.
        missingId: {
            id = R.id.confirmSure;
            CardView confirmSure = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (confirmSure == null) {
                break missingId;
            }

            id = R.id.guideline;
            // A view of another type under this id throws ClassCastException here rather than the
            // missing-view exception.
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.infoAgent;
            TextView infoAgent = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (infoAgent == null) {
                break missingId;
            }

            id = R.id.infoAgentChoose;
            TextView infoAgentChoose = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (infoAgentChoose == null) {
                break missingId;
            }

            id = R.id.infoAgentEt;
            TextView infoAgentEt = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (infoAgentEt == null) {
                break missingId;
            }

            id = R.id.infoIdentity;
            TextView infoIdentity = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (infoIdentity == null) {
                break missingId;
            }

            id = R.id.infoIdentityIvLeft;
            ImageView infoIdentityIvLeft = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (infoIdentityIvLeft == null) {
                break missingId;
            }

            id = R.id.infoIdentityIvRight;
            ImageView infoIdentityIvRight = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (infoIdentityIvRight == null) {
                break missingId;
            }

            id = R.id.infoIdentityPicLeft;
            CardView infoIdentityPicLeft = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (infoIdentityPicLeft == null) {
                break missingId;
            }

            id = R.id.infoIdentityPicRight;
            CardView infoIdentityPicRight = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (infoIdentityPicRight == null) {
                break missingId;
            }

            id = R.id.infoPersonal;
            TextView infoPersonal = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (infoPersonal == null) {
                break missingId;
            }

            id = R.id.infoPersonalCharge;
            TextView infoPersonalCharge = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (infoPersonalCharge == null) {
                break missingId;
            }

            id = R.id.infoPersonalChargeEt;
            // Only the two input fields are cast to ClearableEditText; a plain EditText in the
            // layout would fail this cast even though the view is present.
            ClearableEditText infoPersonalChargeEt = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
            if (infoPersonalChargeEt == null) {
                break missingId;
            }

            id = R.id.infoPersonalPhone;
            TextView infoPersonalPhone = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (infoPersonalPhone == null) {
                break missingId;
            }

            id = R.id.infoPersonalPhoneEt;
            ClearableEditText infoPersonalPhoneEt = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
            if (infoPersonalPhoneEt == null) {
                break missingId;
            }

            id = R.id.infoStoreArea;
            TextView infoStoreArea = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (infoStoreArea == null) {
                break missingId;
            }

            id = R.id.infoStoreAreaEt;
            TextView infoStoreAreaEt = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (infoStoreAreaEt == null) {
                break missingId;
            }

            id = R.id.line0;
            // No cast is applied, so this check and the four after it only test for presence.
            View line0 = ViewFinder.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewFinder.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewFinder.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewFinder.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line5;
            View line5 = ViewFinder.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            // The root cast comes after all child lookups, so a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException.
            return new MerchantEntryAgentBinding((ConstraintLayout) rootView, confirmSure,
                guideline, infoAgent, infoAgentChoose, infoAgentEt, infoIdentity,
                infoIdentityIvLeft, infoIdentityIvRight, infoIdentityPicLeft, infoIdentityPicRight,
                infoPersonal, infoPersonalCharge, infoPersonalChargeEt, infoPersonalPhone,
                infoPersonalPhoneEt, infoStoreArea, infoStoreAreaEt, line0, line1, line2, line3,
                line5);
        }
        // Lookups run top to bottom, so if both infoAgent and line2 were missing, id would still
        // hold R.id.infoAgent and the message would name it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
