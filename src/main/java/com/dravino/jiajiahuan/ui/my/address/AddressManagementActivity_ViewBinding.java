/*
 * Connects AddressManagementActivity's three view fields to views found by id, then clears them on
 * unbind. The one-argument constructor searches the activity's window decor view, so it must run
 * after the content view is set.
 */
package com.dravino.jiajiahuan.ui.my.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AddressManagementActivity_ViewBinding implements Unbinder {
    private AddressManagementActivity target;

    @UiThread
    public AddressManagementActivity_ViewBinding(AddressManagementActivity target) {
        // Delegates with the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManagementActivity_ViewBinding(AddressManagementActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three views.
        target.addressEmpty = Utils.findRequiredViewAsType(source, R.id.addressEmpty, "field 'addressEmpty'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.addressAction = Utils.findRequiredViewAsType(source, R.id.addressAction, "field 'addressAction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManagementActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before its fields are nulled, so the binding no longer holds the
        // activity.
        this.target = null;

        target.addressEmpty = null;
        target.recyclerView = null;
        target.addressAction = null;
    }
}
