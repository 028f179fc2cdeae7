// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.RefreshState: the
// steps of a pull that the layout reports to its header and footer.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * The library's enum also has further states, such as RefreshFinish and LoadFinish.
     */
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
