/*
 * Looks up the views of the offline merchant-entry screen by ID, stores them into that activity's
 * fields, and clears them again on unbind. The one-argument constructor searches from the
 * activity's window decor view, so the layout must already be set when it runs. Each lookup goes
 * through ButterKnife's Utils.findRequiredViewAsType, which throws an exception naming the field
 * if the ID is absent or the view has another type. unbind works once per binding, and a second
 * call throws.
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
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class MerchantEntryOfflineActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private MerchantEntryOfflineActivity target;

    @UiThread
    public MerchantEntryOfflineActivity_ViewBinding(MerchantEntryOfflineActivity activity) {
        // Passes the decor view so the lookups cover the whole window content. Calling this before
        // setContentView would find none of the IDs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MerchantEntryOfflineActivity_ViewBinding(MerchantEntryOfflineActivity target, View source) {
        this.target = target;

        // The quoted description only appears in the error message when a lookup fails.
        // infoStoreAreaEt and infoClassEt are bound as TextView, and the rest as ClearableEditText
        // or CardView/ImageView, so the layout must use matching view types under these IDs.
        target.infoPersonalChargeEt = Utils.findRequiredViewAsType(
            source, R.id.infoPersonalChargeEt, "field 'infoPersonalChargeEt'", ClearableEditText.class);
        target.infoPersonalPhoneEt = Utils.findRequiredViewAsType(
            source, R.id.infoPersonalPhoneEt, "field 'infoPersonalPhoneEt'", ClearableEditText.class);
        target.infoStoreNameEt = Utils.findRequiredViewAsType(
            source, R.id.infoStoreNameEt, "field 'infoStoreNameEt'", ClearableEditText.class);
        target.infoStoreAreaEt = Utils.findRequiredViewAsType(
            source, R.id.infoStoreAreaEt, "field 'infoStoreAreaEt'", TextView.class);
        target.infoStoreLocationEt = Utils.findRequiredViewAsType(
            source, R.id.infoStoreLocationEt, "field 'infoStoreLocationEt'", ClearableEditText.class);
        target.infoStoreMainlyEt = Utils.findRequiredViewAsType(
            source, R.id.infoStoreMainlyEt, "field 'infoStoreMainlyEt'", ClearableEditText.class);
        target.infoStoreBrandEt = Utils.findRequiredViewAsType(
            source, R.id.infoStoreBrandEt, "field 'infoStoreBrandEt'", ClearableEditText.class);
        target.infoClassEt = Utils.findRequiredViewAsType(
            source, R.id.infoClassEt, "field 'infoClassEt'", TextView.class);
        target.infoAuthenPicLeft = Utils.findRequiredViewAsType(
            source, R.id.infoAuthenPicLeft, "field 'infoAuthenPicLeft'", CardView.class);
        target.infoAuthenIvLeft = Utils.findRequiredViewAsType(
            source, R.id.infoAuthenIvLeft, "field 'infoAuthenIvLeft'", ImageView.class);
        target.infoAuthenPicRight = Utils.findRequiredViewAsType(
            source, R.id.infoAuthenPicRight, "field 'infoAuthenPicRight'", CardView.class);
        target.infoAuthenIvRight = Utils.findRequiredViewAsType(
            source, R.id.infoAuthenIvRight, "field 'infoAuthenIvRight'", ImageView.class);
        target.confirmSure = Utils.findRequiredViewAsType(
            source, R.id.confirmSure, "field 'confirmSure'", CardView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the views can still be nulled below.
        MerchantEntryOfflineActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the activity's references to the old view tree.
        target.infoPersonalChargeEt = null;
        target.infoPersonalPhoneEt = null;
        target.infoStoreNameEt = null;
        target.infoStoreAreaEt = null;
        target.infoStoreLocationEt = null;
        target.infoStoreMainlyEt = null;
        target.infoStoreBrandEt = null;
        target.infoClassEt = null;
        target.infoAuthenPicLeft = null;
        target.infoAuthenIvLeft = null;
        target.infoAuthenPicRight = null;
        target.infoAuthenIvRight = null;
        target.confirmSure = null;
    }
}
