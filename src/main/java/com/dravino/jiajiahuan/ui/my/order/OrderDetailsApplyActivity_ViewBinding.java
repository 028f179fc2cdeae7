/*
 * Wires an OrderDetailsApplyActivity's view fields to the views in its layout, and later releases
 * them. The one-argument constructor searches the activity's window decor view and hands off to
 * the two-argument constructor, which looks up each view by resource id and assigns it to the
 * matching field on the activity. unbind clears the stored activity and nulls every field the
 * constructor assigned. Code reading those fields must therefore run after construction and before
 * unbind.
 */
package com.dravino.jiajiahuan.ui.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and release all views
 * through a single unbind call.
 */
public class OrderDetailsApplyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null here marks a binding that has
     * already been cleared.
     */
    private OrderDetailsApplyActivity target;

    /**
     * The decor view is the root of the whole window, so every id below is searched across the
     * full activity content. The layout must already be set, or the required lookups fail.
     */
    @UiThread
    public OrderDetailsApplyActivity_ViewBinding(OrderDetailsApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsApplyActivity_ViewBinding(OrderDetailsApplyActivity target, View source) {
        // Lookups run one at a time in this order, so a failure partway through leaves the fields
        // before it assigned and the rest untouched.
        this.target = target;

        // A required lookup throws if no view has the id; the quoted field description is used in
        // that error. A view of a different class from the one given also fails, so the classes
        // here must match the layout's elements.
        target.detailsStatus = Utils.findRequiredViewAsType(source, R.id.detailsStatus, "field 'detailsStatus'", TextView.class);
        target.detailsStatusDesc = Utils.findRequiredViewAsType(source, R.id.detailsStatusDesc, "field 'detailsStatusDesc'", TextView.class);
        target.detailsDesc = Utils.findRequiredViewAsType(source, R.id.detailsDesc, "field 'detailsDesc'", CardView.class);
        target.detailsDescTv = Utils.findRequiredViewAsType(source, R.id.detailsDescTv, "field 'detailsDescTv'", TextView.class);
        target.detailsDescTv1 = Utils.findRequiredViewAsType(source, R.id.detailsDescTv1, "field 'detailsDescTv1'", TextView.class);
        target.detailsAddr = Utils.findRequiredViewAsType(source, R.id.detailsAddr, "field 'detailsAddr'", CardView.class);
        target.detailsAddrUsername = Utils.findRequiredViewAsType(source, R.id.detailsAddrUsername, "field 'detailsAddrUsername'", TextView.class);
        target.detailsAddrUsertel = Utils.findRequiredViewAsType(source, R.id.detailsAddrUsertel, "field 'detailsAddrUsertel'", TextView.class);
        target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.detailsAddress, "field 'detailsAddress'", TextView.class);
        target.detailsWares = Utils.findRequiredViewAsType(source, R.id.detailsWares, "field 'detailsWares'", CardView.class);
        target.itemStore = Utils.findRequiredViewAsType(source, R.id.itemStore, "field 'itemStore'", TextView.class);
        target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
        target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
        target.itemSpecs = Utils.findRequiredViewAsType(source, R.id.itemSpecs, "field 'itemSpecs'", TextView.class);
        target.itemNum = Utils.findRequiredViewAsType(source, R.id.itemNum, "field 'itemNum'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemTotalNum = Utils.findRequiredViewAsType(source, R.id.itemTotalNum, "field 'itemTotalNum'", TextView.class);
        target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.itemTotalPrice, "field 'itemTotalPrice'", TextView.class);
        target.itemCost = Utils.findRequiredViewAsType(source, R.id.itemCost, "field 'itemCost'", TextView.class);
        target.detailsTimes = Utils.findRequiredViewAsType(source, R.id.detailsTimes, "field 'detailsTimes'", CardView.class);
        // Each ConstraintLayout row is bound separately from the TextView inside it, giving the
        // activity both the container and its text as distinct fields.
        target.detailsNumber = Utils.findRequiredViewAsType(source, R.id.detailsNumber, "field 'detailsNumber'", ConstraintLayout.class);
        target.detailsNumberTv = Utils.findRequiredViewAsType(source, R.id.detailsNumberTv, "field 'detailsNumberTv'", TextView.class);
        target.detailsReason = Utils.findRequiredViewAsType(source, R.id.detailsReason, "field 'detailsReason'", ConstraintLayout.class);
        target.detailsReasonTv = Utils.findRequiredViewAsType(source, R.id.detailsReasonTv, "field 'detailsReasonTv'", TextView.class);
        target.detailsAmount = Utils.findRequiredViewAsType(source, R.id.detailsAmount, "field 'detailsAmount'", ConstraintLayout.class);
        target.detailsAmountTv = Utils.findRequiredViewAsType(source, R.id.detailsAmountTv, "field 'detailsAmountTv'", TextView.class);
        target.detailsTimesApply = Utils.findRequiredViewAsType(source, R.id.detailsTimesApply, "field 'detailsTimesApply'", ConstraintLayout.class);
        target.detailsTimesApplyTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesApplyTv, "field 'detailsTimesApplyTv'", TextView.class);
        target.detailsTimesFailure = Utils.findRequiredViewAsType(source, R.id.detailsTimesFailure, "field 'detailsTimesFailure'", ConstraintLayout.class);
        target.detailsTimesFailureTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesFailureTv, "field 'detailsTimesFailureTv'", TextView.class);
        target.detailsTimesRefund = Utils.findRequiredViewAsType(source, R.id.detailsTimesRefund, "field 'detailsTimesRefund'", ConstraintLayout.class);
        target.detailsTimesRefundTv = Utils.findRequiredViewAsType(source, R.id.detailsTimesRefundTv, "field 'detailsTimesRefundTv'", TextView.class);
    }

    /**
     * Because of CallSuper, a subclass that overrides this must call it, or the fields listed
     * below stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local and the field is cleared before any work. A second
        // call then sees null and throws instead of clearing again, while the local still reaches
        // the activity's fields.
        OrderDetailsApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, which drops the activity's
        // references to its views. A new binding needs a matching line in both places.
        target.detailsStatus = null;
        target.detailsStatusDesc = null;
        target.detailsDesc = null;
        target.detailsDescTv = null;
        target.detailsDescTv1 = null;
        target.detailsAddr = null;
        target.detailsAddrUsername = null;
        target.detailsAddrUsertel = null;
        target.detailsAddress = null;
        target.detailsWares = null;
        target.itemStore = null;
        target.itemIv = null;
        target.itemTv = null;
        target.itemSpecs = null;
        target.itemNum = null;
        target.itemPrice = null;
        target.itemTotalNum = null;
        target.itemTotalPrice = null;
        target.itemCost = null;
        target.detailsTimes = null;
        target.detailsNumber = null;
        target.detailsNumberTv = null;
        target.detailsReason = null;
        target.detailsReasonTv = null;
        target.detailsAmount = null;
        target.detailsAmountTv = null;
        target.detailsTimesApply = null;
        target.detailsTimesApplyTv = null;
        target.detailsTimesFailure = null;
        target.detailsTimesFailureTv = null;
        target.detailsTimesRefund = null;
        target.detailsTimesRefundTv = null;
    }
}
