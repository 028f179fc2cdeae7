/*
 * Binds the bid record screen's refresh layout and list to the activity's fields by id, casting
 * each to its field's type. unbind clears both fields once and throws if it is called again.
 */
package com.dravino.jiajiahuan.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductBidRecordActivity_ViewBinding implements Unbinder {
    private ProductBidRecordActivity target;

    @UiThread
    public ProductBidRecordActivity_ViewBinding(ProductBidRecordActivity target) {
        // Without a given source view, lookup starts from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductBidRecordActivity_ViewBinding(ProductBidRecordActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewBidRecord = Utils.findRequiredViewAsType(source, R.id.recyclerViewBidRecord, "field 'recyclerViewBidRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductBidRecordActivity target = this.target;
        // A null target means the bindings were already cleared, and clearing target just below
        // makes any repeated call reach this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.recyclerViewBidRecord = null;
    }
}
