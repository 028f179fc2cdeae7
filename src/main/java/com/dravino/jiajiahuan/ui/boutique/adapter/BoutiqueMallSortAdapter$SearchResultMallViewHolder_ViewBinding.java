/*
 * Fills the six view fields of a SearchResultMallViewHolder by id from the row view, and clears
 * them in unbind. The holder's constructor styles waresRightPrice right after super, which works
 * only if this lookup has already filled that field. Each lookup fails with a message naming the
 * field when its id is missing or the view has another type. target is set to null before the
 * fields are cleared, so calling unbind a second time throws.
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

public class BoutiqueMallSortAdapter$SearchResultMallViewHolder_ViewBinding implements Unbinder {
    private BoutiqueMallSortAdapter.SearchResultMallViewHolder target;

    @UiThread
    public BoutiqueMallSortAdapter$SearchResultMallViewHolder_ViewBinding(
            BoutiqueMallSortAdapter.SearchResultMallViewHolder target, View source) {
        this.target = target;

        // Every lookup must succeed, or construction stops with an exception and no later field is
        // filled.
        target.waresIv = Utils.findRequiredViewAsType(source, R.id.waresIv, "field 'waresIv'", ImageView.class);
        target.waresName = Utils.findRequiredViewAsType(source, R.id.waresName, "field 'waresName'", TextView.class);
        target.waresLeftPrice = Utils.findRequiredViewAsType(source, R.id.waresLeftPrice, "field 'waresLeftPrice'", TextView.class);
        target.waresRightPrice = Utils.findRequiredViewAsType(source, R.id.waresRightPrice, "field 'waresRightPrice'", TextView.class);
        target.waresBrowse = Utils.findRequiredViewAsType(source, R.id.waresBrowse, "field 'waresBrowse'", TextView.class);
        target.waresSellWell = Utils.findRequiredViewAsType(source, R.id.waresSellWell, "field 'waresSellWell'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoutiqueMallSortAdapter.SearchResultMallViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are cleared, binding a product into this holder would fail.
        target.waresIv = null;
        target.waresName = null;
        target.waresLeftPrice = null;
        target.waresRightPrice = null;
        target.waresBrowse = null;
        target.waresSellWell = null;
    }
}
