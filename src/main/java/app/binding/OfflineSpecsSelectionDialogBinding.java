/*
 * Inflates or binds the offline specs selection dialog layout and keeps typed references to twelve
 * of its child views next to the root ConstraintLayout. Both static inflate overloads end in bind,
 * and callers can also call bind directly on a view tree they already hold. bind looks every view
 * up by id and passes them to the private constructor, or throws before any object exists. A
 * finished binding therefore never holds a null view, and because its fields are final it stays
 * tied to the one tree it was built from.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class OfflineSpecsSelectionDialogBinding implements BindingRoot {
    /**
     * Root of the bound tree, kept private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout categorySpecify;

    @NonNull
    public final ImageView dialogIv;

    @NonNull
    public final ImageView dialogNumAdd;

    @NonNull
    public final ImageView dialogNumCut;

    @NonNull
    public final CardView dialogNumCv;

    @NonNull
    public final EditText dialogNumEt;

    @NonNull
    public final BoldTextView dialogNumTitle;

    @NonNull
    public final TextView dialogPrice;

    @NonNull
    public final TextView dialogSales;

    @NonNull
    public final TextView dialogSure;

    @NonNull
    public final TextView dialogTv;

    @NonNull
    public final NestedScrollView flowTagLayoutGroup;

    /**
     * Private so instances come only from bind, which has already null-checked every argument; the
     * parameter order must match the argument order at the call in bind.
     */
    private OfflineSpecsSelectionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout categorySpecify, @NonNull ImageView dialogIv,
            @NonNull ImageView dialogNumAdd, @NonNull ImageView dialogNumCut,
            @NonNull CardView dialogNumCv, @NonNull EditText dialogNumEt,
            @NonNull BoldTextView dialogNumTitle, @NonNull TextView dialogPrice,
            @NonNull TextView dialogSales, @NonNull TextView dialogSure, @NonNull TextView dialogTv,
            @NonNull NestedScrollView flowTagLayoutGroup) {
        this.rootView = rootView;
        this.categorySpecify = categorySpecify;
        this.dialogIv = dialogIv;
        this.dialogNumAdd = dialogNumAdd;
        this.dialogNumCut = dialogNumCut;
        this.dialogNumCv = dialogNumCv;
        this.dialogNumEt = dialogNumEt;
        this.dialogNumTitle = dialogNumTitle;
        this.dialogPrice = dialogPrice;
        this.dialogSales = dialogSales;
        this.dialogSure = dialogSure;
        this.dialogTv = dialogTv;
        this.flowTagLayoutGroup = flowTagLayoutGroup;
    }

    /**
     * Hands back the same ConstraintLayout that bind received, which is the view a caller attaches
     * or shows.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, and the caller must
     * add the returned root to a view tree itself.
     */
    @NonNull
    public static OfflineSpecsSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineSpecsSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below. Passing
        // parent still lets the inflater create layout params for the root that suit the parent's
        // type.
        View root = inflater.inflate(R.layout.layout_dialog_offline_specs_selection, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a layout with a missing view still leaves the root added
        // to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout, or the cast at the constructor call throws
     * ClassCastException after every lookup has passed.
     */
    @NonNull
    public static OfflineSpecsSelectionDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order of the checks decides which id is reported. If dialogNumEt and dialogSure are
        // both absent, the sequence stops at dialogNumEt and only that name reaches the message.
        missingId: {
            id = R.id.categorySpecify;
            // Each cast assumes the view found under this id has the stated type. A view of
            // another type throws ClassCastException here instead of being reported as missing.
            LinearLayout categorySpecify = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (categorySpecify == null) {
                break missingId;
            }

            id = R.id.dialogIv;
            ImageView dialogIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (dialogIv == null) {
                break missingId;
            }

            id = R.id.dialogNumAdd;
            ImageView dialogNumAdd = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (dialogNumAdd == null) {
                break missingId;
            }

            id = R.id.dialogNumCut;
            ImageView dialogNumCut = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (dialogNumCut == null) {
                break missingId;
            }

            id = R.id.dialogNumCv;
            CardView dialogNumCv = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (dialogNumCv == null) {
                break missingId;
            }

            id = R.id.dialogNumEt;
            EditText dialogNumEt = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (dialogNumEt == null) {
                break missingId;
            }

            id = R.id.dialogNumTitle;
            BoldTextView dialogNumTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogNumTitle == null) {
                break missingId;
            }

            id = R.id.dialogPrice;
            TextView dialogPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogPrice == null) {
                break missingId;
            }

            id = R.id.dialogSales;
            TextView dialogSales = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogSales == null) {
                break missingId;
            }

            id = R.id.dialogSure;
            TextView dialogSure = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogSure == null) {
                break missingId;
            }

            id = R.id.dialogTv;
            TextView dialogTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogTv == null) {
                break missingId;
            }

            id = R.id.flowTagLayoutGroup;
            NestedScrollView flowTagLayoutGroup = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (flowTagLayoutGroup == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null.
            return new OfflineSpecsSelectionDialogBinding((ConstraintLayout) rootView,
                    categorySpecify, dialogIv, dialogNumAdd, dialogNumCut, dialogNumCv, dialogNumEt,
                    dialogNumTitle, dialogPrice, dialogSales, dialogSure, dialogTv,
                    flowTagLayoutGroup);
        }
        // getResourceName turns the numeric id into its name for the message. An id unknown to the
        // resources would make it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException whose message ends with the resource
        // name, for example the package, then id/dialogSure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
