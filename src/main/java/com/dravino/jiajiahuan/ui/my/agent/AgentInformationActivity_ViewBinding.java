/*
 * Connects AgentInformationActivity's four view fields to views found by id and nulls them again
 * on unbind. The one-argument constructor searches the whole window decor view, so the content
 * view must already be set.
 */
package com.dravino.jiajiahuan.ui.my.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AgentInformationActivity_ViewBinding implements Unbinder {
    private AgentInformationActivity target;

    @UiThread
    public AgentInformationActivity_ViewBinding(AgentInformationActivity target) {
        // Uses the window's decor view as the root, so every view in the layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentInformationActivity_ViewBinding(AgentInformationActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not the expected type,
        // so the layout must supply all three TextViews and the RecyclerView.
        target.teamTotalSizeTv = Utils.findRequiredViewAsType(source, R.id.teamTotalSizeTv, "field 'teamTotalSizeTv'", TextView.class);
        target.teamTotalBiddingTv = Utils.findRequiredViewAsType(source, R.id.teamTotalBiddingTv, "field 'teamTotalBiddingTv'", TextView.class);
        target.teamTotalProductTv = Utils.findRequiredViewAsType(source, R.id.teamTotalProductTv, "field 'teamTotalProductTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentInformationActivity target = this.target;
        // Unbinding twice throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so this binding no longer keeps the
        // activity alive.
        this.target = null;

        target.teamTotalSizeTv = null;
        target.teamTotalBiddingTv = null;
        target.teamTotalProductTv = null;
        target.recyclerView = null;
    }
}
