/*
 * Links the address screen's nine view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, so setContentView must already have
 * run. Each lookup requires a view of the declared type and otherwise throws an exception that
 * names the field. unbind nulls every field and may be called only once.
 */
package com.dravino.jiajiahuan.ui.my.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class AddressAddEditActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; after that it is null, which marks the binding as cleared.
     */
    private AddressAddEditActivity target;

    @UiThread
    public AddressAddEditActivity_ViewBinding(AddressAddEditActivity target) {
        // The decor view is the root of the whole window, so any id in the content layout is
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressAddEditActivity_ViewBinding(AddressAddEditActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when the view is missing or has
        // the wrong type.
        target.usernameEt = Utils.findRequiredViewAsType(source, R.id.usernameEt, "field 'usernameEt'", ClearableEditText.class);
        target.usertelEt = Utils.findRequiredViewAsType(source, R.id.usertelEt, "field 'usertelEt'", ClearableEditText.class);
        target.userarea = Utils.findRequiredViewAsType(source, R.id.userarea, "field 'userarea'", ConstraintLayout.class);
        target.userareaEt = Utils.findRequiredViewAsType(source, R.id.userareaEt, "field 'userareaEt'", TextView.class);
        target.useraddressEt = Utils.findRequiredViewAsType(source, R.id.useraddressEt, "field 'useraddressEt'", EditText.class);
        target.useraddressDefault = Utils.findRequiredViewAsType(source, R.id.useraddressDefault, "field 'useraddressDefault'", ConstraintLayout.class);
        target.useraddressDefaultSwitch = Utils.findRequiredViewAsType(source, R.id.useraddressDefaultSwitch, "field 'useraddressDefaultSwitch'", Switch.class);
        target.addressSubmission = Utils.findRequiredViewAsType(source, R.id.addressSubmission, "field 'addressSubmission'", CardView.class);
        target.addressSubmissionTv = Utils.findRequiredViewAsType(source, R.id.addressSubmissionTv, "field 'addressSubmissionTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressAddEditActivity target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the screen's references to its views once it no longer needs
        // them.
        target.usernameEt = null;
        target.usertelEt = null;
        target.userarea = null;
        target.userareaEt = null;
        target.useraddressEt = null;
        target.useraddressDefault = null;
        target.useraddressDefaultSwitch = null;
        target.addressSubmission = null;
        target.addressSubmissionTv = null;
    }
}
