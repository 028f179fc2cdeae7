/*
 * Butter Knife binding for the location picker. The constructor finds five views by id and stores
 * them into the activity's @BindView fields, throwing an exception that names the field when a
 * view is missing or has the wrong type. unbind nulls those fields and the stored target, so it
 * can run only once per binding.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.flowtag.FlowTagLayout;

public class ObtainLocation2Activity_ViewBinding implements Unbinder {
    private ObtainLocation2Activity target;

    @UiThread
    public ObtainLocation2Activity_ViewBinding(ObtainLocation2Activity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ObtainLocation2Activity_ViewBinding(ObtainLocation2Activity target, View source) {
        this.target = target;

        target.locationCity = Utils.findRequiredViewAsType(source, R.id.locationCity, "field 'locationCity'", TextView.class);
        target.locationSearch = Utils.findRequiredViewAsType(source, R.id.locationSearch, "field 'locationSearch'", ClearableEditText.class);
        // The quoted string gives the field name, which differs here from the id, for error
        // messages.
        target.mLocationHistory = Utils.findRequiredViewAsType(source, R.id.locationHistory, "field 'mLocationHistory'", ConstraintLayout.class);
        target.mLocationDeleteCv = Utils.findRequiredViewAsType(source, R.id.locationDeleteCv, "field 'mLocationDeleteCv'", CardView.class);
        target.mFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'mFlowTagLayout'", FlowTagLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ObtainLocation2Activity target = this.target;
        // A repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding stops referencing the activity.
        this.target = null;

        target.locationCity = null;
        target.locationSearch = null;
        target.mLocationHistory = null;
        target.mLocationDeleteCv = null;
        target.mFlowTagLayout = null;
    }
}
