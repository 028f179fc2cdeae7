/*
 * Exposes a RecyclerView with a LinearLayoutManager as a VisibleChildProvider: the visible
 * positions and child lookup go through the layout manager, while the child count and child index
 * come from the RecyclerView.
 */
package com.dravino.jiajiahuan.ui.danmaku.listvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewProvider implements VisibleChildProvider {

    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;

    public RecyclerViewProvider(LinearLayoutManager linearLayoutManager,
                                RecyclerView recyclerView) {
        this.linearLayoutManager = linearLayoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getFirstVisiblePosition() {
        // Counts partly visible items and gives RecyclerView.NO_POSITION (-1) when nothing is laid
        // out.
        return linearLayoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return linearLayoutManager.findLastVisibleItemPosition();
    }

    @Override
    public View getChildAt(int index) {
        return linearLayoutManager.getChildAt(index);
    }

    @Override
    public int getChildCount() {
        return recyclerView.getChildCount();
    }

    @Override
    public int indexOfChild(View child) {
        return recyclerView.indexOfChild(child);
    }
}
