/*
 * Binds OftenPat_SonActivity's annotated view fields to views found under a root view, and routes
 * clicks on five of them to the activity's onViewClicked. The single-argument constructor uses the
 * activity window's decor view as the root, so the layout must already be set, as onCreate does
 * before ButterKnife.bind. The five clickable views are kept here so that unbind can remove their
 * listeners after nulling the activity's fields; unbind may run only once.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OftenPat_SonActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is what makes a second unbind throw.
     */
    private OftenPat_SonActivity target;
    /**
     * Only views with click handlers are kept here, so their listeners can be removed in unbind.
     */
    private View viewSearchActionBack;
    private View viewOftenPatRule;
    private View viewOftenSonRecord;
    private View viewSearchInputEt;
    private View viewPatSonRule;

    @UiThread
    public OftenPat_SonActivity_ViewBinding(OftenPat_SonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OftenPat_SonActivity_ViewBinding(final OftenPat_SonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent under source; the description text is used
        // in that error.
        view = Utils.findRequiredView(source, R.id.search_action_back, "field 'mSearchActionBack' and method 'onViewClicked'");
        target.mSearchActionBack = Utils.castView(view, R.id.search_action_back, "field 'mSearchActionBack'", ImageView.class);
        viewSearchActionBack = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, then forwards the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.often_pat_rule, "field 'mOftenPatRule' and method 'onViewClicked'");
        target.mOftenPatRule = Utils.castView(view, R.id.often_pat_rule, "field 'mOftenPatRule'", ImageView.class);
        viewOftenPatRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.often_son_record, "field 'mOftenSonRecord' and method 'onViewClicked'");
        target.mOftenSonRecord = Utils.castView(view, R.id.often_son_record, "field 'mOftenSonRecord'", ImageView.class);
        viewOftenSonRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_input_et, "field 'mSearchInputEt' and method 'onViewClicked'");
        target.mSearchInputEt = Utils.castView(view, R.id.search_input_et, "field 'mSearchInputEt'", EditText.class);
        viewSearchInputEt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one call and are not stored in this
        // class.
        target.mCommentTab = Utils.findRequiredViewAsType(source, R.id.comment_tab, "field 'mCommentTab'", TabLayout.class);
        target.mPatPrice = Utils.findRequiredViewAsType(source, R.id.pat_price, "field 'mPatPrice'", TextView.class);
        target.mPatSonRecyc = Utils.findRequiredViewAsType(source, R.id.pat_son_recyc, "field 'mPatSonRecyc'", RecyclerView.class);
        target.mPatSonSmart = Utils.findRequiredViewAsType(source, R.id.pat_son_smart, "field 'mPatSonSmart'", SmartRefreshLayout.class);
        target.mPatSonChance = Utils.findRequiredViewAsType(source, R.id.pat_son_chance, "field 'mPatSonChance'", TextView.class);
        target.mPatSonIntroduce = Utils.findRequiredViewAsType(source, R.id.pat_son_introduce, "field 'mPatSonIntroduce'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pat_son_rule, "field 'mPatSonRule' and method 'onViewClicked'");
        target.mPatSonRule = Utils.castView(view, R.id.pat_son_rule, "field 'mPatSonRule'", TextView.class);
        viewPatSonRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCouponsCar = Utils.findRequiredViewAsType(source, R.id.couponsCar, "field 'mCouponsCar'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OftenPat_SonActivity target = this.target;
        // A second unbind throws instead of clearing an activity that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target reference is dropped before the fields are nulled, so this binding keeps no
        // reference to the activity.
        this.target = null;

        target.mSearchActionBack = null;
        target.mOftenPatRule = null;
        target.mOftenSonRecord = null;
        target.mSearchInputEt = null;
        target.mCommentTab = null;
        target.mPatPrice = null;
        target.mPatSonRecyc = null;
        target.mPatSonSmart = null;
        target.mPatSonChance = null;
        target.mPatSonIntroduce = null;
        target.mPatSonRule = null;
        target.mCouponsCar = null;

        // Removing each stored view's listener drops the listener's reference to the activity;
        // then the view reference itself is cleared.
        viewSearchActionBack.setOnClickListener(null);
        this.viewSearchActionBack = null;
        viewOftenPatRule.setOnClickListener(null);
        this.viewOftenPatRule = null;
        viewOftenSonRecord.setOnClickListener(null);
        this.viewOftenSonRecord = null;
        viewSearchInputEt.setOnClickListener(null);
        this.viewSearchInputEt = null;
        viewPatSonRule.setOnClickListener(null);
        this.viewPatSonRule = null;
    }
}
