package com.dravino.jiajiahuan.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 服务说明: the page MyFragment opens from its service grid. Nothing in the app says what fills its
 * list, so it shows the empty state.
 */
public class ServiceDescriptionActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceDescriptionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_description);
        setupToolbar("服务说明");
        // Refresh and load-more are both off and the empty view is shown straight away. Nothing on
        // this page ever loads list data.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        emptyView.setVisibility(View.VISIBLE);
    }
}
