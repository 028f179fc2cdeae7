/*
 * Connects a WalletIntegralViewHolder to the four TextViews of its row layout, and disconnects
 * them later. The constructor looks up each view by id under the given root and stores it in the
 * holder's matching field. unbind clears those fields and the stored holder, so each binding can
 * be undone only once.
 */
package com.dravino.jiajiahuan.ui.my.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class WalletIntegralAdapter$WalletIntegralViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
     */
    private WalletIntegralAdapter.WalletIntegralViewHolder target;

    @UiThread
    public WalletIntegralAdapter$WalletIntegralViewHolder_ViewBinding(WalletIntegralAdapter.WalletIntegralViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if source has no view with that id, or
        // if the view is not a TextView, so the row layout must contain all four ids.
        target.itemLeftTop = Utils.findRequiredViewAsType(source, R.id.itemLeftTop, "field 'itemLeftTop'", TextView.class);
        target.itemLeftBottom = Utils.findRequiredViewAsType(source, R.id.itemLeftBottom, "field 'itemLeftBottom'", TextView.class);
        target.itemRightTop = Utils.findRequiredViewAsType(source, R.id.itemRightTop, "field 'itemRightTop'", TextView.class);
        target.itemRightBottom = Utils.findRequiredViewAsType(source, R.id.itemRightBottom, "field 'itemRightBottom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletIntegralAdapter.WalletIntegralViewHolder target = this.target;
        // A repeated call throws instead of doing nothing, so double unbinding shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemLeftTop = null;
        target.itemLeftBottom = null;
        target.itemRightTop = null;
        target.itemRightBottom = null;
    }
}
