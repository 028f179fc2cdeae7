/*
 * Copies the four views of a collection row, which are the selection checkbox, image, name and
 * price, into its holder from the inflated row, and nulls them on unbind. A lookup throws during
 * construction if an id is missing or names another view class.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class MyCollectionAdapter$MyCollectionViewHolder_ViewBinding implements Unbinder {
    private MyCollectionAdapter.MyCollectionViewHolder target;

    @UiThread
    public MyCollectionAdapter$MyCollectionViewHolder_ViewBinding(MyCollectionAdapter.MyCollectionViewHolder target, View source) {
        this.target = target;

        target.itemSelect = Utils.findRequiredViewAsType(source, R.id.itemSelect, "field 'itemSelect'", CheckBox.class);
        target.itemIv = Utils.findRequiredViewAsType(source, R.id.itemIv, "field 'itemIv'", ImageView.class);
        target.itemTv = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'itemTv'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectionAdapter.MyCollectionViewHolder target = this.target;
        // Unbind works once per binding: the first call nulls target, so a repeated call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSelect = null;
        target.itemIv = null;
        target.itemTv = null;
        target.itemPrice = null;
    }
}
