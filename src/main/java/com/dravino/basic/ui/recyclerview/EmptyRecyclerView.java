/*
 * Keeps an optional empty view in step with the adapter. It is VISIBLE when there is no adapter or
 * the adapter has zero items, and GONE otherwise. setAdapter moves one shared observer from the
 * old adapter to the new one, and both setAdapter and setEmptyView recompute the visibility at
 * once.
 */
package com.dravino.basic.ui.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that shows its empty view while the adapter has no items and hides it otherwise,
 * following every change the adapter reports.
 */
public class EmptyRecyclerView extends RecyclerView {

    /**
     * While this is null, updateEmptyView changes nothing.
     */
    private View emptyView;

    /**
     * Only count-changing events are overridden, because item range changes and moves leave the
     * item count as it was.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // Unregistering first stops the old adapter from toggling the view. It also lets the
            // same adapter be passed again without registering the observer twice.
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // A null adapter leaves the empty view VISIBLE.
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            Adapter adapter = getAdapter();
            // For example, an adapter with 0 items shows the view, and inserting 3 items hides it.
            emptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? VISIBLE : GONE);
        }
    }
}
