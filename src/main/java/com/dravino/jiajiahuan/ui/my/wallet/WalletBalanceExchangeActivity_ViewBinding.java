/*
 * Binds WalletBalanceExchangeActivity's three view fields by id from the given root, or from the
 * window decor view, and nulls them again in unbind. It attaches no listeners; the two cards get
 * their click handling from RxViewClick in the activity's onCreate.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class WalletBalanceExchangeActivity_ViewBinding implements Unbinder {
    private WalletBalanceExchangeActivity target;

    @UiThread
    public WalletBalanceExchangeActivity_ViewBinding(WalletBalanceExchangeActivity target) {
        // The decor view is the search root, so the content view has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletBalanceExchangeActivity_ViewBinding(WalletBalanceExchangeActivity target, View source) {
        this.target = target;

        target.balanceTotalExchange = Utils.findRequiredViewAsType(source, R.id.balanceTotalExchange, "field 'balanceTotalExchange'", BoldTextView.class);
        target.amountExchange = Utils.findRequiredViewAsType(source, R.id.amountExchange, "field 'amountExchange'", CardView.class);
        target.drillExchange = Utils.findRequiredViewAsType(source, R.id.drillExchange, "field 'drillExchange'", CardView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WalletBalanceExchangeActivity target = this.target;
        // Guards against a second unbind, which throws once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.balanceTotalExchange = null;
        target.amountExchange = null;
        target.drillExchange = null;
    }
}
