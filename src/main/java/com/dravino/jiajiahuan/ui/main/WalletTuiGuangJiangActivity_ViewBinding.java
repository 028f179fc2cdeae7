/*
 * Butter Knife binding that looks up each annotated view by its id in a source view and assigns it
 * to the matching field of the activity. unbind releases those references, and the binding can be
 * cleared only once.
 */
package com.dravino.jiajiahuan.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletTuiGuangJiangActivity_ViewBinding implements Unbinder {
    private WalletTuiGuangJiangActivity target;

    @UiThread
    public WalletTuiGuangJiangActivity_ViewBinding(WalletTuiGuangJiangActivity target) {
        // With no source given, the lookups search the activity window's decor view, which holds
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletTuiGuangJiangActivity_ViewBinding(WalletTuiGuangJiangActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view is not of the stated type, so layout
        // and field types must stay in step.
        target.diamondTuiGuangTotal = Utils.findRequiredViewAsType(source, R.id.diamondTuiGuangTotal, "field 'diamondTuiGuangTotal'", BoldTextView.class);
        target.diamondTuiGuangExchange = Utils.findRequiredViewAsType(source, R.id.diamondTuiGuangExchange, "field 'diamondTuiGuangExchange'", FrameLayout.class);
        target.diamondTuiGuangUnrecorded = Utils.findRequiredViewAsType(source, R.id.diamondTuiGuangUnrecorded, "field 'diamondTuiGuangUnrecorded'", TextView.class);
        target.diamondTuiGuangConverted = Utils.findRequiredViewAsType(source, R.id.diamondTuiGuangConverted, "field 'diamondTuiGuangConverted'", TextView.class);
        target.diamondTuiGuangDate = Utils.findRequiredViewAsType(source, R.id.diamondTuiGuangDate, "field 'diamondTuiGuangDate'", CardView.class);
        target.diamondTuiGuangDateTv = Utils.findRequiredViewAsType(source, R.id.diamondTuiGuangDateTv, "field 'diamondTuiGuangDateTv'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call finds target already null and throws, so each binding may be cleared once.
        WalletTuiGuangJiangActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail fast before touching the activity.
        this.target = null;

        // Nulling every field drops the activity's references to the views, so the screen no
        // longer holds them.
        target.diamondTuiGuangTotal = null;
        target.diamondTuiGuangExchange = null;
        target.diamondTuiGuangUnrecorded = null;
        target.diamondTuiGuangConverted = null;
        target.diamondTuiGuangDate = null;
        target.diamondTuiGuangDateTv = null;
        target.mSmartRefreshLayout = null;
        target.nestedScrollView = null;
        target.emptyView = null;
        target.topActionIv = null;
        target.mRecyclerView = null;
    }
}
