/*
 * Binds OrderOtherPagerFragment's tab layout, pager and empty view by id when constructed, failing
 * at once if a view is missing or of the wrong type, and releases them again in unbind.
 */
package com.dravino.jiajiahuan.ui.my.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class OrderOtherPagerFragment_ViewBinding implements Unbinder {
    private OrderOtherPagerFragment target;

    @UiThread
    public OrderOtherPagerFragment_ViewBinding(OrderOtherPagerFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderOtherPagerFragment target = this.target;
        // A second unbind throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old views.
        target.tabLayout = null;
        target.viewPager = null;
        target.emptyView = null;
    }
}
