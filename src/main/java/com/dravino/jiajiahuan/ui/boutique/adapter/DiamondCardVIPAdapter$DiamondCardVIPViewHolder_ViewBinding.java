/*
 * Fills the four view fields of a DiamondCardVIPViewHolder by id from the row view, and clears
 * them in unbind. The holder's constructor strikes through mVipAreaPrice1 right after super, which
 * depends on that field already being filled. A missing id or wrong view type fails the lookup
 * with a message naming the field. target is set to null first, so a second unbind throws.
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

public class DiamondCardVIPAdapter$DiamondCardVIPViewHolder_ViewBinding implements Unbinder {
    private DiamondCardVIPAdapter.DiamondCardVIPViewHolder target;

    @UiThread
    public DiamondCardVIPAdapter$DiamondCardVIPViewHolder_ViewBinding(
            DiamondCardVIPAdapter.DiamondCardVIPViewHolder target, View source) {
        this.target = target;

        // The field names carry an m prefix while the ids do not. Each error description uses the
        // field name.
        target.mVipAreaIv = Utils.findRequiredViewAsType(source, R.id.vipAreaIv, "field 'mVipAreaIv'", ImageView.class);
        target.mVipAreaName = Utils.findRequiredViewAsType(source, R.id.vipAreaName, "field 'mVipAreaName'", TextView.class);
        target.mVipAreaPrice = Utils.findRequiredViewAsType(source, R.id.vipAreaPrice, "field 'mVipAreaPrice'", TextView.class);
        target.mVipAreaPrice1 = Utils.findRequiredViewAsType(source, R.id.vipAreaPrice1, "field 'mVipAreaPrice1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiamondCardVIPAdapter.DiamondCardVIPViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These four assignments undo the four lookups in the constructor, one for one.
        target.mVipAreaIv = null;
        target.mVipAreaName = null;
        target.mVipAreaPrice = null;
        target.mVipAreaPrice1 = null;
    }
}
