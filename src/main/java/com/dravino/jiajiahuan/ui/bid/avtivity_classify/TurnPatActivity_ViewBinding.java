/*
 * Wires TurnPatActivity's seven view fields to the views with matching ids. Taps on the back card,
 * search field and rule text all go to the one onViewClicked method, which switches on the view
 * id. Each clickable view is also kept in its own field so unbind can remove its listener. unbind
 * then clears the activity's fields and the target, and a second call throws.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class TurnPatActivity_ViewBinding implements Unbinder {
    private TurnPatActivity target;

    private View searchBackView;
    private View searchInputView;
    private View turnRuleView;

    @UiThread
    public TurnPatActivity_ViewBinding(TurnPatActivity target) {
        // Uses the activity's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnPatActivity_ViewBinding(final TurnPatActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView raises an error carrying this description if the id is absent, so a
        // layout lacking any of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.search_action_back, "field 'mSearchActionBack' and method 'onViewClicked'");
        target.mSearchActionBack = Utils.castView(view, R.id.search_action_back, "field 'mSearchActionBack'", CardView.class);
        searchBackView = view;
        // Debouncing drops rapid repeat taps; the tapped view is passed through so onViewClicked
        // can tell the three sources apart by id.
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
        // Views without click handling are found and cast in one step.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mTurnImgTitle = Utils.findRequiredViewAsType(source, R.id.turn_img_title, "field 'mTurnImgTitle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.turn_rule, "field 'mTurnRule' and method 'onViewClicked'");
        target.mTurnRule = Utils.castView(view, R.id.turn_rule, "field 'mTurnRule'", TextView.class);
        turnRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnPatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeat unbind hits the null check above and
        // throws instead of running twice.
        this.target = null;

        target.mSearchActionBack = null;
        target.mSearchInputEt = null;
        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mTurnImgTitle = null;
        target.mTurnRule = null;

        // Listeners are removed so the views no longer refer back to the activity through the
        // click callbacks.
        searchBackView.setOnClickListener(null);
        searchBackView = null;
        searchInputView.setOnClickListener(null);
        searchInputView = null;
        turnRuleView.setOnClickListener(null);
        turnRuleView = null;
    }
}
