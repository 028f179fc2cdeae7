/*
 * Binds the five view fields of SettingPasswordAuthenticationActivity to views with matching ids
 * and nulls all of them in unbind. These are both inputs, the code card with its label, and the
 * confirm card. The one-argument constructor searches from the window's decor view, so the content
 * view must already be set.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class SettingPasswordAuthenticationActivity_ViewBinding implements Unbinder
{
    private SettingPasswordAuthenticationActivity target;

    @UiThread
    public SettingPasswordAuthenticationActivity_ViewBinding(SettingPasswordAuthenticationActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPasswordAuthenticationActivity_ViewBinding(SettingPasswordAuthenticationActivity target, final View view)
    {
        // target is kept so that unbind can clear the same fields later.
        this.target = target;
        target.telInputEt = Utils.findRequiredViewAsType(view, R.id.telInputEt, "field 'telInputEt'", ClearableEditText.class);
        target.codeInputEt = Utils.findRequiredViewAsType(view, R.id.codeInputEt, "field 'codeInputEt'", ClearableEditText.class);
        target.codeCv = Utils.findRequiredViewAsType(view, R.id.codeCv, "field 'codeCv'", CardView.class);
        target.codeTv = Utils.findRequiredViewAsType(view, R.id.codeTv, "field 'codeTv'", TextView.class);
        target.bindingSure = Utils.findRequiredViewAsType(view, R.id.bindingSure, "field 'bindingSure'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        final SettingPasswordAuthenticationActivity target = this.target;
        // unbind works once only: target is nulled on the first call, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.telInputEt = null;
        target.codeInputEt = null;
        target.codeCv = null;
        target.codeTv = null;
        target.bindingSure = null;
    }
}
