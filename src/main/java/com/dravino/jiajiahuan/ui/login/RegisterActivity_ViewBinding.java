/*
 * Binds six views of the registration layout onto RegisterActivity's fields and later clears them.
 * The one-argument constructor hands the activity's decor view to the two-argument one, which
 * looks up each id and assigns the cast view to the matching field. unbind drops its own reference
 * before nulling the same six fields, so the bindings can be cleared only once.
 */
package com.dravino.jiajiahuan.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // The decor view is the window's root, so every id in the content layout is searched from
        // it; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is missing or holds a view of
        // another class, so a layout change fails here instead of leaving a null field.
        target.registerPhoneInput = Utils.findRequiredViewAsType(source, R.id.registerPhoneInput, "field 'registerPhoneInput'", ClearableEditText.class);
        target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
        target.registerAgreement = Utils.findRequiredViewAsType(source, R.id.registerAgreement, "field 'registerAgreement'", CheckBox.class);
        target.registerAgreementTv = Utils.findRequiredViewAsType(source, R.id.registerAgreementTv, "field 'registerAgreementTv'", TextView.class);
        target.loginAccount = Utils.findRequiredViewAsType(source, R.id.loginAccount, "field 'loginAccount'", TextView.class);
        target.loginintimityTv = Utils.findRequiredViewAsType(source, R.id.loginintimityTv, "field 'loginintimityTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerPhoneInput = null;
        target.confirmSure = null;
        target.registerAgreement = null;
        target.registerAgreementTv = null;
        target.loginAccount = null;
        target.loginintimityTv = null;
    }
}
