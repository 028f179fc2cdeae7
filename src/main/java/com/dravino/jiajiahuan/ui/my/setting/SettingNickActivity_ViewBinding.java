/*
 * Connects SettingNickActivity's input and submission card to the views with matching ids, and
 * clears both fields in unbind. The one-argument constructor searches from the window's decor
 * view, so the content view must already be set; findRequiredViewAsType throws if a view is
 * missing or of another type.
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

public class SettingNickActivity_ViewBinding implements Unbinder {
    private SettingNickActivity target;

    @UiThread
    public SettingNickActivity_ViewBinding(SettingNickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingNickActivity_ViewBinding(final SettingNickActivity target, final View source) {
        this.target = target;
        target.nickInput = Utils.findRequiredViewAsType(source, R.id.nickInput, "field 'nickInput'", ClearableEditText.class);
        target.nickInputSubmission = Utils.findRequiredViewAsType(source, R.id.nickInputSubmission, "field 'nickInputSubmission'", CardView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final SettingNickActivity target = this.target;
        // unbind works once only: the first call nulls target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.nickInput = null;
        target.nickInputSubmission = null;
    }
}
