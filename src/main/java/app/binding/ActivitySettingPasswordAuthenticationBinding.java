/*
 * Binds the password-authentication layout to typed, non-null fields: a tel frame and input, a
 * code card, frame, input and text, and the bindingSure card. inflate builds the layout with the
 * inflater and always routes through bind, which looks each view up by id in a fixed order and
 * builds the binding only when all seven are present. A missing id ends bind with a
 * NullPointerException naming that resource, and getRoot returns the ConstraintLayout at the top
 * of the layout.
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
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivitySettingPasswordAuthenticationBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView bindingSure;

    @NonNull
    public final CardView codeCard;

    @NonNull
    public final FrameLayout codeFrame;

    @NonNull
    public final ClearableEditText codeInput;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final FrameLayout telFrame;

    @NonNull
    public final ClearableEditText telInput;

    /**
     * Private so a binding exists only after bind has found every view; the two ClearableEditText
     * and two FrameLayout parameters share types, so swapping them compiles but crosses the tel
     * and code fields.
     */
    private ActivitySettingPasswordAuthenticationBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView bindingSure, @NonNull CardView codeCard,
            @NonNull FrameLayout codeFrame, @NonNull ClearableEditText codeInput,
            @NonNull TextView codeText, @NonNull FrameLayout telFrame,
            @NonNull ClearableEditText telInput) {
        this.rootView = rootView;
        this.bindingSure = bindingSure;
        this.codeCard = codeCard;
        this.codeFrame = codeFrame;
        this.codeInput = codeInput;
        this.codeText = codeText;
        this.telFrame = telFrame;
        this.telInput = telInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingPasswordAuthenticationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPasswordAuthenticationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout root for bind; with attachToParent true the
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_setting_password_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingPasswordAuthenticationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups follow the order bindingSure, codeCv, codeFl, codeInputEt, codeTv, telFl,
        // telInputEt; if codeFl and telInputEt are both missing, the break at codeFl leaves id as
        // codeFl and only that one is reported.
        missingId: {
            id = R.id.bindingSure;
            CardView bindingSure = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (bindingSure == null) {
                break missingId;
            }

            id = R.id.codeCv;
            CardView codeCard = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (codeCard == null) {
                break missingId;
            }

            id = R.id.codeFl;
            FrameLayout codeFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (codeFrame == null) {
                break missingId;
            }

            id = R.id.codeInputEt;
            // The view with id codeInputEt must be a ClearableEditText; a view of any other class
            // there passes the null check and then fails this cast with ClassCastException.
            ClearableEditText codeInput = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.codeTv;
            TextView codeText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.telFl;
            FrameLayout telFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (telFrame == null) {
                break missingId;
            }

            id = R.id.telInputEt;
            ClearableEditText telInput = (ClearableEditText) ViewFinder.findChildViewById(rootView, id);
            if (telInput == null) {
                break missingId;
            }

            return new ActivitySettingPasswordAuthenticationBinding((ConstraintLayout) rootView,
                    bindingSure, codeCard, codeFrame, codeInput, codeText, telFrame, telInput);
        }
        // getResourceName gives the full name, such as package:id/codeFl, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
