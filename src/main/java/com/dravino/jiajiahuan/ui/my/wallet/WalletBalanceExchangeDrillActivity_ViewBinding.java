/*
 * Binds the four views of WalletBalanceExchangeDrillActivity by id into its fields when
 * constructed, and nulls them again in unbind. A binding can be unbound only once.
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

public class WalletBalanceExchangeDrillActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; becoming null marks the binding as cleared.
     */
    private WalletBalanceExchangeDrillActivity target;

    @UiThread
    public WalletBalanceExchangeDrillActivity_ViewBinding(WalletBalanceExchangeDrillActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletBalanceExchangeDrillActivity_ViewBinding(WalletBalanceExchangeDrillActivity target, View source) {
        this.target = target;

        // Throws if an id is missing from the layout or has a different view class; the quoted
        // name appears only in that message.
        target.drillInput = Utils.findRequiredViewAsType(source, R.id.drillInput, "field 'drillInput'", EditText.class);
        target.drillInputTip = Utils.findRequiredViewAsType(source, R.id.drillInputTip, "field 'drillInputTip'", TextView.class);
        target.drillApply = Utils.findRequiredViewAsType(source, R.id.drillApply, "field 'drillApply'", FrameLayout.class);
        target.drillReminderDetails = Utils.findRequiredViewAsType(source, R.id.drillReminderDetails, "field 'drillReminderDetails'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletBalanceExchangeDrillActivity target = this.target;
        // A second unbind call throws rather than repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's view references; any use of these fields after unbind sees null.
        target.drillInput = null;
        target.drillInputTip = null;
        target.drillApply = null;
        target.drillReminderDetails = null;
    }
}
