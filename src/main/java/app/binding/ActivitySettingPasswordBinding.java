/*
 * Binds the set-password layout to typed fields for a password entry and a confirmation entry,
 * each with a frame and a clearable input, plus the confirmSure card. inflate creates the view
 * tree from the layout resource and passes its root to bind, which finds the five views by id in
 * order and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivitySettingPasswordBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView confirmSure;

    @NonNull
    public final FrameLayout passwordConfirmFrame;

    @NonNull
    public final ClearableEditText passwordConfirmInput;

    @NonNull
    public final FrameLayout passwordFrame;

    @NonNull
    public final ClearableEditText passwordInput;

    /**
     * Private so every field is set from views bind has already checked for null; the two
     * ClearableEditText and two FrameLayout parameters share types, so a swapped argument compiles
     * but binds the confirmation field to the password view.
     */
    private ActivitySettingPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView confirmSure, @NonNull FrameLayout passwordConfirmFrame,
            @NonNull ClearableEditText passwordConfirmInput, @NonNull FrameLayout passwordFrame,
            @NonNull ClearableEditText passwordInput) {
        this.rootView = rootView;
        this.confirmSure = confirmSure;
        this.passwordConfirmFrame = passwordConfirmFrame;
        this.passwordConfirmInput = passwordConfirmInput;
        this.passwordFrame = passwordFrame;
        this.passwordInput = passwordInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so root stays its own top view; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The confirmation views are looked up before the password views, so with
        // passwordConfirmFl and passwordFl both missing the error names passwordConfirmFl.
        missingId: {
            id = R.id.confirmSure;
            CardView confirmSure = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (confirmSure == null) {
                break missingId;
            }

            id = R.id.passwordConfirmFl;
            FrameLayout passwordConfirmFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (passwordConfirmFrame == null) {
                break missingId;
            }

            id = R.id.passwordConfirmInputEt;
            ClearableEditText passwordConfirmInput = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
            if (passwordConfirmInput == null) {
                break missingId;
            }

            id = R.id.passwordFl;
            FrameLayout passwordFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (passwordFrame == null) {
                break missingId;
            }

            id = R.id.passwordInputEt;
            ClearableEditText passwordInput = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all five lookups, so a tree
            // with another root type fails with ClassCastException rather than the missing-view
            // message.
            return new ActivitySettingPasswordBinding((ConstraintLayout) rootView, confirmSure,
                    passwordConfirmFrame, passwordConfirmInput, passwordFrame, passwordInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
