/*
 * Shows a paged list of tutorial resources fetched from the server, 30 per page, inside a
 * pull-to-refresh layout. page holds the next page to request: refresh resets it to 1, each
 * successful non-empty response advances it, and load-more requests whatever it holds. The adapter
 * shares resourceList with this activity, so list changes appear after notifyDataSetChanged.
 * Tapping an item opens ServiceHelpWebViewActivity with that resource.
 */
package com.dravino.jiajiahuan.ui.my;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseOperationCourse;
import com.dravino.jiajiahuan.ui.ServiceHelpWebViewActivity;
import com.dravino.jiajiahuan.ui.my.adapter.OperationCourseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的  操作教程
 */
public class OperationCourseActivity extends BaseActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    //适配器
    OperationCourseAdapter adapter;

    List<BaseParseOperationCourse.ResourceBean> resourceList = new ArrayList<>();

    /**
     * Next page to fetch, counted from 1. pageSize also decides when no more data is reported.
     */
    int page = 1;
    int pageSize = 30;

    public static void start(Context context) {
        Intent starter = new Intent(context, OperationCourseActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_course);
        setupToolbar("操作教程");

        initRefreshLayout();
        initRecyclerView();

        // The first load runs without a refresh gesture; page is 1, so its result replaces the
        // empty list.
        loadResources();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new OperationCourseAdapter(activity, resourceList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override public void onItemClick(View view, int position, boolean isLongClick) {
                ServiceHelpWebViewActivity.launchWithResource(activity,
                        resourceList.get(position), true);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page is fetched only when the user pulls up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadResources();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadResources();
    }

    private void loadResources() {
        // The token is computed from the same path string that is requested, so both format calls
        // must stay identical.
        String token = TokenUtils.getToken(String.format("/propaganda/resources/list/%s/%s", page, pageSize));
        JApiImpl.with(this)
                .get(token, String.format("/propaganda/resources/list/%s/%s", page, pageSize),
                        SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseOperationCourse.class))
                .subscribe(new SimpleObserver<BaseParseOperationCourse>() {
                    @Override
                    public void onSuccess(BaseParseOperationCourse baseParse) {
                        // 107 is the status this endpoint returns for success; any other status
                        // shows the message and ends the load-more.
                        if (baseParse.getStatusCode() == 107) {
                            // Only a first-page response clears the list, so a refresh replaces
                            // the items and a load-more appends to them.
                            if (page == 1) resourceList.clear();
                            if (baseParse.getResource() != null && !baseParse.getResource().isEmpty()) {
                                // An empty or null page leaves page unchanged, so the next
                                // load-more asks for the same page again.
                                page++;
                                resourceList.addAll(baseParse.getResource());
                            }
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(resourceList == null || resourceList.isEmpty() ? View.VISIBLE : View.GONE);
                            // Reports no more data when the page is null or shorter than pageSize:
                            // 30 items keeps load-more open, 12 closes it.
                            mSmartRefreshLayout.finishLoadMore(1, true, baseParse.getResource() == null || baseParse.getResource().size() < pageSize);
                        } else {
                            showToast(baseParse.getMessage());
                            // Ends the load-more without marking no more data, so the user can
                            // pull again.
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure and ends the refresh animation for refresh
                        // and load-more requests alike.
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }
}
