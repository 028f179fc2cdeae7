/*
 * Looks up six views of WalletBalanceExchangeAmountActivity by id under a root view and stores
 * each in the matching activity field: the amount input and its tip, two clearable inputs, the
 * apply container and the reminder text. unbind later sets those fields back to null. Construction
 * does all lookups at once, so the layout must already be in place. unbind may run only once per
 * binding.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class WalletBalanceExchangeAmountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards is how unbind detects a second
     * call.
     */
    private WalletBalanceExchangeAmountActivity target;

    @UiThread
    public WalletBalanceExchangeAmountActivity_ViewBinding(WalletBalanceExchangeAmountActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletBalanceExchangeAmountActivity_ViewBinding(WalletBalanceExchangeAmountActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the stated class; the quoted
        // field name only feeds that error message.
        target.amountInput = Utils.findRequiredViewAsType(source, R.id.amountInput, "field 'amountInput'", EditText.class);
        target.amountInputTip = Utils.findRequiredViewAsType(source, R.id.amountInputTip, "field 'amountInputTip'", TextView.class);
        // The username and Alipay inputs are bound as ClearableEditText, so the layout must use
        // that class for both ids.
        target.amountUsernameInput = Utils.findRequiredViewAsType(source, R.id.amountUsernameInput, "field 'amountUsernameInput'", ClearableEditText.class);
        target.amountAlipayInput = Utils.findRequiredViewAsType(source, R.id.amountAlipayInput, "field 'amountAlipayInput'", ClearableEditText.class);
        target.amountApply = Utils.findRequiredViewAsType(source, R.id.amountApply, "field 'amountApply'", FrameLayout.class);
        target.amountReminderDetails = Utils.findRequiredViewAsType(source, R.id.amountReminderDetails, "field 'amountReminderDetails'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletBalanceExchangeAmountActivity target = this.target;
        // A repeated unbind fails here instead of silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views so they no longer outlive the binding
        // through these fields.
        target.amountInput = null;
        target.amountInputTip = null;
        target.amountUsernameInput = null;
        target.amountAlipayInput = null;
        target.amountApply = null;
        target.amountReminderDetails = null;
    }
}
