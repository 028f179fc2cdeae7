/*
 * Connects AgencyDetailActivity's nine view fields to views in its layout, among them the toolbar,
 * refresh layout, list and empty-state image. unbind clears all nine again. A binding can be
 * cleared only once; a second unbind throws IllegalStateException.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyDetailActivity_ViewBinding implements Unbinder {
    private AgencyDetailActivity target;

    @UiThread
    public AgencyDetailActivity_ViewBinding(AgencyDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view has to
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgencyDetailActivity_ViewBinding(AgencyDetailActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source and the view to match the given class;
        // otherwise the error names the quoted field. For example, if detail_smart became another
        // view type, the binding would fail here rather than at first use.
        target.mTopPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'mTopPanel'", FrameLayout.class);
        target.mThatVeryDay = Utils.findRequiredViewAsType(source, R.id.that_very_day, "field 'mThatVeryDay'", AppCompatTextView.class);
        target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", AppCompatTextView.class);
        target.mDetailRecyc = Utils.findRequiredViewAsType(source, R.id.detail_recyc, "field 'mDetailRecyc'", RecyclerView.class);
        target.mDetailSmart = Utils.findRequiredViewAsType(source, R.id.detail_smart, "field 'mDetailSmart'", SmartRefreshLayout.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", BoldTextView.class);
        target.mAgencydetailBj = Utils.findRequiredViewAsType(source, R.id.agencydetail_bj, "field 'mAgencydetailBj'", AppCompatImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgencyDetailActivity target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as spent, which the null check above relies on.
        this.target = null;
        target.mTopPanel = null;
        target.mThatVeryDay = null;
        target.mTotal = null;
        target.mDetailRecyc = null;
        target.mDetailSmart = null;
        target.mToolbarTitle = null;
        target.mAgencydetailBj = null;
        target.mToolbar = null;
        target.emptyView = null;
    }
}
