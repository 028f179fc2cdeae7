/*
 * Looks up the confirm-order screen's views by resource id and stores each one into the matching
 * field of the activity, then clears those fields again on unbind. The constructor does every
 * lookup at once through Butter Knife's Utils helpers. Each helper throws an exception naming the
 * field, taken from the quoted string, when the view is missing or has the wrong type. unbind
 * nulls the same fields and the stored target, so each binding can be released only once.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class ConfirmOrderOfflineActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity so unbind can reach its fields; a null value means the bindings were
     * already cleared.
     */
    private ConfirmOrderOfflineActivity target;

    @UiThread
    public ConfirmOrderOfflineActivity_ViewBinding(ConfirmOrderOfflineActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content
        // view can be found; the layout must already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderOfflineActivity_ViewBinding(ConfirmOrderOfflineActivity target, View source) {
        this.target = target;

        target.confirmOrderAddr = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddr, "field 'confirmOrderAddr'", CardView.class);
        target.confirmOrderAddrEmpty = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrEmpty, "field 'confirmOrderAddrEmpty'", TextView.class);
        target.confirmOrderAddrFull = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrFull, "field 'confirmOrderAddrFull'", ConstraintLayout.class);
        target.confirmOrderAddrUsername = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrUsername, "field 'confirmOrderAddrUsername'", TextView.class);
        target.confirmOrderAddrTel = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrTel, "field 'confirmOrderAddrTel'", TextView.class);
        target.confirmOrderAddrTv = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrTv, "field 'confirmOrderAddrTv'", TextView.class);
        target.selfTaking = Utils.findRequiredViewAsType(source, R.id.selfTaking, "field 'selfTaking'", CardView.class);
        target.selfAddressed = Utils.findRequiredViewAsType(source, R.id.selfAddressed, "field 'selfAddressed'", BoldTextView.class);
        target.mealTakingTime = Utils.findRequiredViewAsType(source, R.id.mealTakingTime, "field 'mealTakingTime'", TextView.class);
        target.reservedTelephone = Utils.findRequiredViewAsType(source, R.id.reservedTelephone, "field 'reservedTelephone'", TextView.class);
        target.selfAccessAgreementCb = Utils.findRequiredViewAsType(source, R.id.selfAccessAgreementCb, "field 'selfAccessAgreementCb'", CheckBox.class);
        target.waresPay = Utils.findRequiredViewAsType(source, R.id.waresPay, "field 'waresPay'", CardView.class);
        target.selfAccessAgreementTv = Utils.findRequiredViewAsType(source, R.id.selfAccessAgreementTv, "field 'selfAccessAgreementTv'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.storeNameIcon = Utils.findRequiredViewAsType(source, R.id.storeNameIcon, "field 'storeNameIcon'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.waresMore = Utils.findRequiredViewAsType(source, R.id.waresMore, "field 'waresMore'", TextView.class);
        target.waresTotal = Utils.findRequiredViewAsType(source, R.id.waresTotal, "field 'waresTotal'", TextView.class);
        target.waresBalance = Utils.findRequiredViewAsType(source, R.id.waresBalance, "field 'waresBalance'", TextView.class);
        target.waresBalanceCb = Utils.findRequiredViewAsType(source, R.id.waresBalanceCb, "field 'waresBalanceCb'", CheckBox.class);
        target.storeWaresTotal = Utils.findRequiredViewAsType(source, R.id.storeWaresTotal, "field 'storeWaresTotal'", BoldTextView.class);
        // Bound as a plain View with no type check, so any widget type with this id is accepted.
        target.storeWaresPay = Utils.findRequiredView(source, R.id.storeWaresPay, "field 'storeWaresPay'");
        target.displayCondition = Utils.findRequiredViewAsType(source, R.id.displayCondition, "field 'displayCondition'", ConstraintLayout.class);
        target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
        target.subtract = Utils.findRequiredViewAsType(source, R.id.subtract, "field 'subtract'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConfirmOrderOfflineActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the activity is released even if a later
        // assignment throws.
        this.target = null;

        // Nulling each field stops the activity from holding view references after unbind.
        target.confirmOrderAddr = null;
        target.confirmOrderAddrEmpty = null;
        target.confirmOrderAddrFull = null;
        target.confirmOrderAddrUsername = null;
        target.confirmOrderAddrTel = null;
        target.confirmOrderAddrTv = null;
        target.selfTaking = null;
        target.selfAddressed = null;
        target.mealTakingTime = null;
        target.reservedTelephone = null;
        target.selfAccessAgreementCb = null;
        target.waresPay = null;
        target.selfAccessAgreementTv = null;
        target.storeName = null;
        target.storeNameIcon = null;
        target.recyclerView = null;
        target.waresMore = null;
        target.waresTotal = null;
        target.waresBalance = null;
        target.waresBalanceCb = null;
        target.storeWaresTotal = null;
        target.storeWaresPay = null;
        target.displayCondition = null;
        target.condition = null;
        target.subtract = null;
    }
}
