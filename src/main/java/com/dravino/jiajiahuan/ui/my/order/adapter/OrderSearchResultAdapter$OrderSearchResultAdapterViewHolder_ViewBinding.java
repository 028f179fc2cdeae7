/*
 * Binds the twelve views of one order search-result row to the matching fields of an
 * OrderSearchResultAdapterViewHolder, and later clears them again through ButterKnife's Unbinder
 * contract. The constructor fills every field at once. unbind detaches the holder exactly once.
 */
package com.dravino.jiajiahuan.ui.my.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class OrderSearchResultAdapter$OrderSearchResultAdapterViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields this binding fills; it is kept only so unbind can reach it, and it is
     * set to null after unbinding so a repeated unbind can be detected.
     */
    private OrderSearchResultAdapter.OrderSearchResultAdapterViewHolder target;

    @UiThread
    public OrderSearchResultAdapter$OrderSearchResultAdapterViewHolder_ViewBinding(OrderSearchResultAdapter.OrderSearchResultAdapterViewHolder target, View source) {
        this.target = target;

        // itemStore must be a BoldTextView rather than a plain TextView, matching the field's
        // declared type in the holder.
        target.itemStore = Utils.findRequiredViewAsType(source, R.id.itemStore, "field 'itemStore'", BoldTextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", TextView.class);
        target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
        target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
        target.itemSpecs = Utils.findRequiredViewAsType(source, R.id.itemSpecs, "field 'itemSpecs'", TextView.class);
        target.itemNum = Utils.findRequiredViewAsType(source, R.id.itemNum, "field 'itemNum'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemTotalNum = Utils.findRequiredViewAsType(source, R.id.itemTotalNum, "field 'itemTotalNum'", TextView.class);
        target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.itemTotalPrice, "field 'itemTotalPrice'", TextView.class);
        target.itemCost = Utils.findRequiredViewAsType(source, R.id.itemCost, "field 'itemCost'", TextView.class);
        target.itemOperate1 = Utils.findRequiredViewAsType(source, R.id.itemOperate1, "field 'itemOperate1'", TextView.class);
        target.itemOperate0 = Utils.findRequiredViewAsType(source, R.id.itemOperate0, "field 'itemOperate0'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then nulled before the views are cleared, so a second
        // unbind call fails fast with "Bindings already cleared." instead of silently doing
        // nothing.
        OrderSearchResultAdapter.OrderSearchResultAdapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the references lets the holder no longer keep the row's views reachable once
        // the binding is released.
        target.itemStore = null;
        target.itemStatus = null;
        target.itemIv = null;
        target.itemTv = null;
        target.itemSpecs = null;
        target.itemNum = null;
        target.itemPrice = null;
        target.itemTotalNum = null;
        target.itemTotalPrice = null;
        target.itemCost = null;
        target.itemOperate1 = null;
        target.itemOperate0 = null;
    }
}
