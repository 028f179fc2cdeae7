/*
 * Connects the offline fragment's declared view fields to the views of an inflated layout, and
 * later lets go of them. The constructor finds each view by its resource id under the given root,
 * checks its type, and assigns it to the matching field of the fragment. `unbind` sets every one
 * of those fields back to null and marks this binding as used up. The fragment must call `unbind`
 * at most once: a second call throws.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class OfflineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until `unbind` runs, then null. That null is how `unbind` detects a
     * second call.
     */
    private OfflineFragment target;

    @UiThread
    public OfflineFragment_ViewBinding(OfflineFragment target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws if the id is absent under `source` or the view cannot be
        // cast to the given class. The quoted field text goes into that exception's message.
        target.offlineUnopen = Utils.findRequiredViewAsType(source, R.id.offlineUnopen, "field 'offlineUnopen'", TextView.class);
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'mXBanner'", XBanner.class);
        target.mXBannerBj = Utils.findRequiredViewAsType(source, R.id.xBanner_bj, "field 'mXBannerBj'", RelativeLayout.class);
        target.mTopPanelMain = Utils.findRequiredViewAsType(source, R.id.topPanelMain, "field 'mTopPanelMain'", RelativeLayout.class);
        target.mActionLeft = Utils.findRequiredViewAsType(source, R.id.actionLeft, "field 'mActionLeft'", FrameLayout.class);
        target.myFinsh = Utils.findRequiredViewAsType(source, R.id.myFinsh, "field 'myFinsh'", ImageView.class);
        target.actionLeftTv = Utils.findRequiredViewAsType(source, R.id.actionLeftTv, "field 'actionLeftTv'", TextView.class);
        target.mActionRight = Utils.findRequiredViewAsType(source, R.id.actionRight, "field 'mActionRight'", FrameLayout.class);
        target.mActionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'mActionSearch'", CardView.class);
        target.recyclerViewSort = Utils.findRequiredViewAsType(source, R.id.recyclerViewSort, "field 'recyclerViewSort'", RecyclerView.class);
        target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", ConstraintLayout.class);
        target.mainActionNoticeTv = Utils.findRequiredViewAsType(source, R.id.mainActionNoticeTv, "field 'mainActionNoticeTv'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // Bound as the library's `EmptyRecyclerView` subtype rather than the plain `RecyclerView`
        // used for `recyclerViewSort`. The layout must declare that exact class at this id.
        target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recyclerViewStore, "field 'recyclerViewStore'", EmptyRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
        target.mMyService = Utils.findRequiredViewAsType(source, R.id.myService, "field 'mMyService'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineFragment target = this.target;
        // Guards against a repeated `unbind`. Without it, a second call would fail later with a
        // null dereference instead of this clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding is marked as spent even though it
        // still works through its local copy.
        this.target = null;

        // Nulling each field stops the fragment from keeping views alive after its view hierarchy
        // is gone. Code that reads these fields after `unbind` will see null.
        target.offlineUnopen = null;
        target.mXBanner = null;
        target.mXBannerBj = null;
        target.mTopPanelMain = null;
        target.mActionLeft = null;
        target.myFinsh = null;
        target.actionLeftTv = null;
        target.mActionRight = null;
        target.mActionSearch = null;
        target.recyclerViewSort = null;
        target.noticeLayout = null;
        target.mainActionNoticeTv = null;
        target.mSmartRefreshLayout = null;
        target.recyclerViewStore = null;
        target.emptyView = null;
        target.topActionIv = null;
        target.mMyService = null;
    }
}
