/*
 * Copies the three row views of a company-dynamics holder into its fields once a row view is
 * inflated, and nulls them again on unbind. The constructor has to run before the holder's fields
 * are read.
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

public class CompanyDynamicsAdapter$CompanyDynamicsViewHolder_ViewBinding implements Unbinder {
    private CompanyDynamicsAdapter.CompanyDynamicsViewHolder target;

    @UiThread
    public CompanyDynamicsAdapter$CompanyDynamicsViewHolder_ViewBinding(CompanyDynamicsAdapter.CompanyDynamicsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or names a view
        // of another class, so a layout change fails here at inflation instead of later.
        target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
        target.itemDesc = Utils.findRequiredViewAsType(source, R.id.itemDesc, "field 'itemDesc'", TextView.class);
        target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyDynamicsAdapter.CompanyDynamicsViewHolder target = this.target;
        // The first unbind nulls target before it clears the views, so any later call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTv = null;
        target.itemDesc = null;
        target.itemIv = null;
    }
}
