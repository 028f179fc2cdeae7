/*
 * Binds each view of a bid goods item layout to the matching field of a BidPagerWaresViewHolder,
 * and clears those fields again on unbind. The constructor fills the fields, and unbind may run
 * only once per binding.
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

public class BasListAdapter$BidPagerWaresViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private BasListAdapter.BidPagerWaresViewHolder target;

    @UiThread
    public BasListAdapter$BidPagerWaresViewHolder_ViewBinding(BasListAdapter.BidPagerWaresViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field name appears in that error message.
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
        BasListAdapter.BidPagerWaresViewHolder target = this.target;
        // target is cleared before the fields, so a repeated call fails here instead of touching
        // an already released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder drop its references to the item's views.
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
