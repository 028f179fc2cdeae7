// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshFooter: the view
// shown below the content while it is pulled up and while more is loading.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    /** Tells the footer what the layout is doing now, so it can show the matching text. */
    void onStateChanged(RefreshLayout layout, RefreshState state);
}
