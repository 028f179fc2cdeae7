// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.footer.ClassicsFooter: the
// footer that says, in words, what letting go will do and when more is loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        title.setText("上拉加载更多");
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState state) {
        if (state == RefreshState.ReleaseToLoad) {
            title.setText("释放立即加载");
        } else if (state == RefreshState.Loading) {
            title.setText("正在加载...");
        } else {
            title.setText("上拉加载更多");
        }
    }
}
