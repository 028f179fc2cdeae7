/*
 * Connects WalletBalanceActivity's fields to the views in its layout and routes top-up and deposit
 * clicks to onViewClicked. The constructor looks up every view by id and fails if a required one
 * is missing. unbind undoes this once, nulling the activity's fields and removing the two click
 * listeners it kept references to.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private WalletBalanceActivity target;

    /**
     * Kept so that unbind can detach the click listeners after the activity's fields have already
     * been nulled.
     */
    private View viewBalanceTopup;
    private View viewBalanceDeposit;

    @UiThread
    public WalletBalanceActivity_ViewBinding(WalletBalanceActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletBalanceActivity_ViewBinding(final WalletBalanceActivity target, View source) {
        this.target = target;

        View view;
        // The description text is used in the error message when the id is not found in the
        // layout.
        view = Utils.findRequiredView(source, R.id.balance_topup, "field 'mBalanceTopup' and method 'onViewClicked'");
        target.mBalanceTopup = Utils.castView(view, R.id.balance_topup, "field 'mBalanceTopup'", CardView.class);
        viewBalanceTopup = view;
        // Both cards route to the same onViewClicked, which tells them apart by view id; the
        // debouncing listener filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.balance_deposit, "field 'mBalanceDeposit' and method 'onViewClicked'");
        target.mBalanceDeposit = Utils.castView(view, R.id.balance_deposit, "field 'mBalanceDeposit'", CardView.class);
        viewBalanceDeposit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are looked up and cast without listeners; their clicks are handled
        // in the activity.
        target.balanceTotal = Utils.findRequiredViewAsType(source, R.id.balanceTotal, "field 'balanceTotal'", BoldTextView.class);
        target.balanceExchange = Utils.findRequiredViewAsType(source, R.id.balanceExchange, "field 'balanceExchange'", CardView.class);
        target.balanceDate = Utils.findRequiredViewAsType(source, R.id.balanceDate, "field 'balanceDate'", CardView.class);
        target.balanceDateTv = Utils.findRequiredViewAsType(source, R.id.balanceDateTv, "field 'balanceDateTv'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WalletBalanceActivity target = this.target;
        // unbind works only once; a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBalanceTopup = null;
        target.mBalanceDeposit = null;
        target.balanceTotal = null;
        target.balanceExchange = null;
        target.balanceDate = null;
        target.balanceDateTv = null;
        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        viewBalanceTopup.setOnClickListener(null);
        viewBalanceTopup = null;
        viewBalanceDeposit.setOnClickListener(null);
        viewBalanceDeposit = null;
    }
}
