/*
 * Binds the coupon screen's views to the activity's fields and sends clicks on the three coupon
 * text views to the activity's onClick. The constructor looks up each view by id in the source
 * view, casts it to the field's type and stores it on the target. unbind reverses this exactly
 * once, clearing those fields and detaching the listeners. Construction must come after the
 * activity's content is set, because a missing id makes the lookup throw.
 */
package com.dravino.jiajiahuan.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDiscount_Coupon_Activity_ViewBinding implements Unbinder {
    private MyDiscount_Coupon_Activity target;

    /**
     * Kept so that unbind can still detach the click listeners from these three views after the
     * activity fields are cleared.
     */
    private View couponUnusedView;
    private View couponEmployView;
    private View couponPastView;

    @UiThread
    public MyDiscount_Coupon_Activity_ViewBinding(MyDiscount_Coupon_Activity target) {
        // With no explicit source, views are searched from the window's decor view, which is the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDiscount_Coupon_Activity_ViewBinding(final MyDiscount_Coupon_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.couponUnused, "field 'mCouponUnused' and method 'onClick'");
        target.mCouponUnused = Utils.castView(view, R.id.couponUnused, "field 'mCouponUnused'", AppCompatTextView.class);
        couponUnusedView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // gives one onClick. All three views share target.onClick, which must tell them apart by
        // the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.couponEmploy, "field 'mCouponEmploy' and method 'onClick'");
        target.mCouponEmploy = Utils.castView(view, R.id.couponEmploy, "field 'mCouponEmploy'", AppCompatTextView.class);
        couponEmployView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.couponPast, "field 'mCouponPast' and method 'onClick'");
        target.mCouponPast = Utils.castView(view, R.id.couponPast, "field 'mCouponPast'", AppCompatTextView.class);
        couponPastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three views get no listeners, so unbind only has to null their fields.
        target.mCouponRecycler = Utils.findRequiredViewAsType(source, R.id.couponRecycler, "field 'mCouponRecycler'", RecyclerView.class);
        target.mCouponSmart = Utils.findRequiredViewAsType(source, R.id.couponSmart, "field 'mCouponSmart'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDiscount_Coupon_Activity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCouponUnused = null;
        target.mCouponEmploy = null;
        target.mCouponPast = null;
        target.mCouponRecycler = null;
        target.mCouponSmart = null;
        target.mEmptyView = null;

        // Removing the listeners drops the anonymous listeners' references to the activity held
        // through these views.
        couponUnusedView.setOnClickListener(null);
        couponUnusedView = null;
        couponEmployView.setOnClickListener(null);
        couponEmployView = null;
        couponPastView.setOnClickListener(null);
        couponPastView = null;
    }
}
