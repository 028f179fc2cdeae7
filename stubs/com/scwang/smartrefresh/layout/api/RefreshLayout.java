// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout: the
// layout as its refresh and load-more listeners receive it. The callers only pass it along.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, though the library's interface also carries the finish and enable calls.
 */
public interface RefreshLayout {
}
