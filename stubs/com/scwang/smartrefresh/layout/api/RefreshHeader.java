// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshHeader: the view
// shown above the content while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Unlike the library's, onStateChanged here is given no old state.
 */
public interface RefreshHeader {
    View getView();

    /** Tells the header what the layout is doing now, so it can show the matching text. */
    void onStateChanged(RefreshLayout layout, RefreshState state);
}
