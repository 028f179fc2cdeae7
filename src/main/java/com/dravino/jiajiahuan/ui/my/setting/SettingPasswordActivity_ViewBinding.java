/*
 * Binds SettingPasswordActivity's two password inputs and its confirm card to the views with
 * matching ids, and nulls them again in unbind. The single-argument constructor uses the window's
 * decor view as the search root, so it must run after the layout is set.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class SettingPasswordActivity_ViewBinding implements Unbinder
{
    private SettingPasswordActivity target;

    @UiThread
    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target)
    {
        // Delegates to the two-argument constructor, so both paths bind the same three fields.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, final View view)
    {
        this.target = target;
        target.passwordInputEt = Utils.findRequiredViewAsType(view, R.id.passwordInputEt, "field 'passwordInputEt'", ClearableEditText.class);
        target.passwordConfirmInputEt = Utils.findRequiredViewAsType(view, R.id.passwordConfirmInputEt, "field 'passwordConfirmInputEt'", ClearableEditText.class);
        target.confirmSure = Utils.findRequiredViewAsType(view, R.id.confirmSure, "field 'confirmSure'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        final SettingPasswordActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Once these are nulled, the activity's bound fields must not be touched again.
        target.passwordInputEt = null;
        target.passwordConfirmInputEt = null;
        target.confirmSure = null;
    }
}
