/*
 * Binds the twelve views of an OrderOtherFreeCollarAdapter.OrderFreeCollarPagerViewHolder from its
 * inflated row, and later clears them. The constructor looks up each view by id in source and
 * writes it straight into the holder's package-visible fields, so the holder must stay in this
 * package with non-private fields. unbind() reverses that assignment and succeeds only once per
 * instance.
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

/**
 * Unbinder whose only state is the holder it wrote into; a null target marks a binding that has
 * already been released.
 */
public class OrderOtherFreeCollarAdapter$OrderFreeCollarPagerViewHolder_ViewBinding implements Unbinder {
    private OrderOtherFreeCollarAdapter.OrderFreeCollarPagerViewHolder target;

    /**
     * Each lookup throws an IllegalStateException naming the field if source lacks the id or the
     * view is not of the requested class. A layout missing any of these ids therefore fails here
     * rather than leaving a holder with null views.
     */
    @UiThread
    public OrderOtherFreeCollarAdapter$OrderFreeCollarPagerViewHolder_ViewBinding(OrderOtherFreeCollarAdapter.OrderFreeCollarPagerViewHolder target, View source) {
        this.target = target;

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
        OrderOtherFreeCollarAdapter.OrderFreeCollarPagerViewHolder target = this.target;
        // target is copied to a local and the field is nulled before the views are cleared. A
        // second unbind() call then hits this check and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference stops the holder from pinning views of a row that has been
        // unbound.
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
