/*
 * Binds a row's five views into a SearchResultMallViewHolder by looking up fixed ids under the row
 * view and assigning the holder's package-private fields. unbind reverses this once, and a second
 * call throws.
 */
package com.dravino.jiajiahuan.ui.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class SearchResultMallAdapter$SearchResultMallViewHolder_ViewBinding implements Unbinder {
    private SearchResultMallAdapter.SearchResultMallViewHolder target;

    @UiThread
    public SearchResultMallAdapter$SearchResultMallViewHolder_ViewBinding(SearchResultMallAdapter.SearchResultMallViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class stops construction with an error naming the
        // field.
        target.waresIv = Utils.findRequiredViewAsType(source, R.id.waresIv, "field 'waresIv'", ImageView.class);
        target.waresName = Utils.findRequiredViewAsType(source, R.id.waresName, "field 'waresName'", TextView.class);
        target.waresLeftPrice = Utils.findRequiredViewAsType(source, R.id.waresLeftPrice, "field 'waresLeftPrice'", TextView.class);
        target.waresRightPrice = Utils.findRequiredViewAsType(source, R.id.waresRightPrice, "field 'waresRightPrice'", TextView.class);
        target.waresSellWell = Utils.findRequiredViewAsType(source, R.id.waresSellWell, "field 'waresSellWell'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultMallAdapter.SearchResultMallViewHolder target = this.target;
        // A repeated unbind finds target already null and throws rather than clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.waresIv = null;
        target.waresName = null;
        target.waresLeftPrice = null;
        target.waresRightPrice = null;
        target.waresSellWell = null;
    }
}
