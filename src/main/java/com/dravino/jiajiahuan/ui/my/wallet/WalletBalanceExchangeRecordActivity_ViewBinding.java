/*
 * Finds the tab strip and pager of WalletBalanceExchangeRecordActivity by id and stores them in
 * its fields; unbind nulls both and can run only once.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class WalletBalanceExchangeRecordActivity_ViewBinding implements Unbinder {
    private WalletBalanceExchangeRecordActivity target;

    @UiThread
    public WalletBalanceExchangeRecordActivity_ViewBinding(WalletBalanceExchangeRecordActivity target) {
        // The decor view is the root, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletBalanceExchangeRecordActivity_ViewBinding(WalletBalanceExchangeRecordActivity target, View source) {
        this.target = target;

        // Fails immediately if the layout lacks either id or uses another class.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletBalanceExchangeRecordActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
