/*
 * Sets the holder's itemTv field from the row view by id, and nulls it on unbind. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.dravino.jiajiahuan.ui.offline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class ObtainBDLocationAdapter$ObtainLocationViewHolder_ViewBinding implements Unbinder {
    private ObtainBDLocationAdapter.ObtainLocationViewHolder target;

    @UiThread
    public ObtainBDLocationAdapter$ObtainLocationViewHolder_ViewBinding(ObtainBDLocationAdapter.ObtainLocationViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no itemTv or that view is not a TextView.
        target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ObtainBDLocationAdapter.ObtainLocationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTv = null;
    }
}
