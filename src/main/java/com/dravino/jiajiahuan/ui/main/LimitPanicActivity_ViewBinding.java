/*
 * Binds the list RecyclerView and the SmartRefreshLayout onto LimitPanicActivity's two @BindView
 * fields, reached through ButterKnife.bind in its onCreate, and nulls them again on unbind.
 */
package com.dravino.jiajiahuan.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitPanicActivity_ViewBinding implements Unbinder {
    private LimitPanicActivity target;

    @UiThread
    public LimitPanicActivity_ViewBinding(LimitPanicActivity target) {
        // Searches from the decor view, so the activity's content view must be set first, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LimitPanicActivity_ViewBinding(LimitPanicActivity target, View source) {
        this.target = target;

        target.mListRecycler = Utils.findRequiredViewAsType(source, R.id.listRecycler, "field 'mListRecycler'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LimitPanicActivity target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListRecycler = null;
        target.mSmartRefreshLayout = null;
    }
}
