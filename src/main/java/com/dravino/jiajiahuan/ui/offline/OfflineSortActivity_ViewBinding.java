/*
 * Binds the six view fields of OfflineSortActivity to the views with matching ids and clears them
 * again on unbind. The one-argument constructor binds from the activity window's decor view, so it
 * needs the content view to be set first; the two-argument form accepts any root view. unbind can
 * be used only once per binding, because it drops its target.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineSortActivity_ViewBinding implements Unbinder {
    private OfflineSortActivity target;

    @UiThread
    public OfflineSortActivity_ViewBinding(OfflineSortActivity target) {
        // The decor view contains the whole window, so ids set by setContentView can be found from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineSortActivity_ViewBinding(OfflineSortActivity target, View source) {
        this.target = target;

        // Each call looks up the id in source and casts it to the field's type; the quoted field
        // name appears in the error raised when a view is missing or has another type.
        target.mActionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'mActionSearch'", CardView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recyclerViewStore, "field 'recyclerViewStore'", EmptyRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineSortActivity target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding; any use of
        // them after this point sees null.
        target.mActionSearch = null;
        target.mTabLayout = null;
        target.mSmartRefreshLayout = null;
        target.recyclerViewStore = null;
        target.emptyView = null;
        target.topActionIv = null;
    }
}
