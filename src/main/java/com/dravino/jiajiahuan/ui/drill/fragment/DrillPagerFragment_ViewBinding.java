/*
 * Connects the fragment's view fields to the inflated layout. The constructor finds each id in the
 * source view, casts it to the field's type and stores it in the fragment; unbind later clears the
 * same fields. Utils.findRequiredViewAsType throws when an id is missing or the view has another
 * type, naming the field in the message, so the layout must contain every id listed here.
 */
package com.dravino.jiajiahuan.ui.drill.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class DrillPagerFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null so a second call can be
     * detected.
     */
    private DrillPagerFragment target;

    @UiThread
    public DrillPagerFragment_ViewBinding(DrillPagerFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        target.mXBannerBj = Utils.findRequiredViewAsType(source, R.id.xBanner_bj, "field 'mXBannerBj'", AppCompatImageView.class);
        target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", FrameLayout.class);
        target.mainActionNoticeTv = Utils.findRequiredViewAsType(source, R.id.mainActionNoticeTv, "field 'mainActionNoticeTv'", TextView.class);
        target.xBannerBoutiqueGroup = Utils.findRequiredViewAsType(source, R.id.xBannerBoutiqueGroup, "field 'xBannerBoutiqueGroup'", RelativeLayout.class);
        target.drillPagerBoutique = Utils.findRequiredViewAsType(source, R.id.drillPagerBoutique, "field 'drillPagerBoutique'", ImageView.class);
        target.xBannerBoutique = Utils.findRequiredViewAsType(source, R.id.xBannerBoutique, "field 'xBannerBoutique'", XBanner.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        // The grid field is bound to the id recyclerView; the boutique pages look up a view with
        // the same id inside their own page layouts.
        target.recyclerViewWares = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewWares'", RecyclerView.class);
        target.topActionIv = Utils.findRequiredViewAsType(source, R.id.topActionIv, "field 'topActionIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrillPagerFragment target = this.target;
        // unbind may run only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the fragment's references to the old view tree, so code
        // that reads these fields after unbind gets null.
        target.mSmartRefreshLayout = null;

        target.xBanner = null;
        target.mXBannerBj = null;
        target.noticeLayout = null;
        target.mainActionNoticeTv = null;
        target.xBannerBoutiqueGroup = null;
        target.drillPagerBoutique = null;
        target.xBannerBoutique = null;
        target.emptyView = null;
        target.recyclerViewWares = null;
        target.topActionIv = null;
    }
}
