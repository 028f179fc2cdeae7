/*
 * Links an operation-course row holder's icon, text and date fields to the views with the matching
 * ids, and clears those links again. The constructor finds each view in the row and casts it to
 * the field's type; ButterKnife's required lookup throws if a view is missing or of another type.
 * unbind may run only once per binding.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class OperationCourseAdapter$OperationCourseViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
     */
    private OperationCourseAdapter.OperationCourseViewHolder target;

    @UiThread
    public OperationCourseAdapter$OperationCourseViewHolder_ViewBinding(OperationCourseAdapter.OperationCourseViewHolder target, View source) {
        this.target = target;

        // The quoted description names the field in the exception thrown when the id is absent or
        // the view has the wrong type.
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
        target.itemDate = Utils.findRequiredViewAsType(source, R.id.itemDate, "field 'itemDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationCourseAdapter.OperationCourseViewHolder target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIcon = null;
        target.itemTv = null;
        target.itemDate = null;
    }
}
