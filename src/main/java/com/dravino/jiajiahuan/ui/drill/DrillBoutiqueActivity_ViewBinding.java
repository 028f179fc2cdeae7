/*
 * Fills the activity's five view fields by looking each id up in a source view, and sets all of
 * them back to null on unbind.
 */
package com.dravino.jiajiahuan.ui.drill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrillBoutiqueActivity_ViewBinding implements Unbinder {
    private DrillBoutiqueActivity target;

    @UiThread
    public DrillBoutiqueActivity_ViewBinding(DrillBoutiqueActivity target) {
        // Without an explicit source, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrillBoutiqueActivity_ViewBinding(DrillBoutiqueActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has the wrong type.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrillBoutiqueActivity target = this.target;
        // A second unbind throws instead of clearing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so this binding no longer holds the
        // activity.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.nestedScrollView = null;
        target.emptyView = null;
        target.recyclerView = null;
        target.topActionIv = null;
    }
}
