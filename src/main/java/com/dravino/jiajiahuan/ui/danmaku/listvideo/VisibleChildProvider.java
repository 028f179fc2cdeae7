package com.dravino.jiajiahuan.ui.danmaku.listvideo;

import android.view.View;

/**
 * Gives ListVideoController one way to read visible adapter positions and their child views from
 * either a ListView or a RecyclerView.
 */
public interface VisibleChildProvider {

    int getFirstVisiblePosition();

    int getLastVisiblePosition();

    View getChildAt(int index);

    int getChildCount();

    int indexOfChild(View child);
}
