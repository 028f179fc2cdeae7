/*
 * Links the bid order screen's search card, tab bar and pager to views found by id, by default in
 * the window's decor view, and clears them on unbind. A missing id or a view of the wrong type
 * makes the lookup throw.
 */
package com.dravino.jiajiahuan.ui.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class OrderBidActivity_ViewBinding implements Unbinder {
    private OrderBidActivity target;

    @UiThread
    public OrderBidActivity_ViewBinding(OrderBidActivity target) {
        // Searches the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderBidActivity_ViewBinding(OrderBidActivity target, View source) {
        this.target = target;

        target.actionSearch = Utils.findRequiredViewAsType(source, R.id.actionSearch, "field 'actionSearch'", CardView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderBidActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionSearch = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
