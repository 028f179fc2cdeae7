/*
 * Looks up the five view fields of FragmentMyShopHomeBoutique by id in its constructor and clears
 * them again in unbind. A binding can be cleared only once.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class FragmentMyShopHomeBoutique_ViewBinding implements Unbinder {
    private FragmentMyShopHomeBoutique target;

    /**
     * Every view is required. ButterKnife's lookup throws if the id is missing under source or the
     * view has another type, and it names the field in the message.
     */
    @UiThread
    public FragmentMyShopHomeBoutique_ViewBinding(FragmentMyShopHomeBoutique target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        target.myShopFind = Utils.findRequiredViewAsType(source, R.id.myShopFind, "field 'myShopFind'", ConstraintLayout.class);
        target.xBannerFind = Utils.findRequiredViewAsType(source, R.id.xBannerFind, "field 'xBannerFind'", XBanner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Dropping target first makes a second call throw IllegalStateException instead of clearing
     * fields twice. After this call the fragment's view fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        FragmentMyShopHomeBoutique target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.xBanner = null;
        target.myShopFind = null;
        target.xBannerFind = null;
        target.recyclerView = null;
    }
}
