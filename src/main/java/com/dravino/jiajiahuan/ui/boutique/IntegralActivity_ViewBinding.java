/*
 * Connects IntegralActivity's view fields to the inflated layout and releases them again. Each
 * constructor looks up every field's view by id under the given source view with
 * Utils.findRequiredViewAsType, which throws with the quoted field name when a view is missing or
 * has the wrong type. unbind later sets the same fields to null, and a binding can be unbound only
 * once.
 */
package com.dravino.jiajiahuan.ui.boutique;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class IntegralActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null in unbind, which is how a second unbind is detected.
     */
    private IntegralActivity target;

    /**
     * Binds against the window's decor view, so the content view must already be set or the
     * required lookups fail.
     */
    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. All nineteen fields are required, so a layout lacking
     * any of these ids fails here rather than at the field's first use.
     */
    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.topPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'topPanel'", FrameLayout.class);
        target.integralSum = Utils.findRequiredViewAsType(source, R.id.integralSum, "field 'integralSum'", TextView.class);
        target.integralSigninDays = Utils.findRequiredViewAsType(source, R.id.integralSigninDays, "field 'integralSigninDays'", TextView.class);
        target.integralSigninAction = Utils.findRequiredViewAsType(source, R.id.integralSigninAction, "field 'integralSigninAction'", ImageView.class);
        target.integralSignin1 = Utils.findRequiredViewAsType(source, R.id.integralSignin1, "field 'integralSignin1'", TextView.class);
        target.integralSignin2 = Utils.findRequiredViewAsType(source, R.id.integralSignin2, "field 'integralSignin2'", TextView.class);
        target.integralSignin3 = Utils.findRequiredViewAsType(source, R.id.integralSignin3, "field 'integralSignin3'", TextView.class);
        target.integralSignin4 = Utils.findRequiredViewAsType(source, R.id.integralSignin4, "field 'integralSignin4'", TextView.class);
        target.integralSignin5 = Utils.findRequiredViewAsType(source, R.id.integralSignin5, "field 'integralSignin5'", TextView.class);
        target.integralSignin6 = Utils.findRequiredViewAsType(source, R.id.integralSignin6, "field 'integralSignin6'", TextView.class);
        target.integralSignin7 = Utils.findRequiredViewAsType(source, R.id.integralSignin7, "field 'integralSignin7'", TextView.class);
        target.integralRange = Utils.findRequiredViewAsType(source, R.id.integralRange, "field 'integralRange'", RadioGroup.class);
        target.integralRange1 = Utils.findRequiredViewAsType(source, R.id.integralRange1, "field 'integralRange1'", RadioButton.class);
        target.integralRange2 = Utils.findRequiredViewAsType(source, R.id.integralRange2, "field 'integralRange2'", RadioButton.class);
        target.integralRange3 = Utils.findRequiredViewAsType(source, R.id.integralRange3, "field 'integralRange3'", RadioButton.class);
        target.integralRange4 = Utils.findRequiredViewAsType(source, R.id.integralRange4, "field 'integralRange4'", RadioButton.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    /**
     * Drops the target reference first and then nulls every bound field, so the activity no longer
     * holds the views after unbinding. Calling it a second time throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        IntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.coordinatorLayout = null;
        target.topPanel = null;
        target.integralSum = null;
        target.integralSigninDays = null;
        target.integralSigninAction = null;
        target.integralSignin1 = null;
        target.integralSignin2 = null;
        target.integralSignin3 = null;
        target.integralSignin4 = null;
        target.integralSignin5 = null;
        target.integralSignin6 = null;
        target.integralSignin7 = null;
        target.integralRange = null;
        target.integralRange1 = null;
        target.integralRange2 = null;
        target.integralRange3 = null;
        target.integralRange4 = null;
        target.topActionIv = null;
    }
}
