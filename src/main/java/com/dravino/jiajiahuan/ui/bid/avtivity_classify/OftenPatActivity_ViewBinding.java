/*
 * Wires an OftenPatActivity to its layout by assigning ten view fields by id. Clicks on five of
 * those views are routed to the activity's onViewClicked, and the five views are kept so their
 * listeners can be removed later. Lookups run in a fixed order, and the binding fails while it is
 * being built if any id is missing or has the wrong type. unbind is single-use: it releases the
 * target, nulls every view field, then detaches and forgets each stored click listener.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OftenPatActivity_ViewBinding implements Unbinder {
    private OftenPatActivity target;

    /**
     * Views that carry a click listener, kept only so unbind can remove it, since each listener
     * holds the activity it calls.
     */
    private View searchActionBackView;
    private View searchInputView;
    private View oftenRecordView;
    private View oftenPatRuleView;
    private View discountCouponMoreView;

    @UiThread
    public OftenPatActivity_ViewBinding(OftenPatActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OftenPatActivity_ViewBinding(OftenPatActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fetches the view untyped, so one reference can be cast into the field
        // and also receive the click listener. The description string names both the field and the
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.search_action_back, "field 'mSearchActionBack' and method 'onViewClicked'");
        target.mSearchActionBack = Utils.castView(view, R.id.search_action_back, "field 'mSearchActionBack'", ImageView.class);
        searchActionBackView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_input_et, "field 'mSearchInputEt' and method 'onViewClicked'");
        target.mSearchInputEt = Utils.castView(view, R.id.search_input_et, "field 'mSearchInputEt'", EditText.class);
        searchInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.often_record, "field 'mOftenRecord' and method 'onViewClicked'");
        target.mOftenRecord = Utils.castView(view, R.id.often_record, "field 'mOftenRecord'", ImageView.class);
        oftenRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.often_pat_rule, "field 'mOftenPatRule' and method 'onViewClicked'");
        target.mOftenPatRule = Utils.castView(view, R.id.often_pat_rule, "field 'mOftenPatRule'", ImageView.class);
        oftenPatRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler need only the single typed lookup.
        target.mOftenSmart = Utils.findRequiredViewAsType(source, R.id.often_smart, "field 'mOftenSmart'", SmartRefreshLayout.class);
        target.mOftenRecyclerFather = Utils.findRequiredViewAsType(source, R.id.often_recycler_father, "field 'mOftenRecyclerFather'", RecyclerView.class);
        target.mOftenImg = Utils.findRequiredViewAsType(source, R.id.often_img, "field 'mOftenImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.discount_coupon_more, "field 'mDiscountCouponMore' and method 'onViewClicked'");
        target.mDiscountCouponMore = Utils.castView(view, R.id.discount_coupon_more, "field 'mDiscountCouponMore'", AppCompatTextView.class);
        discountCouponMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOftenDiscountCouponRecycler = Utils.findRequiredViewAsType(source, R.id.often_discount_coupon_recycler, "field 'mOftenDiscountCouponRecycler'", RecyclerView.class);
        target.mDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.discount_coupon, "field 'mDiscountCoupon'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OftenPatActivity target = this.target;
        // A second call throws here, before any stored view, already null after the first call, is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchActionBack = null;
        target.mSearchInputEt = null;
        target.mOftenRecord = null;
        target.mOftenPatRule = null;
        target.mOftenSmart = null;
        target.mOftenRecyclerFather = null;
        target.mOftenImg = null;
        target.mDiscountCouponMore = null;
        target.mOftenDiscountCouponRecycler = null;
        target.mDiscountCoupon = null;

        // Listeners are cleared after the fields are nulled. The anonymous listeners captured the
        // activity, so leaving them attached would keep it reachable from these views.
        searchActionBackView.setOnClickListener(null);
        searchActionBackView = null;

        searchInputView.setOnClickListener(null);
        searchInputView = null;

        oftenRecordView.setOnClickListener(null);
        oftenRecordView = null;

        oftenPatRuleView.setOnClickListener(null);
        oftenPatRuleView = null;

        discountCouponMoreView.setOnClickListener(null);
        discountCouponMoreView = null;
    }
}
