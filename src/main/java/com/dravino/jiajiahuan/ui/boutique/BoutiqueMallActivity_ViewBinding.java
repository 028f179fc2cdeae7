/*
 * Connects the search card, vertical tab strip and ViewPager of BoutiqueMallActivity to its fields
 * by id, throwing if any view is missing or has the wrong type. unbind nulls those fields and
 * throws if called a second time.
 */
package com.dravino.jiajiahuan.ui.boutique;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class BoutiqueMallActivity_ViewBinding implements Unbinder {
    private BoutiqueMallActivity target;

    /**
     * With no source given, views are searched in the window's decor view, which covers the
     * activity's whole content.
     */
    @UiThread
    public BoutiqueMallActivity_ViewBinding(BoutiqueMallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoutiqueMallActivity_ViewBinding(BoutiqueMallActivity target, View source) {
        this.target = target;

        target.actionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'actionSearch'", CardView.class);
        target.verticalTabLayout = Utils.findRequiredViewAsType(source, R.id.verticalTabLayout, "field 'verticalTabLayout'", VerticalTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoutiqueMallActivity target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above, while the fields
        // are still cleared through the local copy.
        this.target = null;

        target.actionSearch = null;
        target.verticalTabLayout = null;
        target.mViewPager = null;
    }
}
