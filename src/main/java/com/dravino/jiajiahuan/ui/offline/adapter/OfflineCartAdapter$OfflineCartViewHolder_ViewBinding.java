/*
 * Fills the eight view fields of OfflineCartAdapter's row holder from a row view, and clears them
 * on unbind. Seven of them are looked up with a class check; line1 is taken as a plain View. After
 * unbind the binding holds no target, and a second unbind throws.
 */
package com.dravino.jiajiahuan.ui.offline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

public class OfflineCartAdapter$OfflineCartViewHolder_ViewBinding implements Unbinder {
    private OfflineCartAdapter.OfflineCartViewHolder target;

    @UiThread
    public OfflineCartAdapter$OfflineCartViewHolder_ViewBinding(OfflineCartAdapter.OfflineCartViewHolder target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing or the view has another class, and the
        // error message names the field.
        target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
        target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
        target.itemSpecs = Utils.findRequiredViewAsType(source, R.id.itemSpecs, "field 'itemSpecs'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", BoldTextView.class);
        target.itemAdd = Utils.findRequiredViewAsType(source, R.id.itemAdd, "field 'itemAdd'", ImageView.class);
        target.itemNumTv = Utils.findRequiredViewAsType(source, R.id.itemNumTv, "field 'itemNumTv'", TextView.class);
        target.itemCut = Utils.findRequiredViewAsType(source, R.id.itemCut, "field 'itemCut'", ImageView.class);
        // line1 is used only through View methods, so its class is not checked.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineCartAdapter.OfflineCartViewHolder target = this.target;
        // Stops a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIv = null;
        target.itemTv = null;
        target.itemSpecs = null;
        target.itemPrice = null;
        target.itemAdd = null;
        target.itemNumTv = null;
        target.itemCut = null;
        target.line1 = null;
    }
}
