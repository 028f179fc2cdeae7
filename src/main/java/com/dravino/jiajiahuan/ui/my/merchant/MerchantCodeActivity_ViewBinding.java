/*
 * Binds MerchantCodeActivity's eight view fields to layout views by id and releases them on
 * unbind. Each lookup throws an exception naming the field if its id is missing from the layout or
 * the view has another type, so the layout must contain every one of these ids before binding.
 * unbind clears the target reference first and then sets each field to null, so the activity no
 * longer holds its views.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class MerchantCodeActivity_ViewBinding implements Unbinder {
    private MerchantCodeActivity target;

    @UiThread
    public MerchantCodeActivity_ViewBinding(MerchantCodeActivity target) {
        // Searches from the decor view, which contains the content view only after setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantCodeActivity_ViewBinding(MerchantCodeActivity target, View source) {
        this.target = target;

        target.codeSaveCv = Utils.findRequiredViewAsType(source, R.id.codeSaveCv, "field 'codeSaveCv'", CardView.class);
        target.userhead = Utils.findRequiredViewAsType(source, R.id.userhead, "field 'userhead'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", BoldTextView.class);
        target.storename = Utils.findRequiredViewAsType(source, R.id.storename, "field 'storename'", TextView.class);
        target.userCodeMoney = Utils.findRequiredViewAsType(source, R.id.userCodeMoney, "field 'userCodeMoney'", TextView.class);
        target.userCode = Utils.findRequiredViewAsType(source, R.id.userCode, "field 'userCode'", ImageView.class);
        target.userCodeMoneySet = Utils.findRequiredViewAsType(source, R.id.userCodeMoneySet, "field 'userCodeMoneySet'", ImageView.class);
        target.userCodeSave = Utils.findRequiredViewAsType(source, R.id.userCodeSave, "field 'userCodeSave'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantCodeActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.codeSaveCv = null;
        target.userhead = null;
        target.username = null;
        target.storename = null;
        target.userCodeMoney = null;
        target.userCode = null;
        target.userCodeMoneySet = null;
        target.userCodeSave = null;
    }
}
