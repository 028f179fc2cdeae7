/*
 * Binds twenty-four views of the order-confirmation layout onto ConfirmOrderActivity's fields and
 * clears them again. The one-argument constructor passes the window's decor view to the
 * two-argument one, which looks each id up with Utils.findRequiredViewAsType and stores the cast
 * view. unbind nulls its own target first and then the same twenty-four fields, so a second call
 * throws. The bound views are TextViews except for one ConstraintLayout, one RecyclerView and one
 * EditText.
 */
package com.dravino.jiajiahuan.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    private ConfirmOrderActivity target;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Binding from the decor view requires that the activity's content view is already set;
        // otherwise the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
        // Stored before any lookup so that unbind knows which activity to clear.
        this.target = target;

        // Each lookup throws with the quoted field name when its id is missing from the layout or
        // holds a view of another class; the quoted text serves only that message.
        target.confirmOrderAddrEmpty = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrEmpty, "field 'confirmOrderAddrEmpty'", TextView.class);
        // The only ConstraintLayout binding; every other lookup here except the list and the
        // remark input expects a TextView.
        target.confirmOrderAddrFull = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrFull, "field 'confirmOrderAddrFull'", ConstraintLayout.class);
        target.confirmOrderAddrUsername = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrUsername, "field 'confirmOrderAddrUsername'", TextView.class);
        target.confirmOrderAddrTel = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrTel, "field 'confirmOrderAddrTel'", TextView.class);
        target.confirmOrderAddrTv = Utils.findRequiredViewAsType(source, R.id.confirmOrderAddrTv, "field 'confirmOrderAddrTv'", TextView.class);
        target.confirmOrderWaresStore = Utils.findRequiredViewAsType(source, R.id.confirmOrderWaresStore, "field 'confirmOrderWaresStore'", TextView.class);
        // Unlike the other bindings, the field name differs from its id: recyclerViewWares is
        // bound from R.id.recyclerView, so renaming either side must keep this pairing.
        target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
        // The only editable view bound here.
        target.confirmOrderRemarkEt = Utils.findRequiredViewAsType(source, R.id.confirmOrderRemarkEt, "field 'confirmOrderRemarkEt'", EditText.class);
        // Fields ending in 0 and 1 come in pairs, each half bound from an id of the same name, so
        // both halves must exist in the layout.
        target.confirmOrderCash0 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCash0, "field 'confirmOrderCash0'", TextView.class);
        target.confirmOrderCash1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCash1, "field 'confirmOrderCash1'", TextView.class);
        target.confirmOrderCostsFreight0 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsFreight0, "field 'confirmOrderCostsFreight0'", TextView.class);
        target.confirmOrderCostsFreight1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsFreight1, "field 'confirmOrderCostsFreight1'", TextView.class);
        target.confirmOrderCostsServiceCharge0 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsServiceCharge0, "field 'confirmOrderCostsServiceCharge0'", TextView.class);
        target.confirmOrderCostsServiceCharge1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsServiceCharge1, "field 'confirmOrderCostsServiceCharge1'", TextView.class);
        target.confirmOrderCostsSum0 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsSum0, "field 'confirmOrderCostsSum0'", TextView.class);
        target.confirmOrderCostsSum1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsSum1, "field 'confirmOrderCostsSum1'", TextView.class);
        target.confirmOrderCostsPayable0 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsPayable0, "field 'confirmOrderCostsPayable0'", TextView.class);
        target.confirmOrderCostsPayable1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderCostsPayable1, "field 'confirmOrderCostsPayable1'", TextView.class);
        target.confirmOrderStoreGold0 = Utils.findRequiredViewAsType(source, R.id.confirmOrderStoreGold0, "field 'confirmOrderStoreGold0'", TextView.class);
        target.confirmOrderStoreGold1 = Utils.findRequiredViewAsType(source, R.id.confirmOrderStoreGold1, "field 'confirmOrderStoreGold1'", TextView.class);
        target.confirmOrderBalance = Utils.findRequiredViewAsType(source, R.id.confirmOrderBalance, "field 'confirmOrderBalance'", TextView.class);
        target.confirmOrderTotalLeft = Utils.findRequiredViewAsType(source, R.id.confirmOrderTotalLeft, "field 'confirmOrderTotalLeft'", TextView.class);
        target.confirmOrderTotal = Utils.findRequiredViewAsType(source, R.id.confirmOrderTotal, "field 'confirmOrderTotal'", TextView.class);
        // Last binding; a new @BindView field in the activity needs both a lookup here and a
        // matching null in unbind.
        target.confirmOrderAction = Utils.findRequiredViewAsType(source, R.id.confirmOrderAction, "field 'confirmOrderAction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // Guards against double unbinding: the first call cleared target, so a repeat call fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this object releases the activity, while the local
        // copy is still used below.
        this.target = null;

        // Nulling each view field lets the activity drop its views; the order matches the bindings
        // above but carries no meaning.
        target.confirmOrderAddrEmpty = null;
        target.confirmOrderAddrFull = null;
        target.confirmOrderAddrUsername = null;
        target.confirmOrderAddrTel = null;
        target.confirmOrderAddrTv = null;
        target.confirmOrderWaresStore = null;
        target.recyclerViewWares = null;
        target.confirmOrderRemarkEt = null;
        target.confirmOrderCash0 = null;
        target.confirmOrderCash1 = null;
        target.confirmOrderCostsFreight0 = null;
        target.confirmOrderCostsFreight1 = null;
        target.confirmOrderCostsServiceCharge0 = null;
        target.confirmOrderCostsServiceCharge1 = null;
        target.confirmOrderCostsSum0 = null;
        target.confirmOrderCostsSum1 = null;
        target.confirmOrderCostsPayable0 = null;
        target.confirmOrderCostsPayable1 = null;
        target.confirmOrderStoreGold0 = null;
        target.confirmOrderStoreGold1 = null;
        target.confirmOrderBalance = null;
        target.confirmOrderTotalLeft = null;
        target.confirmOrderTotal = null;
        target.confirmOrderAction = null;
    }
}
