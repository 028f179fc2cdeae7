/*
 * Fills MePrizeActivity's three bound view fields from a source view and clears them again in
 * unbind. The one-argument constructor uses the activity window's decor view as that source, so it
 * must run after setContentView.
 */
package com.dravino.jiajiahuan.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 绑定 Activity 与根视图中的 View 属性
 */
public class MePrizeActivity_ViewBinding implements Unbinder {
    private MePrizeActivity activity;

    @UiThread
    public MePrizeActivity_ViewBinding(MePrizeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MePrizeActivity_ViewBinding(MePrizeActivity activity, View source) {
        this.activity = activity;
        // RecyclerView：查找 recyc
        activity.mMePrizeRecyc = Utils.findRequiredViewAsType(source, R.id.me_prize_recyc,
                "field 'mMePrizeRecyc'", RecyclerView.class);
        // SmartRefreshLayout
        activity.mMePrizeSmart = Utils.findRequiredViewAsType(source, R.id.me_prize_smart,
                "field 'mMePrizeSmart'", SmartRefreshLayout.class);
        // ImageView（空布局）
        activity.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView,
                "field 'mEmptyView'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MePrizeActivity target = this.activity;
        // activity is nulled below, so a second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.mMePrizeRecyc = null;
        target.mMePrizeSmart = null;
        target.mEmptyView = null;
    }
}
