/*
 * Wires DealerAgreementActivity's four view fields to their layout views by id, and clears them
 * again on unbind. Each lookup throws an exception naming the field if the id is missing or the
 * view has another type, so the layout and the fields must agree.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class DealerAgreementActivity_ViewBinding implements Unbinder {
    private DealerAgreementActivity target;

    @UiThread
    public DealerAgreementActivity_ViewBinding(DealerAgreementActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealerAgreementActivity_ViewBinding(DealerAgreementActivity target, View source) {
        this.target = target;

        target.mRuleHtml = Utils.findRequiredViewAsType(source, R.id.rule_html, "field 'mRuleHtml'", WebView.class);
        target.loginCBX = Utils.findRequiredViewAsType(source, R.id.loginCBX, "field 'loginCBX'", CheckBox.class);
        target.btnfinish = Utils.findRequiredViewAsType(source, R.id.btnfinish, "field 'btnfinish'", Button.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", BoldTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealerAgreementActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRuleHtml = null;
        target.loginCBX = null;
        target.btnfinish = null;
        target.toolbar_title = null;
    }
}
