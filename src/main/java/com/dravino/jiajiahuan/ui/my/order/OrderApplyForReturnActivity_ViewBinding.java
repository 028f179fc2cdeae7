/*
 * Links the return screen's six view fields to views found by id in a source view, by default the
 * window's decor view, and clears them again on unbind. findRequiredViewAsType throws when an id
 * is absent or the view has another type, so the layout must contain all six views. The binding
 * keeps a reference to the activity until unbind is called.
 */
package com.dravino.jiajiahuan.ui.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class OrderApplyForReturnActivity_ViewBinding implements Unbinder {
    private OrderApplyForReturnActivity target;

    @UiThread
    public OrderApplyForReturnActivity_ViewBinding(OrderApplyForReturnActivity target) {
        // Searches the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderApplyForReturnActivity_ViewBinding(OrderApplyForReturnActivity target, View source) {
        this.target = target;

        target.returnAmountTv = Utils.findRequiredViewAsType(source, R.id.returnAmountTv, "field 'returnAmountTv'", TextView.class);
        target.returnDescTv = Utils.findRequiredViewAsType(source, R.id.returnDescTv, "field 'returnDescTv'", TextView.class);
        target.returnDescInput = Utils.findRequiredViewAsType(source, R.id.returnDescInput, "field 'returnDescInput'", EditText.class);
        target.returnPicTv = Utils.findRequiredViewAsType(source, R.id.returnPicTv, "field 'returnPicTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.confirmSure = Utils.findRequiredViewAsType(source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderApplyForReturnActivity target = this.target;
        // A second unbind throws rather than doing nothing; the fields are nulled only on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnAmountTv = null;
        target.returnDescTv = null;
        target.returnDescInput = null;
        target.returnPicTv = null;
        target.mRecyclerView = null;
        target.confirmSure = null;
    }
}
