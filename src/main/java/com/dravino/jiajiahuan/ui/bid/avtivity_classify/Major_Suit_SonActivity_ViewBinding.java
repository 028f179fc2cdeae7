/*
 * Binds the seven view fields of a Major_Suit_SonActivity to views found by id in a source view,
 * and clears them again on unbind. Each lookup fails while the binding is being built if a view is
 * missing or has the wrong type, so the layout must contain all seven ids. unbind may run only
 * once: it drops the target first, then nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Major_Suit_SonActivity_ViewBinding implements Unbinder {
    private Major_Suit_SonActivity target;

    @UiThread
    public Major_Suit_SonActivity_ViewBinding(Major_Suit_SonActivity target) {
        // Delegates with the window's decor view as the search root, so the activity's content
        // view must already be set before binding; ids anywhere under it can then be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Major_Suit_SonActivity_ViewBinding(Major_Suit_SonActivity target, View source) {
        this.target = target;

        target.mMajorSonBack = Utils.findRequiredViewAsType(source, R.id.major_son_back, "field 'mMajorSonBack'", ImageView.class);
        target.mMajorSonDescribe = Utils.findRequiredViewAsType(source, R.id.major_son_describe, "field 'mMajorSonDescribe'", TextView.class);
        target.mSonTitle = Utils.findRequiredViewAsType(source, R.id.son_title, "field 'mSonTitle'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mMajorTitleImg = Utils.findRequiredViewAsType(source, R.id.son_title_img, "field 'mMajorTitleImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Major_Suit_SonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMajorSonBack = null;
        target.mMajorSonDescribe = null;
        target.mSonTitle = null;
        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mMajorTitleImg = null;
    }
}
