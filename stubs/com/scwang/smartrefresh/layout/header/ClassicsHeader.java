// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.header.ClassicsHeader: the
// header that says, in words, what letting go will do and when it is refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        title.setText("下拉可以刷新");
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState state) {
        if (state == RefreshState.ReleaseToRefresh) {
            title.setText("释放立即刷新");
        } else if (state == RefreshState.Refreshing) {
            title.setText("正在刷新...");
        } else {
            title.setText("下拉可以刷新");
        }
    }
}
