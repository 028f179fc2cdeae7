/*
 * Fills the six view fields of a BoutiqueMallViewHolder by id from the holder's item view, and
 * clears them again in unbind. Each lookup fails with a message naming the field if the id is
 * absent or the view has a different type, so the row layout must contain all six ids. unbind may
 * run only once: target is set to null before the fields are cleared, so a second call throws.
 */
package com.dravino.jiajiahuan.ui.boutique.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class BoutiqueMallAdapter$BoutiqueMallViewHolder_ViewBinding implements Unbinder {
    private BoutiqueMallAdapter.BoutiqueMallViewHolder target;

    @UiThread
    public BoutiqueMallAdapter$BoutiqueMallViewHolder_ViewBinding(BoutiqueMallAdapter.BoutiqueMallViewHolder target,
            View source) {
        this.target = target;

        // The lookups are independent of each other, so their order carries no meaning.
        target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
        target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemBrowse = Utils.findRequiredViewAsType(source, R.id.itemBrowse, "field 'itemBrowse'", TextView.class);
        target.itemSell = Utils.findRequiredViewAsType(source, R.id.itemSell, "field 'itemSell'", TextView.class);
        target.itemCollect = Utils.findRequiredViewAsType(source, R.id.itemCollect, "field 'itemCollect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoutiqueMallAdapter.BoutiqueMallViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the holder's fields are null, so binding a product into this holder
        // would fail.
        target.itemIv = null;
        target.itemTv = null;
        target.itemPrice = null;
        target.itemBrowse = null;
        target.itemSell = null;
        target.itemCollect = null;
    }
}
