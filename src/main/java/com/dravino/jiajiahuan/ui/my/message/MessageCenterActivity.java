/*
 * Lists the user's messages one per row, paged by pageIndex, with pull-down to reload from page 1
 * and pull-up for the next page. Views are looked up with findViewById in onCreate rather than
 * bound. loadData is the single request path for the first load and both gestures. A response is
 * used only when its status code is 107; any other code shows the server's message and stops the
 * load-more footer.
 */
package com.dravino.jiajiahuan.ui.my.message;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseMessageCenter;
import com.dravino.jiajiahuan.ui.my.adapter.MessageCenterAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the user's messages, page by page (pull to refresh, pull up for more).
 */
public class MessageCenterActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any listener or request uses them, and null until then.
     */
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView emptyView;
    RecyclerView mRecyclerView;

    List<BaseParseMessageCenter.ResourceBean> messages = new ArrayList<>();
    MessageCenterAdapter adapter;
    int pageIndex = 1;
    int pageSize = 10;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center2);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        emptyView = findViewById(R.id.emptyView);
        mRecyclerView = findViewById(R.id.recyclerView);
        setupToolbar("消息中心");
        findViewById(R.id.topActionIv).setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageCenterAdapter(this, messages);
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());
        loadData();
    }

    private void loadData() {
        // The path is built once and used both for the token call and for the request, so the two
        // always agree on the page.
        String path = String.format("/product/auction/msg/%s/%s", pageIndex, pageSize);
        JApiImpl.with(this)
                .get(TokenUtils.getToken(path), path, SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseMessageCenter.class))
                .subscribe(new SimpleObserver<BaseParseMessageCenter>() {
                    @Override
                    public void onSuccess(BaseParseMessageCenter result) {
                        // Such a response leaves the list and pageIndex untouched, so a pull-up
                        // repeats the same page.
                        if (result.getStatusCode() != 107) {
                            showToast(result.getMessage());
                            mSmartRefreshLayout.finishLoadMore(1, true, false);
                            return;
                        }
                        // A refresh sets pageIndex to 1 before calling, so its result replaces the
                        // list. A pull-up after an empty first page also lands here.
                        if (pageIndex == 1) {
                            messages.clear();
                        }
                        // Like the other paged lists: the page advances only when it had rows.
                        if (result.getResource() != null && !result.getResource().isEmpty()) {
                            pageIndex++;
                            messages.addAll(result.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                        // Example: pages of 10 and then 4 rows give 14 messages, and the short
                        // second page tells the footer that no more data is left.
                        mSmartRefreshLayout.finishLoadMore(1, true, result.getResource() == null || result.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }
}
