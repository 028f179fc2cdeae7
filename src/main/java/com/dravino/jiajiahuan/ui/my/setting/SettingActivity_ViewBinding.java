/*
 * Connects SettingActivity's annotated fields to the views in its layout, and releases them again.
 * The constructor looks up each id under the given root, which defaults to the window's decor
 * view, checks the view's type and assigns it directly to the package-visible field. unbind sets
 * the same fields back to null and detaches from the activity. The field list must match the
 * @BindView declarations one to one, and a binding can be cleared only once.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind treats a null value here as already
     * cleared.
     */
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the decor view as the root, so the layout must already be set with setContentView
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is not in the layout
        // or the view is not of the requested class. A missing row therefore fails at construction
        // rather than at first use.
        target.settingAccount = Utils.findRequiredViewAsType(source, R.id.settingAccount, "field 'settingAccount'", ConstraintLayout.class);
        target.userhead = Utils.findRequiredViewAsType(source, R.id.userhead, "field 'userhead'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.userID = Utils.findRequiredViewAsType(source, R.id.userID, "field 'userID'", TextView.class);
        target.settingAddress = Utils.findRequiredViewAsType(source, R.id.settingAddress, "field 'settingAddress'", ConstraintLayout.class);
        target.settingAccountsSecurity = Utils.findRequiredViewAsType(source, R.id.settingAccountsSecurity, "field 'settingAccountsSecurity'", ConstraintLayout.class);
        target.settingRealname = Utils.findRequiredViewAsType(source, R.id.settingRealname, "field 'settingRealname'", ConstraintLayout.class);
        target.realnameRight = Utils.findRequiredViewAsType(source, R.id.realnameRight, "field 'realnameRight'", TextView.class);
        target.settingIDnumber = Utils.findRequiredViewAsType(source, R.id.settingIDnumber, "field 'settingIDnumber'", ConstraintLayout.class);
        target.idNumberRight = Utils.findRequiredViewAsType(source, R.id.idNumberRight, "field 'idNumberRight'", TextView.class);
        target.settingWechat = Utils.findRequiredViewAsType(source, R.id.settingWechat, "field 'settingWechat'", ConstraintLayout.class);
        target.wechatRight = Utils.findRequiredViewAsType(source, R.id.wechatRight, "field 'wechatRight'", TextView.class);
        target.settingMotto = Utils.findRequiredViewAsType(source, R.id.settingMotto, "field 'settingMotto'", ConstraintLayout.class);
        target.mottoRight = Utils.findRequiredViewAsType(source, R.id.mottoRight, "field 'mottoRight'", TextView.class);
        target.settingAbout = Utils.findRequiredViewAsType(source, R.id.settingAbout, "field 'settingAbout'", ConstraintLayout.class);
        target.settinglogout = Utils.findRequiredViewAsType(source, R.id.settinglogout, "field 'settinglogout'", ConstraintLayout.class);
        target.aboutRight = Utils.findRequiredViewAsType(source, R.id.aboutRight, "field 'aboutRight'", TextView.class);
        target.settingLogout = Utils.findRequiredViewAsType(source, R.id.settingLogout, "field 'settingLogout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to the view tree, so code that reads
        // these fields after unbind gets null.
        target.settingAccount = null;
        target.userhead = null;
        target.username = null;
        target.userID = null;
        target.settingAddress = null;
        target.settingAccountsSecurity = null;
        target.settingRealname = null;
        target.realnameRight = null;
        target.settingIDnumber = null;
        target.idNumberRight = null;
        target.settingWechat = null;
        target.wechatRight = null;
        target.settingMotto = null;
        target.mottoRight = null;
        target.settingAbout = null;
        target.settinglogout = null;
        target.aboutRight = null;
        target.settingLogout = null;
    }
}
