/*
 * Assigns ZeroElementActivity's view fields and click handler from views found by id, and clears
 * them again in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one looks each id up in source and casts it to the field's type, failing with the
 * given description if the view is missing. Both clickable views call onViewClicked through a
 * debouncing listener, and they are kept so unbind can remove those listeners.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZeroElementActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind sets it to null, and a second unbind detects
     * that.
     */
    private ZeroElementActivity target;

    /**
     * These are held only so unbind can remove the click listeners they were given.
     */
    private View searchInputView;
    private View searchBackView;

    @UiThread
    public ZeroElementActivity_ViewBinding(ZeroElementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZeroElementActivity_ViewBinding(ZeroElementActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised when the layout has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.search_input_et, "field 'searchInputEt' and method 'onViewClicked'");
        target.searchInputEt = Utils.castView(view, R.id.search_input_et, "field 'searchInputEt'", EditText.class);
        searchInputView = view;
        // The debouncing listener drops a click that comes right after another one, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils. findRequiredView(source, R.id.search_action_back, "field 'searchActionBack' and method 'onViewClicked'");
        target.searchActionBack = Utils.castView(view, R.id.search_action_back, "field 'searchActionBack'", CardView.class);
        searchBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEmptyView = Utils. findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ImageView.class);
        target.mRecyclerView = Utils. findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils. findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mZeroeImg = Utils. findRequiredViewAsType(source, R.id.zeroe_img, "field 'mZeroeImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local before the field is set to null, so the rest of the method can still
        // clear the activity's fields.
        ZeroElementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields stops the activity from holding on to the views after unbinding.
        target.searchInputEt = null;
        target.searchActionBack = null;
        target.mEmptyView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mZeroeImg = null;

        // Removing the listeners breaks the link from the views back to the activity through
        // onViewClicked.
        searchInputView.setOnClickListener(null);
        searchInputView = null;
        searchBackView.setOnClickListener(null);
        searchBackView = null;
    }
}
