/*
 * Binds the nine fields of the pager view holder to views in its item layout and clears them on
 * unbind. The countdown group is typed as a ConstraintLayout Group, so one visibility call covers
 * all its member views. Every other field is a TextView or ImageView. unbind may run once; a
 * second call throws.
 */
package com.dravino.jiajiahuan.ui.bid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class BidPagerWaresAdapter$BidPagerWaresViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; null after unbind.
     */
    private BidPagerWaresAdapter.BidPagerWaresViewHolder target;

    @UiThread
    public BidPagerWaresAdapter$BidPagerWaresViewHolder_ViewBinding(BidPagerWaresAdapter.BidPagerWaresViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not the given
        // class; the quoted field name goes into that error message.
        target.bidFieldTimesBg = Utils.findRequiredViewAsType(source, R.id.bidFieldTimesBg, "field 'bidFieldTimesBg'", TextView.class);
        target.bidFieldTimes = Utils.findRequiredViewAsType(source, R.id.bidFieldTimes, "field 'bidFieldTimes'", Group.class);
        target.bidFieldTimesH = Utils.findRequiredViewAsType(source, R.id.bidFieldTimesH, "field 'bidFieldTimesH'", TextView.class);
        target.bidFieldTimesM = Utils.findRequiredViewAsType(source, R.id.bidFieldTimesM, "field 'bidFieldTimesM'", TextView.class);
        target.bidFieldTimesS = Utils.findRequiredViewAsType(source, R.id.bidFieldTimesS, "field 'bidFieldTimesS'", TextView.class);
        target.bidFieldIv = Utils.findRequiredViewAsType(source, R.id.bidFieldIv, "field 'bidFieldIv'", ImageView.class);
        target.bidFieldName = Utils.findRequiredViewAsType(source, R.id.bidFieldName, "field 'bidFieldName'", TextView.class);
        target.bidFieldWatch = Utils.findRequiredViewAsType(source, R.id.bidFieldWatch, "field 'bidFieldWatch'", TextView.class);
        target.bidFieldPrice = Utils.findRequiredViewAsType(source, R.id.bidFieldPrice, "field 'bidFieldPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BidPagerWaresAdapter.BidPagerWaresViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what lets the check above reject a repeated unbind.
        this.target = null;

        // Drops the holder's view references.
        target.bidFieldTimesBg = null;
        target.bidFieldTimes = null;
        target.bidFieldTimesH = null;
        target.bidFieldTimesM = null;
        target.bidFieldTimesS = null;
        target.bidFieldIv = null;
        target.bidFieldName = null;
        target.bidFieldWatch = null;
        target.bidFieldPrice = null;
    }
}
