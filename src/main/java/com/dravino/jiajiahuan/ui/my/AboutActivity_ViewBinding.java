/*
 * Assigns the three AboutActivity view fields from views found by ID, and nulls them again on
 * unbind. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches any given root.
 */
package com.dravino.jiajiahuan.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent under source or the view is not of the
        // given class. The quoted field name is used in that error.
        target.mSettingAboutTip1 = Utils.findRequiredViewAsType(source, R.id.setting_about_tip_1, "field 'mSettingAboutTip1'", TextView.class);
        target.mSettingAboutTip20 = Utils.findRequiredViewAsType(source, R.id.setting_about_tip_20, "field 'mSettingAboutTip20'", FrameLayout.class);
        target.mSettingAboutTip21 = Utils.findRequiredViewAsType(source, R.id.setting_about_tip_21, "field 'mSettingAboutTip21'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSettingAboutTip1 = null;
        target.mSettingAboutTip20 = null;
        target.mSettingAboutTip21 = null;
    }
}
