/*
 * Connects Order_ListActivity's four view fields to the views with matching ids and routes taps on
 * the search field to onViewClicked; unbind reverses this. The constructor must run before those
 * fields are read, and unbind may be called only once.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class Order_ListActivity_ViewBinding implements Unbinder {
    private Order_ListActivity target;

    private View etView;

    @UiThread
    public Order_ListActivity_ViewBinding(Order_ListActivity target) {
        // The activity's decor view is the root searched for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Order_ListActivity_ViewBinding(final Order_ListActivity target, View source) {
        this.target = target;

        View view;
        // A missing view fails here with this description naming the field and method. The view is
        // kept in etView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.order_list_et, "field 'mOrderListEt' and method 'onViewClicked'");
        target.mOrderListEt = Utils.castView(view, R.id.order_list_et, "field 'mOrderListEt'", EditText.class);
        etView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mOrderListTab = Utils.findRequiredViewAsType(source, R.id.order_list_tab, "field 'mOrderListTab'", TabLayout.class);
        target.mOrderListVp = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'mOrderListVp'", ViewPager.class);
        target.mSspyqed = Utils.findRequiredViewAsType(source, R.id.sspyqed, "field 'mSspyqed'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Order_ListActivity target = this.target;
        // A second call finds target null and throws, so the bindings are cleared exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderListEt = null;
        target.mOrderListTab = null;
        target.mOrderListVp = null;
        target.mSspyqed = null;

        etView.setOnClickListener(null);
        etView = null;

    }
}
