/*
 * Fills the six view fields of OfflineStoreWaresAdapter's row holder with views found by id in a
 * row, and clears them on unbind. Each lookup checks the view's class and throws, naming the
 * field, if the id is missing or the class differs. unbind drops the target, so a second call
 * throws IllegalStateException.
 */
package com.dravino.jiajiahuan.ui.offline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class OfflineStoreWaresAdapter$StoreWaresViewHolder_ViewBinding implements Unbinder {
    private OfflineStoreWaresAdapter.StoreWaresViewHolder target;

    @UiThread
    public OfflineStoreWaresAdapter$StoreWaresViewHolder_ViewBinding(OfflineStoreWaresAdapter.StoreWaresViewHolder target, View source) {
        this.target = target;

        target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
        target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
        target.itemSales = Utils.findRequiredViewAsType(source, R.id.itemSales, "field 'itemSales'", TextView.class);
        target.detailsPrice1 = Utils.findRequiredViewAsType(source, R.id.detailsPrice1, "field 'detailsPrice1'", TextView.class);
        // The layout's itemPrice view must be a BoldTextView, not just a TextView, or this lookup
        // throws.
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", BoldTextView.class);
        target.itemAdd = Utils.findRequiredViewAsType(source, R.id.itemAdd, "field 'itemAdd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineStoreWaresAdapter.StoreWaresViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes every later unbind call fail at the check above.
        this.target = null;

        target.itemIv = null;
        target.itemTv = null;
        target.itemSales = null;
        target.detailsPrice1 = null;
        target.itemPrice = null;
        target.itemAdd = null;
    }
}
